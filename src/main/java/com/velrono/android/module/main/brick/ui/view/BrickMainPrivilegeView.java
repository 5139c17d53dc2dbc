/*
 * Shows privilege categories as tabs over a pager whose pages are five-column grids of privilege
 * items. setData copies the categories into mPrivilegeCats and binds the inner
 * PrivilegeCategoryAdapter to the pager and the tab indicator to the pager. The adapter reads that
 * shared list for the page count, the titles and each page's grid. When a page becomes primary,
 * the adapter has the DynamicHeightViewPager measure that page, and mCurrentPosition records the
 * last page measured so the same page is not measured twice in a row. Tapping a grid item opens
 * its link through Utils.openVelronoScheme when the link is non-empty.
 */
package com.velrono.android.module.main.brick.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrono.android.basicarc.model.bean.PrivilegeBean;
import com.velrono.android.basicarc.model.bean.PrivilegeCategoryBean;
import com.velrono.android.basicarc.ui.activity.widget.DynamicHeightViewPager;
import com.velrono.android.basicarc.ui.view.customPagerIndicator.FlexibleTabIndicator;
import com.velrono.android.basicarc.util.CollectionUtils;
import com.velrono.android.basicarc.util.ImageUtils;
import com.velrono.android.basicarc.util.Utils;
import com.velrono.android.lib.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;
import java.util.List;

public class BrickMainPrivilegeView extends RelativeLayout {

    private FlexibleTabIndicator mIndicator;
    private DynamicHeightViewPager mViewPager;
    private PrivilegeCategoryAdapter mAdapter;
    /**
     * -1 matches no page index, so the first setPrimaryItem after setData always triggers a
     * measurement.
     */
    private int mCurrentPosition = -1;
    /**
     * setData fills this list in place, so the adapter keeps reading the same list object across
     * calls.
     */
    private List<PrivilegeCategoryBean> mPrivilegeCats = new ArrayList<>();

    public BrickMainPrivilegeView(Context context) {
        this(context, null);
    }

    public BrickMainPrivilegeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initLayout();
    }

    private void initLayout() {
        // With a root given and no attach flag, inflate attaches the layout to this view and
        // returns this view, so the lookups below search this view's own children.
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.brick_main_privilege_layout, this);

        mIndicator = view.findViewById(R.id.indicator);
        mViewPager = view.findViewById(R.id.viewPager);
        mViewPager.setScrollable(true);
        mIndicator.setTextSize(getResources().getDimension(R.dimen.text_size_pager_indicator_normal));
        mIndicator.setHighLightColor(getResources().getColor(R.color.brick_main_privilege_selected_color));
        mIndicator.setNormalColor(getResources().getColor(R.color.brick_main_privilege_normal_color));
        mIndicator.setHighLightTextBold(false);
        mIndicator.setLineHeight(Utils.dip2px(3));
        mIndicator.setLineDrawableId(R.drawable.brick_main_privilege_tab_line_bg_selector);
        mIndicator.setLineVerticalRule(true, Utils.dip2px(3));

        final int padding = Utils.dip2px(15);
        mIndicator.setTabPadding(padding, 0, padding, 0);
    }

    /**
     * privilegeCats must not be null, because addAll throws on a null list; null entries are
     * allowed and are handled by instantiateItem and getPageTitle.
     */
    public void setData(List<PrivilegeCategoryBean> privilegeCats) {
        mPrivilegeCats.clear();
        mPrivilegeCats.addAll(privilegeCats);
        mCurrentPosition = -1; // new pages: the pager is measured again by the page shown
        // One adapter is reused across calls; it holds no data of its own and reads
        // mPrivilegeCats.
        if (mAdapter == null) {
            mAdapter = new PrivilegeCategoryAdapter();
        }
        // The listener only reports page selection to the NBS instrumentation. The previous
        // call's listeners go first; the indicator adds its own again below.
        mViewPager.clearOnPageChangeListeners();
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                NBSActionInstrumentation.onPageSelectedEnter(position, this);
                NBSActionInstrumentation.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mViewPager.setAdapter(mAdapter);
        // The indicator is bound only after the pager has its adapter.
        mIndicator.setViewPager(mViewPager);
    }

    private class PrivilegeCategoryAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mPrivilegeCats.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the FrameLayout that instantiateItem added and returned as the page key.
            container.removeView((View) object);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.setPrimaryItem(container, position, object);
            // 切换到新页面时按当前页重新测量viewpager的高度
            if (position != mCurrentPosition) {
                ViewGroup view = (ViewGroup) object;
                // The container is cast to DynamicHeightViewPager, so this adapter only works with
                // that pager type.
                DynamicHeightViewPager pager = (DynamicHeightViewPager) container;
                if (view != null) {
                    // The position is recorded only when a page view exists, so a null page leaves
                    // the measurement to be retried on the next call.
                    mCurrentPosition = position;
                    pager.measureCurrentView(view);
                }
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final FrameLayout content = (FrameLayout) LayoutInflater.from(container.getContext()).inflate(R.layout.brick_main_privilege_pager_layout, container, false);
            RecyclerView recyclerView = content.findViewById(R.id.rv);
            // Five columns per row; the decoration below uses the same 5 to detect the first row.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // Every item gets 13dp below it; the first-row check then adds 8dp above only
                    // adapter positions 0 to 4, so position 4 gets it and position 5 does not.
                    outRect.bottom = Utils.dip2px(13);
                    if (parent.getChildAdapterPosition(view) < 5) {
                        // item是否在第一行
                        outRect.top = Utils.dip2px(8);
                    }
                }
            });

            // A null category or an empty privilege list leaves the grid without an adapter, but
            // the page is still added, so the page count still matches getCount.
            if (mPrivilegeCats.get(position) != null && !CollectionUtils.isEmpty(mPrivilegeCats.get(position).getPrivileges())) {
                final List<PrivilegeBean> data = mPrivilegeCats.get(position).getPrivileges();
                PrivilegeAdapter adapter = new PrivilegeAdapter(data);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Here position is the item index in this page's grid, and data is the
                        // list captured for this page.
                        if (!TextUtils.isEmpty(data.get(position).getLink())) {
                            Utils.openVelronoScheme(getContext(), data.get(position).getLink());
                        }
                    }
                });

                recyclerView.setAdapter(adapter);
            }
            // The page is inserted at child index 0 of the container.
            container.addView(content, 0);
            return content;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // A null category gives a null tab title.
            return mPrivilegeCats.get(position) == null ? null : mPrivilegeCats.get(position).getName();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page view is its own key object.
            return view == object;
        }
    }

    /**
     * Binds one privilege to a grid cell: its name, description, optional tip and icon.
     */
    private class PrivilegeAdapter extends BaseQuickAdapter<PrivilegeBean, BaseViewHolder> {
        public PrivilegeAdapter(@Nullable List<PrivilegeBean> data) {
            super(R.layout.brick_main_privilege_pager_item_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PrivilegeBean item) {
            helper.setText(R.id.name, item.getName());
            helper.setText(R.id.desc, item.getDesc());
            // The tip is shown only when non-empty and hidden otherwise, so a reused holder does
            // not keep an earlier item's tip.
            if (!TextUtils.isEmpty(item.getTips())) {
                helper.setText(R.id.tips, item.getTips());
                helper.setVisible(R.id.tips, true);
            } else {
                helper.setVisible(R.id.tips, false);
            }
            ImageUtils.displayImg(getContext(), item.getIcon(), (ImageView) helper.getView(R.id.icon));
        }
    }
}
