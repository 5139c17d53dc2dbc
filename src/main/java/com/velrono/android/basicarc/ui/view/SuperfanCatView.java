/*
 * Builds a paged strip of category shortcuts: updateView splits the category beans into pages of
 * five horizontal items, hands the prebuilt pages to a ViewPager through CatAdapter, and rebuilds
 * one indicator dot per page. The pager's listener calls setcurrentPoint on each page change,
 * which marks the selected dot disabled and every other dot enabled, then logs a drag event. Each
 * item first shows a bundled icon chosen by category id, then swaps in the remote icon when it
 * loads; a tap logs the id and opens a scheme link. updateView and setcurrentPoint share
 * pageCount, currentItem and indicatorImgs, so dots only follow the pager after updateView has run
 * with a non-empty list.
 */
package com.velrono.android.basicarc.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velrono.android.application.VelronoApplication;
import com.velrono.android.basicarc.manager.UserActLogCenter;
import com.velrono.android.basicarc.model.bean.SuperfanActionBean;
import com.velrono.android.basicarc.model.bean.SuperfanCategoryBean;
import com.velrono.android.basicarc.util.VelronoConfig;
import com.velrono.android.basicarc.util.Utils;
import com.velrono.android.basicarc.util.loader.Loader;
import com.velrono.android.basicarc.util.loader.Property;
import com.velrono.android.basicarc.util.loader.implement.VelronoImageHandler;
import com.velrono.android.lib.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SuperfanCatView extends HorizentalMoveTouchLayout {
    private ViewPager mPager;

    /**
     * Loaded once for the class; each dot gets its own drawable from this one's constant state, so
     * no two ImageViews hold the same Drawable instance.
     */
    private static final Drawable INDICATOR_DOT = VelronoApplication.instance
            .getResources().getDrawable(R.drawable.page_cat_indicator_bg);
    private LayoutInflater mInflater;
    private LinearLayout lly_indicator;
    /**
     * One dot per page, indexed like pager positions; the disabled dot marks the current page.
     */
    private List<ImageView> indicatorImgs = new ArrayList<>();
    private Context mContext;

    public SuperfanCatView(Context context) {
        super(context);
        mContext = context;
        initLayout();
    }

    public SuperfanCatView(Context context, AttributeSet attrs) {
        super(context,attrs);
        mContext = context;
        initLayout();
    }

    /**
     * Inflates the layout into this view and finds the indicator row and pager by id, so that
     * layout has to provide both ids.
     */
    private void initLayout() {
        setOrientation(VERTICAL);
        mInflater = LayoutInflater.from(mContext);
        View v = mInflater.inflate(R.layout.view_superfan_cat, this);
        lly_indicator = (LinearLayout) v.findViewById(R.id.lly_indicator);
        mPager = (ViewPager) v.findViewById(R.id.cat_pager);
        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                NBSActionInstrumentation.onPageSelectedEnter(position, this);
                setcurrentPoint(position);
                UserActLogCenter.onEvent(getContext(), "sf_home_fl_drag");
                NBSActionInstrumentation.onPageSelectedExit();
            }
        });
    }

    /**
     * A null or empty list returns at once and keeps the previous pages and dots; otherwise old
     * dots are cleared first so a rebuild never stacks new dots on old ones.
     */
    public void updateView(List<SuperfanCategoryBean> cats) {
        if (cats == null) {
            return;
        }
        int catsSize = cats.size();
        if (catsSize == 0) {
            return;
        }
        indicatorImgs.clear();
        lly_indicator.removeAllViews();

        final int imageH = getResources()
                .getDimensionPixelSize(R.dimen.superfan_cats_image_height);
        // five categories per page
        pageCount = catsSize % 5 == 0 ? catsSize / 5 : catsSize / 5 + 1;

        // pageCount above is catsSize divided by five, rounded up: 12 categories give 12 / 5 + 1 =
        // 3 pages, while 10 give exactly 2.
        List<LinearLayout> viewLists = new ArrayList<LinearLayout>();
        for (int i = 0; i < pageCount; i++) {
            LinearLayout layout = new LinearLayout(mContext);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layout.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
            viewLists.add(layout);
            // Page i covers indices i*5 to i*5+4, cut off at the last index; with 12 categories,
            // page 2 holds only indices 10 and 11.
            int firstPosition = i * 5;
            int maxLimitPosition = firstPosition + 5;
            for (int j = firstPosition; j < maxLimitPosition && j <= catsSize-1; j++) {
                final SuperfanCategoryBean cat = cats.get(j);
                // Every item is a fixed fifth of the screen width, so with a 1080 pixel screen
                // each is 216 pixels, and a short last page leaves blank space on the right
                // because of the left gravity.
                int layoutWidth = VelronoApplication.SCREEN_WIDTH / 5;
                TangFontTextView item = new TangFontTextView(mContext);
                LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(layoutWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
                // The bundled icon is a placeholder; ids with no bundled icon leave the item with
                // no top image until the remote one arrives.
                Drawable d = getDefaultIcon(cat.getId());
                if(d != null){
                    // setCompoundDrawables draws using the drawable's bounds, so the icon must be
                    // given a square imageH box first or it would not show at the intended size.
                    d.setBounds(0, 0, imageH, imageH);
                    item.setCompoundDrawables(null, d, null, null);
                }

                // A final reference lets the load callback reach this item after the loop has
                // moved on.
                final TangFontTextView tvCat = item;
                Property p = new Property();
                p.key = cat.getDefaultIcon();
                // Only loadFinish acts, replacing the placeholder with the loaded bitmap at the
                // same square size; a failed load keeps whatever icon was already shown.
                p.iLoaderEventOuter = new Loader.ILoaderEvent<Bitmap, Bitmap, Bitmap>() {
                    @Override
                    public void loadFinish(String url, Bitmap drawable) {
                        Drawable d = new BitmapDrawable(drawable);
                        d.setBounds(0, 0, imageH, imageH);
                        tvCat.setCompoundDrawables(null, d, null, null);
                    }
                    @Override
                    public void loadStart(String url, Bitmap drawable) {
                    }
                    @Override
                    public void loadFail(String url, Bitmap drawable) {
                    }
                };
                VelronoImageHandler task = new VelronoImageHandler(mContext, p);
                task.downloadImage(cat.getDefaultIcon(), 3);
                item.setCompoundDrawablePadding(getResources()
                        .getDimensionPixelSize(R.dimen.sf_cats_padding));
                item.setGravity(Gravity.CENTER_HORIZONTAL);
                item.setTextColor(0xFF40494D);
                item.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                item.setText(cat.getShortName());
                // Taps always log the category id; with no action the native category page URL is
                // built from the id and adPos, an action of type 2 with a non-empty link opens
                // that link, and any other action does nothing beyond the log.
                item.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v, this);
                        HashMap<String,String> map = new HashMap<>();
                        map.put("cid", ""+cat.getId());
                        UserActLogCenter.onEvent(mContext, "sf_home_fl", map);
                        SuperfanActionBean action = cat.getAction();
                        if (action == null) {
                            String url = VelronoConfig.VELRONO_SCHEME + "://"
                                    + "shop.example" + "/app/show/"
                                    + "native?name=sfCategoty&cid="+cat.getId()+"&adPos="+cat.getAdPos();
                            Utils.openVelronoScheme(mContext, url);
                        } else if (action.getType() == 2 && !TextUtils.isEmpty(action.getLink())){
                            Utils.openVelronoScheme(mContext, action.getLink());
                        }
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
                layout.addView(item, itemParams);
            }
        }
        // A fresh adapter replaces the old pages on every update, and currentItem is reset to 0 so
        // it matches the first dot being marked current.
        CatAdapter adapter = new CatAdapter(viewLists);
        mPager.setAdapter(adapter);
        currentItem = 0;
        // Dot k stands for page k; only dot 0 starts disabled, matching the pager's first page.
        for (int k = 0; k < pageCount; k++) {
            ImageView img = new ImageView(mContext);
            img.setImageDrawable(INDICATOR_DOT.getConstantState().newDrawable());
            img.setPadding(5, 0, 5, 0);
            indicatorImgs.add(img);
            lly_indicator.addView(indicatorImgs.get(k));
            if (k == 0) {
                indicatorImgs.get(k).setEnabled(false);
            }
        }
    }

    /**
     * Maps a fixed set of category ids to bundled drawables; any other id leaves resId at 0 and
     * yields null, which the caller treats as no placeholder.
     */
    private Drawable getDefaultIcon(int cid) {
        int resId = 0;
        switch (cid) {
            case 7:
                resId = R.drawable.cat_meizhuang7;
                break;
            case 9:
                resId = R.drawable.cat_muyin9;
                break;
            case 13:
                resId = R.drawable.cat_shipin13;
                break;
            case 15:
                resId = R.drawable.cat_jiadian15;
                break;
            case 17:
                resId = R.drawable.cat_nvzhuang17;
                break;
            case 19:
                resId = R.drawable.cat_nanzhuang19;
                break;
            case 73:
                resId = R.drawable.cat_neiyi73;
                break;
            case 1213:
                resId = R.drawable.cat_xiebao1213;
                break;
            case 1215:
                resId = R.drawable.cat_yundong1215;
                break;
            case 101:
                resId = R.drawable.cat_jiaju101;
                break;
            default:
                break;
        }
        if (resId == 0)
            return null;
        return getResources().getDrawable(resId);
    }

    /**
     * Positions outside 0 to pageCount-1 are ignored, and reselecting the current page changes
     * nothing. With currentItem 0 and page 2 selected, every dot is enabled, dot 2 is disabled,
     * and currentItem becomes 2.
     */
    private void setcurrentPoint(final int current) {
        if (current < 0 || current > pageCount - 1) {
            return;
        }
        if (currentItem != current && currentItem <= pageCount - 1) {
            for (int i = 0; i < indicatorImgs.size(); i++) {
                indicatorImgs.get(i).setEnabled(true);
            }
            indicatorImgs.get(current).setEnabled(false);
            currentItem = current;
        }
    }

    /**
     * Both are set by updateView and read by setcurrentPoint; before any update pageCount is 0, so
     * every position fails the range check.
     */
    private int currentItem;
    private int pageCount;

    /**
     * Serves the prebuilt page layouts: instantiateItem attaches the stored page and returns that
     * same view as its key, which isViewFromObject matches by identity, and destroyItem detaches
     * it. Pages are reused rather than rebuilt, so their items and pending icon loads survive
     * being scrolled away.
     */
    private class CatAdapter extends PagerAdapter {

        List<LinearLayout> viewLists;

        public CatAdapter(List<LinearLayout> lists) {
            viewLists = lists;
        }

        @Override
        public int getCount() {
            return viewLists.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(viewLists.get(position));
        }

        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(viewLists.get(position));
            return viewLists.get(position);
        }
    }

}
