package com.Fenletia.Lab.OnlineVideoChat;

import android.app.Activity;

/**
 * Called at the end of each screen's onCreate.
 */
final class ActivityHooks {

    /**
     * Empty, so calling it has no effect on the screen being created.
     */
    static void afterCreate(final Activity activity) {}
}
