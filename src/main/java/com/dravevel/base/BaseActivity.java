/*
 * Base for screens that have a presenter. onCreate sets the subclass's layout, binds the views,
 * creates the presenter, and then calls initView and initUIandEvent in that order. Subscriptions
 * registered through addDisposable are cleared in onDestroy, after deInitUIandEvent has run.
 */
package com.dravevel.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/** A screen that names its layout; views are bound before initView runs. */
public abstract class BaseActivity<P extends IBasePresenter> extends AppCompatActivity {

    private final CompositeDisposable disposables = new CompositeDisposable();
    protected P presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding needs the views created by setContentView, and initView and initUIandEvent rely
        // on the bound fields, so this order must hold.
        ButterKnife.bind(this);
        presenter = initPresenter();
        initView();
        initUIandEvent();
    }

    protected abstract void initUIandEvent();

    public abstract void initView();

    public abstract int getLayoutId();

    protected abstract void deInitUIandEvent();

    public abstract P initPresenter();

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    protected void onDestroy() {
        deInitUIandEvent();
        // clear disposes every subscription that was added but keeps the container usable. This
        // happens before super.onDestroy.
        disposables.clear();
        super.onDestroy();
    }
}
