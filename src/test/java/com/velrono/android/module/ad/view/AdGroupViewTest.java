/*
 * Checks the image ad slot and the controller that builds it. Frames are laid out from an ad
 * group's JSON, and images load only once the slot counts as visible. As the page scrolls, a
 * display callback fires once per frame, and only when the whole frame lies inside the visible
 * rect; clicks are passed on too. The slot sits in a scrolling page between spacers, and scroll
 * events are pushed through the view tree observer by hand. The controller test follows the same
 * path from an ad structure to logged displays, opened pages and forwarded count-downs.
 */
package com.velrono.android.module.ad.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.google.gson.Gson;
import com.velrono.android.AppTestBase;
import com.velrono.android.application.VelronoApplication;
import com.velrono.android.basicarc.dlview.IDynamicData;
import com.velrono.android.lib.R;
import com.velrono.android.module.ad.AdActivityController;
import com.velrono.android.module.ad.AdGroupView;
import com.velrono.android.module.ad.AdGroupViewCallback;
import com.velrono.android.module.ad.model.bean.AdFrame;
import com.velrono.android.module.ad.model.bean.AdGroup;
import com.velrono.android.module.ad.model.bean.AdPos;
import com.velrono.android.module.ad.model.bean.AdStruct;
import com.velrono.android.module.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class AdGroupViewTest extends AppTestBase {
    private static final String IMG = "https://img.appsite.example/img/";
    /**
     * A 720-wide design with two 360 by 300 frames, so each frame takes half the screen. It has a
     * top margin of 1, a bottom margin of 36, and actions of type 2 and type 1.
     */
    private static final String GROUP = "{'area_width':720,'bgImg':{'url':'" + IMG + "nav_bg.png'},'margin':{'top':1,'bottom':36},'frames':["
            + "{'id':'11','mainImg':{'url':'" + IMG + "cat.png','w':360,'h':300},'action':{'type':2,'link':'appsite://shop.example/login?from=ad'}},"
            + "{'id':'12','mainImg':{'url':'" + IMG + "dot.png','w':360,'h':300},'action':{'type':1,'link':'appsite://shop.example/login'}}]}";
    /**
     * The second area has no groups, for the case where an area makes no views.
     */
    private static final String STRUCT = "{'areas':[{'name':'banner','groups':[" + GROUP + "]},{'name':'empty','groups':[]}]}";
    private Activity activity;
    private ScrollView scroll;

    @Before
    public void startApp() {
        activity = agree().get();
    }

    /** Puts the view below a 600 px spacer in a scrolling page of the activity. */
    private void showInPage(View view) {
        LinearLayout page = new LinearLayout(activity);
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(new View(activity), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 600));
        page.addView(view);
        // The tall spacer below lets the page scroll far enough to bring the slot to any position
        // on screen.
        page.addView(new View(activity), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2000));
        scroll = new ScrollView(activity);
        scroll.addView(page);
        activity.setContentView(scroll);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls the page; the window's draw pass, which tells scroll listeners, has no surface here. */
    private void scrollTo(int y) {
        scroll.scrollTo(0, y);
        shadowOf(Looper.getMainLooper()).idle();
        // Scroll listeners are called directly through the observer's dispatchOnScrollChanged,
        // reached by reflection.
        ReflectionHelpers.callInstanceMethod(scroll.getViewTreeObserver(), "dispatchOnScrollChanged");
    }

    private static List<AdFrameView> frames(BaseAdGroupView view) {
        // The frames are the children of the container's first child; the top-margin line is the
        // container's second child.
        ViewGroup row = (ViewGroup) ((ViewGroup) view.findViewById(R.id.container)).getChildAt(0);
        List<AdFrameView> frames = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            frames.add((AdFrameView) row.getChildAt(i));
        }
        return frames;
    }

    @Test
    public void adSlotShowsItsFramesAndReportsEachOnceWhenWhollyInTheVisibleRect() throws Exception {
        List<String> reports = new ArrayList<>();
        ImageAdGroupView view = new ImageAdGroupView(activity);
        view.setCallback(new AdGroupViewCallback() {
            public void onAdFrameDisplay(AdGroup adGroup, AdFrame frame) {
                reports.add("display " + frame.getId());
            }

            public void onAdFrameClicked(AdGroup adGroup, AdFrame frame) {
                reports.add("click " + frame.getId());
            }

            public void onCountDownEndFinish(String count, String tag, List<String> itemIdList, IDynamicData params, Map<String, String> recTag) {
            }
        });
        AdGroup group = new Gson().fromJson(GROUP, AdGroup.class);
        view.updateAdGroup(group);
        view.setPlaceholder(new ColorDrawable(0xFFEEEEEE));
        view.updateAdGroupImage(group);
        showInPage(view);
        List<AdFrameView> frames = frames(view);
        assertEquals(2, frames.size());
        // Nothing loads until setVisibleInWindow and displayImage below are called.
        assertNull("no image is loaded while the slot is not visible", frames.get(0).getDrawable());

        // The visible rect is the top 470 px of the screen. The slot starts 600 px down the page,
        // so at scroll 0 it lies below the rect.
        view.setAdVisibleRect(new Rect(0, 0, VelronoApplication.SCREEN_WIDTH, 470));
        view.setVisibleInWindow(true);
        view.displayImage();
        ImageView bg = (ImageView) view.getChildAt(0);
        // Waits until the second frame has a decoded bitmap and the background image view has a
        // drawable.
        waitFor(() -> frames.get(1).getDrawable() instanceof BitmapDrawable && bg.getDrawable() != null);
        assertNotNull(frames.get(0).getDrawable());
        int size = VelronoApplication.SCREEN_WIDTH / 2;
        assertEquals(size, frames.get(0).getWidth());
        // The height keeps the 300 to 360 ratio, computed as size times 300 over 360 in integer
        // division.
        assertEquals(size * 300 / 360, frames.get(0).getHeight());
        RelativeLayout container = view.findViewById(R.id.container);
        assertEquals("a top margin of 1 is a line, not padding", 0, container.getPaddingTop());
        // The bottom margin of 36 becomes bottom padding, scaled from the 720 design width.
        assertEquals(BaseAdGroupView.getPixelReal(36, 720), container.getPaddingBottom());
        View line = container.getChildAt(1);
        assertEquals(1, line.getHeight());
        assertEquals(BaseAdGroupView.COLOR_LINE, ((ColorDrawable) line.getBackground()).getColor());
        assertEquals("one line only", 2, container.getChildCount());

        // At scroll 100 the frames start at 600 − 100 = 500 px, below the 470 px rect, so nothing
        // is reported.
        scrollTo(100);
        assertEquals(Collections.emptyList(), reports);
        // the frames' bottoms 10 px below the visible rect
        scrollTo(600 - 470 + size * 300 / 360 - 10);
        assertEquals("partly visible frames are not reported", Collections.emptyList(), reports);
        // At scroll 300 the frames start at 300 px. The test expects both wholly inside the rect,
        // reported in frame order.
        scrollTo(300);
        assertEquals(Arrays.asList("display 11", "display 12"), reports);
        // The scroll listener is still registered right after the last report and is removed on
        // the next scroll event.
        assertTrue((Boolean) ReflectionHelpers.getField(view, "mGlobalListenersAdded"));
        scrollTo(320);
        assertEquals("each frame once", 2, reports.size());
        assertFalse("the scroll listener goes once nothing is left to report",
                (Boolean) ReflectionHelpers.getField(view, "mGlobalListenersAdded"));

        // A click goes to onAdFrameClicked with the frame behind the view, here frame 12.
        frames.get(1).performClick();
        assertEquals("click 12", reports.get(2));
    }

    @Test
    public void framesAfterOneWithoutAViewStillGetTheirDataAndClicks() {
        List<String> clicks = new ArrayList<>();
        ImageAdGroupView view = new ImageAdGroupView(activity);
        view.setCallback(new AdGroupViewCallback() {
            public void onAdFrameDisplay(AdGroup adGroup, AdFrame frame) {
            }

            public void onAdFrameClicked(AdGroup adGroup, AdFrame frame) {
                clicks.add(frame.getId());
            }

            public void onCountDownEndFinish(String count, String tag, List<String> itemIdList, IDynamicData params, Map<String, String> recTag) {
            }
        });
        view.updateAdGroup(new Gson().fromJson(GROUP, AdGroup.class));
        // The image data starts with an extra frame 10 that has no image or action. The second
        // view must still report frame 12, so frames are matched past the one without a view.
        view.updateAdGroupImage(new Gson().fromJson(GROUP.replace("'frames':[", "'frames':[{'id':'10'},"), AdGroup.class));
        frames(view).get(1).performClick();
        assertEquals(Collections.singletonList("12"), clicks);
    }

    @Test
    public void getPixelRealScalesDesignWidthsAndLeavesLinesOut() {
        int width = VelronoApplication.SCREEN_WIDTH;
        // Values of 1 or less return 0, leaving one-pixel lines out of the scaling.
        assertEquals(0, BaseAdGroupView.getPixelReal(1, 720));
        assertEquals(0, BaseAdGroupView.getPixelReal(0.5, 720));
        assertEquals((int) (36.0 * width / 720), BaseAdGroupView.getPixelReal(36, 720));
        // An area width of 0 is treated as 720, giving the same result as the default design.
        assertEquals("a zero area width is 720", (int) (36.0 * width / 720), BaseAdGroupView.getPixelReal(36, 0));
        // A 360 design doubles the scale compared with 720.
        assertEquals((int) (36.0 * width / 360), BaseAdGroupView.getPixelReal(36, 360));
    }

    @Test
    public void controllerMakesTheAreasViewsLogsDisplaysRunsClickedActionsAndPassesCountDowns() throws Exception {
        List<String> countDowns = new ArrayList<>();
        // mappindex20 is the position; the logged display params carry it together with each frame
        // id.
        AdActivityController controller = new AdActivityController(activity, new AdPos("mappindex20"));
        controller.setCallback((count, tag, itemIdList, params, recTag) -> countDowns.add(tag + " " + count));
        controller.processAdStruct(new Gson().fromJson(STRUCT, AdStruct.class));
        // An area with no groups yields an empty list.
        assertEquals(0, controller.getAdGroupViews("empty").size());
        List<AdGroupView> views = controller.getAdGroupViews("banner");
        assertEquals(1, views.size());
        ImageAdGroupView view = (ImageAdGroupView) views.get(0);
        showInPage(view);
        view.setAdVisibleRect(new Rect(0, 0, VelronoApplication.SCREEN_WIDTH, 470));
        view.setVisibleInWindow(true);
        scrollTo(300);
        List<String> displays = new ArrayList<>();
        for (String line : log("UserActLog")) {
            if (line.contains("\"ad_display\"")) {
                // Keeps only the params object of each ad_display line for comparison.
                displays.add(line.replaceAll(".*\"params\":(\\{[^}]*\\}).*", "$1"));
            }
        }
        assertEquals(Arrays.asList("{\"pos\":\"mappindex20\",\"id\":\"11\"}", "{\"pos\":\"mappindex20\",\"id\":\"12\"}"), displays);

        frames(view).get(1).performClick();
        // Frame 12's type 1 action opens nothing. Frame 11's type 2 link opens the login page with
        // its query kept.
        assertNull("an action of another type opens nothing", shadowOf(activity).getNextStartedActivity());
        frames(view).get(0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("ad", opened.getData().getQueryParameter("from"));

        // A count-down from the slot's callback reaches the controller's callback with its tag and
        // count.
        view.mGroupViewCallback.onCountDownEndFinish("0", "tag_update_main", null, null, null);
        assertEquals(Collections.singletonList("tag_update_main 0"), countDowns);

        // Processing a null structure clears the views of the area.
        controller.processAdStruct(null);
        assertEquals(0, controller.getAdGroupViews("banner").size());
    }
}
