/*
 * Signs in and checks the main screen: the order of its four tab fragments, and the home page's
 * weather, notices and menu. It also checks the unread badge on the message tab, and that refused
 * or late network replies cause no crash once the screen is gone. Data arrives from asynchronous
 * calls, so values are awaited with Waits.until instead of read at once.
 */
package com.dravevel;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.dravevel.activity.BaseWebActivity;
import com.dravevel.activity.InfoAnnounceActivity;
import com.dravevel.activity.MainActivity;
import com.dravevel.activity.SmartApplication;
import com.dravevel.fragment.FirstPageFragment;
import com.dravevel.fragment.MeFragment;
import com.dravevel.fragment.MessageFragment;
import com.dravevel.fragment.SlmhContactsFragment;
import com.dravevel.net_module.NetUtil;
import com.dravevel.smartscenicmanager.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainTest extends ServerTest {

    @Test
    public void mainScreenShowsHomeMenusWeatherNoticesAndBadge() throws Exception {
        final MainActivity main = signIn("zhangsan", "123456");
        // Tab order is home, contacts, messages, me. The other test classes index getFragments by
        // these same positions.
        assertTrue(main.getFragments().get(0) instanceof FirstPageFragment);
        assertTrue(main.getFragments().get(1) instanceof SlmhContactsFragment);
        assertTrue(main.getFragments().get(2) instanceof MessageFragment);
        assertTrue(main.getFragments().get(3) instanceof MeFragment);
        final View home = main.getFragments().get(0).getView();
        // The city name is awaited because weather loads after the screen opens. The temperature
        // reads as low~high.
        Waits.until(() -> "三亚".equals(((TextView) home.findViewById(R.id.cityNameTV)).getText().toString()));
        assertEquals("22~30℃", ((TextView) home.findViewById(R.id.head_tv_tmp_first)).getText().toString());
        // messages 1, 3 and 4 are unread for this user: the notices flip through them, the tab shows 3
        Waits.until(() -> ((ViewFlipper) home.findViewById(R.id.noticeVF)).getChildCount() == 3);
        // The badge is the second child of the third tab inside tabLL, the same path
        // MessageTest.badge reads.
        TextView badge = (TextView) ((android.view.ViewGroup) ((android.view.ViewGroup) main.findViewById(R.id.tabLL)).getChildAt(2)).getChildAt(1);
        assertEquals("3", badge.getText().toString());

        RecyclerView menu = home.findViewById(R.id.menuRV);
        assertEquals(7, menu.getAdapter().getItemCount());
        // Measuring with 0 (an unspecified spec) and then laying out binds the menu rows, so the
        // holders at positions 0 and 6 exist to be clicked.
        menu.measure(0, 0);
        menu.layout(0, 0, 1080, 2000);
        menu.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(InfoAnnounceActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        menu.findViewHolderForAdapterPosition(6).itemView.performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://web.widget.vendor.example/manage/mobile/index.html", web.getStringExtra("htmlUrl"));
    }

    @Test
    public void refusedRepliesAndRepliesAfterTheMainScreenWasLeftAreDropped() throws Exception {
        MainActivity main = signIn("zhangsan", "123456");
        // A default handler records any exception that reaches it on any thread, instead of
        // letting it go unseen. The finally block restores the previous handler so later tests
        // keep normal behaviour.
        Throwable[] thrown = new Throwable[1];
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> thrown[0] = e);
        // a reply that refuses a stale sign-in has no data
        SmartApplication.getInstance().getLoginUser().setVcode("stale");
        ((MessageFragment) main.getFragments().get(2)).getData();
        SmartApplication.getInstance().getLoginUser().setVcode("vc-1001");
        // This call blocks a NetUtil worker on the latch until countDown, so replies to requests
        // made meanwhile are delayed until after the second screen is destroyed.
        CountDownLatch hold = new CountDownLatch(1);
        NetUtil.getInstance().call(() -> {
            try {
                hold.await();
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            return null;
        }, result -> { });
        // the me and message pages ask while the worker is held, and the screen is left
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        hold.countDown();
        boolean[] done = new boolean[1];
        // The test relies on calls completing in order. Once this empty call's callback has run,
        // the delayed replies have been handled, and no recorded exception means they were dropped
        // without error.
        NetUtil.getInstance().call(() -> null, result -> done[0] = true);
        try {
            Waits.until(() -> done[0]);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        assertNull(thrown[0]);
    }
}
