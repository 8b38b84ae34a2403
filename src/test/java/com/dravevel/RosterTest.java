/*
 * Tests the sign-in list, the people chooser and the duty roster against the local server. The
 * first test stacks filters on one screen (status, department, name search, chosen people) and its
 * later checks rely on the state left by earlier steps, so their order matters. pickPopup finds
 * the newest window the screen added and clicks a row of the first ListView inside it. rows
 * returns -1 until an adapter exists, so waits for a count keep polling instead of failing.
 */
package com.dravevel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dravevel.activity.ChooseSignInMemberNewActivity;
import com.dravevel.activity.DutyActivity;
import com.dravevel.activity.EmployeeDutyActivity;
import com.dravevel.activity.EmployeeSigninActivity;
import com.dravevel.activity.QHLeaderSigninListActivity;
import com.dravevel.entity.LeaderSignInCount;
import com.dravevel.entity.SignMember;
import com.dravevel.smartscenicmanager.R;
import com.dravevel.view.PickTimeView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RosterTest extends ServerTest {

    /**
     * Reads a TextView's text as a String; any other view type fails with ClassCastException.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * -1 without an adapter never equals an expected row count, so Waits.until goes on polling.
     */
    private static int rows(Activity screen, int list) {
        ListView view = screen.findViewById(list);
        return view.getAdapter() == null ? -1 : view.getAdapter().getCount();
    }

    /**
     * Reads the root views added through the activity's WindowManager from Robolectric's shadow,
     * in the order they were added; a popup shows up here as an extra root view.
     */
    private static List<View> windows(Activity screen) {
        return ((ShadowWindowManagerImpl) Shadow.extract(screen.getWindowManager())).getViews();
    }

    /** Picks a row of the popup list that the screen shows last. */
    private static void pickPopup(Activity screen, int position) throws Exception {
        // The last window is the popup only once it differs from the activity's own decor view;
        // null until then keeps the wait polling.
        View popup = Waits.until(() -> {
            List<View> windows = windows(screen);
            View last = windows.get(windows.size() - 1);
            return last == screen.getWindow().getDecorView() ? null : last;
        });
        // performItemClick is given a null view and uses the position as the item id.
        ListView list = (ListView) find(popup);
        list.performItemClick(null, position, position);
    }

    /**
     * Returns the view itself when it is a ListView, or else the first ListView met in child order
     * while searching depth-first, or null when there is none.
     */
    private static View find(View view) {
        if (view instanceof ListView) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void signInListFiltersByStatusDepartmentNameAndPeople() throws Exception {
        signIn("zhangsan", "123456");
        QHLeaderSigninListActivity list = Robolectric.buildActivity(QHLeaderSigninListActivity.class).setup().get();
        Waits.until(() -> rows(list, R.id.signinLV) == 2);
        assertEquals("签到总人数：2人", text(list, R.id.tv_sign_total));

        // Status position 1 narrows the list to one person and changes the wording of the total
        // label; position 0 brings back both rows.
        click(list.findViewById(R.id.tv_sign_status));
        pickPopup(list, 1);
        Waits.until(() -> "未签到总人数：1人".equals(text(list, R.id.tv_sign_total)));
        click(list.findViewById(R.id.tv_sign_status));
        pickPopup(list, 0);
        Waits.until(() -> rows(list, R.id.signinLV) == 2);

        // Department position 3 is expected to hold a single member, and the label takes that
        // department's name.
        click(list.findViewById(R.id.tv_department));
        pickPopup(list, 3);
        Waits.until(() -> rows(list, R.id.signinLV) == 1);
        assertEquals("保安部", text(list, R.id.tv_department));
        click(list.findViewById(R.id.tv_department));
        pickPopup(list, 0);
        Waits.until(() -> rows(list, R.id.signinLV) == 2);

        // Typing shows the clear icon at once, while the search itself is triggered by dispatching
        // an Enter key-up.
        EditText search = list.findViewById(R.id.searchET);
        search.setText("张");
        assertEquals(View.VISIBLE, list.findViewById(R.id.iv_search_close).getVisibility());
        search.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_ENTER));
        Waits.until(() -> rows(list, R.id.signinLV) == 1);
        // The clear icon removes the search and restores both rows.
        click(list.findViewById(R.id.iv_search_close));
        Waits.until(() -> rows(list, R.id.signinLV) == 2);

        // The chooser's result carries SignMember objects under signMembers, with only the id 1003
        // set; the list narrows to that person and headContainerLL shows one avatar.
        click(list.findViewById(R.id.ll_sign_range));
        Intent choose = shadowOf(list).getNextStartedActivity();
        assertEquals(ChooseSignInMemberNewActivity.class.getName(), choose.getComponent().getClassName());
        ArrayList<SignMember> chosen = new ArrayList<>();
        SignMember wangwu = new SignMember();
        wangwu.setId(1003);
        chosen.add(wangwu);
        shadowOf(list).receiveResult(choose, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("signMembers", chosen));
        Waits.until(() -> rows(list, R.id.signinLV) == 1);
        assertEquals(1, ((ViewGroup) list.findViewById(R.id.headContainerLL)).getChildCount());

        ((ListView) list.findViewById(R.id.signinLV)).performItemClick(null, 0, 0);
        // The row click puts a LeaderSignInCount under ls whose person id must match the chosen
        // member; the same intent then opens the detail screen.
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals("1003", ((LeaderSignInCount) detail.getSerializableExtra("ls")).getPersonId());
        EmployeeSigninActivity signins = start(EmployeeSigninActivity.class, detail);
        Waits.until(() -> rows(signins, R.id.listLV) == 1);
        assertEquals("签到详情", text(signins, R.id.headerTitleTV));

        // a cancelled picker keeps the chosen people for later searches
        click(list.findViewById(R.id.ll_sign_range));
        // Worked case: the name search alone gave 1 row and person 1003 alone gave 1 row, but both
        // together give 0, which proves the cancelled picker left 1003 chosen.
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        search.setText("张");
        search.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_ENTER));
        Waits.until(() -> rows(list, R.id.signinLV) == 0);
        // choosing nobody clears the avatars and lists everyone again
        click(list.findViewById(R.id.ll_sign_range));
        // The list comes back to 1 row, not 2, because the earlier search text is still set.
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("signMembers", new ArrayList<SignMember>()));
        Waits.until(() -> rows(list, R.id.signinLV) == 1);
        assertEquals(0, ((ViewGroup) list.findViewById(R.id.headContainerLL)).getChildCount());
    }

    /**
     * The PersionId extra 1002 preselects that person, seen as row 1 being checked; after row 2 is
     * checked, headerRightTV returns both, and the second returned member must be id 1003.
     */
    @Test
    public void peopleChooserReturnsTheCheckedPeople() throws Exception {
        signIn("zhangsan", "123456");
        Intent intent = new Intent().putExtra("PersionId", "1002");
        ChooseSignInMemberNewActivity chooser = start(ChooseSignInMemberNewActivity.class,
                intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), ChooseSignInMemberNewActivity.class));
        ListView people = chooser.findViewById(R.id.listLV);
        Waits.until(() -> people.getAdapter() != null && people.getAdapter().getCount() == 3);
        assertTrue(people.isItemChecked(1));
        people.setItemChecked(2, true);
        chooser.findViewById(R.id.headerRightTV).performClick();
        ArrayList<SignMember> members = shadowOf(chooser).getResultIntent().getParcelableArrayListExtra("signMembers");
        assertEquals(2, members.size());
        assertEquals(1003, members.get(1).getId());
    }

    /**
     * Choosing a position before a department only toasts; choosing department position 3 reloads
     * both the member list and the position list.
     */
    @Test
    public void dutyRostersByDepartmentAndPosition() throws Exception {
        signIn("zhangsan", "123456");
        EmployeeDutyActivity duty = Robolectric.buildActivity(EmployeeDutyActivity.class).setup().get();
        Waits.until(() -> rows(duty, R.id.departmentMemberLV) == 3);
        click(duty.findViewById(R.id.positionTV));
        assertEquals("请先选择部门", ShadowToast.getTextOfLatestToast());
        click(duty.findViewById(R.id.departmentTV));
        Waits.until(() -> rows(duty, R.id.departmentLV) == 4);
        ((ListView) duty.findViewById(R.id.departmentLV)).performItemClick(null, 3, 3);
        Waits.until(() -> rows(duty, R.id.departmentMemberLV) == 1);
        Waits.until(() -> rows(duty, R.id.positionLV) == 2);
        click(duty.findViewById(R.id.positionTV));
        assertEquals(View.VISIBLE, duty.findViewById(R.id.positionLV).getVisibility());
        ((ListView) duty.findViewById(R.id.positionLV)).performItemClick(null, 1, 1);
        assertEquals("保安队长", text(duty, R.id.positionTV));

        // headerRightIV2 opens the calendar; updateDate takes a zero-based month, so 0 is the
        // first month, as the toast text shows, and okTV hides the calendar again.
        click(duty.findViewById(R.id.headerRightIV2));
        assertEquals(View.VISIBLE, duty.findViewById(R.id.calendarLL).getVisibility());
        PickTimeView picker = duty.findViewById(R.id.pickDatePV);
        ((android.widget.DatePicker) picker.getChildAt(0)).updateDate(2026, 0, 5);
        click(duty.findViewById(R.id.okTV));
        assertEquals("2026年01月05日", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, duty.findViewById(R.id.calendarLL).getVisibility());

        ((ListView) duty.findViewById(R.id.dropDownLV)).performItemClick(null, 1, 1);
        Intent mine = shadowOf(duty).getNextStartedActivity();
        DutyActivity myDuty = start(DutyActivity.class, mine);
        Waits.until(() -> rows(myDuty, R.id.listLV) == 1);
        myDuty.findViewById(R.id.headerRightTV).performClick();
        assertEquals(EmployeeDutyActivity.class.getName(), shadowOf(myDuty).getNextStartedActivity().getComponent().getClassName());
    }
}
