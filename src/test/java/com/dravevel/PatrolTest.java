/*
 * Drives the patrol screens against the local server that ServerTest starts, and every test signs
 * in first. One test checks the overview screen: its map markers and counts, a marker filter that
 * toggles, the chart address and the jump to event reporting. Another walks the report form
 * through each validation toast, attaches a picture through the picker result and then reopens the
 * stored event. The others open event details and move a collected event from unassigned to
 * assigned to handled, then open an unknown id. The helpers read TextView text, wait for a toast
 * and count RecyclerView items.
 */
package com.dravevel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.dravevel.activity.ele.EleAnListXqActivity;
import com.dravevel.activity.ele.EleColoctActivity;
import com.dravevel.activity.elemanager.EleManagerActivity;
import com.dravevel.activity.elemanager.EleTodayCollectXqActivity;
import com.dravevel.activity.pic.BigImgActivity;
import com.dravevel.smartscenicmanager.R;
import com.dravevel.util.Consts;
import com.dravevel.view.map.MapContainer;
import com.dravevel.view.web.ProgressWebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PatrolTest extends ServerTest {

    /**
     * Reads a TextView's text as a String; a view of any other type fails here with
     * ClassCastException.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Polls instead of asserting once, because the toast may appear only after the screen has
     * handled a server reply; only the most recent toast is compared.
     */
    private static void waitToast(String text) throws Exception {
        Waits.until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Returns -1 while no adapter is set, which never matches an expected count, so a wait keeps
     * polling until the list is filled.
     */
    private static int count(Activity screen, int list) {
        RecyclerView view = screen.findViewById(list);
        return view.getAdapter() == null ? -1 : view.getAdapter().getItemCount();
    }

    /**
     * The map must show 4 markers before the filter is tried: tapping ll_baoan leaves one marker,
     * named in its content description, and tapping it again brings back all 4, so the row works
     * as a toggle.
     */
    @Test
    public void patrolShowsCountsPeopleByTypeAndCharts() throws Exception {
        signIn("zhangsan", "123456");
        EleManagerActivity patrol = Robolectric.buildActivity(EleManagerActivity.class).setup().get();
        MapContainer map = patrol.findViewById(R.id.mapcontainer2);
        // The waits cover the markers and the tv_wei count because both fill in only after replies
        // arrive; tv_people and tv_line_an are asserted directly and are taken to be filled by
        // then.
        Waits.until(() -> map.getChildCount() == 4);
        Waits.until(() -> "2".equals(text(patrol, R.id.ac_Electron_tv_wei)));
        assertEquals("4", text(patrol, R.id.ac_Electron_tv_people));
        assertEquals("保安 1", text(patrol, R.id.tv_line_an));
        click(patrol.findViewById(R.id.ll_baoan));
        assertEquals(1, map.getChildCount());
        assertEquals("王五", map.getChildAt(0).getContentDescription());
        click(patrol.findViewById(R.id.ll_baoan));
        assertEquals(4, map.getChildCount());
        // The chart page is loaded from the configured server address, so the expected prefix is
        // built from this run's port; the time parameter is left open because its value changes.
        String chart = shadowOf((ProgressWebView) patrol.findViewById(R.id.webView_ele_event)).getLastLoadedUrl();
        assertTrue(chart.startsWith("http://127.0.0.1:" + server.getPort() + "/dist/dist_app/view/echarts-single.html?type=event&time="));
        click(patrol.findViewById(R.id.ll_sjsb));
        // getNextStartedActivity removes the recorded start, so each later call sees only newer
        // starts.
        assertEquals(EleColoctActivity.class.getName(), shadowOf(patrol).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Each tap on ac_electron_tv_queding reports only the first missing item, in the order event
     * type, location fix, title, so the form is filled here in that same order.
     */
    @Test
    public void eventReportChecksFieldsAndIsStoredWithItsPicture() throws Exception {
        signIn("zhangsan", "123456");
        EleColoctActivity report = Robolectric.buildActivity(EleColoctActivity.class).setup().get();
        click(report.findViewById(R.id.ac_electron_tv_queding));
        assertEquals("请选择事件类型", ShadowToast.getTextOfLatestToast());
        // The type dialog is opened again on every poll until its list holds 4 entries, and
        // returning null keeps Waits.until polling; clickOnItem(1) then picks the second entry.
        AlertDialog types = Waits.until(() -> {
            click(report.findViewById(R.id.btn_typeshijian));
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            return dialog.getListView().getCount() == 4 ? dialog : null;
        });
        shadowOf(types).clickOnItem(1);
        assertEquals("环境卫生", text(report, R.id.btn_typeshijian));
        click(report.findViewById(R.id.ac_electron_tv_queding));
        assertEquals("正在获取位置，请稍候", ShadowToast.getTextOfLatestToast());
        // giveFix hands a made-up fix to the listener of the screen's GaoDeLocation field, because
        // no fix arrives by itself under Robolectric.
        giveFix(report, 18.25, 109.5);
        click(report.findViewById(R.id.ac_electron_tv_queding));
        assertEquals("请输入事件标题", ShadowToast.getTextOfLatestToast());
        ((EditText) report.findViewById(R.id.tv_content_yan)).setText("台阶破损");
        ((EditText) report.findViewById(R.id.y_et_content_collect)).setText("北门台阶破损");

        // Tapping position 0 of the picture grid starts a picker; answering that intent with the
        // file's URI adds the picture, which the adapter count of 2 confirms.
        GridView pictures = report.findViewById(R.id.grid_upload_pictures);
        pictures.getAdapter().getView(0, null, pictures).performClick();
        Intent pick = shadowOf(report).getNextStartedActivity();
        // A real file is written, so the URI returned to the screen points at existing content.
        File photo = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        shadowOf(report).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertEquals(2, pictures.getAdapter().getCount());

        click(report.findViewById(R.id.ac_electron_tv_queding));
        waitToast("上报成功");
        // After the success toast the form closes itself, which isFinishing shows.
        assertTrue(report.isFinishing());

        // The report is read back through the detail screen for id 34 with status 0, the id this
        // test expects the new report to be stored under; one image in rv_img shows the picture
        // was stored with it.
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), EleAnListXqActivity.class)
                .putExtra(Consts.EleId, "34").putExtra(Consts.EleStuts, "0");
        EleAnListXqActivity stored = start(EleAnListXqActivity.class, detail);
        Waits.until(() -> count(stored, R.id.rv_img) == 1);
        assertEquals("未分配", text(stored, R.id.tv_statue));
    }

    /**
     * Opens id 33 first; putExtra then replaces the id in the same intent, so the second screen
     * loads id 31 while the status extra stays "1".
     */
    @Test
    public void eventDetailShowsStatusAndPictures() throws Exception {
        signIn("zhangsan", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EleAnListXqActivity.class)
                .putExtra(Consts.EleId, "33").putExtra(Consts.EleStuts, "1");
        EleAnListXqActivity detail = start(EleAnListXqActivity.class, intent);
        Waits.until(() -> "已处理".equals(text(detail, R.id.tv_statue)));
        intent.putExtra(Consts.EleId, "31");
        EleAnListXqActivity open = start(EleAnListXqActivity.class, intent);
        Waits.until(() -> count(open, R.id.rv_img) == 2);
        RecyclerView images = open.findViewById(R.id.rv_img);
        // The list is measured and laid out at 1080 by 800 so that view holders exist, because
        // findViewHolderForAdapterPosition returns null for positions that were never laid out.
        images.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        images.layout(0, 0, 1080, 800);
        // Tapping the second image must open BigImgActivity, with that image's address in the
        // ImgStr extra.
        images.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent big = shadowOf(open).getNextStartedActivity();
        assertEquals(BigImgActivity.class.getName(), big.getComponent().getClassName());
        assertEquals("http://files.example/e31b.jpg", big.getStringExtra("ImgStr"));
    }

    /**
     * A single confirm view drives both steps: while unassigned it first asks for a handler, after
     * assignment it asks for a result, and once the event is handled it is hidden.
     */
    @Test
    public void collectedEventIsAssignedThenHandled() throws Exception {
        signIn("zhangsan", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EleTodayCollectXqActivity.class).putExtra("id", "31");
        EleTodayCollectXqActivity event = start(EleTodayCollectXqActivity.class, intent);
        Waits.until(() -> "护栏松动".equals(text(event, R.id.ac_ele_total_collect_xq_tv2)));
        assertEquals("未分配", text(event, R.id.ac_ele_total_collect_xq_tv1));
        click(event.findViewById(R.id.ac_ele_total_collect_xq_tvqueding));
        assertEquals("请选择处理人", ShadowToast.getTextOfLatestToast());
        // Tapping tv8 starts a staff picker, whose result is faked with an account and a name; the
        // two time fields are then set directly rather than through a picker.
        click(event.findViewById(R.id.ac_ele_total_collect_xq_tv8));
        Intent staff = shadowOf(event).getNextStartedActivity();
        shadowOf(event).receiveResult(staff, Activity.RESULT_OK, new Intent().putExtra("account", "wangwu").putExtra("name", "王五"));
        ((TextView) event.findViewById(R.id.ac_ele_total_collect_xq_tv10)).setText("2026-12-17 09:00");
        ((TextView) event.findViewById(R.id.ac_ele_total_collect_xq_tv11)).setText("2026-12-17 18:00");
        click(event.findViewById(R.id.ac_ele_total_collect_xq_tvqueding));
        waitToast("分配成功");
        // The status and handler name change only after the reply, so the status is polled first
        // and the name is asserted after it.
        Waits.until(() -> "未处理".equals(text(event, R.id.ac_ele_total_collect_xq_tv1)));
        assertEquals("处理人：王五", text(event, R.id.ac_ele_chuliname));

        click(event.findViewById(R.id.ac_ele_total_collect_xq_tvqueding));
        assertEquals("请输入处理结果", ShadowToast.getTextOfLatestToast());
        ((EditText) event.findViewById(R.id.ac_ele_total_collect_xq_et)).setText("已加固护栏");
        click(event.findViewById(R.id.ac_ele_total_collect_xq_tvqueding));
        waitToast("处理成功");
        Waits.until(() -> "已处理".equals(text(event, R.id.ac_ele_total_collect_xq_tv1)));
        assertEquals("处理结果：已加固护栏", text(event, R.id.ac_ele_total_content));
        assertEquals(View.GONE, event.findViewById(R.id.ac_ele_total_collect_xq_tvqueding).getVisibility());

        // Replacing the id with 99 sends an id the server is expected not to know, so the screen
        // should hide its content and show a load failure instead.
        intent.putExtra("id", "99");
        EleTodayCollectXqActivity missing = start(EleTodayCollectXqActivity.class, intent);
        // Polls until tv2 is no longer shown and some visible TextView inside multipleStatusView
        // holds the failure text.
        Waits.until(() -> missing.findViewById(R.id.ac_ele_total_collect_xq_tv2).getRootView() != null
                && !missing.findViewById(R.id.ac_ele_total_collect_xq_tv2).isShown()
                && hasText(missing.findViewById(R.id.multipleStatusView), "加载失败"));
    }

    /**
     * Searches depth-first and returns true at the first match; a TextView is compared only while
     * shown, and a hidden one gives false because it has no children to search.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && view.isShown()) {
            return text.equals(((TextView) view).getText().toString());
        }
        // The instanceof test sits in the loop condition, so a plain View ends the loop at once
        // and the method returns false.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            if (hasText(((android.view.ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
