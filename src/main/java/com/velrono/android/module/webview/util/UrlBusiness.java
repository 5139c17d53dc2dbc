/*
 * Turns a UrlBean or a raw link into the link a web view loads, adding login and tracking queries.
 * buildUrl chooses the route: inside-page links go through buildGourl unless they are goshop
 * links. Third-party links are built or completed as goshop links only when the user's OAuth is
 * valid and the bean does not ask to keep the original. getGoshopQueries supplies the query map
 * for both goshop paths. buildGourl wraps a link in the configured go URL and passes both the
 * inner and outer link through completeGoUrl.
 */
package com.velrono.android.module.webview.util;

import android.text.TextUtils;

import com.velrono.android.application.VelronoApplication;
import com.velrono.android.base.general.util.VelronoUrl;
import com.velrono.android.basicarc.manager.UserActLogCenter;
import com.velrono.android.basicarc.util.VelronoConfig;
import com.velrono.android.basicarc.util.UrlUtils;
import com.velrono.android.basicarc.util.Utils;
import com.velrono.android.basicarc.util.WebUtils;
import com.velrono.android.basicarc.util.exlibs.VelronoApiHelper;
import com.velrono.android.module.abtest.manager.AbTestManager;
import com.velrono.android.module.webview.model.bean.UrlBean;

import java.util.LinkedHashMap;
import java.util.Map;

public class UrlBusiness {
    /**
     * Null or empty input yields "" here, not the null that buildGoshop and completeGoshop return
     * for the same case.
     */
    public static String buildUrl(UrlBean bean) {
        if (bean == null || TextUtils.isEmpty(bean.getUrl())) {
            return "";
        }

        if (WebUtils.isInsidePage(bean.getUrl())) {
            // 是内部页面链接
            if (WebUtils.isGoshop(bean.getUrl())) {
                // 已登录时补全goshop链接的参数
                if (Utils.isUserOAuthValid()) {
                    return completeGoshop(bean);
                } else {
                    return bean.getUrl();
                }
            } else {
                // Inside non-goshop pages are wrapped whatever the login state, with needDefault
                // false, so a user id of -1 is sent as 0 and a null verify code as an empty
                // string.
                return buildGourl(bean.getUrl(), false);
            }
        } else {
            // 是第三方的链接
            if (Utils.isUserOAuthValid() && !bean.isKeepOriginal()) {
                // 已登录时，补全已有的goshop链接或构造新的goshop链接
                if (WebUtils.isGoshop(bean.getUrl())) {
                    return completeGoshop(bean);
                } else {
                    return buildGoshop(bean);
                }
            } else {
                // 未登录或需保留原链接时直接返回原url
                return bean.getUrl();
            }

        }
    }

    /**
     * Uses the configured goshop prefix as the base and carries the bean's url as the go query, so
     * getGoshopQueries is called with controlGo false.
     */
    public static String buildGoshop(UrlBean bean) {
        if (bean == null) {
            return null;
        }
        VelronoUrl velronoUrl = new VelronoUrl(getGoShopPrefix(bean.getUrl()));
        velronoUrl.addOrReplacequeries(getGoshopQueries(bean, false));
        return velronoUrl.build();
    }

    /**
     * Keeps the bean's own goshop link as the base and adds the common queries without a go entry,
     * through addOrIgnoreQueries rather than the addOrReplacequeries used by the other builders.
     */
    public static String completeGoshop(UrlBean bean) {
        if (bean == null || TextUtils.isEmpty(bean.getUrl())) {
            return null;
        }
        VelronoUrl velronoUrl = new VelronoUrl(bean.getUrl());
        velronoUrl.addOrIgnoreQueries(getGoshopQueries(bean, true));
        return velronoUrl.build();
    }

    /**
     * LinkedHashMap keeps insertion order, so queries come out as go, id, wp, dn, lc, uid, guid,
     * gk, sn, c_aver, c_src, c_v, devid, ci, ab. id, lc, uid, guid, sn, ci and ab are added only
     * when non-empty, while wp, dn, gk, c_aver, c_src, c_v and devid are put even when null or
     * empty.
     */
    private static Map<String, String> getGoshopQueries(UrlBean bean, boolean controlGo) {
        Map<String, String> queries = new LinkedHashMap<>();
        if (!controlGo) {
            queries.put("go", bean.getUrl());
        }

        if (!TextUtils.isEmpty(bean.getId())) {
            queries.put("id", bean.getId());
        }
        queries.put("wp", bean.getWp());
        queries.put("dn", bean.getDn());

        if (!TextUtils.isEmpty(bean.getLc())) {
            queries.put("lc", bean.getLc());
        }
        if (!TextUtils.isEmpty(bean.getUid())) {
            queries.put("uid", bean.getUid());
        }
        if (!TextUtils.isEmpty(bean.getGuid())) {
            queries.put("guid", bean.getGuid());
        }
        queries.put("gk", bean.getGk());
        if (!TextUtils.isEmpty(bean.getSn())) {
            queries.put("sn", bean.getSn());
        }
        queries.put("c_aver", bean.getC_aver());
        queries.put("c_src", bean.getC_src());
        queries.put("c_v", bean.getC_v());
        queries.put("devid", bean.getDevid());
        if (!TextUtils.isEmpty(bean.getCi())) {
            queries.put("ci", bean.getCi());
        }
        String abTest = AbTestManager.getsInstance().getAbtest(getGoShopPrefix(bean.getUrl()));
        if (!TextUtils.isEmpty(abTest)) {
            queries.put("ab", abTest);
        }
        return queries;
    }

