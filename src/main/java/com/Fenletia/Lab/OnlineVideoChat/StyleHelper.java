package com.Fenletia.Lab.OnlineVideoChat;

import android.content.Context;

/**
 * Reads the app's style values from its integer resources.
 */
final class StyleHelper {

    /**
     * The integer resource of that name, 0 where there is none.
     */
    int getStyleValue(final Context context, final String name) {
        // An unknown name gives id 0, since no resource has id 0.
        final int id = context.getResources().getIdentifier(name, "integer", context.getPackageName());
        // Checking the id first avoids Resources.NotFoundException for a missing name.
        return (id == 0) ? 0 : context.getResources().getInteger(id);
    }
}
