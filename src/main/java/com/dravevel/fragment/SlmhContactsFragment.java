/*
 * Shows the logged-in user's profile header and a contact list fetched from the server. The list
 * is filtered by a keyword held in name, which is set from the search box, reused by
 * pull-to-refresh and reset on leaving search mode. The header's right label switches between
 * search mode and title mode. initData runs from onActivityCreated and expects the bound views to
 * be present by then.
 */
package com.dravevel.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravevel.activity.SmartApplication;
import com.dravevel.base.BaseObserver;
import com.dravevel.entity.SlmhContactBean;
import com.dravevel.http.Api;
import com.dravevel.http.BaseResponse;
import com.dravevel.slm.adapter.ContactsGroupAdapter;
import com.dravevel.smartscenicmanager.R;
import com.dravevel.util.ImgUtils;
import com.dravevel.util.ResouUtils;
import com.dravevel.view.CircleImageView;
import com.dravevel.view.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SlmhContactsFragment extends BaseV4Fragment {


    CircleImageView avatarView;
    AppCompatTextView nameView;
    AppCompatTextView phoneView;
    TextView titleView;
    RecyclerView recyclerView;
    TextView headerRightTV;
    EditText editText;
    SwipeRefreshLayout refreshView;
    private RelativeLayout.LayoutParams params;
    private ContactsGroupAdapter contactAdapter;
    /**
     * Current search keyword; the Enter key sets it, refresh reuses it, and leaving search mode
     * clears it.
     */
    private String name = "";

    @Override
    public View getView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.slmh_fragment_contacts, null);
    }

    @Override
    public void initView(View view) {

        contactAdapter = new ContactsGroupAdapter();
        titleView.setText(getString(R.string.contacts));
        recyclerView.setAdapter(contactAdapter);
        // Fires only on the key-up of Enter, so one press sends one request; returning false lets
        // the EditText handle the key as usual.
        editText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    LoadingDialog.showDialogForLoading(getActivity());
                    name = editText.getText().toString();
                    getContacts(name);
                }
                return false;
            }
        });
        refreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // No loading dialog is shown here, because the swipe spinner already indicates
                // progress and onComplete stops it.
                getContacts(name);
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    private void initData() {

        // Starts in title mode: the right header label shows only the search icon.
        updateView("");
        params = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
        headerRightTV.setVisibility(View.VISIBLE);
        nameView.setText(SmartApplication.getInstance().getLoginUser().getName());
        phoneView.setText("本机号码 " + SmartApplication.getInstance().getLoginUser().getPhone());
        ImgUtils.showImageViewToCircle(getContext(), R.mipmap.user_signin_list_image_head_default_120, SmartApplication.getInstance().getLoginUser().getHeadImg(), avatarView);
        getContacts(name);
    }

    /**
     * An empty word shows the search icon beside the label, and any other word removes the icon by
     * passing null.
     */
    private void updateView(String word) {
        headerRightTV.setText(word);
        Drawable drawable = null;
        if (word.isEmpty()) {
            drawable = ResouUtils.getDrawable(R.mipmap.search_icon_search);
            // setCompoundDrawables does not size drawables itself, so without these bounds the
            // icon would not be drawn.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        headerRightTV.setCompoundDrawables(drawable, null, null, null);
    }

    //获取联系人
    private void getContacts(String name) {
        // The query runs on an IO thread and delivers its results on the main thread, where the
        // adapter and views are touched.
        Api.getInstance(2).getContacts(name, SmartApplication.getInstance().getLoginUser().getVcode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SlmhContactBean>() {
                    @Override
                    protected void onSuccess(BaseResponse<SlmhContactBean> response) {
                        // Only success closes the loading dialog and replaces the list; the
                        // refresh spinner is stopped in onComplete instead.
                        LoadingDialog.cancelDialogForLoading();
                        contactAdapter.setNewData(response.getDatas());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        refreshView.setRefreshing(false);
                    }
                });
    }


    /**
     * Uses the title's visibility as the mode flag. When the title is shown it enters search mode
     * and shows the edit box. Otherwise it restores the title, clears the keyword and reloads the
     * full list.
     */
    public void onViewClicked() {
        if (titleView.isShown()) {
            updateView("退出");
            titleView.setVisibility(View.GONE);
            editText.setVisibility(View.VISIBLE);
        } else {
            editText.setVisibility(View.GONE);
            titleView.setVisibility(View.VISIBLE);
            updateView("");
            name = "";
            getContacts(name);
        }
    }
}
