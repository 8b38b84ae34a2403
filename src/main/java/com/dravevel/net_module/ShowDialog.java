package com.dravevel.net_module;

import android.app.AlertDialog;
import android.content.Context;

public class ShowDialog {

    /** A waiting dialog with the message that the user can't dismiss. */
    public static AlertDialog.Builder getDialog(Context context, String message) {
        return new AlertDialog.Builder(context).setMessage(message).setCancelable(false);
    }
}
