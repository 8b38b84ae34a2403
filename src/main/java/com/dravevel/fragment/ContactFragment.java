/*
 * Shows the contact list fetched from the server, sorted by initial letter, and lets the user
 * filter it by name or jump to a letter. Every fetch goes through getContacts, which replaces the
 * shared contacts list on the main thread and hands it to the adapter. The letter bar scans that
 * same list, so a found index is the row shown. An empty name is sent both at start and after a
 * search is cancelled.
 */
package com.dravevel.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.dravevel.activity.SmartApplication;
import com.dravevel.base.BaseObserver;
import com.dravevel.entity.SlmhContactBean;
import com.dravevel.http.Api;
import com.dravevel.http.BaseResponse;
import com.dravevel.slm.adapter.ContactsGroupAdapter;
import com.dravevel.smartscenicmanager.R;
import com.dravevel.view.WaveSideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** Contacts by initial letter, with a search box and a letter bar that jumps to a letter. */
public class ContactFragment extends BaseV4Fragment {
    RecyclerView mContactRv;
    ViewAnimator mVa;
    WaveSideBar sideBar;
    ViewAnimator mSearchVa;
    TextView mTextCancle;
    ImageView imgSearch;
    EditText searchET;

    private final ContactsGroupAdapter adapter = new ContactsGroupAdapter();
    /**
     * The one list the adapter shows and the letter bar searches; each reply clears and refills
     * it.
     */
    private final List<SlmhContactBean> contacts = new ArrayList<>();

    @Override
    public View getView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.contact_fragment, null);
    }

    @Override
    public void initView(View view) {
        mContactRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mContactRv.setAdapter(adapter);
        imgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSearchVa.setDisplayedChild(1);
            }
        });
        mTextCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSearchVa.setDisplayedChild(0);
                searchET.setText("");
                // Cancel clears the text and fetches again with an empty name, as at start.
                getContacts("");
            }
        });
        searchET.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Searches only when Enter is released, so one key press sends one request instead
                // of two; returning false lets the EditText still handle the key.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    getContacts(searchET.getText().toString().trim());
                }
                return false;
            }
        });
        sideBar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {
                // Stops at the first contact whose letter matches, which after sorting is the head
                // of that letter's group. A letter with no contacts leaves the scroll where it
                // was.
                for (int i = 0; i < contacts.size(); i++) {
                    if (index.equals(contacts.get(i).getLetter())) {
                        ((LinearLayoutManager) mContactRv.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                        return;
                    }
                }
            }
        });
        getContacts("");
    }

    private void getContacts(String name) {
        // The request runs on the io scheduler and the reply on the main thread, so onSuccess may
        // change views and the adapter's list.
        Api.getInstance(2).getContacts(name, SmartApplication.getInstance().getLoginUser().getVcode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SlmhContactBean>() {
                    @Override
                    protected void onSuccess(BaseResponse<SlmhContactBean> response) {
                        contacts.clear();
                        if (response.getDatas() != null) {
                            contacts.addAll(response.getDatas());
                        }
                        // String.valueOf turns a missing letter into "null", which sorts after the
                        // capitals; letters "C", null and "A" come out as "A", "C", "null".
                        Collections.sort(contacts, new Comparator<SlmhContactBean>() {
                            @Override
                            public int compare(SlmhContactBean a, SlmhContactBean b) {
                                return String.valueOf(a.getLetter()).compareTo(String.valueOf(b.getLetter()));
                            }
                        });
                        for (SlmhContactBean contact : contacts) {
                            // Overwrites each contact's department with its letter before the list
                            // reaches the adapter.
                            contact.setDepartment(contact.getLetter());
                        }
                        adapter.setNewData(contacts);
                        // Shows the animator's second child when the reply held no contacts, and
                        // the first otherwise.
                        mVa.setDisplayedChild(contacts.isEmpty() ? 1 : 0);
                    }
                });
    }
}
