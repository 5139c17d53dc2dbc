/*
 * Robolectric tests for the home search bar behind BrickScrolledNavigationFacadeView.
 * facade(style) first writes a ConfigResource into the static VelronoApplication.configResource
 * and then builds the facade, which picks a fixed or a scrolled inner bar from that setting at
 * construction. Each test pushes SearchBean JSON through updateData, lays the bar out at a fixed
 * width, drives scroll offsets, and checks colours, sizes, alphas and listener calls. Image
 * results arrive asynchronously through the image loader, so those checks poll with waitFor before
 * asserting.
 */
package com.velrono.android.module.main.brick.ui.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;
import com.velrono.android.AppTestBase;
import com.velrono.android.application.VelronoApplication;
import com.velrono.android.basicarc.interfaces.ScrolledNavigationListener;
import com.velrono.android.basicarc.model.ConfigResource;
import com.velrono.android.basicarc.model.bean.EntryCoupleBean;
import com.velrono.android.basicarc.model.bean.NewsInfoBean;
import com.velrono.android.basicarc.model.bean.SuperfanActionBean;
import com.velrono.android.basicarc.network.http.VelronoHttpClient;
import com.velrono.android.basicarc.util.Utils;
import com.velrono.android.basicarc.util.imageloader.ImageUtil;
import com.velrono.android.lib.R;
import com.velrono.android.module.main.brick.bean.SearchBean;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

public class BrickNavigationViewTest extends AppTestBase {
    /**
     * Base prefix for every remote image URL the tests request.
     */
    private static final String IMG = "https://img.appsite.example/img/";
    /**
     * A complete bean: module image with its declared size, title text with colour and size, an
     * empty action, a title picture, a two-colour button gradient joined by '-', and one entry
     * icon with id msg. Gson's fromJson reads the single quotes leniently.
     */
    private static final String FULL = "{'moduleBg':{'url':'" + IMG + "nav_bg.png','w':750,'h':400},"
            + "'title':{'text':'Velrono Shop','textColor':'#123456','textSize':18,'action':{},'pic':{'url':'" + IMG + "search_icon.png'},"
            + "'searchBtn':{'text':'Go','bgColor':'#FF0000-#FFB800'}},'icons':[{'id':'msg','pic':{'url':'" + IMG + "search_icon.png'}}]}";
    private Activity activity;

    @Before
    public void startApp() {
        activity = agree().get();
    }

    private BrickScrolledNavigationFacadeView facade(int style) {
        // The config is a static field, so the style must be written before the constructor reads
        // it; every later facade sees the last style written here.
        VelronoApplication.configResource = new Gson().fromJson("{'switchs':{'searchScrollStyle':" + style + "}}", ConfigResource.class);
        return new BrickScrolledNavigationFacadeView(activity);
    }

    private static SearchBean search(String json) {
        return new Gson().fromJson(json, SearchBean.class);
    }

    /**
     * w and h are the image's declared size, which the bar uses for scaling and ratios.
     */
    private static String bg(String url, int w, int h) {
        return "{'moduleBg':{'url':'" + url + "','w':" + w + ",'h':" + h + "}}";
    }

    private static void layout(View view) {
        // An exact 1080 px width with an unspecified height lets the bar report the height it
        // wants, which the height assertions compare against.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    private static int[] colors(View view) {
        // Casts to GradientDrawable, so a background of any other type fails the test with a
        // ClassCastException rather than an assertion.
        return ((GradientDrawable) view.getBackground()).getColors();
    }

    private static int dimen(int id) {
        return (int) VelronoApplication.instance.getResources().getDimension(id);
    }

