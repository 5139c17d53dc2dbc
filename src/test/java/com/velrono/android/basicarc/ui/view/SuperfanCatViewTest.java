/*
 * Checks the category strip view against categories built from JSON: how many pages of five it
 * makes, which icon each item shows before and after a download, which page dot is disabled, and
 * what a tap logs and opens. Each test fills the view through updateView. The pages are read out
 * of the pager adapter's private list by reflection, so the checks follow that list.
 */
package com.velrono.android.basicarc.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velrono.android.AppTestBase;
import com.velrono.android.application.VelronoApplication;
import com.velrono.android.basicarc.model.bean.SuperfanCategoryBean;
import com.velrono.android.lib.R;
import com.velrono.android.module.nativepage.NativePageActivity;

import backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SuperfanCatViewTest extends AppTestBase {
    private Activity activity;
    private SuperfanCatView view;

    /**
     * count categories: the ten known ids first, then unknown ones; with icons, the first and sixth
     * load one (the others have none, so nothing loads after a test).
     */
    static List<SuperfanCategoryBean> cats(int count, boolean icons) throws Exception {
        // The backend is started so that icon links point at its image path. Without the icons
        // flag no link is written, so nothing is downloaded.
        String backend = BackendServer.start();
        int[] ids = {7, 9, 13, 15, 17, 19, 73, 1213, 1215, 101, 500, 501};
        StringBuilder json = new StringBuilder("[");
        // count must not exceed the twelve ids, or ids[i] throws. Only index 2 gets a usable type
        // 2 link; index 3 has type 2 with an empty link and index 4 a type 1 link, which the tap
        // test relies on. adPos is the index plus one, so Cat0 carries adPos 1.
        for (int i = 0; i < count; i++) {
            json.append(i == 0 ? "" : ",").append("{\"id\":").append(ids[i]).append(",\"shortName\":\"Cat").append(i)
                    .append("\",\"adPos\":").append(i + 1)
                    .append(icons && i % 5 == 0 && i < 10 ? ",\"defaultIcon\":\"" + backend + "/img/cat.png\"" : "")
                    .append(i == 2 ? ",\"action\":{\"type\":2,\"link\":\"https://shop.example/c\"}" : "")
                    .append(i == 3 ? ",\"action\":{\"type\":2,\"link\":\"\"}" : "")
                    .append(i == 4 ? ",\"action\":{\"type\":1,\"link\":\"https://shop.example/d\"}" : "").append('}');
        }
        return new Gson().fromJson(json.append(']').toString(), new TypeToken<List<SuperfanCategoryBean>>() { }.getType());
    }

    @Before
    public void open() {
        activity = agree().get();
        view = new SuperfanCatView(activity);
        // The view goes into the activity's content so it sits in a window as on a real page,
        // matching the parent's width and wrapping its height.
        activity.addContentView(view, new ViewGroup.LayoutParams(-1, -2));
    }

    private List<LinearLayout> pages() {
        // viewLists is a private field of the adapter; each entry is the LinearLayout of one page,
        // and its children are the items.
        return ReflectionHelpers.getField(pager().getAdapter(), "viewLists");
    }

    private ViewPager pager() {
        return view.findViewById(R.id.cat_pager);
    }

    private TextView item(int page, int index) {
        return (TextView) pages().get(page).getChildAt(index);
    }

    private static Drawable top(TextView item) {
        // Index 1 of the compound drawables is the top one, where an item's icon sits.
        return item.getCompoundDrawables()[1];
    }

    private List<Boolean> dotsEnabled() {
        LinearLayout dots = view.findViewById(R.id.lly_indicator);
        List<Boolean> enabled = new ArrayList<>();
        for (int i = 0; i < dots.getChildCount(); i++) {
            // The dot of the current page is the disabled one, so false, true, true means page 0
            // is shown.
            enabled.add(dots.getChildAt(i).isEnabled());
        }
        return enabled;
    }

    @Test
    public void twelveCategoriesMakeThreePagesWithIconsDotsPagingAndTaps() throws Exception {
        view.updateView(cats(12, true));
        // Twelve items at five per page give 5, 5 and the remaining 2.
        assertEquals(List.of(5, 5, 2), List.of(pages().get(0).getChildCount(), pages().get(1).getChildCount(), pages().get(2).getChildCount()));
        TextView first = item(0, 0);
        assertEquals("Cat0", first.getText().toString());
        // Each item is a fifth of the screen width.
        assertEquals(VelronoApplication.SCREEN_WIDTH / 5, first.getLayoutParams().width);
        int imageH = app.getResources().getDimensionPixelSize(R.dimen.superfan_cats_image_height);
        Drawable bundled = top(first);
        // Before any download, a known id shows its bundled resource.
        assertEquals(R.drawable.cat_meizhuang7, shadowOf(bundled).getCreatedFromResId());
        // Page 1 index 4 is item 9, id 101. Item 10 has the unknown id 500 and no icon link, so
        // its top drawable is null.
        assertEquals(R.drawable.cat_jiaju101, shadowOf(top(item(1, 4))).getCreatedFromResId());
        assertNull(top(item(2, 0)));
        Drawable sixth = top(item(1, 0));
        // Items 0 and 5 carry icon links. The test waits until both top drawables are replaced,
        // then expects the loaded one sized to the configured image height.
        waitFor(() -> top(first) != bundled && top(item(1, 0)) != sixth);
        assertNotSame(bundled, top(first));
        assertNotSame(sixth, top(item(1, 0)));
        assertEquals(imageH, top(first).getBounds().height());
        assertEquals(R.drawable.cat_muyin9, shadowOf(top(item(0, 1))).getCreatedFromResId());
        assertEquals(List.of(false, true, true), dotsEnabled());

        pager().setCurrentItem(2);
        assertEquals(List.of(true, true, false), dotsEnabled());
        // Moving to another page logs a drag event.
        assertTrue(log("UserActLog").get(log("UserActLog").size() - 1).contains("\"event\":\"sf_home_fl_drag\""));
        view.updateView(cats(12, false)); // a refresh rebuilds the pager at the first page
        assertEquals(List.of(false, true, true), dotsEnabled());
        pager().setCurrentItem(2);
        assertEquals(List.of(true, true, false), dotsEnabled());

        // The tap logs the category id and opens the native page with the id and adPos as string
        // extras.
        first.performClick();
        assertTrue(log("UserActLog").get(log("UserActLog").size() - 1).contains("\"params\":{\"cid\":\"7\"}"));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(NativePageActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("sfCategoty", opened.getStringExtra("name"));
        assertEquals("7", opened.getStringExtra("cid"));
        assertEquals("1", opened.getStringExtra("adPos"));
        // Starting the opened intent shows that the native page reads the cid extra.
        ViewGroup page = Robolectric.buildActivity(NativePageActivity.class, opened).setup().get().findViewById(android.R.id.content);
        assertTrue(((TextView) page.getChildAt(0)).getText().toString().contains("cid: 7\n"));
    }

    @Test
    public void pageCountIsACeilingOfFiveAndAnEmptyListKeepsTheView() throws Exception {
        view.updateView(cats(5, false));
        // Five items fill exactly one page, and its single dot is the current one; ten make two
        // pages, not three.
        assertEquals(1, pages().size());
        assertEquals(List.of(false), dotsEnabled());
        view.updateView(cats(10, false));
        assertEquals(2, pages().size());
        // Null and an empty list are both ignored: the two pages and their dots stay as they were.
        view.updateView(null);
        view.updateView(Collections.emptyList());
        assertEquals(2, pages().size());
        assertEquals(List.of(false, true), dotsEnabled());
    }

    @Test
    public void aTapOpensTheLinkOfTypeTwoOnlyAndAlwaysLogs() throws Exception {
        view.updateView(cats(5, false));
        // Item 2 has the only non-empty type 2 link, so only its tap starts a VIEW intent for that
        // link.
        item(0, 2).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://shop.example/c", opened.getDataString());
        int events = log("UserActLog").size();
        // Item 3's empty link and item 4's type 1 action open nothing, yet each tap still adds one
        // log line.
        item(0, 3).performClick();
        item(0, 4).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(events + 2, log("UserActLog").size());
    }
}
