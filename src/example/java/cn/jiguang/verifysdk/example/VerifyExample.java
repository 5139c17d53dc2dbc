/*
 * Drives each carrier manager under Robolectric the way a caller would, and prints what every
 * request's listener receives. run walks three rows of operator, app id and app key, and for each
 * carrier it sends a prelogin with an empty key, a prelogin with the key and then a login. request
 * builds a Session around the shared handler and a listener that raises the answered flag, hands
 * it to the matching manager, then runs the main looper until the flag rises or the wait ends. The
 * handler copies each message's code into the session, notifies the listener and sends the report
 * for the request type.
 */
package cn.jiguang.verifysdk.example;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.jiguang.verifysdk.carrier.CmAuthManager;
import cn.jiguang.verifysdk.carrier.CtAuthManager;
import cn.jiguang.verifysdk.carrier.UnicomAuthManager;
import cn.jiguang.verifysdk.session.CarrierInfo;
import cn.jiguang.verifysdk.session.ReportRecord;
import cn.jiguang.verifysdk.session.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Plays the library's caller under Robolectric: for each carrier a prelogin with an empty app
 * key, a prelogin and a login, printing what the VerifyListener is told.
 * Run: mvn -B test -Dtest=VerifyExample
 */
@RunWith(RobolectricTestRunner.class)
public class VerifyExample {
    /**
     * Robolectric's application context, shared by every session and every manager lookup.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Cleared before each carrier call, set by that request's listener and read by the wait loop,
     * so one request's answer never ends the next one's wait.
     */
    private boolean answered;

    /** Hands each message's code on to the session, then sends the report of its request type. */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // msg.obj must be a Session; any other object makes this cast throw.
            Session session = (Session) msg.obj;
            // The final code is stored on the report record ahead of the notify and report calls
            // below.
            session.reportRecord.code = msg.what;
            session.notifyResult(msg.what);
            // Any request type other than PreLogin and LoginAuth is reported through
            // reportVerifyInfo.
            if (session.requestType == Session.RequestType.PreLogin) {
                session.reportPreLogin();
            } else if (session.requestType == Session.RequestType.LoginAuth) {
                session.reportLoginToken();
            } else {
                session.reportVerifyInfo();
            }
        }
    };

    @Test
    public void run() {
        String[][] carriers = {
                {"CU", "99166000001", "cu-example-key"},
                {"CM", "300011860001", "cm-example-key"},
                {"CT", "8138111001", "ct-example-key"}};
        // Requests run one after another, because each request call waits for its answer before
        // returning.
        for (String[] carrier : carriers) {
            // The empty app key shows how each carrier answers missing credentials.
            request(Session.RequestType.PreLogin, new CarrierInfo(carrier[0], carrier[1], ""));
            request(Session.RequestType.PreLogin, new CarrierInfo(carrier[0], carrier[1], carrier[2]));
            request(Session.RequestType.LoginAuth, new CarrierInfo(carrier[0], carrier[1], carrier[2]));
        }
    }

    private void request(Session.RequestType type, CarrierInfo carrier) {
        Session session = new Session(context, handler, type);
        // The start time is in seconds, for example 1700000000123 ms gives 1700000000.
        session.reportRecord = new ReportRecord(System.currentTimeMillis() / 1000L);
        session.carrierInfo = carrier;
        session.setListener((code, content, operator) -> {
            System.out.println(type + " " + carrier.operator + " key=\"" + carrier.appKey + "\": code=" + code
                    + " message=" + content + " operator=" + operator);
            answered = true;
        });
        // Cleared only after the listener is set and before the carrier call, so any answer from
        // this call counts.
        answered = false;
        boolean preLogin = type == Session.RequestType.PreLogin;
        // Any operator other than CU and CM, CT included, takes the default branch.
        switch (carrier.operator) {
            case "CU":
                UnicomAuthManager cu = UnicomAuthManager.getInstance(context);
                if (preLogin) {
                    cu.getPhoneInfo(carrier.appId, carrier.appKey, session, null);
                } else {
                    cu.loginAuth(carrier.appId, carrier.appKey, session);
                }
                break;
            case "CM":
                CmAuthManager cm = CmAuthManager.getInstance(context);
                if (preLogin) {
                    cm.startPreGetPhoneInfo(true, carrier.appId, carrier.appKey, session, null);
                } else {
                    cm.loginAuth(carrier.appId, carrier.appKey, session);
                }
                break;
            default:
                // CT's manager takes no context here and gets it with each call instead.
                CtAuthManager ct = CtAuthManager.getInstance();
                if (preLogin) {
                    ct.preGetPhoneInfo(context, carrier.appId, carrier.appKey, session, null);
                } else {
                    ct.loginAuth(context, carrier.appId, carrier.appKey, session);
                }
        }
        // At most 100 steps of 50 ms, 5 seconds of looper time; without an answer the method
        // returns quietly and the next request starts.
        for (int i = 0; i < 100 && !answered; i++) {
            // idleFor moves the main looper's clock forward and runs the messages that come due,
            // which is how handler messages reach handleMessage.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
