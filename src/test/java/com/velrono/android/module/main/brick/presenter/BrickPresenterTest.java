/*
 * Checks the main page presenter as the launcher shows it after the agreement, against layouts
 * served by the test backend. It covers sections, the navigation bar, hot words, the search hint,
 * news badges, category redraws, ad areas and deep links. Some tests change what the backend
 * serves and reload through a pull-down, a count-down or a resume. Others hand a layout straight
 * to the presenter's private loaded-data listener. Sections are found by the tags of the sections
 * container's children, so their order on screen is what gets compared.
 */
package com.velrono.android.module.main.brick.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.OverScroller;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.velrono.android.AppTestBase;
import com.velrono.android.application.VelronoApplication;
import com.velrono.android.base.general.system.AppStatus;
import com.velrono.android.basicarc.model.ConfigResource;
import com.velrono.android.basicarc.network.io.VelronoPerference;
import com.velrono.android.basicarc.util.Utils;
import com.velrono.android.lib.R;
import com.velrono.android.module.ad.view.ImageAdGroupView;
import com.velrono.android.module.dataloader.main.listener.DataStateChangedListener;
import com.velrono.android.module.main.MainActivity;
import com.velrono.android.module.main.brick.bean.BrickLayoutBean;
import com.velrono.android.module.main.ui.view.CampaignView;

import backend.BackendServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The main page in the launcher, as a user gets it after agreeing, with the backend's layout. */
public class BrickPresenterTest extends AppTestBase {
    /**
     * Captured when the test instance is made, so restoreBackend can put back what the backend
     * served before a test changed it.
     */
    private final String served = BackendServer.data("main_layout");
    private final String servedNews = BackendServer.data("entry_news");
    private ActivityController<MainActivity> launcher;
    private MainActivity activity;

    /** The app holds the backend's config (scrolled navigation bar, its search suggestion). */
    @Before
    public void startApp() throws Exception {
        // The config file is written before the launcher starts, so the app has the backend's
        // config, with its search suggestion, from the first screen.
        Files.write(new File(app.getFilesDir(), "config_resource.json").toPath(),
                BackendServer.data("config_resource").getBytes(StandardCharsets.UTF_8));
        launcher = agree();
        activity = launcher.get();
        // Queued start-up work is finished here so each test starts from a settled page.
        finishTasks();
    }

    @After
    public void restoreBackend() {
        BackendServer.put("main_layout", served);
        BackendServer.put("entry_news", servedNews);
    }

    private BrickPresenter presenter(MainActivity page) {
        // The presenter is a private field of the fragment in main_content, read by reflection.
        return ReflectionHelpers.getField(page.getFragmentManager().findFragmentById(R.id.main_content), "mPresenter");
    }

    /** Hands the layout to the presenter as the model hands a loaded one. */
    private void apply(JSONObject layout) {
        DataStateChangedListener<BrickLayoutBean> listener = ReflectionHelpers.getField(presenter(activity), "mBrickLayoutListener");
        // Calls the listener directly with false as its second argument, so no backend request is
        // involved.
        listener.onDataChanged(new Gson().fromJson(layout.toString(), BrickLayoutBean.class), false);
    }

    /** The served layout with its sections (and other keys) replaced. */
    private JSONObject layout(String sections, Object... keysAndValues) throws Exception {
        // Extra arguments are read as key, value pairs, so their count must be even.
        JSONObject layout = new JSONObject(served).put("layout", new JSONArray(sections));
        for (int i = 0; i < keysAndValues.length; i += 2) {
            layout.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return layout;
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Collects the text of every TextView in the subtree, depth first, in child order.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The names of the page's sections, in their order. */
    private static List<String> sections(MainActivity page) {
        ViewGroup sections = page.findViewById(R.id.sections);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < sections.getChildCount(); i++) {
            names.add((String) sections.getChildAt(i).getTag());
        }
        return names;
    }

    private ViewGroup section(String name) {
        return activity.findViewById(R.id.sections).findViewWithTag(name);
    }

    private String opened() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Native pages are told apart by their name extra, other intents by their data link.
        return intent.getStringExtra("name") != null ? intent.getStringExtra("name") : intent.getDataString();
    }

    private static JSONObject lastLayoutRequest() throws Exception {
        List<String> requests = BackendServer.received("layout");
        return new JSONObject(requests.get(requests.size() - 1));
    }

    private static int events(String event) {
        // Counts the user-action log lines carrying the given event name.
        return (int) log("UserActLog").stream().filter(line -> line.contains("\"event\":\"" + event + "\"")).count();
    }

