/*
 * Checks the message tab: the message, unread, read and notice counts, and the list fragment it
 * shows. It also checks that tapping a message marks it read and opens the detail, plus search,
 * mark-all-read behind a confirmation, and the read view keeping the unread badge. Counts load
 * from the server asynchronously, so waitText and listPage poll with Waits.until. The tab badge is
 * read through the same view path the main screen test uses.
 */
package com.dravevel;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dravevel.activity.MainActivity;
import com.dravevel.activity.NotifyDetailActivity;
import com.dravevel.entity.Message;
import com.dravevel.fragment.MessageListFragment;
import com.dravevel.smartscenicmanager.R;

import org.junit.Test;

import java.util.ArrayList;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MessageTest extends ServerTest {

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static void waitText(final View page, final int id, final String expected) throws Exception {
        Waits.until(() -> expected.equals(text(page, id)));
    }

    /**
     * Waits for a MessageListFragment among the main activity's fragments that already has a view,
     * and returns the first one found.
     */
    private static MessageListFragment listPage(MainActivity main) throws Exception {
        return (MessageListFragment) Waits.until(() -> main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MessageListFragment && f.getView() != null).findFirst().orElse(null));
    }

    @Test
    public void messagesLoadAndATapMarksReadAndOpensTheDetail() throws Exception {
        MainActivity main = signIn("zhangsan", "123456");
        // Tab 2 is selected first so the message page is the one shown.
        main.setCurrentTab(2);
        View page = main.getFragments().get(2).getView();
        // The user starts with 2 messages, one unread and one read, and 2 notices.
        waitText(page, R.id.tv_message_count, "2");
        assertEquals("1", text(page, R.id.tv_unread_count));
        assertEquals("1", text(page, R.id.tv_read_count));
        assertEquals("2", text(page, R.id.tv_notice_count));

        ListView messageLV = listPage(main).getView().findViewById(R.id.messageLV);
        // The first row is built through the adapter and clicked directly. This opens
        // NotifyDetailActivity with the message as the parcelable "msg" extra.
        messageLV.getAdapter().getView(0, null, messageLV).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(NotifyDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("节假日值班安排", ((Message) detail.getParcelableExtra("msg")).getTitle());
        // the page's own reload, sent after the mark, shows the message read
        waitText(page, R.id.tv_unread_count, "0");
        assertEquals("2", text(page, R.id.tv_read_count));
        // Reading one message lowers the tab badge from 3 to 2.
        assertEquals("2", badge(main).getText().toString());
        // the unread view no longer lists it
        assertEquals(0, ((ListView) listPage(main).getView().findViewById(R.id.messageLV)).getAdapter().getCount());
        // a list handed to a page shows at once, and waits for a page that has no view yet
        ArrayList<Message> handed = new ArrayList<>();
        handed.add(detail.getParcelableExtra("msg"));
        listPage(main).setMsg(handed);
        assertEquals(1, ((ListView) listPage(main).getView().findViewById(R.id.messageLV)).getAdapter().getCount());
        new MessageListFragment().setMsg(handed);
    }

    private static TextView badge(MainActivity main) {
        return (TextView) ((ViewGroup) ((ViewGroup) main.findViewById(R.id.tabLL)).getChildAt(2)).getChildAt(1);
    }

    @Test
    public void searchNoticesAndMarkAllRead() throws Exception {
        MainActivity main = signIn("zhangsan", "123456");
        View page = main.getFragments().get(2).getView();
        waitText(page, R.id.tv_message_count, "2");

        // The search icon opens the search box. Searching the typed word leaves 1 message and no
        // notices, and cancel brings the full count back.
        page.findViewById(R.id.img_search2).performClick();
        ((EditText) page.findViewById(R.id.searchET)).setText("安全");
        click(page.findViewById(R.id.tv_search));
        waitText(page, R.id.tv_message_count, "1");
        assertEquals("0", text(page, R.id.tv_notice_count));
        page.findViewById(R.id.contact_cancel).performClick();
        waitText(page, R.id.tv_message_count, "2");

        // The notice view starts with 2 unread. Read-all first asks in an AlertDialog, and only
        // its positive button marks everything read.
        click(page.findViewById(R.id.ll_notice));
        waitText(page, R.id.tv_unread_count, "2");
        click(page.findViewById(R.id.ll_notice_read_all));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitText(page, R.id.tv_unread_count, "0");
        assertEquals("2", text(page, R.id.tv_read_count));
    }

    @Test
    public void readViewKeepsTheUnreadBadges() throws Exception {
        MainActivity main = signIn("zhangsan", "123456");
        main.setCurrentTab(2);
        View page = main.getFragments().get(2).getView();
        waitText(page, R.id.tv_message_count, "2");
        // The read view lists the single read message, while the tab badge keeps showing 3 unread
        // and stays visible.
        click(page.findViewById(R.id.ll_notice_read));
        // the read view lists the one read message; the unread counts stay
        Waits.until(() -> ((ListView) listPage(main).getView().findViewById(R.id.messageLV)).getAdapter().getCount() == 1);
        assertEquals("3", badge(main).getText().toString());
        assertEquals(View.VISIBLE, badge(main).getVisibility());
    }
}
