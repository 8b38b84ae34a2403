/*
 * Tabbed home screen. All four fragments are added to containerFL in one transaction at start.
 * setCurrentTab then shows one fragment, hides the rest and colours the matching tab label. Each
 * child of tabLL is expected to hold its label at child 0 and a badge at child 1, which
 * showMessageCount fills. The instance registers itself as SmartApplication.mainActivity and
 * clears that reference only if it is still the registered one.
 */
package com.dravevel.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravevel.fragment.FirstPageFragment;
import com.dravevel.fragment.MeFragment;
import com.dravevel.fragment.MessageFragment;
import com.dravevel.fragment.SlmhContactsFragment;
import com.dravevel.smartscenicmanager.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The main screen: home, contacts, messages and me, switched by the bottom bar. */
public class MainActivity extends BaseFragmentActivity {

    private final List<Fragment> fragments = new ArrayList<>();
    private LinearLayout tabLL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_main);
        super.onCreate(savedInstanceState);
        SmartApplication.getInstance().mainActivity = this;
        tabLL = findViewById(R.id.tabLL);
        // This order defines tab indexes 0 to 3 and has to match the order of the children of
        // tabLL.
        fragments.addAll(Arrays.asList(new FirstPageFragment(), new SlmhContactsFragment(), new MessageFragment(), new MeFragment()));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            final int position = i;
            // Fragments are added once and afterwards only shown or hidden, so each keeps its
            // state across tab switches.
            transaction.add(R.id.containerFL, fragments.get(i));
            tabLL.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentTab(position);
                }
            });
        }
        // commitNow attaches the fragments before setCurrentTab hides all but the first.
        transaction.commitNow();
        setCurrentTab(0);
    }

    /** Home, contacts, messages and me, in this order. */
    public List<Fragment> getFragments() {
        return fragments;
    }

    public void setCurrentTab(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            ((TextView) ((ViewGroup) tabLL.getChildAt(i)).getChildAt(0))
                    .setTextColor(getResources().getColor(i == position ? R.color.textBlue : R.color.text_gray));
            if (i == position) {
                transaction.show(fragments.get(i));
            } else {
                transaction.hide(fragments.get(i));
            }
        }
        // commitAllowingStateLoss lets a tab switch go through even after the state has been
        // saved, but that change is then not restored.
        transaction.commitAllowingStateLoss();
    }

    /** Shows each tab's unread count as its badge; a count of 0 hides the badge. */
    public void showMessageCount(int[] counts) {
        // Stops at the shorter of counts and the tab children, so extra counts are ignored.
        for (int i = 0; i < counts.length && i < tabLL.getChildCount(); i++) {
            TextView badge = (TextView) ((ViewGroup) tabLL.getChildAt(i)).getChildAt(1);
            badge.setText(String.valueOf(counts[i]));
            badge.setVisibility(counts[i] > 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // Another MainActivity may have registered since, so the reference is cleared only if it
        // still points here.
        if (SmartApplication.getInstance().mainActivity == this) {
            SmartApplication.getInstance().mainActivity = null;
        }
        super.onDestroy();
    }
}
