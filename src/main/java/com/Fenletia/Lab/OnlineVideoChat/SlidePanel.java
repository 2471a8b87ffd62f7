/*
 * Base for panels whose show inflates a layout chosen by the subclass, binds it, adds it to a
 * container and can follow with a delayed slide-out. The layout id and whether to inflate come
 * from the subclass, the view is inflated with no parent, and bindView fills it. For UP or DOWN on
 * an active activity, a 500 ms translate animation carrying a HideOnEndListener is posted so that
 * StartAnimationRunnable starts it 20 seconds later.
 */
package com.Fenletia.Lab.OnlineVideoChat;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public abstract class SlidePanel
{
    PanelHolder panel;
    boolean shown = false;

    private boolean pending = false;

    public SlidePanel() {}

    protected abstract int getLayoutId();

    protected abstract boolean shouldInflate();

    protected void onPrepare(final Activity activity) {}

    protected void onDetach(final Activity activity) {}

    protected abstract boolean bindView(final Activity activity, final View view);

    protected void onHide(final Activity activity) {}

    /**
     * Inflates the panel into the container and, for a vertical direction,
     * schedules a slide-out animation after 20 seconds.
     */
    public boolean show(
            final Activity activity, final ViewGroup container, final SlideDirection direction) {
        View view = null;

        boolean result = false;
        // A null activity or container skips everything, and show returns false.
        if ((activity != null) && (container != null)) {
            final LayoutInflater inflater = activity.getLayoutInflater();
            final int layoutId = getLayoutId();
            // If shouldInflate is false or there is no inflater, view stays null, nothing is added
            // and show returns false.
            if (shouldInflate())
                if (inflater != null) {
                    view = inflater.inflate(layoutId, null);
                    // The result of bindView is ignored, so the view is added even when binding
                    // reports failure.
                    if (view != null) bindView(activity, view);
                }
            if (view != null) {
                container.addView(view);

                switch (direction) {
                    case UP:
                        if (ActivityChecks.isActive(activity)) {
                            // new Handler() binds to the calling thread's Looper, so show must run
                            // on a Looper thread, and the delayed runnable runs there.
                            final Handler handler = new Handler();
                            // Y moves from 0 to -1.0 of the view's own height, so the view slides
                            // up by exactly its height while X stays at 0.
                            final TranslateAnimation slideOut =
                                    new TranslateAnimation(
                                            Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF,
                                            0.0F, Animation.RELATIVE_TO_SELF, 0.0F,
                                            Animation.RELATIVE_TO_SELF, -1.0F);
                            slideOut.setDuration(500L);
                            slideOut.setInterpolator(new AccelerateInterpolator(1.0F));
                            slideOut.setAnimationListener(new HideOnEndListener(view));

                            // The view stays visible for 20000 ms, then slides over 500 ms,
                            // finishing about 20.5 s after show.
                            handler.postDelayed(
                                    new StartAnimationRunnable(view, slideOut), 20000L);
                        }
                        break;
                    case DOWN:
                        if (ActivityChecks.isActive(activity)) {
                            final Handler handler = new Handler();
                            // Same as UP except that Y ends at 1.0, so the view moves down by its
                            // height.
                            final TranslateAnimation slideOut =
                                    new TranslateAnimation(
                                            Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF,
                                            0.0F, Animation.RELATIVE_TO_SELF, 0.0F,
                                            Animation.RELATIVE_TO_SELF, 1.0F);
                            slideOut.setDuration(500L);
                            slideOut.setInterpolator(new AccelerateInterpolator(1.0F));

                            slideOut.setAnimationListener(new HideOnEndListener(view));

                            handler.postDelayed(
                                    new StartAnimationRunnable(view, slideOut), 20000L);
                        }
                        break;
                    default: break;
                }
                // Returns true whenever a view was added, whatever the direction or activity
                // state.
                result = true;
            }
        }
        return result;
    }
}
