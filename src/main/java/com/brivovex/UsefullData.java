/*
 * Holds one ProgressDialog per context. Each show replaces the held reference, so only the dialog
 * from the latest call can be dismissed.
 */
package com.brivovex;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Shows and hides one progress dialog for a screen.
 */
public class UsefullData {
    private final Context context;
    private ProgressDialog progressDialog;

    public UsefullData(Context context) {
        this.context = context;
    }

    public void showProgress(String title, String message) {
        // Indeterminate and not cancelable, so Back does not close it.
        progressDialog = ProgressDialog.show(context, title, message, true, false);
    }

    public void dismissProgress() {
        // Does nothing if no dialog was ever shown or it is already closed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
