/*
 * Robolectric tests that drive the complaint screens against the ServerTest server. Each test
 * signs in as a fixture account, starts a screen with an intent, clicks its views and waits for
 * server replies before asserting texts, visibilities and started intents. Results of picker
 * screens are fed back through the shadow Activity using the intent the screen just started, so
 * each test follows the screen's own request code. The page type extra selects the "tsgl" or
 * "tscl" view, which differ in tab count and in whether the phone complaint entry is offered.
 */
package com.dravevel;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.dravevel.complaint.ComplaintDetailsActivity;
import com.dravevel.complaint.ComplaintManagementActivity;
import com.dravevel.complaint.ComplaintOperatorDetailsActivity;
import com.dravevel.complaint.ComplaintPhoneActivity;
import com.dravevel.complaint.ComplaintTobeFragment;
import com.dravevel.smartscenicmanager.R;
import com.dravevel.util.SPUtil;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ComplaintTest extends ServerTest {

    /**
     * Reads a view's text. The id must name a TextView on that screen, or the cast or the null
     * view fails.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static Intent open(Class<?> screen, String key, String value) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, value);
    }

    /**
     * Counts the handling records shown. A value of -1 means no adapter has been set yet, which
     * lets a wait tell a list that has not loaded from an empty one.
     */
    private static int records(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.operator_result_rv);
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /**
     * The "tsgl" view shows four tabs and the phone entry. Its first fragment is the waiting tab,
     * whose list fills asynchronously, so the test waits for the one waiting complaint before
     * checking the tab title and opening the entry.
     */
    @Test
    public void managerTabsFollowPermissionsAndListTheComplaints() throws Exception {
        signIn("zhangsan", "123456");
        ComplaintManagementActivity manager = start(ComplaintManagementActivity.class, open(ComplaintManagementActivity.class, "mPageType", "tsgl"));
        CommonTabLayout tabs = manager.findViewById(R.id.comtab);
        assertEquals(4, tabs.getChildCount());
        assertEquals(View.VISIBLE, manager.findViewById(R.id.tv_complaint_add_phone).getVisibility());
        ComplaintTobeFragment waiting = (ComplaintTobeFragment) manager.getSupportFragmentManager().getFragments().get(0);
        ListView list = waiting.getView().findViewById(R.id.listLV);
        Waits.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        assertEquals("待确认 ●", ((TextView) tabs.getChildAt(0)).getText().toString());
        // performItemClick with a null view still fires the item listener for position 0. That
        // starts the detail screen for complaint "41".
        list.performItemClick(null, 0, 0);
        Intent detail = shadowOf(manager).getNextStartedActivity();
        assertEquals(ComplaintDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("41", detail.getStringExtra("id"));

        // From tab 2, a phone complaint that returns RESULT_OK with no data must send the manager
        // back to tab 0.
        tabs.setCurrentTab(2);
        click(manager.findViewById(R.id.tv_complaint_add_phone));
        shadowOf(manager).receiveResult(shadowOf(manager).getNextStartedActivity(), Activity.RESULT_OK, null);
        assertEquals(0, tabs.getCurrentTab());
    }

    @Test
    public void operatorHasNoPhoneComplaint() throws Exception {
        signIn("wangwu", "111111");
        ComplaintManagementActivity operator = start(ComplaintManagementActivity.class, open(ComplaintManagementActivity.class, "mPageType", "tscl"));
        assertEquals(3, ((ViewGroup) operator.findViewById(R.id.comtab)).getChildCount());
        assertEquals(View.GONE, operator.findViewById(R.id.tv_complaint_add_phone).getVisibility());
    }

    /**
     * Edits complaint 41: picks the second type, reassigns the handler, adds a remark and a
     * picture, then commits and checks both the new status and a fresh reload.
     */
    @Test
    public void managerChangesTypeAndHandlerThenConfirms() throws Exception {
        signIn("zhangsan", "123456");
        ComplaintDetailsActivity detail = start(ComplaintDetailsActivity.class, open(ComplaintDetailsActivity.class, "id", "41"));
        Waits.until(() -> "排队时间过长".equals(text(detail, R.id.tv_name)));
        assertEquals("待确认", text(detail, R.id.tv_detail_type));
        assertEquals("王五", text(detail, R.id.tv_persopn));
        click(detail.findViewById(R.id.tv_complaint_type));
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(1);
        assertEquals("环境投诉", text(detail, R.id.tv_complaint_type));
        click(detail.findViewById(R.id.ll_zhipersion));
        // Answers the handler picker the way it would answer, with account and name extras on the
        // returned intent.
        shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("account", "lisi").putExtra("name", "李四"));
        Waits.until(() -> "李四".equals(text(detail, R.id.tv_persopn)));
        assertEquals(2, records(detail));
        ((EditText) detail.findViewById(R.id.et_content)).setText("请尽快回访");
        // A three-byte temporary file serves as the picked picture; only its copy and its upload
        // are exercised.
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        ((ViewGroup) detail.findViewById(R.id.remaks_imgselectedview)).getChildAt(0).performClick();
        // With no pictures yet, child 0 of the image row is its add cell, so the click starts the
        // image request, which is then answered with the file's Uri.
        shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        click(detail.findViewById(R.id.tv_commit));
        Waits.until(() -> "处理中".equals(text(detail, R.id.tv_detail_type)));
        assertEquals("环境投诉", text(detail, R.id.tv_clz_type));
        assertEquals(View.GONE, detail.findViewById(R.id.va_commit_type).getVisibility());

        // A fresh screen for the same id shows that the server stored the remark and both records,
        // rather than the screen only keeping them.
        ComplaintDetailsActivity reloaded = start(ComplaintDetailsActivity.class, open(ComplaintDetailsActivity.class, "id", "41"));
        Waits.until(() -> "请尽快回访".equals(text(reloaded, R.id.et_content)));
        assertEquals(2, ((RecyclerView) reloaded.findViewById(R.id.compalint_detail_rv)).getAdapter().getItemCount());
    }

    /**
     * Complaint 43 waits for feedback: the bottom animator shows child 1, and the solved button
     * completes the complaint and hides the bar.
     */
    @Test
    public void feedbackSolvedFinishesAWaitingComplaint() throws Exception {
        signIn("wangwu", "111111");
        ComplaintOperatorDetailsActivity detail = start(ComplaintOperatorDetailsActivity.class, open(ComplaintOperatorDetailsActivity.class, "id", "43"));
        Waits.until(() -> "待反馈".equals(text(detail, R.id.tv_detail_type)));
        ViewAnimator bottom = detail.findViewById(R.id.va_commit_type);
        assertEquals(View.VISIBLE, bottom.getVisibility());
        assertEquals(1, bottom.getDisplayedChild());
        click(detail.findViewById(R.id.tv_dfk_have));
        Waits.until(() -> "已完成".equals(text(detail, R.id.tv_detail_type)));
        assertEquals(View.GONE, bottom.getVisibility());
    }

    /**
     * Complaint 42 is in processing. The commit dialog's view is an EditText for the result, and
     * confirming it completes the complaint and shows the text after a label prefix.
     */
    @Test
    public void operatorHandlesAComplaint() throws Exception {
        signIn("wangwu", "111111");
        ComplaintOperatorDetailsActivity detail = start(ComplaintOperatorDetailsActivity.class, open(ComplaintOperatorDetailsActivity.class, "id", "42"));
        Waits.until(() -> "处理中".equals(text(detail, R.id.tv_detail_type)));
        click(detail.findViewById(R.id.tv_commit));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) shadowOf(dialog).getView()).setText("已安排保洁打扫");
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        Waits.until(() -> "已完成".equals(text(detail, R.id.tv_detail_type)));
        assertEquals("处理结果：已安排保洁打扫", text(detail, R.id.tv_clz_num));
        assertEquals(View.GONE, detail.findViewById(R.id.va_commit_type).getVisibility());
    }

    /**
     * The toast is checked straight after the click, so each validation message must be raised
     * synchronously in the click handler.
     */
    private static void submitExpecting(ComplaintPhoneActivity form, String message) {
        click(form.findViewById(R.id.launched_view));
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Submits once per missing field in validation order: type, time, complainant, phone, title,
     * reason, handler. It then submits against an unreachable server, and finally submits
     * successfully and finds the complaint in the manager list.
     */
    @Test
    public void phoneComplaintChecksEachFieldAndIsStored() throws Exception {
        signIn("zhangsan", "123456");
        ComplaintPhoneActivity form = start(ComplaintPhoneActivity.class, new Intent(RuntimeEnvironment.getApplication(), ComplaintPhoneActivity.class));
        submitExpecting(form, "请选择投诉类型");
        click(form.findViewById(R.id.tv_phone_type));
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(2);
        submitExpecting(form, "请选择时间");

        // The date dialog is confirmed unchanged, on today, and the time is set two minutes ahead.
        // The form must reject it, leaving the field empty.
        Calendar later = Calendar.getInstance();
        later.add(Calendar.MINUTE, 2);
        click(form.findViewById(R.id.tv_phone_time));
        click(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(later.get(Calendar.HOUR_OF_DAY), later.get(Calendar.MINUTE));
        click(time.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(true, ShadowToast.getTextOfLatestToast().startsWith("投诉时间不能大于"));
        assertEquals("", text(form, R.id.tv_phone_time));
        click(form.findViewById(R.id.tv_phone_time));
        click(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Midnight today is already past, so this time is accepted.
        time.updateTime(0, 0);
        click(time.getButton(DialogInterface.BUTTON_POSITIVE));

        submitExpecting(form, "请输入投诉人");
        ((EditText) form.findViewById(R.id.complain_person_view)).setText("游客丙");
        ((EditText) form.findViewById(R.id.phone_view)).setText("12345");
        // Five digits fail the phone check; the eleven-digit number below passes it.
        submitExpecting(form, "请输入正确的手机号");
        ((EditText) form.findViewById(R.id.phone_view)).setText("13900000003");
        submitExpecting(form, "请输入标题文字");
        ((EditText) form.findViewById(R.id.title_view)).setText("导游态度差");
        submitExpecting(form, "请输入投诉原因");
        ((EditText) form.findViewById(R.id.content_view)).setText("导游讲解敷衍");
        submitExpecting(form, "请选择处理人");
        click(form.findViewById(R.id.handler_view));
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("account", "lisi").putExtra("name", "李四"));
        assertEquals("李四", text(form, R.id.handler_view));
        // a failed upload says so and closes its progress dialog
        SPUtil.putString(SPUtil.SERVER, "http://127.0.0.1:1");
        click(form.findViewById(R.id.launched_view));
        Waits.until(() -> "投诉失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(false, ShadowDialog.getLatestDialog().isShowing());
        // Points the server setting back at the test server's port so that the next submit reaches
        // it.
        SPUtil.putString(SPUtil.SERVER, "http://127.0.0.1:" + server.getPort());
        click(form.findViewById(R.id.launched_view));
        Waits.until(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        ComplaintManagementActivity manager = start(ComplaintManagementActivity.class, open(ComplaintManagementActivity.class, "mPageType", "tsgl"));
        ListView list = manager.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.listLV);
        // The waiting list now holds two complaints, because the new phone complaint has joined
        // it.
        Waits.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
    }
}
