/*
 * Checks the page dots row: how many image dots resetPoints makes, which dot shows the focused
 * drawable, the spacing and padding around each dot, and what out-of-range or repeated calls leave
 * behind. Each dot is read as a child ImageView, and its drawable is identified by the resource id
 * it was created from.
 */
package com.velrono.android.basicarc.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velrono.android.AppTestBase;
import com.velrono.android.basicarc.util.Utils;
import com.velrono.android.lib.R;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerIndicatorTest extends AppTestBase {
    private ViewPagerIndicator indicator;

    @Before
    public void open() {
        Activity activity = agree().get();
        indicator = new ViewPagerIndicator(activity);
        activity.addContentView(indicator, new ViewGroup.LayoutParams(-2, -2));
    }

    private ImageView dot(int i) {
        return (ImageView) indicator.getChildAt(i);
    }

    /** The resource each dot shows (0 for none). */
    private List<Integer> shown() {
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < indicator.getChildCount(); i++) {
            // A dot with no drawable is recorded as 0, so a missing image still shows up in the
            // list.
            ids.add(dot(i).getDrawable() == null ? 0 : shadowOf(dot(i).getDrawable()).getCreatedFromResId());
        }
        return ids;
    }

    @Test
    public void fourDotsWithTheDefaultsTheFirstHighlightedAndSpacingBetween() {
        indicator.setSpaceBetweenPoints(6);
        indicator.resetPoints(4);
        int on = R.drawable.page_indicator_focused;
        int off = R.drawable.page_indicator_unfocused;
        assertEquals(4, indicator.getPointCount());
        assertEquals(List.of(on, off, off, off), shown());
        // The default left padding is 5 dp converted to pixels.
        assertEquals(Utils.dip2px(indicator.getContext(), 5), dot(3).getPaddingLeft());
        for (int i = 0; i < 4; i++) {
            // The spacing goes to the right margin of every dot except the last.
            assertEquals(i < 3 ? 6 : 0, ((LinearLayout.LayoutParams) dot(i).getLayoutParams()).rightMargin);
        }
        indicator.setCurrentPoint(2);
        assertEquals(List.of(off, off, on, off), shown());
    }

    @Test
    public void dotRules() {
        indicator.resetPoints(1);
        // A single page gets no dots at all.
        assertEquals(0, indicator.getPointCount());
        indicator.setPagePointNormalDrawable(R.drawable.cat_muyin9);
        indicator.resetPoints(3, true);
        // With the flag set, the padding is expected as 5 raw pixels rather than 5 dp.
        assertEquals(5, dot(0).getPaddingLeft());
        List<Integer> firstOn = List.of(R.drawable.page_indicator_focused, R.drawable.page_indicator_unfocused, R.drawable.page_indicator_unfocused);
        assertEquals(firstOn, shown());

        // Indices 3 and -1 fall outside three dots and change nothing.
        indicator.setCurrentPoint(3);
        indicator.setCurrentPoint(-1);
        assertEquals(firstOn, shown());
        ImageView first = dot(0);
        // Resetting to the same count keeps the existing dot views and moves the focus to the
        // given index.
        indicator.resetPoints(3, 1);
        assertSame(first, dot(0));
        assertEquals(R.drawable.page_indicator_focused, (int) shown().get(1));
        // A smaller count drops the extra dots and focuses index 1.
        indicator.resetPoints(2, 1);
        assertEquals(2, indicator.getChildCount());
        assertEquals(List.of(R.drawable.page_indicator_unfocused, R.drawable.page_indicator_focused), shown());
        indicator.clearPoints();
        assertEquals(0, indicator.getChildCount());
        assertEquals(0, indicator.getPointCount());
    }
}