    @Test
    public void facadeBuildsTheConfiguredViewOnceAndForwardsToIt() {
        // Both facades are built back to back, and each keeps the style it read at construction
        // even after the static config changes.
        BrickScrolledNavigationFacadeView fixed = facade(BrickScrolledNavigationFacadeView.SCROLL_STYLE_FIXED);
        BrickScrolledNavigationFacadeView scrolled = facade(BrickScrolledNavigationFacadeView.SCROLL_STYLE_RIGHT);
        assertEquals(1, fixed.getChildCount());
        assertTrue(fixed.getChildAt(0) instanceof BrickFixedNavigationView);
        assertTrue(fixed.isFixedStyle());
        assertTrue(scrolled.getChildAt(0) instanceof BrickScrolledNavigationView);
        assertFalse(scrolled.isFixedStyle());
        // The uninitialised style falls back to the scrolled bar.
        assertTrue(facade(BrickScrolledNavigationFacadeView.SCROLL_STYLE_UNINIT).getChildAt(0) instanceof BrickScrolledNavigationView);

        // The facade forwards hot words and data to its inner bar, and the text shows up in the
        // inner bar's views.
        scrolled.updateHotWords("sneakers");
        assertEquals("sneakers", ((TextView) scrolled.findViewById(R.id.search_hint)).getText().toString());
        scrolled.updateData(search(FULL));
        assertNotNull(scrolled.getLogoActionBean());
        assertEquals("Velrono Shop", ((TextView) scrolled.findViewById(R.id.marquee)).getText().toString());

        List<String> clicks = new ArrayList<>();
        fixed.setBarClickListener(new ScrolledNavigationListener() {
            public void onSearchClick() {
                clicks.add("search");
            }

            public void onSearchButtonClick() {
                clicks.add("button");
            }

            // No data was set on the fixed bar, so the title click passes a null action, which is
            // recorded as "title null".
            public void onTitleClick(SuperfanActionBean action) {
                clicks.add("title " + action);
            }
        });
        for (int id : new int[]{R.id.search_content, R.id.input_search_button, R.id.marquee}) {
            fixed.findViewById(id).performClick();
        }
        // After destroy, clicks no longer reach the listener, so the list stops at the three
        // clicks made before it.
        fixed.destroy();
        fixed.findViewById(R.id.search_content).performClick();
        assertEquals(List.of("search", "button", "title null"), clicks);
    }

