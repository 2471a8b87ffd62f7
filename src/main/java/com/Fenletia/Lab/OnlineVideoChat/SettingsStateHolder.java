package com.Fenletia.Lab.OnlineVideoChat;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

/**
 * The action bar's settings and the menu that all screens share.
 */
final class SettingsStateHolder {

    static void configureActionBar(final ActionBar bar, final boolean homeAsUp, final int displayOptions) {
        // setDisplayOptions replaces every flag, home-as-up included, so it must run first or it
        // would undo the next line.
        bar.setDisplayOptions(displayOptions);
        bar.setDisplayHomeAsUpEnabled(homeAsUp);
    }

    /**
     * The app's action bar background, a colour resource id.
     */
    static int getActionBarStyle(final Activity activity) {
        // The activity is not consulted, so every screen gets the same colour.
        return R.color.action_bar_background;
    }

    static void applyActionBarStyle(final Activity activity, final ActionBar bar, final int style) {
        // The activity is not consulted; only the bar and the colour id matter.
        refreshActionBarStyle(bar, style);
    }

    static void refreshActionBarStyle(final ActionBar bar, final int style) {
        // A screen without an action bar is skipped instead of failing.
        if (bar != null) {
            // getColor takes a colour resource id, such as the one getActionBarStyle returns.
            bar.setBackgroundDrawable(new ColorDrawable(bar.getThemedContext().getResources().getColor(style)));
        }
    }

    static void inflateCommonMenu(final MenuInflater inflater, final Menu menu) {
        inflater.inflate(R.menu.common_menu, menu);
    }

    /**
     * Starts the screen of a common menu item, whose id is named after the screen's class.
     * @return false for any item outside the common menu
     */
    static boolean handleMenuItem(final Activity activity, final MenuItem item) {
        // Items from a screen's own menu fall through so that screen can handle them.
        if (item.getGroupId() != R.id.common_screens) {
            return false;
        }
        // For example, the item with id Website348300 starts the Website348300 screen.
        ActivityNavigator.launchActivity(activity,
                activity.getResources().getResourceEntryName(item.getItemId()), item.getTitle().toString());
        return true;
    }
}
