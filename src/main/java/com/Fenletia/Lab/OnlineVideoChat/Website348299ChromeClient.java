package com.Fenletia.Lab.OnlineVideoChat;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the refresh progress on Website348299's menu while a page loads.
 */
final class Website348299ChromeClient extends WebChromeClient {

    private final Website348299 activity;

    /**
     * The byte only selects this constructor; its value is never used.
     */
    Website348299ChromeClient(final Website348299 activity, final byte b) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(final WebView view, final int newProgress) {
        // progressOnMenu lets onCreateOptionsMenu show the progress when the menu comes later.
        activity.progressOnMenu = (newProgress < 100);
        // Only 100 counts as loaded; 10 or 60 shows the spinner, even after an earlier page
        // finished.
        if (activity.progressOnMenu) {
            activity.showRefreshProgress();
        } else {
            activity.hideRefreshProgress();
        }
    }
}
