package com.Fenletia.Lab.OnlineVideoChat;

import android.app.Activity;
import android.content.Intent;

/**
 * An intent to start and the activity that asks for it.
 */
final class LaunchRequest {

    final Activity sourceActivity;
    final Intent intent;

    /**
     * Both fields are final, so a request cannot be changed once built.
     */
    LaunchRequest(final Activity sourceActivity, final Intent intent) {
        this.sourceActivity = sourceActivity;
        this.intent = intent;
    }
}
