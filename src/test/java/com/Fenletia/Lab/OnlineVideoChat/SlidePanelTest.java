/*
 * Robolectric tests of SlidePanel.show on a real activity's content slot, with main-looper time
 * advanced by hand. For UP and DOWN the added panel is still visible at 19 seconds and gone at 21.
 * With NONE it stays visible. A null container or a panel that declines inflation makes show
 * return false and leaves the slot unchanged.
 */
package com.Fenletia.Lab.OnlineVideoChat;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** SlidePanel's own show(), for any panel that inflates a layout. */
@RunWith(RobolectricTestRunner.class)
public class SlidePanelTest {

    /**
     * The inflate flag feeds shouldInflate, so one subclass covers both paths, and bindView always
     * succeeds.
     */
    static final class TextPanel extends SlidePanel {
        private final boolean inflate;

        TextPanel(final boolean inflate) { this.inflate = inflate; }

        @Override
        protected int getLayoutId() { return android.R.layout.simple_list_item_1; }
        @Override
        protected boolean shouldInflate() { return inflate; }
        @Override
        protected boolean bindView(final Activity activity, final View view) { return true; }
    }

    /**
     * JUnit creates a new instance per test, so each test gets a fresh activity whose slot starts
     * with one child.
     */
    private final Activity activity = Robolectric.buildActivity(Website348298.class).setup().get();
    private final ViewGroup slot = (ViewGroup) activity.findViewById(R.id.contentLayout);

    /**
     * The main looper runs delayed tasks only when this advances fake time.
     */
    private static void idle(final long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void upAndDownSlideThePanelOutAfterTwentySeconds() {
        for (final SlideDirection direction : new SlideDirection[] {SlideDirection.UP, SlideDirection.DOWN}) {
            assertTrue(new TextPanel(true).show(activity, slot, direction));
            // The last child is the panel just added; the second loop pass adds another to the
            // same slot.
            final View panel = slot.getChildAt(slot.getChildCount() - 1);
            idle(19);
            assertEquals(View.VISIBLE, panel.getVisibility());
            idle(2);
            assertEquals(View.GONE, panel.getVisibility());
        }
    }

    @Test
    public void noneKeepsThePanel() {
        assertTrue(new TextPanel(true).show(activity, slot, SlideDirection.NONE));
        idle(30);
        // Index 1 because the slot's existing child sits at 0.
        assertEquals(View.VISIBLE, slot.getChildAt(1).getVisibility());
    }

    @Test
    public void noContainerOrNoInflationShowsNothing() {
        assertFalse(new TextPanel(true).show(activity, null, SlideDirection.NONE));
        assertFalse(new TextPanel(false).show(activity, slot, SlideDirection.NONE));
        // A count still at 1 shows neither failed call attached anything.
        assertEquals(1, slot.getChildCount());
    }
}
