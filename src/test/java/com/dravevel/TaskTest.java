/*
 * Tests the task screen against the local server: today's list and its search, check-in that needs
 * a location fix near the point, the route screen, a list for one task id, and starting and
 * stopping location upload. Upload must start LocationService, and a fix fed to that service must
 * then show up in the history screen. row lays out the RecyclerView before each lookup, so holders
 * exist for the positions it reads.
 */
package com.dravevel;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravevel.activity.SmartApplication;
import com.dravevel.activity.mine.HistoryActivity;
import com.dravevel.activity.mine.RouteActivity;
import com.dravevel.activity.mine.TaskActivity;
import com.dravevel.entity.EleTaskBean;
import com.dravevel.services.LocationService;
import com.dravevel.smartscenicmanager.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TaskTest extends ServerTest {

    /**
     * Measures and lays out at 1080 by 2000 on every call, so holders reflect the current data
     * even after a search changed it, then returns the given child view of that row.
     */
    private static View row(RecyclerView list, int position, int view) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(view);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Before any fix, check-in and route only toast; after fixes, check-in works only when the fix
     * is near enough to the point.
     */
    @Test
    public void todaysTaskListsSearchesAndChecksInNearAPoint() throws Exception {
        signIn("zhangsan", "123456");
        TaskActivity task = Robolectric.buildActivity(TaskActivity.class).setup().get();
        RecyclerView list = task.findViewById(R.id.task_rv);
        Waits.until(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("今日任务", text(task.findViewById(R.id.headerTitleTV)));
        assertEquals("08:30按期完成", text(row(list, 1, R.id.tv_daka)));
        assertEquals("09:00任务已取消", text(row(list, 2, R.id.tv_daka)));
        // before the first fix, check-in and route wait for it
        row(list, 0, R.id.tv_daka).performClick();
        assertEquals("正在定位，请稍后再试", ShadowToast.getTextOfLatestToast());
        // Clearing the toast record makes the next assertion prove that the route tap raised its
        // own toast.
        ShadowToast.reset();
        row(list, 1, R.id.tv_route_line).performClick();
        assertEquals("正在定位，请稍后再试", ShadowToast.getTextOfLatestToast());
        // Null means no route screen was started without a fix.
        assertNull(shadowOf(task).getNextStartedActivity());
        // a row that showed a cancelled point shows 打卡 again for a pending one
        EditText search = task.findViewById(R.id.searchET);
        search.setText("索道");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Waits.until(() -> list.getAdapter().getItemCount() == 1);
        search.setText("");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Waits.until(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("打卡", text(row(list, 0, R.id.tv_daka)));

        // The fix at 18.2600 lies outside the distance this screen accepts for point 0, and the
        // fix at 18.2510 lies inside it.
        giveFix(task, 18.2600, 109.5000);
        row(list, 0, R.id.tv_daka).performClick();
        assertEquals("您不在巡检点附近不能打卡!!", ShadowToast.getTextOfLatestToast());
        giveFix(task, 18.2510, 109.5000);
        row(list, 0, R.id.tv_daka).performClick();
        Waits.until(() -> "打卡成功".equals(ShadowToast.getTextOfLatestToast()));
        Waits.until(() -> text(row(list, 0, R.id.tv_daka)).endsWith("按期完成"));

        // The route uses the last fix as its start and point 1 as its end; worked: 0.009 degrees
        // of latitude is about 1001 m and 0.01 degrees of longitude at this latitude about 1057 m,
        // so the straight line is about 1455 m.
        row(list, 1, R.id.tv_route_line).performClick();
        Intent route = shadowOf(task).getNextStartedActivity();
        RouteActivity routeScreen = start(RouteActivity.class, route);
        assertEquals("起点：18.251000, 109.500000\n终点：18.260000, 109.510000\n直线距离：1455米", text(routeScreen.findViewById(R.id.contentTV)));

        search.setText("南门");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Waits.until(() -> list.getAdapter().getItemCount() == 1);
    }

    /**
     * The taskid extra switches the title and loads only the points of task 14.
     */
    @Test
    public void aGivenTaskShowsItsPoints() throws Exception {
        signIn("zhangsan", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskActivity.class).putExtra("taskid", 14);
        TaskActivity task = start(TaskActivity.class, intent);
        RecyclerView list = task.findViewById(R.id.task_rv);
        Waits.until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("执行任务", text(task.findViewById(R.id.headerTitleTV)));
        assertEquals("17:00过期未完成", text(row(list, 0, R.id.tv_daka)));

        // a point without coordinates: tapping its label does nothing, its route says so
        ((BaseQuickAdapter<EleTaskBean.DatasBean, ?>) list.getAdapter()).getData().get(0).setLatitude("");
        giveFix(task, 18.25, 109.5);
        row(list, 0, R.id.tv_daka).performClick();
        row(list, 0, R.id.tv_route_line).performClick();
        assertEquals("当前点位为空", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The permissions are granted first, and the positive dialog button confirms both starting and
     * stopping; the button text and isFirstLocation show which state the upload is in.
     */
    @Test
    public void uploadStartsAndStopsAndTheTrackListsTheFixes() throws Exception {
        signIn("zhangsan", "123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TaskActivity task = Robolectric.buildActivity(TaskActivity.class).setup().get();
        click(task.findViewById(R.id.task_subtn));
        click(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("停止", text(task.findViewById(R.id.task_subtn)));
        assertFalse(SmartApplication.isFirstLocation);
        // Started services are taken off the record until LocationService turns up, skipping any
        // others started on the way.
        Intent started;
        do {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (!started.getComponent().getClassName().equals(LocationService.class.getName()));

        // The service is built here separately because Robolectric only records startService;
        // giveFix then feeds the listener of its GaoDeLocation field.
        LocationService service = Robolectric.buildService(LocationService.class).create().get();
        giveFix(service, 18.25, 109.5);
        HistoryActivity[] history = new HistoryActivity[1];
        // Each poll builds a fresh HistoryActivity, sleeps 300 ms and runs the main looper until
        // exactly one fix is listed; the array lets the lambda store the screen it built.
        Waits.until(() -> {
            history[0] = Robolectric.buildActivity(HistoryActivity.class).setup().get();
            Thread.sleep(300);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            ListView fixes = history[0].findViewById(R.id.listLV);
            return fixes.getAdapter() != null && fixes.getAdapter().getCount() == 1;
        });

        click(task.findViewById(R.id.task_subtn));
        click(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("开始", text(task.findViewById(R.id.task_subtn)));
        assertTrue(SmartApplication.isFirstLocation);
    }
}
