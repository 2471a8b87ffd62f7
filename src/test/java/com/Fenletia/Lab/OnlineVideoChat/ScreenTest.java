/*
 * Checks what one screen, Website348298, does when built directly through Robolectric instead of
 * through the launcher. pageFor starts a screen with a given page extra and returns the URL its
 * WebView loaded; pressBack sends a full down and up pair for Back. The tests cover choosing the
 * page from the extra, keeping the page across recreation, saving the window's view state, walking
 * back through page history, applying the action bar's display options and colour, and the content
 * slot holding only the WebView.
 */
package com.Fenletia.Lab.OnlineVideoChat;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What every screen does on its own: its page, Back, its action bar and its content slot. */
@RunWith(RobolectricTestRunner.class)
public class ScreenTest {

    /**
     * Must equal the extra name the screen reads; with a different name the extra would be ignored
     * and the default page loaded.
     */
    private static final String PAGE_EXTRA = "com.Fenletia.Lab.OnlineVideoChat.NAVIGATION_PAGE";

    private static String pageFor(final String extra) {
        // setup runs the full lifecycle, so the WebView has loaded its first page by the time the
        // URL is read.
        final Intent intent = new Intent().putExtra(PAGE_EXTRA, extra);
        return shadowOf(Robolectric.buildActivity(Website348298.class, intent).setup().get().webView)
                .getLastLoadedUrl();
    }

    private static void pressBack(final Website348298 activity) {
        // Both events are sent because the framework acts on Back at the up event that follows a
        // tracked down event.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void pageComesFromTheExtraElseFromTheContentString() {
        assertEquals("file:///android_asset/Website348298/about.html", pageFor("/about.html"));
        // An empty extra falls back to index.html, the same page the launcher start loads.
        assertEquals("file:///android_asset/Website348298/index.html", pageFor(""));
    }

    @Test
    public void recreateRestoresTheSavedPage() {
        final ActivityController<Website348298> controller =
                Robolectric.buildActivity(Website348298.class).setup();
        // Puts b.html into the shadow's history, so getUrl reports it when state is saved.
        shadowOf(controller.get().webView).pushEntryToHistory("file:///android_asset/Website348298/b.html");
        // recreate saves state, destroys the activity and builds a new one from the saved bundle.
        controller.recreate();
        assertEquals("file:///android_asset/Website348298/b.html", controller.get().webView.getUrl());
    }

    @Test
    public void savedStateKeepsTheWindowsViewsBesideThePage() {
        final Bundle state = new Bundle();
        Robolectric.buildActivity(Website348298.class).setup().saveInstanceState(state);
        // The window stores its view hierarchy under this key, so its presence shows the
        // framework's own state is still saved alongside the page.
        assertTrue(state.containsKey("android:viewHierarchyState"));
    }

    @Test
    public void backWalksThePageHistoryThenLeaves() {
        final Website348298 activity = Robolectric.buildActivity(Website348298.class).setup().get();
        final ShadowWebView webView = shadowOf(activity.webView);
        webView.pushEntryToHistory("file:///android_asset/Website348298/a.html");
        webView.pushEntryToHistory("file:///android_asset/Website348298/b.html");
        pressBack(activity);
        // With two history entries, the first Back steps back once inside the WebView and the
        // activity stays open.
        assertEquals(1, webView.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        // After one step back no earlier entry is left, so this Back finishes the activity.
        pressBack(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void actionBarTakesTheAppStyleOnCreateAndAgainOnStart() {
        // Only create has run, so the first checks see what onCreate applied before onStart.
        final ActivityController<Website348298> controller = Robolectric.buildActivity(Website348298.class).create();
        final Website348298 activity = controller.get();
        final int colour = activity.getResources().getColor(R.color.action_bar_background);
        final Object barContainer = activity.getWindow().getDecorView().findViewById(
                Resources.getSystem().getIdentifier("action_bar_container", "id", "android"));
        assertEquals(activity.getResources().getInteger(R.integer.classic),
                activity.getSupportActionBar().getDisplayOptions());
        // The background is read from the container's private mBackground field through
        // reflection.
        assertEquals(colour, ((ColorDrawable) ReflectionHelpers.getField(barContainer, "mBackground")).getColor());

        // Overwriting the colour with 0 makes the next check show that start applies the app
        // colour again.
        activity.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(0));
        controller.start();
        assertEquals(colour, ((ColorDrawable) ReflectionHelpers.getField(barContainer, "mBackground")).getColor());
    }

    @Test
    public void contentSlotHoldsOnlyThePageWithoutAPanelService() {
        final Website348298 activity = Robolectric.buildActivity(Website348298.class).setup().get();
        final ViewGroup slot = (ViewGroup) activity.findViewById(R.id.contentLayout);
        // With no panel service nothing is added beside the page, so the slot holds exactly one
        // child, the WebView itself.
        assertEquals(1, slot.getChildCount());
        assertSame(activity.webView, slot.getChildAt(0));
    }
}
