/*
 * Gives other tests a way to start the app's first screen and find its action bar menu, and checks
 * what that screen shows. startApp asks the package manager for the manifest's launcher activity
 * and runs it through Robolectric's setup, which leaves it created, started, resumed and visible.
 * actionBarMenu searches the decor view for the menu the window put into the action bar. The test
 * reads the bar title, the last loaded URL and the menu titles, prints them, and compares them
 * with fixed values.
 */
package com.Fenletia.Lab.OnlineVideoChat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ActionMenuView;

import com.actionbarsherlock.app.SherlockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start: the launcher activity that the manifest names, started as a launcher starts it.
 * Prints what the screen shows and checks it.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherStartTest {

    /** Starts the manifest's MAIN/LAUNCHER activity, resolved through the package manager. */
    static Activity startApp() throws ClassNotFoundException {
        final Context context = RuntimeEnvironment.getApplication();
        // setPackage limits the lookup to this app's own activities.
        final Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // resolveActivity returns null when nothing matches, so a manifest without a launcher
        // entry fails here with a NullPointerException.
        final ActivityInfo info = context.getPackageManager().resolveActivity(launch, 0).activityInfo;
        // Naming the class explicitly makes the intent point at the resolved component; NEW_TASK
        // matches how a launcher starts an app.
        launch.setClassName(info.packageName, info.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // setup runs create, start, postCreate, resume and visible in that order, so the window
        // and its action bar menu exist before the activity is returned.
        return Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), launch)
                .setup().get();
    }

    /** The options menu that the window built into the action bar. */
    static Menu actionBarMenu(final View view) {
        // Depth-first search: the first ActionMenuView found wins, and null means no subtree holds
        // one.
        if (view instanceof ActionMenuView) {
            return ((ActionMenuView) view).getMenu();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                final Menu menu = actionBarMenu(((ViewGroup) view).getChildAt(i));
                if (menu != null) {
                    return menu;
                }
            }
        }
        return null;
    }

    @Test
    public void startShowsTheLauncherScreen() throws Exception {
        final Activity activity = startApp();
        final String title = ((SherlockActivity) activity).getSupportActionBar().getTitle().toString();
        // Robolectric's shadow records the URL of the last loadUrl call on this WebView.
        final String url = shadowOf((WebView) activity.findViewById(R.id.webView1)).getLastLoadedUrl();
        final Menu menu = actionBarMenu(activity.getWindow().getDecorView());
        final List<String> items = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            items.add(menu.getItem(i).getTitle().toString());
        }
        System.out.println("Title: " + title);
        System.out.println("Page:  " + url);
        System.out.println("Menu:  " + items);

        assertEquals("Online Video Chat", title);
        assertEquals("file:///android_asset/Website348298/index.html", url);
        // Refresh comes first, then the four items of the common menu in their order.
        assertEquals(Arrays.asList("Refresh", "Online Video Chat", "Page 2", "Page 3", "Page 4"), items);
    }
}
