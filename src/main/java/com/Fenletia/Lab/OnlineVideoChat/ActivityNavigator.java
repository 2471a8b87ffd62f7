/*
 * Starts a target either from a ready intent or from a class name, and both paths call
 * IntentDispatcher.prepare before dispatching a LaunchRequest built from the source activity and
 * intent. A name is prefixed with the source activity's package name and loaded by reflection.
 * Activity subclasses become a clear-top intent. Any other class is instantiated and its runIntent
 * methods are invoked with the source activity.
 */
package com.Fenletia.Lab.OnlineVideoChat;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ActivityNavigator {

    /**
     * Hands the given intent over to the dispatcher.
     * @param sourceActivity
     * @param intent
     */
    public static void launchIntent(Activity sourceActivity, Intent intent) {
        IntentDispatcher.prepare();
        IntentDispatcher.dispatch(sourceActivity, new LaunchRequest(sourceActivity, intent));
    }

    /**
     * Resolves a class inside the application package by name.
     * <br>Activities are launched through the dispatcher; any other class is
     * instantiated and its {@code runIntent} methods are invoked.
     * @param sourceActivity
     * @param className
     * @param activityLabel
     */
    public static void launchActivity(Activity sourceActivity,
                                      String className, String activityLabel) {
        // For package "pkg" and class name "ui.Home", the class loaded is "pkg.ui.Home", so the
        // name must be relative to the package.
        final String targetClassName = (sourceActivity.getPackageName() + '.' + className);
        try
        {
            final Class<?> targetTypeClass = Class.forName(targetClassName);
            if (Activity.class.isAssignableFrom(targetTypeClass))
            {
                final Intent intent =
                        new Intent(sourceActivity, targetTypeClass);
                // FLAG_ACTIVITY_CLEAR_TOP finishes activities above an existing instance of the
                // target in the task instead of stacking a new copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                IntentDispatcher.prepare();
                IntentDispatcher.dispatch(sourceActivity, new LaunchRequest(sourceActivity, intent));
            }
            else
            {
                final Object target = targetTypeClass.newInstance();
                final Method[] methods = targetTypeClass.getDeclaredMethods();
                for(final Method method : methods)
                {
                    // Matching is by name only, so each declared method named runIntent is invoked
                    // with the source activity as its argument.
                    if (method.getName().equals("runIntent"))
                    {
                        try
                        {
                            // Exceptions thrown inside runIntent are caught per call, so later
                            // runIntent methods still run.
                            method.invoke(target, sourceActivity);
                        }
                        catch (final InvocationTargetException e) {}
                    }
                }
            }
        } catch (final ClassNotFoundException e) {
            // Only a missing class is logged.
            final String err = "Unknown class '" + targetClassName
                    + "' for '" + activityLabel + "' activity.";
            Log.e("ActivityNavigator", err);
        } catch (final InstantiationException e) {
        } catch (final IllegalAccessException e) {
        }
    }
}
