/*
 * Helpers that build dialogs without showing them; the caller must call show() on the result. One
 * builds an alert whose single OK button closes it. The other builds a spinner progress dialog
 * with a message.
 */
package com.braretia.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.braretia.R;

public class DialogUtils {
    public static AlertDialog buildGenericDismissDialog(Context context, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder = builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(context.getResources().getString(R.string.dialog_action_ok), (DialogInterface dialog, int which) -> dialog.dismiss())
                .setCancelable(false);

        return builder.create();
    }

    public static ProgressDialog createProgressDialog(Context context, String message) {
        ProgressDialog progress = new ProgressDialog(context);
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setMessage(message);
        // This blocks only outside touches; setCancelable is not called, so the back key can still
        // cancel the progress dialog.
        progress.setCanceledOnTouchOutside(false);

        return progress;
    }
}
