/*
 * Shows a Message from the msg extra in the shared text layout, with its info type as the header
 * title.
 */
package com.dravevel.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.dravevel.entity.Message;
import com.dravevel.smartscenicmanager.R;
import com.dravevel.util.EmptyUtils;

/** One message: title, sender, time and content. */
public class NotifyDetailActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_header_text);
        super.onCreate(savedInstanceState);
        // The msg extra is a precondition. The text is the title, then the sender (passed through
        // EmptyUtils.BackNotNullStr) and time, a blank line and the content.
        Message message = getIntent().getParcelableExtra("msg");
        setHeader(message.getInfoType());
        ((TextView) findViewById(R.id.contentTV)).setText(message.getTitle() + "\n"
                + EmptyUtils.BackNotNullStr(message.getSender()) + "  " + message.getDataTime() + "\n\n" + message.getContent());
    }
}
