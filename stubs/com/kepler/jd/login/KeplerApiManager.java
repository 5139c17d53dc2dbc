/*
 * Stand-in for the JD Kepler SDK (com.kepler.jd), JD's sign-in and shopping service, entered
 * through KeplerApiManager. It knows the apps in APPS (app key to secret) and the items (SKUs) in
 * SKUS. The web view service exists once asyncInitSdk has accepted the app; each start begins
 * logged out. The account that the user enters on its login page is signInAs (null: the user
 * leaves the page). Each account has its own cart. JD pages open in the JD app
 * (com.jingdong.app.mall) only when it is installed. Answers come later on the main thread.
 */
package com.kepler.jd.login;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.kepler.jd.Listener.ActionCallBck;
import com.kepler.jd.Listener.AsyncInitListener;
import com.kepler.jd.Listener.LoginListener;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.kepler.jd.sdk.bean.KeplerGlobalParameter;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class KeplerApiManager {
    public static final Map<String, String> APPS = Collections.singletonMap("velrono-kepler-key", "velrono-kepler-secret");
    public static final Set<String> SKUS = Set.of("100012043978", "100008348542");
    public static String signInAs = "jd_user";

    public static final int NOT_LOGGED_IN = -1;
    public static final int LOGIN_LEFT = -2;
    public static final int NO_SUCH_SKU = -3;
    public static final int BAD_REQUEST = -4;
    static final String JD_APP = "com.jingdong.app.mall";
    static final String CART_URL = "https://p.m.jd.com/cart/cart.action";
    private static final Map<String, Map<String, Integer>> CARTS = new HashMap<>();

    private static KeplerApiManager webViewService;
    private final Application app;
    private String account;

    private KeplerApiManager(Application app) {
        this.app = app;
    }

    public static void asyncInitSdk(Application app, String appKey, String appSecret, AsyncInitListener listener) {
        boolean known = appSecret != null && appSecret.equals(APPS.get(appKey));
        post(() -> {
            if (known) {
                webViewService = new KeplerApiManager(app);
                listener.onSuccess();
            } else {
                listener.onFailure();
            }
        });
    }

    /** Null until the SDK has started. */
    public static KeplerApiManager getWebViewService() {
        return webViewService;
    }

    /** onDateCall with the account when logged in, else onErrCall. */
    public void checkLoginState(ActionCallBck callback) {
        post(() -> {
            if (account != null) {
                callback.onDateCall(0, account);
            } else {
                callback.onErrCall(NOT_LOGGED_IN, "not logged in");
            }
        });
    }

    /** Shows the login page, where the user signs in as signInAs. */
    public void login(Activity activity, LoginListener listener) {
        String entered = signInAs;
        post(() -> {
            if (entered == null) {
                listener.authFailed(LOGIN_LEFT);
            } else {
                account = entered;
                listener.authSuccess();
            }
        });
    }

    public void cancelAuth(Context context) {
        account = null;
    }

    /** Adds buyNums[i] of each skuIds[i] to the account's cart; onDateCall gets the pieces in it. */
    public void add2Cart(Activity activity, String[] skuIds, int[] buyNums, ActionCallBck callback) {
        String who = account;
        post(() -> {
            if (who == null) {
                callback.onErrCall(NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (skuIds.length != buyNums.length) {
                callback.onErrCall(BAD_REQUEST, "a number for each sku is needed");
                return;
            }
            for (String sku : skuIds) {
                if (!SKUS.contains(sku)) {
                    callback.onErrCall(NO_SUCH_SKU, "no such sku: " + sku);
                    return;
                }
            }
            Map<String, Integer> cart = CARTS.computeIfAbsent(who, key -> new TreeMap<>());
            for (int i = 0; i < skuIds.length; i++) {
                cart.merge(skuIds[i], buyNums[i], Integer::sum);
            }
            callback.onDateCall(cart.values().stream().mapToInt(Integer::intValue).sum(), new JSONObject(cart).toString());
        });
    }

    /** Opens a jd.com page in the JD app; the status goes to the action. */
    public void openJDUrlPage(String url, KeplerAttachParameter param, Context context, OpenAppAction action, int timeout) throws JSONException {
        String host = Uri.parse(url).getHost();
        if (host == null || !(host.equals("jd.com") || host.endsWith(".jd.com"))) {
            post(() -> action.onStatus(4));
            return;
        }
        openInJdApp(context, url, param, action);
    }

    /** Opens the cart in the JD app. */
    public void openCartPage(KeplerAttachParameter param, Context context, OpenAppAction action, int timeout) throws JSONException {
        openInJdApp(context, CART_URL, param, action);
    }

    /** Opens the SDK's web page of the cart, in this app. */
    public void openCartWebViewPage(KeplerAttachParameter param) {
        Uri page = Uri.parse(CART_URL).buildUpon().appendQueryParameter("customerinfo", param.getCustomerInfo()).build();
        app.startActivity(new Intent(Intent.ACTION_VIEW, page).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    private void openInJdApp(Context context, String url, KeplerAttachParameter param, OpenAppAction action) throws JSONException {
        JSONObject params = new JSONObject().put("url", url).put("customerInfo", param.getCustomerInfo())
                .put("backTagId", KeplerGlobalParameter.getSingleton().getJDappBackTagID());
        post(() -> action.onStatus(1));
        post(() -> {
            try {
                context.getPackageManager().getPackageInfo(JD_APP, 0);
            } catch (PackageManager.NameNotFoundException e) {
                action.onStatus(2);
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("openapp.jdmobile://virtual?params=" + Uri.encode(params.toString())));
            intent.setPackage(JD_APP);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            action.onStatus(3);
        });
    }

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
