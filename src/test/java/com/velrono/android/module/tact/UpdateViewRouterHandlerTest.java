/*
 * Drives the updateView route end to end under Robolectric. A NavView is attached to the launcher
 * activity's content, and the route is opened through RouterUtils with extras. Each test then
 * checks what the backend's updateView endpoint recorded, the view's text, the next started
 * activity and the lines logged under TactDebug or UpdateViewController. The backend records each
 * request's parameters as one JSON string and answers from its tact_update_view data. For a params
 * key it does not hold, it fails with code 1. The effects arrive asynchronously, so each test
 * waits with waitFor before asserting.
 */
package com.velrono.android.module.tact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velrono.android.AppTestBase;
import com.velrono.android.basicarc.controller.UpdateViewController;
import com.velrono.android.basicarc.util.RouterParams;
import com.velrono.android.basicarc.util.RouterUtils;
import com.velrono.android.basicarc.util.UpdateViewHelper;
import com.velrono.android.module.main.MainActivity;
import com.velrono.android.module.tact.debug.DebugLogger;
import com.velrono.android.module.tact.model.bean.wrapper.TactUpdateViewResponse;

import backend.BackendServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** An updateView route opened through the app's router from the launcher activity. */
public class UpdateViewRouterHandlerTest extends AppTestBase {
    /**
     * Both are recreated before each test by openPage; the anchor extra that open builds comes
     * from this view.
     */
    private Activity activity;
    private NavView view;

    /** A view of the page, at the anchor "nav". */
    static class NavView extends TextView implements UpdateViewController.UpdatableView {
        NavView(Context context) {
            super(context);
            setText("old");
        }

        @Override
        public UpdateViewController.Anchor getAnchor() {
            return new UpdateViewController.Anchor("nav", this);
        }

        @Override
        public void updateView(TactUpdateViewResponse data) {
            // Only the content key is shown, so for params nav the backend data must carry the key
            // Autumn sale.
            setText(data.getContent().getKey());
        }
    }

    @Before
    public void openPage() {
        // The received lists are static and shared by all tests, so without clearing, sent() would
        // also see earlier tests' requests and its single-request check would fail.
        BackendServer.received("updateView").clear();
        activity = agree().get();
        view = new NavView(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view);
    }

    /** Opens the route from the view, with extras built as a page of the app builds them. */
    private void open(String params, Object values, Object tpls) {
        // The params query value is the key the backend looks up: nav is in its data, unknown is
        // not.
        String link = "appsite://shop.example/updateView?params=" + params;
        // The extras map comes from the app's own helper, built from the view and the link; values
        // and tpls are then put into that same map.
        open(link, values, tpls, UpdateViewHelper.fillExtraWithView(view, link, null, new DebugLogger()));
    }

    private void open(String link, Object values, Object tpls, Map<String, Object> extras) {
        extras.put(UpdateViewRouterHandler.EXTRA_VALUES, values);
        extras.put(UpdateViewRouterHandler.EXTRA_TPLS, tpls);
        // openAllScheme must answer true, so a link the router cannot match fails here at once
        // instead of timing out in waitFor.
        assertTrue(RouterUtils.openAllScheme(new RouterParams.Builder().setContext(activity).setUrl(link)
            .setPackageName(activity.getPackageName()).setExtras(extras).build()));
    }

    private JSONObject sent() throws Exception {
        List<String> received = BackendServer.received("updateView");
        // Exactly one request must have reached the endpoint since openPage cleared the list.
        assertEquals(1, received.size());
        // The recorded string is the request's parameter map as JSON, so a parameter the app did
        // not send is absent from it.
        return new JSONObject(received.get(0));
    }

    @Test
    public void routeOpensAdditionalActionAndUpdatesAnchoredView() throws Exception {
        // String values and tpls are expected to reach the request unchanged.
        open("nav", "tab=2", "7");
        waitFor(() -> "Autumn sale".contentEquals(view.getText()));

        assertEquals("Autumn sale", view.getText().toString());
        JSONObject sent = sent();
        assertEquals("nav", sent.getString("params"));
        assertEquals("tab=2", sent.getString("values"));
        assertEquals("7", sent.getString("tpls"));
        // The response's additional action is routed as well, starting MainActivity with the main
        // link as its data.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("appsite://shop.example/main", next.getDataString());
        // The action line comes before the view-update line, so the order of the list is part of
        // the check.
        assertEquals(List.of("执行updateView 返回的additionAction: appsite://shop.example/main",
            "updateView: view under anchor nav updated"), log("TactDebug"));
    }

    @Test
    public void failedRequestLeavesViewAndTellsLogger() throws Exception {
        // The backend has no answer for unknown and replies with code 1 and the message unknown
        // params: unknown.
        open("unknown", null, null);
        waitFor(() -> !log("TactDebug").isEmpty());

        // A failed request leaves the view's text as it was and starts no activity; only the
        // logger hears of it.
        assertEquals("old", view.getText().toString());
        assertEquals(List.of("updateView 请求失败, code: 1, msg: unknown params: unknown"), log("TactDebug"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void extrasOfWrongTypeReadAsNull() throws Exception {
        // Every extra here has the wrong type: the anchor and logger are strings, values is an
        // Integer and tpls is a List.
        Map<String, Object> extras = new HashMap<>();
        extras.put(UpdateViewRouterHandler.EXTRA_ANCHOR, "nav");
        extras.put(UpdateViewRouterHandler.EXTRA_DEBUG_LOGGER, "logger");
        open("appsite://shop.example/updateView?params=nav", 2, Collections.singletonList("7"), extras);
        waitFor(() -> !log("UpdateViewController").isEmpty());

        JSONObject sent = sent();
        // Values and tpls of the wrong type are left out of the request rather than converted.
        assertFalse(sent.has("values"));
        assertFalse(sent.has("tpls"));
        assertEquals("old", view.getText().toString());
        // The anchor is read as null, so no view is found; the message goes to
        // UpdateViewController's log, and TactDebug stays empty because the string logger is not
        // used.
        assertEquals(List.of("updateView: no data or no view under anchor null"), log("UpdateViewController"));
        assertTrue(log("TactDebug").isEmpty());
    }
}