    @Test
    public void fixedBarDrawsItsDefaultsAndTheSearchBean() throws Exception {
        BrickScrolledNavigationFacadeView bar = facade(BrickScrolledNavigationFacadeView.SCROLL_STYLE_FIXED);
        View fixed = bar.getChildAt(0);
        // The fixed bar's top padding holds the status bar height, which the next assertions add
        // to every expected height.
        int statusBar = fixed.getPaddingTop();
        assertTrue(statusBar > 0);
        assertEquals(Utils.dip2px(57.5f) + statusBar, bar.getMaxTopHeight());
        // The fixed bar never folds, so its highlight height equals its maximum height.
        assertEquals(bar.getMaxTopHeight(), bar.getHighlightTopHeight());
        ImageView bgView = bar.findViewById(R.id.bg_view);
        assertArrayEquals(new int[]{0xFF1ABF47, 0xFF1D9FBC}, ((GradientDrawable) bgView.getDrawable()).getColors());
        // The default gradient is shifted up by the status bar height, and clipToPadding is off,
        // so the background also draws behind the status bar.
        assertEquals(-statusBar, bgView.getTranslationY(), 0);
        assertFalse(((ViewGroup) fixed).getClipToPadding());
        float[] radii = ReflectionHelpers.getField(bar.findViewById(R.id.search_content), "mRadii");
        // The corner radius is half the 32 dp search box height, giving fully rounded ends; mRadii
        // is read by reflection.
        assertEquals(Utils.dip2px(32) / 2, radii[0], 0);

        bar.updateData(serialiseAndRead(search(FULL)));
        TextView title = bar.findViewById(R.id.marquee);
        assertEquals("Velrono Shop", title.getText().toString());
        assertEquals(0xFF123456, title.getCurrentTextColor());
        // The expected size is 18 sp converted with the activity's display metrics.
        float size18 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, activity.getResources().getDisplayMetrics());
        assertEquals(size18, title.getTextSize(), 0.01);
        TextView button = bar.findViewById(R.id.input_search_button);
        assertEquals("Go", button.getText().toString());
        assertArrayEquals(new int[]{0xFFFF0000, 0xFFFFB800}, colors(button));
        // Without a button image, the button keeps WRAP_CONTENT width, and the search icon takes
        // its height dimension as its width.
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, button.getLayoutParams().width);
        ImageView icon = bar.findViewById(R.id.search_icon);
        assertEquals(dimen(R.dimen.brick_main_search_icon_height), icon.getLayoutParams().width);
        waitFor(() -> bgView.getDrawable() instanceof BitmapDrawable);
        assertEquals(ImageView.ScaleType.MATRIX, bgView.getScaleType());
        layout(bar);
        float[] matrix = new float[9];
        bgView.getImageMatrix().getValues(matrix);
        // After layout, the MATRIX scale stretches the module image to the screen width: the x
        // scale is SCREEN_WIDTH divided by the drawable's intrinsic width.
        assertEquals(VelronoApplication.SCREEN_WIDTH / (float) bgView.getDrawable().getIntrinsicWidth(), matrix[Matrix.MSCALE_X], 0.001);

        // Colours only: one module colour, one button colour twice, a bad title colour, no size.
        bar.updateData(search("{'moduleBgColor':'#3D5AFE','title':{'textColor':'blue','searchBtn':{'bgColor':'#00C853'}}}"));
        // A module colour without a module image replaces the bitmap with a plain ColorDrawable.
        assertEquals(0xFF3D5AFE, ((ColorDrawable) bgView.getDrawable()).getColor());
        // A single button colour fills both ends of the gradient.
        assertArrayEquals(new int[]{0xFF00C853, 0xFF00C853}, colors(button));
        // "blue" does not parse, so the title falls back to this fixed colour, while the 18 sp
        // size from the earlier update stays.
        assertEquals(0xFFEEC68C, title.getCurrentTextColor());
        assertEquals(size18, title.getTextSize(), 0.01);
        // A gradient part that is no colour takes the button's end colour.
        bar.updateData(search("{'title':{'searchBtn':{'bgColor':'#FF0000-oops'}}}"));
        assertArrayEquals(new int[]{0xFFFF0000, activity.getColor(R.color.button_end_color)}, colors(button));
    }

    @Test
    public void imagesSizeByTheirDeclaredRatioAndFailedOnesFallBackToColours() throws Exception {
        BrickScrolledNavigationFacadeView bar = facade(BrickScrolledNavigationFacadeView.SCROLL_STYLE_FIXED);
        // The button image is declared 120x40, a ratio of 3, and the icon 60x30, a ratio of 2.
        bar.updateData(search("{'title':{'searchBtn':{'bgColor':'#00C853','pic':{'url':'" + IMG + "search_button.png','w':120,'h':40}},"
                + "'searchIcon':{'url':'" + IMG + "search_icon.png','w':60,'h':30}}}"));
        TextView button = bar.findViewById(R.id.input_search_button);
        ImageView icon = bar.findViewById(R.id.search_icon);
        // Expected widths are the height dimension times the declared ratio, for example button
        // height × 120/40 = button height × 3.
        int buttonWidth = (int) (activity.getResources().getDimension(R.dimen.brick_main_search_button_height) * 3);
        int iconWidth = (int) (activity.getResources().getDimension(R.dimen.brick_main_search_icon_height) * 2);
        // Both images load asynchronously, so the test waits until the button bitmap is set and
        // the icon width is applied.
        waitFor(() -> button.getBackground() instanceof BitmapDrawable && icon.getLayoutParams().width == iconWidth);
        assertEquals(buttonWidth, button.getLayoutParams().width);
        assertEquals(iconWidth, icon.getLayoutParams().width);
        assertEquals(24, ((BitmapDrawable) icon.getDrawable()).getBitmap().getWidth());

        // When the button image fails to load, the button falls back to its bgColor gradient and
        // its WRAP_CONTENT width.
        bar.updateData(search("{'title':{'searchBtn':{'bgColor':'#00C853','pic':{'url':'" + IMG + "missing.png','w':120,'h':40}}}}"));
        waitFor(() -> button.getBackground() instanceof GradientDrawable);
        assertArrayEquals(new int[]{0xFF00C853, 0xFF00C853}, colors(button));
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, button.getLayoutParams().width);

        // A module image that does not load falls back to the module colour.
        ImageView bgView = bar.findViewById(R.id.bg_view);
        // A declared size of 1x1 is non-zero, so a load is attempted; the failure then leaves the
        // module colour.
        bar.updateData(search("{'moduleBgColor':'#3D5AFE','moduleBg':{'url':'" + IMG + "missing.png','w':1,'h':1}}"));
        waitFor(() -> bgView.getDrawable() instanceof ColorDrawable);
        assertEquals(0xFF3D5AFE, ((ColorDrawable) bgView.getDrawable()).getColor());
    }

    @Test
    public void moduleBackgroundComesBundledOrLoadedAndAStaleImageIsDropped() throws Exception {
        BrickScrolledNavigationFacadeView bar = facade(BrickScrolledNavigationFacadeView.SCROLL_STYLE_FIXED);
        ImageView bgView = bar.findViewById(R.id.bg_view);
        bar.updateData(search(bg("res://icon_brick_main_search", 16, 16)));
        assertTrue(bgView.getDrawable() instanceof BitmapDrawable);
        assertEquals(ImageView.ScaleType.MATRIX, bgView.getScaleType());
        layout(bar);
        float[] matrix = new float[9];
        bgView.getImageMatrix().getValues(matrix);
        // The scale uses the declared width of 16: SCREEN_WIDTH / 16.
        assertEquals(VelronoApplication.SCREEN_WIDTH / 16f, matrix[Matrix.MSCALE_X], 0.001);
        // A size of 0 leaves the background as it is.
        Object bundled = bgView.getDrawable();
        // A declared width of 0 skips the update, so the bundled drawable stays as the same
        // instance.
        bar.updateData(search(bg(IMG + "nav_bg.png", 0, 400)));
        assertSame(bundled, bgView.getDrawable());

        // The newer image is in memory and shows at once; the older one, asked for first, comes
        // later and is dropped.
        String older = IMG + "nav_bg.png";
        String newer = IMG + "search_button.png";
        boolean[] cached = {false};
        // This preloads the newer image into the loader's memory cache, so the later request for
        // it resolves at once.
        ImageUtil.with(activity).loadImage(newer, new RecordingListener(() -> cached[0] = true));
        waitFor(() -> cached[0]);
        // The older, uncached image is requested first and the cached newer one second, so the
        // older result arrives last.
        bar.updateData(search(bg(older, 750, 400)));
        bar.updateData(search(bg(newer, 60, 20)));
        int newerWidth = bgView.getDrawable().getIntrinsicWidth();
        // Once the older image is in the memory cache its load has finished; the sleep and the
        // idle then let its delivery run on the main thread.
        waitFor(() -> !MemoryCacheUtils.findCachedBitmapsForImageUri(VelronoHttpClient.resolve(older), ImageLoader.getInstance().getMemoryCache()).isEmpty());
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        // The intrinsic width matches the newer image's, so the late result for the older URL did
        // not replace it.
        assertEquals(newerWidth, bgView.getDrawable().getIntrinsicWidth());
        assertEquals(60, ((BitmapDrawable) bgView.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void scrolledBarFoldsWithTheScrollKeepingItsStyleSide() throws Exception {
        BrickScrolledNavigationFacadeView bar = facade(BrickScrolledNavigationFacadeView.SCROLL_STYLE_RIGHT);
        List<Float> progress = new ArrayList<>();
        List<Integer> maxHeights = new ArrayList<>();
        // The listeners record every scroll progress value and every maximum height the bar
        // reports.
        bar.setOnScrollChangedListener(progress::add);
        bar.setMaxHeightListener(maxHeights::add);
        bar.updateData(search(FULL));
        layout(bar);
        int statusBar = bar.getChildAt(0).getPaddingTop();
        int title = Utils.dip2px(44);
        int searchBox = Utils.dip2px(32);
        // The fold range is the 32 dp search box plus 8 dp; the full height adds the status bar
        // and the 44 dp title row.
        int range = searchBox + Utils.dip2px(8);
        assertEquals(statusBar + title + range, bar.getMaxTopHeight());
        // The maximum height is reported exactly once after the first layout.
        assertEquals(List.of(bar.getMaxTopHeight()), maxHeights);
        assertEquals(bar.getMaxTopHeight(), bar.getMeasuredHeight());
        assertEquals(statusBar + title, bar.getSearchTopHeight());

        View marquee = bar.findViewById(R.id.marquee);
        View entries = bar.findViewById(R.id.right_container);
        // Half the range gives a progress of 0.5, and the marquee alpha follows it to 0.5.
        bar.onScrollChanged(range / 2);
        assertEquals(0.5f, progress.get(0), 0.01);
        assertEquals(0.5f, marquee.getAlpha(), 0.01);
        // An offset ten times the range clamps to a progress of 1, and the right-side entries are
        // then fully shown.
        bar.onScrollChanged(range * 10);
        assertEquals(1f, progress.get(1), 0);
        assertEquals(1f, entries.getAlpha(), 0);
        // Folded, the search box is centred in the title row, (44 dp − 32 dp) / 2 below the status
        // bar, and its right margin equals the entries' width so it ends where they begin.
        assertEquals(statusBar + (title - searchBox) / 2, bar.getSearchTopHeight());
        assertEquals(entries.getWidth(), ((ViewGroup.MarginLayoutParams) bar.findViewById(R.id.search_content).getLayoutParams()).rightMargin);
        layout(bar);
        // Once folded, the measured height shrinks to the highlight height.
        assertEquals(bar.getHighlightTopHeight(), bar.getMeasuredHeight());

        // Stuck, the bar stays folded while the page scrolls back; unstuck, it follows the page.
        bar.setStick(true);
        // While stuck, scroll changes are not reported, so only the first two progress values
        // exist.
        bar.onScrollChanged(-range * 20);
        assertEquals(2, progress.size());
        // Unsticking reapplies the last offset, which clamps from negative to a progress of 0.
        bar.setStick(false);
        assertEquals(0f, progress.get(2), 0);

        // The 20 dp bottom margin replaces the 8 dp in the fold range, so the second reported
        // maximum is status bar + 44 dp + 32 dp + 20 dp.
        bar.updateSearchBottomMargin(Utils.dip2px(20));
        layout(bar);
        assertEquals(statusBar + title + searchBox + Utils.dip2px(20), (int) maxHeights.get(1));

        // The logo and the entry show one URL, loaded for both at once.
        ImageView logo = bar.findViewById(R.id.iv_left);
        // Entry icons are tagged with their id from the bean, here msg.
        ImageView msg = bar.findViewById(R.id.right_container).findViewWithTag("msg");
        waitFor(() -> logo.getDrawable() != null && msg.getDrawable() != null);
        assertNotNull(logo.getDrawable());
        assertNotNull(msg.getDrawable());
        // The search bean's title size, search button and module image show as on the fixed bar.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, activity.getResources().getDisplayMetrics()),
                ((TextView) bar.findViewById(R.id.marquee)).getTextSize(), 0.01);
        TextView button = bar.findViewById(R.id.input_search_button);
        assertEquals("Go", button.getText().toString());
        assertArrayEquals(new int[]{0xFFFF0000, 0xFFFFB800}, colors(button));
        ImageView bgView = bar.findViewById(R.id.bg_view);
        waitFor(() -> bgView.getDrawable() instanceof BitmapDrawable);
        assertEquals(ImageView.ScaleType.MATRIX, bgView.getScaleType());
        layout(bar);
        assertEquals(bar.getMaxTopHeight(), bar.getMeasuredHeight());
        EntryCoupleBean entry = new Gson().fromJson("{'id':'msg'}", EntryCoupleBean.class);
        // News info adds a foreground badge and sets the info text as the content description;
        // null news removes the badge.
        bar.loadNews(new Gson().fromJson("{'infoText':'2 new'}", NewsInfoBean.class), entry);
        assertNotNull(msg.getForeground());
        assertEquals("2 new", msg.getContentDescription());
        bar.loadNews(null, entry);
        assertNull(msg.getForeground());

        // Style left keeps the logo and fades the entries.
        BrickScrolledNavigationFacadeView left = facade(BrickScrolledNavigationFacadeView.SCROLL_STYLE_LEFT);
        left.updateData(search(FULL));
        // At the full range, the left style keeps the logo fully visible and hides the entries.
        left.onScrollChanged(range);
        assertEquals(1f, left.findViewById(R.id.iv_left).getAlpha(), 0);
        assertEquals(0f, left.findViewById(R.id.right_container).getAlpha(), 0);
    }

    /**
     * Image listener that runs a callback only on success; onStart and onError do nothing, so a
     * failed load never sets the flag the test waits on.
     */
    private static class RecordingListener implements com.velrono.android.basicarc.util.imageloader.implement.ImageListener {
        private final Runnable onSuccess;

        RecordingListener(Runnable onSuccess) {
            this.onSuccess = onSuccess;
        }

        public void onStart(com.velrono.android.basicarc.util.imageloader.ImageJob job) {
        }

        public void onSuccess(com.velrono.android.basicarc.util.imageloader.implement.ImageData data,
                              com.velrono.android.basicarc.util.imageloader.ImageJob job, boolean immediate) {
            onSuccess.run();
        }

        public void onError(com.velrono.android.basicarc.util.imageloader.model.ImageError error,
                            com.velrono.android.basicarc.util.imageloader.ImageJob job) {
        }
    }
}
