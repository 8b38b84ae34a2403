/*
 * Checks the signed-in user's pages. Covered are the me page and its rows, its variant for a guide
 * account, sign-out from settings, the password change form, the contacts list with search, a
 * second contacts page with a letter side bar, and a second me page. Different accounts drive
 * different cases: zhangsan sees the task row, lisi does not, and wangwu is the only account whose
 * password is changed. The helpers read texts, click a row and return the opened class, and host a
 * fragment in a bare activity.
 */
package com.dravevel;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dravevel.activity.DutyActivity;
import com.dravevel.activity.LoginActivity;
import com.dravevel.activity.MainActivity;
import com.dravevel.activity.QHLeaderSigninListActivity;
import com.dravevel.activity.SettingActivity;
import com.dravevel.activity.SmartApplication;
import com.dravevel.activity.UserInfoActivity;
import com.dravevel.activity.mine.HistoryActivity;
import com.dravevel.activity.mine.ModifyPwdActivity;
import com.dravevel.activity.mine.TaskActivity;
import com.dravevel.fragment.ContactFragment;
import com.dravevel.fragment.SlmhMyFragment;
import com.dravevel.smartscenicmanager.R;
import com.dravevel.util.SPUtil;
import com.dravevel.view.WaveSideBar;
import com.dravevel.view.webfile.BaseWebFileActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class MeTest extends ServerTest {

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /**
     * Each call takes one started intent off the activity's queue, so a row's click and check must
     * be paired in order.
     */
    private static String opened(MainActivity main, View page, int row) {
        click(page.findViewById(row));
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void mePageShowsTheServersInfoAndOpensEachRow() throws Exception {
        MainActivity main = signIn("zhangsan", "123456");
        View page = main.getFragments().get(3).getView();
        // The department is awaited because the user's details arrive from the server after the
        // page opens. The other texts are read once it has shown.
        Waits.until(() -> "管理部".equals(text(page, R.id.departmentTV)));
        assertEquals("张三", text(page, R.id.nameTV));
        assertEquals("景区主管", text(page, R.id.typeTV));
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_task).getVisibility());
        assertEquals(QHLeaderSigninListActivity.class.getName(), opened(main, page, R.id.signinLL));
        assertEquals(TaskActivity.class.getName(), opened(main, page, R.id.ll_task));
        assertEquals(DutyActivity.class.getName(), opened(main, page, R.id.dutyLL));
        assertEquals(SettingActivity.class.getName(), opened(main, page, R.id.settingLL));
        // The report button opens the web file page with its title in the "title" extra.
        click(page.findViewById(R.id.iv_report));
        Intent report = shadowOf(main).getNextStartedActivity();
        assertEquals(BaseWebFileActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("应急上报", report.getStringExtra("title"));
        click(page.findViewById(R.id.userInfoLL));
        Intent info = shadowOf(main).getNextStartedActivity();
        // The intent from the user info row is started as a real activity. Its content joins name,
        // department, position and phone on four lines.
        UserInfoActivity userInfo = start(UserInfoActivity.class, info);
        assertEquals("姓名：张三\n部门：管理部\n职务：景区主管\n电话：13800000001", text(userInfo.getWindow().getDecorView(), R.id.contentTV));
    }

    @Test
    public void guideHasNoTaskRowAndTracksInstead() throws Exception {
        MainActivity main = signIn("lisi", "654321");
        View page = main.getFragments().get(3).getView();
        // For this account the task row is hidden and relabelled, yet a click on it opens
        // HistoryActivity instead of TaskActivity.
        assertEquals(View.GONE, page.findViewById(R.id.ll_task).getVisibility());
        assertEquals("巡检轨迹", text(page, R.id.me_tv_task));
        assertEquals(HistoryActivity.class.getName(), opened(main, page, R.id.ll_task));
    }

    @Test
    public void settingsSignOut() throws Exception {
        signIn("zhangsan", "123456");
        // "pd" is stored first so the test can show that signing out clears it to an empty string.
        SPUtil.putString("pd", "123456");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ListView rows = setting.findViewById(R.id.listLV);
        // Item 0 opens the password change screen. Item 1 signs out: it starts LoginActivity,
        // clears the user and the stored "pd", and finishes the settings screen.
        rows.performItemClick(null, 0, 0);
        assertEquals(ModifyPwdActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        rows.performItemClick(null, 1, 1);
        assertEquals(LoginActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        assertNull(SmartApplication.getInstance().getLoginUser());
        assertEquals("", SPUtil.getString("pd"));
        assertEquals(true, setting.isFinishing());
    }

    /**
     * Fills old, new and repeated new password, then submits, so each case is one complete
     * attempt.
     */
    private void submit(ModifyPwdActivity screen, String old, String fresh, String again) {
        ((EditText) screen.findViewById(R.id.modify_pwd_et_pwd)).setText(old);
        ((EditText) screen.findViewById(R.id.modify_pwd_et_new_pwd)).setText(fresh);
        ((EditText) screen.findViewById(R.id.modify_pwd_et_renew_pwd)).setText(again);
        click(screen.findViewById(R.id.modify_pwd_btn_submit));
    }

    @Test
    public void passwordChangeIsCheckedAndStored() throws Exception {
        signIn("wangwu", "111111");
        SPUtil.putString("acc", "wangwu");
        ModifyPwdActivity screen = Robolectric.buildActivity(ModifyPwdActivity.class).setup().get();
        // The cases show the order of checks, and only the first failing one produces a toast. The
        // order is old empty, new empty, new shorter than six characters ("12345" has five),
        // repeat empty, then repeat different.
        String[][] cases = {{"", "", "", "请输入原密码"}, {"111111", "", "", "请输入新密码"}, {"111111", "12345", "", "请输入6位及以上的密码"},
                {"111111", "123456", "", "请再次输入新密码"}, {"111111", "123456", "654321", "两次输入密码不一致，请重新输入"}};
        for (String[] c : cases) {
            submit(screen, c[0], c[1], c[2]);
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        // A wrong old password is refused by the server, so its toast appears only after the reply
        // and is awaited.
        submit(screen, "000000", "123456", "123456");
        Waits.until(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        submit(screen, "111111", "222222", "222222");
        // A successful change signs out to LoginActivity. Signing in with the new password then
        // shows the server kept it.
        assertEquals(LoginActivity.class.getName(), Waits.nextStarted(screen).getComponent().getClassName());
        assertNull(SmartApplication.getInstance().getLoginUser());
        signIn("wangwu", "222222");
    }

    @Test
    public void contactsAreGroupedAndSearched() throws Exception {
        MainActivity main = signIn("zhangsan", "123456");
        View page = main.getFragments().get(1).getView();
        RecyclerView list = page.findViewById(R.id.recycler_view);
        // The contact list is awaited until it holds 3 items. The header button opens the search
        // box, and an Enter key-up event runs the search, which leaves 1 item for the typed name.
        // A second tap on the header button brings all 3 back.
        Waits.until(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("本机号码 13800000001", text(page, R.id.phone_view));
        click(page.findViewById(R.id.headerRightTV));
        EditText search = page.findViewById(R.id.edit_view);
        search.setText("李");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        Waits.until(() -> list.getAdapter().getItemCount() == 1);
        click(page.findViewById(R.id.headerRightTV));
        Waits.until(() -> list.getAdapter().getItemCount() == 3);
    }

    /**
     * Fixes the list to 1000 by 60 pixels, so only the top rows fit and the first visible position
     * reflects where the list was scrolled.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 60);
    }

    /**
     * commitNow attaches the fragment before returning, so its view exists for the caller.
     */
    private static FragmentActivity host(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    @Test
    public void secondContactsPageJumpsToALetter() throws Exception {
        signIn("zhangsan", "123456");
        ContactFragment contacts = new ContactFragment();
        host(contacts);
        RecyclerView list = contacts.getView().findViewById(R.id.rv_contacts);
        Waits.until(() -> list.getAdapter().getItemCount() == 3);
        WaveSideBar bar = contacts.getView().findViewById(R.id.side_bar);
        // The bar is laid out 40 by 2700 so a touch has a defined letter under it. The touch at y
        // 2250 picks the letter whose first contact is at position 1. The list is laid out again
        // because the scroll only takes effect on layout.
        bar.layout(0, 0, 40, 2700);
        layout(list);
        bar.onTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, 2250, 0));
        layout(list);
        assertEquals(1, ((android.support.v7.widget.LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
    }

    @Test
    public void secondMePageShowsTheUserAndSignsOut() throws Exception {
        signIn("zhangsan", "123456");
        SlmhMyFragment me = new SlmhMyFragment();
        FragmentActivity host = host(me);
        // The second me page shows the position text. Its arrow opens user info with the
        // department, and its header button signs out to LoginActivity.
        assertEquals("景区主管", text(me.getView(), R.id.position_view));
        click(me.getView().findViewById(R.id.arrow_view));
        UserInfoActivity info = start(UserInfoActivity.class, shadowOf(host).getNextStartedActivity());
        assertEquals(true, text(info.getWindow().getDecorView(), R.id.contentTV).contains("部门：管理部"));
        click(me.getView().findViewById(R.id.headerRightTV));
        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertNull(SmartApplication.getInstance().getLoginUser());
    }
}