    /**
     * 统一使用配置的goshop前缀，url参数当前未使用
     */
    public static String getGoShopPrefix(String url) {
        return VelronoConfig.getGoShopUrl();
    }

    public static String buildGourl(String url) {
        return buildGourl(url, true);
    }

    /**
     * With needDefault false, an id of -1 becomes 0 and a null verifyCode becomes "". With true,
     * both stay raw, so -1 goes out as uid=-1. Either way, an id of 0 or below logs the
     * go_url_no_uid event.
     */
    public static String buildGourl(String url, boolean needDefault) {
        if (TextUtils.isEmpty(url) || WebUtils.isGourl(url)) {
            return url;
        }
        VelronoUrl goUrl = new VelronoUrl(VelronoConfig.getGoUrl(url));
        Map<String, String> queries = new LinkedHashMap<>();
        long userId = VelronoApplication.userAuthdata.id;
        String verifyCode = VelronoApplication.userAuthdata.verifyCode;
        if (!needDefault) {
            userId = userId == -1L ? 0 : userId;
            verifyCode = verifyCode == null ? "" : verifyCode;
        }
        if (userId <= 0) {
            recordNoId();
        }
        queries.put("uid", userId + "");
        queries.put("verifyCode", verifyCode);
        // The target is completed on its own before it becomes the url query, then the outer go
        // link is completed again on return.
        queries.put("url", completeGoUrl(url));
        goUrl.addOrReplacequeries(queries);
        return completeGoUrl(goUrl.build());
    }

    private static void recordNoId() {
        UserActLogCenter.onEvent(VelronoApplication.instance, "go_url_no_uid");
    }

    /**
     * devid is added only when UrlUtils.isSuperUrl rejects the link, and c_nt and mc only when
     * WebUtils.isGourl rejects it. source and version repeat the c_src and c_v values.
     */
    public static String completeGoUrl(String goUrl) {
        if (TextUtils.isEmpty(goUrl)) {
            return goUrl;
        }
        Map<String, String> queries = new LinkedHashMap<>();
        if (!UrlUtils.isSuperUrl(goUrl)) {
            queries.put("devid", VelronoApiHelper.getInstance().getDeviceId());
        }
        queries.put("c_aver", "1.0");
        queries.put("c_src", VelronoConfig.FLAG_SRC_ANDROID + "");
        queries.put("c_v", VelronoConfig.APP_VERSION_CODE);
        queries.put("source", VelronoConfig.FLAG_SRC_ANDROID + "");
        queries.put("version", VelronoConfig.APP_VERSION_CODE);

        String abTest = AbTestManager.getsInstance().getAbtest("http://stglobal.stpetrol.com/gw/public/goUrl.htm");
        if (!TextUtils.isEmpty(abTest)) {
            queries.put("ab", abTest);
        }

        if (!WebUtils.isGourl(goUrl)) {
            queries.put("c_nt", Utils.getMobileConnectionStr(VelronoApplication.instance));
            queries.put("mc", VelronoConfig.APP_MARKET_ID);
        }
        VelronoUrl builder = new VelronoUrl(goUrl);
        builder.addOrReplacequeries(queries);
        return builder.build();
    }

    /**
     * A bizUrl that does not parse as an int, such as "abc" or "3000000000" (beyond int range),
     * falls back to id 0, while "12" gives 12. The shop config's isDisgardFinishUrl makes the
     * decision.
     */
    public static boolean isIgnoreUrl(String bizUrl, String urlGo) {
        int bizId;
        try {
            bizId = Integer.parseInt(bizUrl);
        } catch (NumberFormatException e) {
            bizId = 0;
        }
        return VelronoApplication.configResource.getShop().isDisgardFinishUrl(bizId, urlGo);

    }

}
