/*
 * Keeps a tab strip and a ViewPager in step both ways: page changes reach select through
 * mPageListener, and a tapped tab asks the pager for its page, which fires that listener in turn.
 * The setters only store values. createTab reads the size, padding, line drawable, line height and
 * line placement when setViewPager builds the tabs, so these must be set before it. Colours and
 * bold are read again on each select. Each tab is a RelativeLayout whose first child is the title
 * and whose second is the line.
 */
package com.velrono.android.basicarc.ui.view.customPagerIndicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A row of tabs over a ViewPager, one per page, titled with the adapter's page titles; it scrolls
 * sideways when the tabs are wider than the view. The selected tab shows its title in the highlight
 * colour (bold if set) and is selected, so its line (the line drawable, under the title) shows its
 * selected state; tapping a tab shows its page.
 */
public class FlexibleTabIndicator extends HorizontalScrollView {
    /**
     * Holds one tab per adapter page, in page order, so a child's index equals its page position.
     */
    private final LinearLayout mTabs;
    private ViewPager mViewPager;
    /**
     * Starts as 14sp converted to pixels in the constructor, because createTab applies it as a
     * pixel size.
     */
    private float mTextSize;
    private int mHighLightColor = Color.BLACK;
    private int mNormalColor = Color.GRAY;
    private boolean mHighLightTextBold = true;
    /**
     * Zero until set, which gives the line no height, so it does not show.
     */
    private int mLineHeight;
    /**
     * Zero until set, which leaves the line without a background.
     */
    private int mLineDrawableId;
    /** true: the line lies mLineMargin below the title; false: at the tab's bottom. */
    private boolean mLineBelowText;
    private int mLineMargin;
    /**
     * Left, top, right and bottom, in the order setTabPadding stores them and createTab reads
     * them.
     */
    private final int[] mTabPadding = new int[4];
    /**
     * A single instance kept in a field so that setViewPager can remove it from an earlier pager
     * before adding it to the new one.
     */
    private final ViewPager.OnPageChangeListener mPageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    public FlexibleTabIndicator(Context context) {
        this(context, null);
    }

    public FlexibleTabIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        mTabs = new LinearLayout(context);
        // The row wraps its width so it can grow wider than this view and scroll, and it fills the
        // height.
        addView(mTabs, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Title size in pixels. */
    public void setTextSize(float textSize) {
        mTextSize = textSize;
    }

    public void setHighLightColor(int color) {
        mHighLightColor = color;
    }

    public void setNormalColor(int color) {
        mNormalColor = color;
    }

    public void setHighLightTextBold(boolean bold) {
        mHighLightTextBold = bold;
    }

    public void setLineHeight(int lineHeight) {
        mLineHeight = lineHeight;
    }

    public void setLineDrawableId(int lineDrawableId) {
        mLineDrawableId = lineDrawableId;
    }

    /** Puts the line margin pixels below the title (true) or at the tab's bottom (false). */
    public void setLineVerticalRule(boolean belowText, int margin) {
        mLineBelowText = belowText;
        mLineMargin = margin;
    }

    public void setTabPadding(int left, int top, int right, int bottom) {
        mTabPadding[0] = left;
        mTabPadding[1] = top;
        mTabPadding[2] = right;
        mTabPadding[3] = bottom;
    }

    /** Makes one tab for each page of the pager's adapter and follows the pager's page. */
    public void setViewPager(ViewPager viewPager) {
        // Detaches from the earlier pager so its page changes no longer move this strip.
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageListener);
        }
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(mPageListener);
        // Drops tabs built for an earlier pager. With a null adapter the loop adds nothing and the
        // row stays empty.
        mTabs.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            mTabs.addView(createTab(i, adapter.getPageTitle(i)),
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Marks the pager's current page here, because the listener only reports later changes.
        select(viewPager.getCurrentItem());
    }

    private View createTab(final int position, CharSequence title) {
        RelativeLayout tab = new RelativeLayout(getContext());
        tab.setPadding(mTabPadding[0], mTabPadding[1], mTabPadding[2], mTabPadding[3]);
        TextView text = new TextView(getContext());
        // The line's rules refer to the title by id, so the title needs an id.
        text.setId(View.generateViewId());
        text.setText(title);
        text.setSingleLine();
        text.setGravity(Gravity.CENTER);
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        tab.addView(text, textParams);

        View line = new View(getContext());
        line.setBackgroundResource(mLineDrawableId);
        // A width of 0 together with ALIGN_LEFT and ALIGN_RIGHT on the title makes the line
        // exactly as wide as the title.
        RelativeLayout.LayoutParams lineParams = new RelativeLayout.LayoutParams(0, mLineHeight);
        lineParams.addRule(RelativeLayout.ALIGN_LEFT, text.getId());
        lineParams.addRule(RelativeLayout.ALIGN_RIGHT, text.getId());
        if (mLineBelowText) {
            lineParams.addRule(RelativeLayout.BELOW, text.getId());
            lineParams.topMargin = mLineMargin;
        } else {
            // In this branch no top margin is set, and the line sits on the tab's bottom padding
            // edge.
            lineParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }
        tab.addView(line, lineParams);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured when the tab was made. The pager then calls
                // onPageSelected, which runs select.
                mViewPager.setCurrentItem(position);
            }
        });
        return tab;
    }

    private void select(int position) {
        for (int i = 0; i < mTabs.getChildCount(); i++) {
            ViewGroup tab = (ViewGroup) mTabs.getChildAt(i);
            // Relies on createTab adding the title first. Adding another view before it would make
            // this cast fail.
            TextView text = (TextView) tab.getChildAt(0);
            boolean selected = i == position;
            tab.setSelected(selected);
            text.setTextColor(selected ? mHighLightColor : mNormalColor);
            text.setTypeface(null, selected && mHighLightTextBold ? Typeface.BOLD : Typeface.NORMAL);
            if (selected) {
                // Centres the tab. For example, a 400px view and a tab at left 500 that is 100
                // wide give 500 − (400 − 100) / 2 = 350, so the tab spans 350 to 450. Before
                // layout, the lefts and widths are 0, so the target is 0.
                smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
            }
        }
    }
}
