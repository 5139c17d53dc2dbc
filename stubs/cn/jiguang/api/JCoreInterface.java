/*
 * Stand-in for the JCore SDK's cn.jiguang.api.JCoreInterface (outside code, not served by any
 * registry). asyncExecute runs the task on a background thread; fillBaseReport stamps a report
 * with its type and time; report keeps what it was given, readable through getReports().
 */
package cn.jiguang.api;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class JCoreInterface {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "jcore-async");
        thread.setDaemon(true);
        return thread;
    });
    private static final List<JSONObject> REPORTS = new CopyOnWriteArrayList<>();

    private JCoreInterface() { }

    public static void asyncExecute(Runnable task) {
        EXECUTOR.execute(task);
    }

    public static JSONObject fillBaseReport(JSONObject report, String type) {
        try {
            report.put("type", type);
            report.put("itime", System.currentTimeMillis() / 1000L);
        } catch (JSONException ignored) {
        }
        return report;
    }

    public static void report(Context context, JSONObject report, boolean immediately) {
        REPORTS.add(report);
    }

    public static List<JSONObject> getReports() {
        return REPORTS;
    }
}
