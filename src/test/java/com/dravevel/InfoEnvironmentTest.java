/*
 * Robolectric tests against the ServerTest server covering three areas: announcement counts and
 * publishing, the review of environment task 21, and environmental monitoring. Each test waits for
 * server data to reach the views before asserting, and reads RecyclerView rows through cell, which
 * forces a layout pass first.
 */
package com.dravevel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dravevel.activity.DetailReviewActivity;
import com.dravevel.activity.EnvironmentalMonitoringActivity;
import com.dravevel.activity.InfoAnnounceActivity;
import com.dravevel.activity.NewInfoAnnounceActivity;
import com.dravevel.activity.WebSiteActivity;
import com.dravevel.activity.pic.BigImgActivity;
import com.dravevel.smartscenicmanager.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class InfoEnvironmentTest extends ServerTest {

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * A RecyclerView binds no rows until it is measured and laid out, so this lays it out at a
     * fixed 1080 by 2000 pixels. A position outside that area has no view holder, so the null
     * lookup fails.
     */
    private static View cell(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void infoCountsChannelsAndPublishing() throws Exception {
        signIn("zhangsan", "123456");
        InfoAnnounceActivity info = Robolectric.buildActivity(InfoAnnounceActivity.class).setup().get();
        // The totals come from the server: three announcements in all, two of them from today.
        Waits.until(() -> "3".equals(text(info, R.id.totalCountTV)));
        assertEquals("2", text(info, R.id.todayCountTV));
        RecyclerView menus = info.findViewById(R.id.menuRV);
        assertEquals(4, menus.getAdapter().getItemCount());
        // counts match the channels by name: 官网 2, 微信公众号 1, LED屏 0
        assertEquals("2", ((TextView) cell(menus, 0).findViewById(R.id.countTV)).getText().toString());
        assertEquals("0", ((TextView) cell(menus, 2).findViewById(R.id.countTV)).getText().toString());

        // The first channel row opens that channel's item list with type "gw", and the test checks
        // the list's header and its two items.
        cell(menus, 0).performClick();
        Intent site = shadowOf(info).getNextStartedActivity();
        assertEquals("gw", site.getStringExtra("type"));
        WebSiteActivity items = start(WebSiteActivity.class, site);
        assertEquals("官网", text(items, R.id.headerTitleTV));
        Waits.until(() -> ((ListView) items.findViewById(R.id.listLV)).getAdapter().getCount() == 2);

        // The publish form checks for a title first and then for a chosen channel. Ticking the
        // third channel box and submitting finishes the form with result code 10000.
        click(info.findViewById(R.id.headerRightTV));
        Intent publish = shadowOf(info).getNextStartedActivity();
        NewInfoAnnounceActivity form = start(NewInfoAnnounceActivity.class, publish);
        form.findViewById(R.id.headerRightTV).performClick();
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.titleET)).setText("雪景开放");
        ((EditText) form.findViewById(R.id.contentET)).setText("山顶雪景区开放。");
        form.findViewById(R.id.headerRightTV).performClick();
        assertEquals("请选择发布渠道", ShadowToast.getTextOfLatestToast());
        ((CheckBox) ((ViewGroup) form.findViewById(R.id.channelsLL)).getChildAt(2)).setChecked(true);
        form.findViewById(R.id.headerRightTV).performClick();
        Waits.until(form::isFinishing);
        assertEquals(10000, shadowOf(form).getResultCode());
        // Handing 10000 back with the publish intent makes the screen reload: the total becomes 4,
        // and the third row's count rises from 0 to 1.
        shadowOf(info).receiveResult(publish, 10000, null);
        Waits.until(() -> "4".equals(text(info, R.id.totalCountTV)));
        assertEquals("1", ((TextView) cell(menus, 2).findViewById(R.id.countTV)).getText().toString());
    }

    @Test
    public void environmentTaskReviewIsApproved() throws Exception {
        signIn("zhangsan", "123456");
        // taskId is passed as an int extra, not as a string.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailReviewActivity.class).putExtra("taskId", 21);
        DetailReviewActivity review = start(DetailReviewActivity.class, intent);
        Waits.until(() -> "东门垃圾清理".equals(text(review, R.id.tv_title)));
        assertEquals("已清理完毕", text(review, R.id.tv_result));
        RecyclerView photos = review.findViewById(R.id.rv_photo);
        assertEquals(2, photos.getAdapter().getItemCount());
        // Tapping the second photo opens the big image viewer at position 1, and the viewer's
        // pager starts on that item.
        cell(photos, 1).performClick();
        Intent big = shadowOf(review).getNextStartedActivity();
        assertEquals(BigImgActivity.class.getName(), big.getComponent().getClassName());
        assertEquals(1, big.getIntExtra("position", 0));
        assertEquals(1, ((android.support.v4.view.ViewPager) start(BigImgActivity.class, big).findViewById(R.id.imgVP)).getCurrentItem());

        // Confirming without an approval result is refused with a toast. Picking the second entry
        // and confirming again sends the approval, shows the result toast and finishes the screen.
        click(review.findViewById(R.id.tv_determine));
        assertEquals("请选择审批结果", ShadowToast.getTextOfLatestToast());
        click(review.findViewById(R.id.tv_approval_result));
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(1);
        assertEquals("退回", text(review, R.id.tv_approval_result));
        click(review.findViewById(R.id.tv_determine));
        Waits.until(() -> "审批已退回".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(review.isFinishing());
    }

    /**
     * Starts on the first weather station with four data rows. tv_day switches to a series with
     * three rows, mNextTv moves on to the next station, and the water station tab changes both the
     * station and its unit.
     */
    @Test
    public void monitoringSwitchesStationsAndSeries() throws Exception {
        signIn("zhangsan", "123456");
        EnvironmentalMonitoringActivity monitor = Robolectric.buildActivity(EnvironmentalMonitoringActivity.class).setup().get();
        RecyclerView data = monitor.findViewById(R.id.rv_data);
        Waits.until(() -> data.getAdapter().getItemCount() == 4);
        assertEquals("东门气象站", text(monitor, R.id.mDayTv));
        assertEquals("温度 24℃ 湿度 60%", text(monitor, R.id.mWeatherRealTimeTv));
        click(monitor.findViewById(R.id.tv_day));
        Waits.until(() -> data.getAdapter().getItemCount() == 3);
        click(monitor.findViewById(R.id.mNextTv));
        Waits.until(() -> "PM2.5 20".equals(text(monitor, R.id.mPMTextTv)));
        assertEquals("山顶气象站", text(monitor, R.id.mDayTv));
        click(monitor.findViewById(R.id.mWaterStationTv));
        Waits.until(() -> "mg/L".equals(text(monitor, R.id.tv_unit)));
        assertEquals("湖区水质站", text(monitor, R.id.mDayTv));
    }
}
