/*
 * A delayed task that starts an animation on a view it holds only weakly, so a pending post does
 * not keep the view alive. run does nothing if the view was collected, the animation is null or
 * the view is GONE.
 */
package com.Fenletia.Lab.OnlineVideoChat;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class StartAnimationRunnable implements Runnable {

    private final WeakReference<View> viewRef;
    private final Animation animation;

    public StartAnimationRunnable(final View view, final Animation animation) {
        this.viewRef = new WeakReference<View>(view);
        this.animation = animation;
    }

    @Override
    public final void run() {
        final View view = this.viewRef.get();
        if ((view != null) && (this.animation != null)
                && (view.getVisibility() != View.GONE))
            view.startAnimation(this.animation);
    }
}
