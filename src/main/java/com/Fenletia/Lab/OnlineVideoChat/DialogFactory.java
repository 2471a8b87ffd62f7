package com.Fenletia.Lab.OnlineVideoChat;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/**
 * Builds the dialog that a screen shows when its page fails to load.
 */
final class DialogFactory {

    static Dialog create(final Activity activity) {
        // The OK button has a null listener, but a tap still dismisses the dialog.
        return new AlertDialog.Builder(activity)
                .setMessage(R.string.page_load_error)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
