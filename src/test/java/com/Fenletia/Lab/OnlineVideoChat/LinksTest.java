/*
 * Exercises the WebViewClient and DownloadListener that the launcher screen installs on its
 * WebView, read back through Robolectric's shadow. JUnit makes a new instance for each test
 * method, so the constructor gives every test a freshly started screen. A URL the app hands to
 * another app is checked as the next ACTION_VIEW intent the activity started.
 */
package com.Fenletia.Lab.OnlineVideoChat;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Links and downloads that go to another app, and pages that fail to load. */
@RunWith(RobolectricTestRunner.class)
public class LinksTest {

    private final Website348298 activity;

    public LinksTest() throws Exception {
        // The cast assumes the launcher activity is Website348298; any other launcher makes each
        // test fail with ClassCastException.
        activity = (Website348298) LauncherStartTest.startApp();
    }

    private void assertViewStarted(final String url) {
        // getNextStartedActivity removes the intent it returns, so successive calls see starts in
        // order; a null here throws before the asserts.
        final Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(url, started.getDataString());
    }

    @Test
    public void onlyWebAndLocalLinksStayInTheWebView() {
        final WebViewClient client = shadowOf(activity.webView).getWebViewClient();
        for (final String url : new String[] {"http://a.test/", "https://a.test/", "file:///android_asset/x.html", "about:blank"}) {
            assertFalse(url, client.shouldOverrideUrlLoading(activity.webView, url));
        }
        // None of the four web or local schemes may start anything.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // mailto is not among the kept schemes, so the client returns true and starts a view
        // intent instead.
        assertTrue(client.shouldOverrideUrlLoading(activity.webView, "mailto:someone@a.test"));
        assertViewStarted("mailto:someone@a.test");
    }

    @Test
    public void downloadGoesToAnotherApp() {
        shadowOf(activity.webView).getDownloadListener()
                .onDownloadStart("https://a.test/file.zip", "agent", "attachment", "application/zip", 10L);
        assertViewStarted("https://a.test/file.zip");
    }

    @Test
    public void failedPageShowsTheErrorDialog() {
        shadowOf(activity.webView).getWebViewClient()
                .onReceivedError(activity.webView, WebViewClient.ERROR_HOST_LOOKUP, "lookup failed", "https://a.test/");
        final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.page_load_error), shadowOf(dialog).getMessage());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs queued main-looper work so the dismiss posted by the button click has happened
        // before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
