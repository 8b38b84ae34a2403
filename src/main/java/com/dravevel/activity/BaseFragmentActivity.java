/*
 * Shared base for the app's screens. onCreate binds views with ButterKnife and then calls the
 * initView hook, so a subclass sets its content view before calling super.onCreate. showList sends
 * a GET request through NetModel and switches to the UI thread when the reply arrives. There it
 * stores the rows in listData, fills R.id.listLV through a ListRow and flips R.id.listVA between
 * the list and the empty view, then calls onListShown so a subclass can act on the loaded rows.
 * The class also owns a lazily created progress dialog and a CompositeDisposable, and onDestroy
 * cleans up both.
 */
package com.dravevel.activity;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravevel.net.SuiNingAsynRequest;
import com.dravevel.net_module.NetCallback;
import com.dravevel.net_module.NetModel;
import com.dravevel.smartscenicmanager.R;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the app's screens. A screen sets its layout before calling super.onCreate, which binds
 * the views and then calls initView.
 */
public class BaseFragmentActivity extends AppCompatActivity {

    /**
     * Collects the Rx subscriptions registered through addDisposable; onDestroy clears it so they
     * end with the screen.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding needs the content view to be set already; initView then runs with the views
        // bound.
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
    }

    /** Sets the header's title; its back arrow closes the screen. */
    protected void setHeader(String title) {
        ((TextView) findViewById(R.id.headerTitleTV)).setText(title);
        findViewById(R.id.headerBackIV).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /** Makes one list line of a row of a reply's "datas". */
    protected interface ListRow {
        String text(JSONObject item);
    }

    /** The rows shown by the last showList. */
    protected JSONArray listData = new JSONArray();

    /**
     * Loads the reply's "datas" of url into the screen's list (R.id.listLV), one line per row, or
     * shows the empty view when there are none.
     */
    protected void showList(String url, final ContentValues requestValues, final ListRow row, final int listItemLayout) {
        NetModel.getInstance().ascyRequestData(new SuiNingAsynRequest(url, "GET", new NetCallback() {
            @Override
            public void onResponse(JSONObject object) {
                // A reply with no datas array counts as an empty list, so the empty view is shown
                // instead of working on null.
                final JSONArray datas = object.getJSONArray("datas") == null ? new JSONArray() : object.getJSONArray("datas");
                // The callback may arrive off the main thread, so listData and the views are
                // touched only inside this UI-thread runnable.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // listData is replaced before the adapter is set, so position i in the
                        // ListView matches index i in listData for subclasses that read both.
                        listData = datas;
                        List<String> lines = new ArrayList<>();
                        // Each row becomes one string; below, child 1 of listVA (the empty view)
                        // is shown when there are no lines and child 0 otherwise.
                        for (int i = 0; i < datas.size(); i++) {
                            lines.add(row.text(datas.getJSONObject(i)));
                        }
                        ((ListView) findViewById(R.id.listLV)).setAdapter(new ArrayAdapter<>(BaseFragmentActivity.this, listItemLayout, lines));
                        ((ViewAnimator) findViewById(R.id.listVA)).setDisplayedChild(lines.isEmpty() ? 1 : 0);
                        // Runs after the adapter and the empty view are in place, so overrides can
                        // read both listData and the list's rows.
                        onListShown();
                    }
                });
            }
        }, this) {
            @Override
            public ContentValues getRequestValues() {
                // The caller's values are merged into the request's inherited values, so the
                // caller supplies keys such as vcode.
                values.putAll(requestValues);
                return values;
            }
        });
    }

    protected void onListShown() {
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * The dialog is created once and reused, so repeated calls show the same dialog.
     */
    public void showDiaLog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("加载中...");
        }
        progressDialog.show();
    }

    /**
     * Does nothing if the dialog was never created or is already hidden, so onDestroy can call it
     * without checks.
     */
    public void dimisDiaLog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed here so it does not outlive the screen's window.
        dimisDiaLog();
        disposables.clear();
        super.onDestroy();
    }
}
