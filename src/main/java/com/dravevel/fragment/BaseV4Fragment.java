package com.dravevel.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/** A page that makes its view in getView(inflater); views are bound before initView runs. */
public abstract class BaseV4Fragment extends Fragment {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public abstract View getView(LayoutInflater inflater);

    public abstract void initView(View view);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getView(inflater);
        ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    /** Runs the work on the main thread, unless the page has left its screen by then. */
    protected void runOnUiThread(final Runnable work) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (isAdded()) {
                    work.run();
                }
            }
        });
    }
}
