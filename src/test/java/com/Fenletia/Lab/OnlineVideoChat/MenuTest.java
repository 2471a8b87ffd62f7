/*
 * Checks the screens' options menu. The ReloadCountingWebView shadow, installed for the whole
 * class through @Config, counts WebView.reload calls. Runner is a plain class that records which
 * activity called its runIntent, so ActivityNavigator.launchActivity can be given a class name
 * that is not an activity. The helpers find the action bar menu through
 * LauncherStartTest.actionBarMenu and read the Refresh item's action view: a ProgressBar while a
 * page loads, and null once loading has finished.
 */
package com.Fenletia.Lab.OnlineVideoChat;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The options menu: Refresh with its progress, and moving between the screens. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MenuTest.ReloadCountingWebView.class)
public class MenuTest {

    /** Counts reloads, which Robolectric's WebView does not record. */
    @Implements(WebView.class)
    public static class ReloadCountingWebView extends ShadowWebView {
        /**
         * Starts at zero for each WebView this shadow is attached to.
         */
        int reloads;

        @Implementation
        protected void reload() { reloads++; }
    }

    /** Not an Activity: launchActivity calls its runIntent methods. */
    public static class Runner {
        /**
         * Static, so a value written in one test stays visible to later tests run in the same
         * class loader.
         */
        static Activity ranFrom;

        public void runIntent(final Activity activity) { ranFrom = activity; }
    }

    private static Menu menu(final Activity activity) {
        return LauncherStartTest.actionBarMenu(activity.getWindow().getDecorView());
    }

    private static Object refreshActionView(final Activity activity) {
        return menu(activity).findItem(R.id.refresh).getActionView();
    }

    @Test
    public void refreshReloadsThePage() throws Exception {
        final Website348298 activity = (Website348298) LauncherStartTest.startApp();
        // Refresh must reload the page and start no other activity.
        shadowOf(activity).clickMenuItem(R.id.refresh);
        assertEquals(1, ((ReloadCountingWebView) Shadow.extract(activity.webView)).reloads);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void refreshShowsProgressWhileAPageLoads() {
        // create alone runs onCreate, so the progress at 10 arrives before any menu exists, and
        // the progressOnMenu flag is all that carries it forward.
        final ActivityController<Website348298> controller = Robolectric.buildActivity(Website348298.class).create();
        final WebChromeClient chrome = shadowOf(controller.get().webView).getWebChromeClient();
        chrome.onProgressChanged(controller.get().webView, 10);
        // Finishing the lifecycle builds the menu, whose Refresh item has to pick up the stored
        // progress.
        controller.start().postCreate(null).resume().visible();
        assertTrue(refreshActionView(controller.get()) instanceof ProgressBar);
        // 100 is the first value that is not below 100, so the progress view is removed.
        chrome.onProgressChanged(controller.get().webView, 100);
        assertNull(refreshActionView(controller.get()));
        // 60, like any value under 100, brings the progress view back.
        chrome.onProgressChanged(controller.get().webView, 60);
        assertTrue(refreshActionView(controller.get()) instanceof ProgressBar);
    }

    @Test
    public void commonMenuStartsAnotherScreen() throws Exception {
        final Activity activity = LauncherStartTest.startApp();
        // The window's own path: clickMenuItem would hand over an item outside the common group.
        menu(activity).performIdentifierAction(R.id.Website348300, 0);
        // handleMenuItem passes the item's resource entry name, Website348300, to launchActivity,
        // and the started intent must name that class.
        final Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Website348300.class.getName(), started.getComponent().getClassName());
        // Masking leaves only the CLEAR_TOP bit, so other flags on the intent do not affect the
        // comparison.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Test
    public void launchActivityRunsOtherClassesAndIgnoresUnknownOnes() throws Exception {
        final Activity activity = LauncherStartTest.startApp();
        // The name is resolved within the app's package, and the nested class is reached by its
        // binary name with a dollar sign.
        ActivityNavigator.launchActivity(activity, "MenuTest$Runner", "Runner");
        assertSame(activity, Runner.ranFrom);
        // An unknown name must start nothing and must not throw.
        ActivityNavigator.launchActivity(activity, "NoSuchScreen", "None");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
