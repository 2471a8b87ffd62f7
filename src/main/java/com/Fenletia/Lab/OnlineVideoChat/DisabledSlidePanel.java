/*
 * A SlidePanel whose show returns false at once without touching the container. Its hooks report
 * layout id 0, no inflation and no binding.
 */
package com.Fenletia.Lab.OnlineVideoChat;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class DisabledSlidePanel extends SlidePanel
{
    @Override
    protected final int getLayoutId() { return 0; }
    @Override
    protected final boolean shouldInflate() {return false;}
    @Override
    protected final boolean bindView(final Activity activity, final View view) {return false;}

    @Override
    public final boolean show(
            final Activity activity, final ViewGroup container, final SlideDirection direction) {
        return false;
    }
}
