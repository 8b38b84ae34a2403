/*
 * Robolectric tests for the video monitor and police report screens. They sign in through the
 * inherited signIn and open screens with Robolectric or the inherited start helper. The first test
 * reads the video pager's pages, checks how many cameras each list shows, and checks that tapping
 * a camera starts the player with that camera's url extra. The second test loads event 32 into the
 * police report screen. It checks the map intent, the start and stop controls, the toast for empty
 * content, and that a successful send closes the screen. Background work is awaited through
 * Waits.until.
 */
package com.dravevel;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dravevel.activity.VideoMonitorActivity;
import com.dravevel.activity.VideoPlayerActivity;
import com.dravevel.activity.police.UpdataPoliceActivity;
import com.dravevel.smartscenicmanager.R;
import com.dravevel.util.SPUtil;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class VideoPoliceTest extends ServerTest {

    /**
     * Switches the pager without animation and idles the main looper so the page's fragment has a
     * view. It then measures and lays out the page's RecyclerView at 1080 by 1500 px. Without this
     * layout pass no view holders are bound, so findViewHolderForAdapterPosition would return
     * null.
     */
    private static RecyclerView page(VideoMonitorActivity screen, int position, int list) {
        ViewPager pager = screen.findViewById(R.id.videoVP);
        pager.setCurrentItem(position, false);
        ShadowLooper.idleMainLooper();
        // fragment.getView() is non-null only if getItem hands back the fragment that is already
        // attached rather than a new instance.
        Fragment fragment = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(position);
        RecyclerView view = fragment.getView().findViewById(list);
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1500);
        return view;
    }

    @Test
    public void camerasShowByStatusAndByGroupAndPlay() throws Exception {
        // Picasso.get() takes its context from PicassoProvider, so the provider is created before
        // the screen can reach Picasso.
        Robolectric.setupContentProvider(PicassoProvider.class);
        signIn("zhangsan", "123456");
        VideoMonitorActivity video = Robolectric.buildActivity(VideoMonitorActivity.class).setup().get();
        ViewPager pager = video.findViewById(R.id.videoVP);
        // The adapter may be set or filled after setup, so the test polls until it holds all five
        // pages before reading titles or pages.
        Waits.until(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 5);
        assertEquals("湖区", pager.getAdapter().getPageTitle(4));
        // The fetched camera list is expected to be kept in preferences under VideoListJson as
        // well as shown.
        assertTrue(SPUtil.getString("VideoListJson").contains("东门停车场"));
        // Pages 0, 1 and 2 use the same list id and hold 3, 2 and 1 cameras; page 4 uses a
        // different list id.
        assertEquals(3, page(video, 0, R.id.videoMonitorRV).getAdapter().getItemCount());
        assertEquals(2, page(video, 1, R.id.videoMonitorRV).getAdapter().getItemCount());
        RecyclerView broken = page(video, 2, R.id.videoMonitorRV);
        assertEquals(1, broken.getAdapter().getItemCount());
        // Tapping the one camera on page 2 must start an activity whose url extra is that camera's
        // video, v2.mp4 here.
        broken.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent player = shadowOf(video).getNextStartedActivity();
        assertEquals("http://files.example/v2.mp4", player.getStringExtra("url"));
        // The captured Intent is started for real to check that it opens the player screen with
        // its header title.
        VideoPlayerActivity playing = start(VideoPlayerActivity.class, player);
        assertEquals("视频播放", ((TextView) playing.findViewById(R.id.headerTitleTV)).getText().toString());

        // The fifth page lays out videomonitoring__recyview instead, and its one row starts the
        // player with v3.mp4.
        RecyclerView group = page(video, 4, R.id.videomonitoring__recyview);
        assertEquals(1, group.getAdapter().getItemCount());
        group.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("http://files.example/v3.mp4", shadowOf(video).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void policeReportShowsTheEventRecordsAndIsSent() throws Exception {
        signIn("zhangsan", "123456");
        // The screen reads the event to show from the id extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdataPoliceActivity.class).putExtra("id", "32");
        UpdataPoliceActivity police = start(UpdataPoliceActivity.class, intent);
        // The title is filled in only after the event loads in the background, so the test polls
        // for it before asserting anything else.
        Waits.until(() -> "垃圾桶满溢".equals(((TextView) police.findViewById(R.id.tv_event_title)).getText().toString()));
        assertEquals("南门广场", ((TextView) police.findViewById(R.id.tv_event_adress)).getText().toString());
        click(police.findViewById(R.id.ll_map_open));
        // The map tap must start an activity whose data is a geo: URI carrying the place as a
        // percent-encoded query.
        assertEquals("geo:0,0?q=%E5%8D%97%E9%97%A8%E5%B9%BF%E5%9C%BA", shadowOf(police).getNextStartedActivity().getData().toString());
        // img_start is disabled while started and enabled again after stop, so a second start
        // can't be pressed mid-run.
        click(police.findViewById(R.id.ll_start));
        assertEquals(false, police.findViewById(R.id.img_start).isEnabled());
        click(police.findViewById(R.id.ll_stop));
        assertEquals(true, police.findViewById(R.id.img_start).isEnabled());
        // Confirming with an empty content box must be rejected with a toast before anything is
        // sent.
        click(police.findViewById(R.id.ac_electron_tv_queding));
        assertEquals("请输入报警内容", ShadowToast.getTextOfLatestToast());
        ((EditText) police.findViewById(R.id.y_et_content_collect)).setText("有人翻越护栏");
        click(police.findViewById(R.id.ac_electron_tv_queding));
        // The success toast follows a background request, so it is polled; after it the screen
        // must be finishing.
        Waits.until(() -> "报警已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(police.isFinishing());
    }
}
