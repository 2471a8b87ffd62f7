/*
 * Listener that holds one view and hides it when the animation it listens to ends; the start and
 * repeat callbacks do nothing.
 */
package com.Fenletia.Lab.OnlineVideoChat;

import android.view.View;
import android.view.animation.Animation;

/**
 * Sets the view GONE once its slide-out animation ends.
 */
final class HideOnEndListener implements Animation.AnimationListener {

    private final View view;

    public HideOnEndListener(final View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationStart(final Animation animation) {}

    @Override
    public final void onAnimationRepeat(final Animation animation) {}

    @Override
    public final void onAnimationEnd(final Animation animation) {
        // GONE rather than INVISIBLE, so the view also stops taking up layout space.
        this.view.setVisibility(View.GONE);
    }
}
