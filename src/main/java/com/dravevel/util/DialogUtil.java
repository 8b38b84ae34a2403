/*
 * Shows a confirm dialog whose two buttons report the user's choice to a callback.
 */
package com.dravevel.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class DialogUtil {

    public interface CallBack {
        void dialogCallBack(boolean isOk);
    }

    /**
     * callBack must not be null. It is called with true for the confirm button and with false for
     * the cancel button, while dismissing the dialog with the back button calls neither.
     */
    public static void showDialog(Context context, String title, String message, final CallBack callBack) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callBack.dialogCallBack(true);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callBack.dialogCallBack(false);
                    }
                }).show();
    }
}
