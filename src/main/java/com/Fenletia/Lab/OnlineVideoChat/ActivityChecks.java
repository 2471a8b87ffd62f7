package com.Fenletia.Lab.OnlineVideoChat;

import android.app.Activity;

/**
 * Checks on the state of an activity.
 */
final class ActivityChecks {

    /**
     * True while the activity is not finishing.
     */
    static boolean isActive(final Activity activity) {
        // Paused or stopped activities still count as active; only a finishing one does not.
        return !activity.isFinishing();
    }
}
