/*
 * Drives the novice-page activity in Robolectric. Its pager must hold three pages with one dot
 * each, and the selected dot must follow the page. A click on the middle page must start nothing,
 * while a click on the last page must open HomeActivity and finish the activity.
 */
package com.qualeria.culturalQuanzhou.mvc.view.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.qualeria.culturalQuanzhou.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NovicePageActivityTest {

    /**
     * Dots are compared by the resource id the shadow recorded when each drawable was made, since
     * Robolectric draws no pixels. Only the dot at index current may use the selected image.
     */
    private static void assertDot(LinearLayout ll, int current) {
        for (int i = 0; i < ll.getChildCount(); i++) {
            ImageView dot = (ImageView) ll.getChildAt(i);
            assertEquals("dot " + i, i == current ? R.mipmap.novicepage_point_select : R.mipmap.novicepage_point_normal,
                    shadowOf(dot.getDrawable()).getCreatedFromResId());
        }
    }

    /**
     * Idles the main looper so pending layout runs, then returns the child whose left edge equals
     * the pager's scroll offset; if layout has not placed that page yet, it throws.
     */
    private static View shown(ViewPager pager) {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page shown");
    }

    @Test
    public void dotFollowsThePageAndTheLastPageEntersHome() {
        NovicePageActivity activity = Robolectric.buildActivity(NovicePageActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        LinearLayout dots = activity.findViewById(R.id.ll);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, dots.getChildCount());
        assertDot(dots, 0);

        // Without a smooth scroll the item changes at once, so the dots can be read right away.
        pager.setCurrentItem(1, false);
        assertDot(dots, 1);
        shown(pager).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        pager.setCurrentItem(2, false);
        assertDot(dots, 2);
        shown(pager).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
