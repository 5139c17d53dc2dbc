package cn.jiguang.verifysdk.carrier;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.jiguang.verifysdk.session.ReportRecord;
import cn.jiguang.verifysdk.session.Session;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** A caller's handler that hands each code on to the session's listener, which records it. */
@RunWith(RobolectricTestRunner.class)
public abstract class CarrierTestBase {
    protected final Context context = RuntimeEnvironment.getApplication();
    protected final List<String> results = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        ((Session) msg.obj).notifyResult(msg.what);
        return true;
    });

    protected Session session(Session.RequestType type) {
        Session session = new Session(context, handler, type);
        session.reportRecord = new ReportRecord(1L);
        session.setListener((code, content, operator) -> results.add(code + " " + content + " " + operator));
        return session;
    }

    /** Lets the given time pass on the main looper, running what falls due. */
    protected List<String> after(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        return results;
    }
}
