package com.Fenletia.Lab.OnlineVideoChat;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps web and local pages in Website348300's WebView, hands other links to another app,
 * and shows dialog 0 when a page fails to load.
 */
final class Website348300ViewClient extends WebViewClient {

    private final Website348300 activity;

    Website348300ViewClient(final Website348300 activity, final byte b) {
        this.activity = activity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        final Uri uri = Uri.parse(url);
        final String scheme = uri.getScheme();
        // These schemes load in the WebView; a URL with no scheme falls through to another app.
        if ("http".equals(scheme) || "https".equals(scheme) || "file".equals(scheme) || "about".equals(scheme)) {
            return false;
        }
        // For example, a mailto: link opens in whichever app handles it.
        ActivityNavigator.launchIntent(activity, new Intent(Intent.ACTION_VIEW, uri));
        return true;
    }

    @Override
    public final void onReceivedError(
            final WebView view, final int errorCode, final String description, final String failingUrl) {
        // showDialog keeps one dialog per id, so repeated errors reuse the same dialog.
        activity.showDialog(0);
    }
}
