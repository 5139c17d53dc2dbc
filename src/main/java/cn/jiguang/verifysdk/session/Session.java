package cn.jiguang.verifysdk.session;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import cn.jiguang.api.JCoreInterface;
import cn.jiguang.verifysdk.api.VerifyListener;
import cn.jiguang.verifysdk.utils.CodecUtils;
import cn.jiguang.verifysdk.utils.JLogger;

import org.json.JSONObject;

/**
 * Carries the state of one verify, prelogin or login request and routes its progress through an
 * Android Handler. Carrier managers and listeners write operator, message and per-carrier results
 * into reportRecord, then post result codes with sendMessage. Each message carries this Session as
 * obj, so removeMessages drops only its own. Once markDone sets done, further posts are dropped
 * and logged. notifyResult hands a code to the VerifyListener, and each report method sends
 * reportRecord through JCoreInterface and then starts a fresh record.
 */
public class Session {

    public enum RequestType {
        GetToken, VerifyNumber, PreLogin, LoginAuth
    }

    public Session(Context context, Handler handler, RequestType requestType) {
        if (context != null) {
            // Only the application context is kept; with a null context the field stays null.
            this.context = context.getApplicationContext();
        }

        this.handler = handler;
        this.requestType = requestType;
    }

    public String operator;
    public CarrierInfo carrierInfo;
    public RequestType requestType;
    public ReportRecord reportRecord;
    public boolean hasToken = false;
    public String token;
    public String message;

    /**
     * Set by markDone. While it is true, sendMessage and postMessageDelayed drop their message,
     * and the carrier managers' loginAuth skips the login request.
     */
    public boolean done = false;
    private final Handler handler;
    private VerifyListener listener;

    /**
     * 优先返回指定的运营商（若其尚无结果），否则返回第一个尚无结果的运营商；都有结果时返回 null
     */
    public String resolveOperator(String code) {
        if ("CT".equals(code)) {
            if (reportRecord.ctResult == null) {
                return "CT";
            }
        } else if ("CM".equals(code)) {
            if (reportRecord.cmResult == null) {
                return "CM";
            }
        } else if ("CU".equals(code)) {
            if (reportRecord.cuResult == null) {
                return "CU";
            }
        }

        if (reportRecord.ctResult == null) {
            return "CT";
        }
        if (reportRecord.cmResult == null) {
            return "CM";
        }
        if (reportRecord.cuResult == null) {
            return "CU";
        }
        return null;
    }

    public void markDone() {
        done = true;
    }

    public void notifyResult(int code) {
        // 成功时 message 为 token，不输出到日志
        JLogger.d("JVerificationInterface", "code=" + code + " msg=" + (code == 2000 || code == 6000 ? "***" : message) + " detail="+ reportRecord.getDetail());

        // With no listener set, the result is only logged.
        if (listener != null) {
            // For 2001 and 6001, ":" and the report detail are appended to message; other codes
            // pass message unchanged.
            if (code == 2001 || code == 6001) {
                listener.onResult(code, message + ":" + reportRecord.getDetail(), operator);
            } else {
                listener.onResult(code, message, operator);
            }
        }
    }

    public void postMessageDelayed(int what, long delay) {
        // A done session drops the message and logs the report record instead; otherwise handler
        // must be non-null.
        if (!done) {
            Message msg = Message.obtain();
            msg.what = what;
            // obj = this lets removeMessages match only this session's messages.
            msg.obj = this;
            handler.sendMessageDelayed(msg, delay);
        } else {
            JLogger.w("JVerificationInterface", "alreadyDone， what=" + what + " token=" + reportRecord.toJson());
        }
    }

    public Context context;

    public void setListener(VerifyListener listener) {
        this.listener = listener;
    }

    public void reportVerifyInfo() {
        // Reports only when a record exists with startTime above 0. On 2000, message holds the
        // token, so it is encoded into tid rather than stored. On any other code, message goes
        // into the record and tid stays empty.
        if (reportRecord != null && reportRecord.startTime > 0) {
            String tid = "";
            if (reportRecord.code != 2000) {
                reportRecord.message = message;
            } else {
                tid = CodecUtils.encode(message);
            }

            JSONObject obj = reportRecord.toJson();
            try {
                obj.put("tid", tid);
            } catch (Throwable e) {
                e.printStackTrace();
            }

            // obj already holds the snapshot, so replacing the record here, stamped with the
            // current time in seconds, does not change what is sent.
            reportRecord = new ReportRecord(System.currentTimeMillis() / 1000L);
            obj = JCoreInterface.fillBaseReport(obj, "verify_info");
            JLogger.i("JVerificationInterface", "report=" + obj);

            JCoreInterface.report(context, obj, true);
        }
    }

    public void removeMessages(int what) {
        // Tolerates a null handler, unlike the send methods.
        if (handler != null) {
            handler.removeMessages(what, this);
        }
    }

    /**
     * Same flow as reportVerifyInfo, but keyed on 6000 and tagged "logintoken_info".
     */
    public void reportLoginToken() {
        if (reportRecord != null && reportRecord.startTime > 0) {
            String tid = "";
            if (reportRecord.code != 6000) {
                reportRecord.message = message;
            } else {
                tid = CodecUtils.encode(message);
            }

            JSONObject obj = reportRecord.toJson();
            try {
                obj.put("tid", tid);
            } catch (Throwable e) {
                e.printStackTrace();
            }

            reportRecord = new ReportRecord(System.currentTimeMillis() / 1000L);
            obj = JCoreInterface.fillBaseReport(obj, "logintoken_info");
            JLogger.i("JVerificationInterface", "report=" + obj);
            JCoreInterface.report(context, obj, true);
        }
    }

    public void sendMessage(int what) {
        if (!done) {
            Message msg = Message.obtain();
            msg.what = what;
            msg.obj = this;
            handler.sendMessage(msg);
        } else {
            JLogger.w("JVerificationInterface", "alreadyDone， what=" + what + " token=" + reportRecord.toJson());
        }
    }

    /**
     * Unlike the other two report methods, this copies message for every code except 7001, adds no
     * tid, and builds the new record with the no-argument constructor.
     */
    public void reportPreLogin() {
        if (reportRecord != null && reportRecord.startTime > 0) {
            if (reportRecord.code != 7001) {
                reportRecord.message = message;
            }

            JSONObject obj = reportRecord.toJson();
            reportRecord = new ReportRecord();
            obj = JCoreInterface.fillBaseReport(obj, "prelogin_info");
            JLogger.i("JVerificationInterface", "report=" + obj);

            JCoreInterface.report(context, obj, true);
        }
    }
}
