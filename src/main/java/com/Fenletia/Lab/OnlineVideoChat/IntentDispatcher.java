package com.Fenletia.Lab.OnlineVideoChat;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Starts launch requests and drives the app's panel through the screens' lifecycle.
 * <br>No panel service is in this app, so its panel is a DisabledSlidePanel.
 */
final class IntentDispatcher {

    /**
     * Static, so every screen shares this one panel.
     */
    private static final SlidePanel panel = new DisabledSlidePanel();

    static void prepare() {}

    static void dispatch(final Activity activity, final LaunchRequest request) {
        // The request's sourceActivity is not used; the given activity starts the intent.
        activity.startActivity(request.intent);
    }

    static void setupContent(
            final Activity activity, final ViewGroup container, final SlideDirection direction) {
        // The result of show is stored on the panel itself.
        panel.shown = panel.show(activity, container, direction);
    }

    /**
     * Start prepares, stop hides and destroy detaches the panel; resume, pause and Back leave it
     * alone.
     */
    static void handleStart(final Activity activity) { panel.onPrepare(activity); }

    static void handleResume(final Activity activity) {}

    static void handlePause(final Activity activity) {}

    static void handleStop(final Activity activity) { panel.onHide(activity); }

    static void handleBackPressed(final Activity activity) {}

    static void handleDestroy(final Activity activity) { panel.onDetach(activity); }
}
