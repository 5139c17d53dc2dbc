/*
 * Wraps one CtAuth instance, taken when the singleton is built, for CT SDK init and pre code
 * requests.
 */
package cn.jiguang.verifysdk.ctcc;

import android.content.Context;

import cn.com.chinatelecom.account.api.CtAuth;
import cn.com.chinatelecom.account.api.CtSetting;
import cn.com.chinatelecom.account.api.ResultListener;

/**
 * Fetches a CT pre code (an access code for the token flow) through the CT SDK.
 */
public class PreCodeFetcher {
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static PreCodeFetcher instance;
    private final CtAuth ctAuth = CtAuth.getInstance();

    private PreCodeFetcher() { }

    /**
     * Synchronized so two first calls that overlap still build only one instance.
     */
    public static synchronized PreCodeFetcher getInstance() {
        if (instance == null) {
            instance = new PreCodeFetcher();
        }
        return instance;
    }

    public void init(Context context, String appId, String appKey) {
        // Passing null as the listener leaves the init result unreported here.
        ctAuth.init(context, appId, appKey, null);
    }

    public void getPreCode(ResultListener listener) {
        ctAuth.requestPreLogin(new CtSetting(10000, 10000, 20000), listener);
    }
}
