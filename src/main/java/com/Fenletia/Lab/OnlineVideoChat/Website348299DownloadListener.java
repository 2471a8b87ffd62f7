/*
 * Listener that turns a download started by the WebView's page into an ACTION_VIEW intent for the
 * download URL and passes it, with the owning screen, to ActivityNavigator.launchIntent. The user
 * agent, disposition, MIME type and length are ignored.
 */
package com.Fenletia.Lab.OnlineVideoChat;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download that Website348299's page starts to another app.
 */
final class Website348299DownloadListener implements DownloadListener {

    private final Website348299 activity;

    Website348299DownloadListener(final Website348299 activity) {
        this.activity = activity;
    }

    @Override
    public final void onDownloadStart(final String url, final String userAgent,
            final String contentDisposition, final String mimetype, final long contentLength) {
        // Uri.parse does not validate, so the URL goes into the intent as given.
        ActivityNavigator.launchIntent(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