    @Test
    public void launcherShowsTheServedLayoutAfterAgreeingAndTheCachedOneAtOnceOnALaterStart() throws Exception {
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nav_bar).getVisibility());
        assertEquals("Velrono Shop", text(R.id.marquee));
        assertEquals("Free delivery on every order this week", text(R.id.notice));
        assertEquals(Arrays.asList("sneakers", "phone cases", "coffee"), texts(activity.findViewById(R.id.hot_words)));
        // The served layout yields these three sections in this order, and banner holds an image
        // ad slot.
        assertEquals(Arrays.asList("banner", "privilege", "cats"), sections(activity));
        assertTrue(section("banner").getChildAt(0) instanceof ImageAdGroupView);
        assertTrue(texts(section("privilege")).containsAll(Arrays.asList("Coupons", "Member", "Daily coupon")));
        assertTrue(texts(section("cats")).containsAll(Arrays.asList("Women", "Food")));
        assertEquals("My footprint", text(R.id.footprint_text));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.float_view).getVisibility());
        assertEquals(0xFFF2F2F2, ((ColorDrawable) activity.findViewById(R.id.brick_main_root).getBackground()).getColor());
        // The request must carry each of these keys and, with no deep link, no pos key.
        JSONObject request = lastLayoutRequest();
        for (String key : new String[]{"nt", "carrier", "src", "v", "lc", "mc"}) {
            assertTrue(key, request.has(key));
        }
        assertFalse(request.has("pos"));

        // With the backend returning text that is not a layout, a second start must show the
        // sections cached from the first start, with the privacy panel hidden.
        BackendServer.put("main_layout", "not a layout");
        MainActivity later = Robolectric.buildActivity(MainActivity.class).setup().get();
        finishTasks();
        assertEquals(View.GONE, later.findViewById(R.id.privacy_panel).getVisibility());
        assertEquals("the cached layout shows when the backend fails", sections(activity), sections(later));
        assertFalse(((SwipeRefreshLayout) later.findViewById(R.id.refresh_layout)).isRefreshing());
    }

    @Test
    public void pullingDownShowsTheChangedLayoutAndACountDownEndLoadsItToo() throws Exception {
        BackendServer.put("main_layout", layout("[{'name':'search','hide':1},{'name':'cats'}]").toString());
        ShadowLog.clear();
        SwipeRefreshLayout refresh = activity.findViewById(R.id.refresh_layout);
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(refresh, "mListener")).onRefresh();
        finishTasks();
        assertFalse(refresh.isRefreshing());
        // One reload logs exactly one start event and one end event.
        assertEquals(1, events("fc_req_main_layout_st"));
        assertEquals(1, events("fc_req_main_layout_ed"));
        // hide set to 1 on the search entry hides the whole navigation bar, and banner, absent
        // from the layout, makes no section.
        assertEquals("a hidden search entry hides the bar", View.GONE, activity.findViewById(R.id.nav_bar).getVisibility());
        assertFalse(sections(activity).contains("banner"));

        BackendServer.put("main_layout", layout("[{'name':'cats'}]").put("search", JSONObject.NULL).toString());
        // A count-down with any tag other than tag_update_main requests nothing, so the start
        // count stays 1.
        presenter(activity).onCountDownEndFinish("0", "tag_other", null, null, null);
        finishTasks();
        assertEquals(1, events("fc_req_main_layout_st"));
        BackendServer.put("main_layout", served);
        // The tag_update_main count-down reloads, and the served layout brings back the bar and
        // all three sections.
        presenter(activity).onCountDownEndFinish("0", "tag_update_main", null, null, null);
        finishTasks();
        assertEquals(2, events("fc_req_main_layout_ed"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nav_bar).getVisibility());
        assertEquals(Arrays.asList("banner", "privilege", "cats"), sections(activity));
    }

    @Test
    public void searchHintIsAConfiguredSuggestionElseTheDefaultAndTheButtonSearchesIt() {
        // The suggestion comes from the config written in startApp; the button searches for it
        // with the space encoded as %20.
        assertEquals("Try: running shoes", text(R.id.search_hint));
        activity.findViewById(R.id.input_search_button).performClick();
        assertEquals("http://portal.appsite.example/gw/public/search.htm?keyword=running%20shoes", opened());

        // A config holding only an empty list under key 99 gives no suggestion here. The default
        // hint shows, and the search runs with an empty keyword.
        VelronoApplication.configResource = new Gson().fromJson("{'searchSuggestions':{'99':[]}}", ConfigResource.class);
        presenter(activity).updateSearchSuggestion();
        assertEquals("Search for goods, shops and coupons", text(R.id.search_hint));
        activity.findViewById(R.id.search_content).performClick();
        assertEquals("http://portal.appsite.example/gw/public/search.htm?keyword=", opened());
    }

    @Test
    public void titleAndEntryRunTheirActionsAndATappedEntrysNewsStaysSeenUntilThereIsNewer() throws Exception {
        activity.findViewById(R.id.marquee).performClick();
        assertEquals("about", opened());
        assertEquals("3 price drops", text(R.id.footprint_news));

        CampaignView entry = activity.findViewById(R.id.right_container).findViewWithTag("msg");
        // The foreground drawable marks unseen news; the content description carries the news
        // text.
        assertNotNull(entry.getForeground());
        assertEquals("2 new messages", entry.getContentDescription());
        entry.performClick();
        assertEquals("messages", opened());
        assertNull(entry.getForeground());
        // The tap time is stored in seconds and checked to be within ten seconds of now. The
        // stored message is the entry key prefix joined to the news text.
        long tapped = VelronoPerference.getLong(app, "brick_main_key_click_news_last_time_msg", 0);
        assertTrue(Math.abs(System.currentTimeMillis() / 1000 - tapped) < 10);
        assertEquals("brick_main_news_entry_key_2 new messages", VelronoPerference.getString(app, "brick_main_news_message_msg", null));

        // A pause and resume reload the news. The served news is not newer than the tap, so no
        // badge returns.
        launcher.pause().resume();
        finishTasks();
        assertNull("news older than the tap stays away", entry.getForeground());
        // News 60 seconds after the tap counts as newer and brings back the badge and text.
        BackendServer.put("entry_news", "{\"msg\":{\"infoText\":\"1 new message\",\"time\":" + (tapped + 60) + "}}");
        launcher.pause().resume();
        finishTasks();
        assertNotNull(entry.getForeground());
        assertEquals("1 new message", entry.getContentDescription());
    }

    @Test
    public void layoutIndexPutsSearchFirstCatsLastAndRanksTheRestAndThePageFollowsIt() throws Exception {
        apply(layout("[{'name':'search'},{'name':'banner'},null,{'name':'cats'},{'name':'ad'}]"));
        BrickPresenter presenter = presenter(activity);
        // Search gets 0, and the rest are ranked from 0 in list order, skipping the null (banner
        // 0, ad 1). cats gets 4, the last of the five entries, and an unknown name gets -1.
        assertEquals(0, presenter.getLayoutIndex("search"));
        assertEquals(0, presenter.getLayoutIndex("banner"));
        assertEquals(1, presenter.getLayoutIndex("ad"));
        assertEquals(4, presenter.getLayoutIndex("cats"));
        assertEquals(-1, presenter.getLayoutIndex("none"));

        apply(layout("[{'name':'search'},{'name':'privilege'},{'name':'banner'},{'name':'cats'}]"));
        // The page follows that ranking: privilege before banner, cats last, and search makes no
        // section.
        assertEquals(Arrays.asList("privilege", "banner", "cats"), sections(activity));
        // An empty layout object hides the navigation bar, the hot words and the category section,
        // and search has no index.
        apply(new JSONObject());
        assertEquals(-1, presenter.getLayoutIndex("search"));
        assertEquals(View.GONE, activity.findViewById(R.id.nav_bar).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.hot_words).getVisibility());
        assertEquals(View.GONE, section("cats").getVisibility());
    }

    @Test
    public void hotWordsAreRedrawnOnlyForANewUpdateTimeAndRunTheirActionsAsExtraActionsDo() throws Exception {
        // The first served hot word runs its action, which opens the native page named search.
        View words = activity.findViewById(R.id.hot_words);
        ((ViewGroup) words).getChildAt(0).performClick();
        assertEquals("search", opened());

        // The served words stay for this update time, while one a second later replaces them; an
        // empty list hides the row.
        apply(layout("[]", "hotwords", new JSONObject("{'updateTime':1700000000,'hotWords':[{'text':'boots'}]}")));
        assertEquals(Arrays.asList("sneakers", "phone cases", "coffee"), texts(words));
        apply(layout("[]", "hotwords", new JSONObject("{'updateTime':1700000001,'hotWords':[{'text':'boots'}]}")));
        assertEquals(Collections.singletonList("boots"), texts(words));
        apply(layout("[]", "hotwords", new JSONObject("{'updateTime':1700000002,'hotWords':[]}")));
        assertEquals(View.GONE, words.getVisibility());

        // A null entry among the extra actions is skipped, and the next one runs at once, as a hot
        // word's action does.
        apply(layout("[]", "additionalActions", new JSONArray("[null,{'type':2,'link':'appsite://shop.example/app/show/native?name=extra'}]")));
        assertEquals("extra", opened());
    }

    @Test
    public void categoriesAreDrawnAnewOnlyWhileRefreshingOrAfterTheIntervalAway() throws Exception {
        AppStatus status = AppStatus.defaultStatusObj();
        // foregroundTime minus beBackgroundTime is the time spent away, in milliseconds.
        ReflectionHelpers.setField(status, "beBackgroundTime", 100_000L);
        ReflectionHelpers.setField(status, "foregroundTime", 100_000L + 1_800_999L);
        ShadowLog.clear();
        JSONObject pets = layout("[{'name':'cats'}]", "cats", new JSONObject("{'list':[{'id':9,'shortName':'Pets'}]}"));
        // 1,800,999 ms away still counts as 1800 s, so the categories already shown are kept.
        apply(pets);
        finishTasks();
        assertTrue("1800 s away is not more than the interval", texts(section("cats")).contains("Women"));
        // At 1,801,000 ms, that is 1801 s, the new list is drawn and only Pets shows.
        ReflectionHelpers.setField(status, "foregroundTime", 100_000L + 1_801_000L);
        apply(pets);
        finishTasks();
        assertEquals(Collections.singletonList("Pets"), texts(section("cats")));

        ReflectionHelpers.setField(status, "foregroundTime", 100_000L);
        // A refresh with no time away still redraws, bringing back the served categories.
        presenter(activity).refresh();
        finishTasks();
        assertTrue(texts(section("cats")).contains("Women"));
        List<String> refreshFlags = new ArrayList<>();
        for (String line : log("UserActLog")) {
            if (line.contains("update_cat")) {
                refreshFlags.add(new JSONObject(line).getJSONObject("params").getString("refresh"));
            }
        }
        assertEquals(Arrays.asList("false", "true", "true"), refreshFlags);
    }

    @Test
    public void adAreasShowOnlyWhereTheirLayoutShowsAndThePrivilegeBlockOnlyWithItsLayout() throws Exception {
        // The served ad groups are reused in a structure of four areas: banner, top, a null entry
        // and side.
        JSONArray groups = new JSONObject(served).getJSONObject("ad").getJSONArray("areas").getJSONObject(0).getJSONArray("groups");
        JSONObject ads = new JSONObject().put("areas", new JSONArray().put(new JSONObject().put("name", "banner").put("groups", groups))
                .put(new JSONObject().put("name", "top").put("groups", groups)).put(JSONObject.NULL)
                .put(new JSONObject().put("name", "side").put("groups", groups)));
        JSONObject privilege = new JSONObject("{'privilegeCats':[{'name':'Only','privileges':[{'name':'One'}]}]}");
        // banner is hidden, top is shown, and side has no layout entry, so it gets no section.
        // privilege has no layout entry either; it keeps its earlier content and goes last.
        apply(layout("[{'name':'banner','hide':1},{'name':'top'},{'name':'cats'}]", "ad", ads, "privilege", privilege));
        assertEquals(Arrays.asList("top", "cats", "privilege"), sections(activity));
        assertTrue(section("top").getChildAt(0) instanceof ImageAdGroupView);
        assertTrue("a privilege block with no layout entry is left as it is", texts(section("privilege")).contains("Coupons"));

        // With a layout entry, privilege takes its place in order and shows the new block, while
        // the hidden top is dropped.
        apply(layout("[{'name':'privilege'},{'name':'top','hide':1},{'name':'cats'}]", "ad", ads, "privilege", privilege));
        assertEquals(Arrays.asList("privilege", "cats"), sections(activity));
        assertEquals(Collections.singletonList("Only"), texts(section("privilege")));
        // A null ad object removes every ad section, so top's entry has nothing to show.
        apply(layout("[{'name':'top'},{'name':'cats'}]", "ad", JSONObject.NULL));
        assertEquals("no ads, and a section with no layout entry last", Arrays.asList("cats", "privilege"), sections(activity));
    }

    @Test
    public void aLinkToTheMainPageWithPosCatsAsksForThemAndScrollsThere() throws Exception {
        // The link opens a new main page whose layout request carries pos set to cats.
        Utils.openVelronoScheme(activity, "appsite://shop.example/main?pos=cats");
        ActivityController<MainActivity> linked = Robolectric.buildActivity(MainActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        finishTasks();
        assertEquals("cats", lastLayoutRequest().getString("pos"));
        ScrollView scroll = linked.get().findViewById(R.id.scroll_view);
        OverScroller scrolling = ReflectionHelpers.getField(scroll, "mScroller");
        // The scroller's target is the content height minus the view height, the farthest the page
        // can scroll.
        assertEquals("scrolls as far down to the categories as the page goes",
                scroll.getChildAt(0).getHeight() - scroll.getHeight(), scrolling.getFinalY());

        // A later refresh of the same page sends no pos, so the section is asked for only once.
        presenter(linked.get()).refresh();
        finishTasks();
        assertFalse("the section is asked for once", lastLayoutRequest().has("pos"));
    }
}
