/*
 * Robolectric tests for BrickMainPrivilegeView. Each test places the view in an activity taken
 * from agree(), feeds it privilege categories that Gson parses from single-quoted JSON, and drains
 * the main looper. It then checks the tab strip, the grid on the pager's current page, and the
 * pager's height. The tab and grid helpers walk the view tree by id, child position and a private
 * pager field, so they depend on the layout's exact nesting.
 */
package com.velrono.android.module.main.brick.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.velrono.android.AppTestBase;
import com.velrono.android.basicarc.model.bean.BrickMainPrivilegeBean;
import com.velrono.android.basicarc.ui.activity.widget.DynamicHeightViewPager;
import com.velrono.android.lib.R;
import com.velrono.android.module.login.LoginActivity;

import backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

public class BrickMainPrivilegeViewTest extends AppTestBase {
    private Activity activity;
    private BrickMainPrivilegeView view;

    @Before
    public void open() {
        activity = agree().get();
        view = new BrickMainPrivilegeView(activity);
        // -1 is MATCH_PARENT for the width and -2 is WRAP_CONTENT for the height, so the pager's
        // height comes from its grid; the height assertions depend on this.
        activity.addContentView(view, new ViewGroup.LayoutParams(-1, -2));
    }

    /** Sets the block's data from the JSON of the layout's "privilege" section (' for "). */
    private void setData(String cats) {
        // The quote swap runs after concatenation, so no name or description built here may
        // contain a literal apostrophe; for example, item(0, "") becomes
        // {"name":"Item0","desc":"Desc0"} inside the privilegeCats array.
        BrickMainPrivilegeBean bean = new Gson().fromJson(("{'privilegeCats':" + cats + "}").replace('\'', '"'), BrickMainPrivilegeBean.class);
        view.setData(bean.getPrivilegeCats());
        // Idling runs the posted layout and adapter work, so grid children exist before any
        // assertion reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A non-empty more is pasted inside the braces and must start with a comma, for example
     * ",'tips':'Hot'".
     */
    private static String item(int i, String more) {
        return "{'name':'Item" + i + "','desc':'Desc" + i + "'" + more + "}";
    }

    private DynamicHeightViewPager pager() {
        return view.findViewById(R.id.viewPager);
    }

    /** The grid of the page the pager was last measured by. */
    private RecyclerView currentGrid() {
        // The field is read by reflection, so renaming it in DynamicHeightViewPager breaks this
        // helper at run time rather than at compile time.
        View page = ReflectionHelpers.getField(pager(), "mCurrentView");
        return page.findViewById(R.id.rv);
    }

    private TextView tab(int i) {
        // The indicator's first child holds one container per tab, and each container holds the
        // title TextView first; the container, not the text, takes the selection and the clicks.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) view.findViewById(R.id.indicator)).getChildAt(0);
        return (TextView) ((ViewGroup) tabs.getChildAt(i)).getChildAt(0);
    }

    @Test
    public void twoCategoriesShowTwoTabsAndPagesOfGridsWhoseItemsOpenTheirLinks() throws Exception {
        // Only item 0 carries tips, a deep link and an icon served by BackendServer.start(); items
        // 1 to 6 have only a name and a description.
        StringBuilder first = new StringBuilder("[" + item(0, ",'tips':'New','link':'appsite://app/login?from=privilege','icon':'"
                + BackendServer.start() + "/img/cat.png'"));
        for (int i = 1; i < 7; i++) {
            first.append(',').append(item(i, ""));
        }
        setData("[{'name':'Coupons','privileges':" + first + "]},{'name':'Member','privileges':[" + item(7, "") + "]}]");

        int selected = activity.getResources().getColor(R.color.brick_main_privilege_selected_color);
        int normal = activity.getResources().getColor(R.color.brick_main_privilege_normal_color);
        assertEquals("Coupons", tab(0).getText().toString());
        assertEquals("Member", tab(1).getText().toString());
        assertEquals(selected, tab(0).getCurrentTextColor());
        assertEquals(normal, tab(1).getCurrentTextColor());
        assertTrue(((View) tab(0).getParent()).isSelected());

        RecyclerView grid = currentGrid();
        assertEquals(7, grid.getChildCount());
        View cell = grid.getChildAt(0);
        assertEquals("Item0", ((TextView) cell.findViewById(R.id.name)).getText().toString());
        assertEquals("Desc0", ((TextView) cell.findViewById(R.id.desc)).getText().toString());
        assertEquals("New", ((TextView) cell.findViewById(R.id.tips)).getText().toString());
        assertEquals("Item6", ((TextView) grid.getChildAt(6).findViewById(R.id.name)).getText().toString());
        // Cell 5 sits on a lower row than cell 0, so seven items wrap onto two rows, and the pager
        // takes the grid's two-row height.
        assertTrue(grid.getChildAt(5).getTop() > cell.getTop());
        int twoRows = pager().getHeight();
        assertEquals(grid.getHeight(), twoRows);
        ImageView icon = cell.findViewById(R.id.icon);
        // The icon loads asynchronously, so the test polls until a drawable is set.
        waitFor(() -> icon.getDrawable() != null);
        assertNotNull(icon.getDrawable());

        // The deep link's query parameter "from" arrives as an Intent extra; item 1 has no link,
        // so clicking it starts nothing.
        cell.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("privilege", opened.getStringExtra("from"));
        grid.getChildAt(1).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        ((View) tab(1).getParent()).performClick();
        // Idling lets the pager switch pages and remeasure; the single item of the second page
        // fills one row, so the height drops below twoRows.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager().getCurrentItem());
        assertEquals(selected, tab(1).getCurrentTextColor());
        assertEquals(normal, tab(0).getCurrentTextColor());
        assertEquals("Item7", ((TextView) currentGrid().getChildAt(0).findViewById(R.id.name)).getText().toString());
        assertTrue(pager().getHeight() < twoRows);
        assertEquals(currentGrid().getHeight(), pager().getHeight());
    }

    @Test
    public void tipsShowOnlyWhenNotEmptyAlsoOnARecycledCell() {
        // An empty tips string and a missing tips field both leave the badge INVISIBLE, which
        // keeps its space in the cell instead of removing it.
        setData("[{'name':'A','privileges':[" + item(0, ",'tips':'Hot'") + "," + item(1, ",'tips':''") + "," + item(2, "") + "]}]");
        RecyclerView grid = currentGrid();
        TextView tips = grid.getChildAt(0).findViewById(R.id.tips);
        assertEquals(View.VISIBLE, tips.getVisibility());
        assertEquals(View.INVISIBLE, grid.getChildAt(1).findViewById(R.id.tips).getVisibility());
        assertEquals(View.INVISIBLE, grid.getChildAt(2).findViewById(R.id.tips).getVisibility());

        // Rebinding one holder to position 1 and then back to 0 checks that each bind sets
        // visibility both ways, so no state leaks from an earlier item.
        RecyclerView.ViewHolder holder = grid.getChildViewHolder(grid.getChildAt(0));
        grid.getAdapter().bindViewHolder(holder, 1);
        assertEquals(View.INVISIBLE, tips.getVisibility());
        grid.getAdapter().bindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, tips.getVisibility());
    }

    @Test
    public void aNullCategoryOrOneWithoutPrivilegesGetsAnEmptyPageEvenAfterDataWithItems() {
        // Data with an item first gives the pager a non-zero height, so the later zero proves the
        // old pages were replaced.
        setData("[{'name':'A','privileges':[" + item(0, "") + "]}]");
        assertTrue(pager().getHeight() > 0);
        // A null category and an empty privileges list each get a page whose grid has no adapter;
        // the second tab still shows its name.
        setData("[null,{'name':'None','privileges':[]}]");
        assertEquals(0, pager().getHeight());
        assertEquals("None", tab(1).getText().toString());
        RecyclerView first = currentGrid();
        assertNull(first.getAdapter());
        pager().setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        // Each page has its own grid instance, so the null adapter on the second page is checked
        // separately.
        assertNotSame(first, currentGrid());
        assertNull(currentGrid().getAdapter());
        assertEquals(0, pager().getHeight());
    }
}
