package com.Fenletia.Lab.OnlineVideoChat;

import android.content.Context;

/**
 * A {@link ClassNamesProvider}
 * returns an array of class names.
 */
public interface ClassNamesProvider
{
    /**
     * Return a class names array for the component
     *
     * @param context the calling context
     */
    String[] getClassNamesArray(final Context context);
}
