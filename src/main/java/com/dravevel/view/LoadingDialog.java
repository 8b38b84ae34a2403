/*
 * Keeps at most one loading dialog open across the app.
 */
package com.dravevel.view;

import android.app.Activity;
import android.app.ProgressDialog;

/** The one loading dialog shown while a screen waits for the server. */
public class LoadingDialog {
    private static ProgressDialog dialog;

    public static ProgressDialog showDialogForLoading(Activity activity) {
        // Dismisses any earlier dialog first, so the new screen's dialog replaces it.
        cancelDialogForLoading();
        dialog = new ProgressDialog(activity);
        dialog.setMessage("加载中...");
        dialog.show();
        return dialog;
    }

    public static void cancelDialogForLoading() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // Cleared even when the dialog is not showing, so a later cancel does nothing.
            dialog = null;
        }
    }
}
