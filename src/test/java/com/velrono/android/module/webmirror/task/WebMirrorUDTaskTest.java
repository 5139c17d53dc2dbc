/*
 * Runs WebMirrorUDTask against the backend's ud endpoint and turns each listener callback into a
 * string in events. This checks the order of start, then success or error, then end, and it also
 * checks a task that has no listener.
 */
package com.velrono.android.module.webmirror.task;

import static org.junit.Assert.assertEquals;

import android.os.AsyncTask;

import com.velrono.android.AppTestBase;
import com.velrono.android.basicarc.controller.AbstractController;
import com.velrono.android.module.webmirror.model.bean.WebMirrorTaskBean;

import backend.BackendServer;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WebMirrorUDTaskTest extends AppTestBase {
    private final List<String> events = new ArrayList<>();
    /**
     * Each callback adds one entry: a success gives url and js joined by a space, and an error
     * gives code and message.
     */
    private final AbstractController.IAdapter<WebMirrorTaskBean> listener = new AbstractController.IAdapter<WebMirrorTaskBean>() {
        public void requestStart() { events.add("start"); }
        public void requestSuccess(WebMirrorTaskBean data) { events.add(data.getUrl() + " " + data.getJs()); }
        public void requestError(int code, String msg) { events.add(code + " " + msg); }
        public void requestEnd() { events.add("end"); }
    };

    @Test
    public void answersTheTaskOfAKnownKeyAndAnErrorForAnUnknownOne() throws Exception {
        agree();
        new WebMirrorUDTask(app, "orders", "c1", listener).execute2();
        // execute2 runs asynchronously; waiting for end means every callback has arrived.
        waitFor(() -> events.contains("end"));
        assertEquals(Arrays.asList("start", "https://shop.example/my/orders.htm document.querySelectorAll('.order').length", "end"), events);
        List<String> sent = BackendServer.received("ud");
        // The endpoint records the cd value of each request; the last one must be this task's c1.
        assertEquals("c1", sent.get(sent.size() - 1));

        events.clear();
        new WebMirrorUDTask(app, "nothing", "c2", listener).execute2();
        waitFor(() -> events.contains("end"));
        // The backend has no task for the key nothing, so it answers 40004 unknown key, delivered
        // through requestError between start and end.
        assertEquals(Arrays.asList("start", "40004 unknown key", "end"), events);

        WebMirrorUDTask quiet = new WebMirrorUDTask(app, "orders", "c3", null);
        quiet.execute2();
        // With a null listener the task must still reach FINISHED; its status is the only thing
        // left to check.
        waitFor(() -> quiet.getStatus() == AsyncTask.Status.FINISHED);
        assertEquals(AsyncTask.Status.FINISHED, quiet.getStatus());
    }
}
