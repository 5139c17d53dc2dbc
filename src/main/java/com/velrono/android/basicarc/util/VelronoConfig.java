/*
 * Gathers the app's shared constants: API endpoint strings, host and scheme pieces, cache,
 * database and certificate names, third-party identifiers, and a few mutable runtime flags. Many
 * endpoints are complete URLs, while others are built by joining a root such as VELRONO_GW_API,
 * VELRONO_MAPI_API_ROOT, VELRONO_PASSPORT_API_ROOT or VELRONO_FUN_API_ROOT with a path, and some
 * roots carry no scheme at all. The one method that makes a decision is getGoShopUrl. It prefers a
 * server-supplied URL from VelronoApplication.configResource and otherwise assembles one from the
 * scheme and gateway constants, depending on an HTTPS switch. Static fields are initialized in
 * textual order when the class is first used, which matters for the derived and decoded values
 * further down.
 */
package com.velrono.android.basicarc.util;

import android.text.TextUtils;

import com.velrono.android.application.VelronoApplication;

/**
 * Every member is static, and no code here reads instance state, so callers use the fields and
 * methods through the class name.
 */
public class VelronoConfig {
    private static final String VELRONO_SHOP_API_ROOT = "http://portal.appsite.example/fn/api/shop";

    private static final String VELRONO_USER_API_ROOT = "http://portal.appsite.example/fn/api/user";


    /**
     * These hold bare host names with no scheme and no path, unlike the root constants below,
     * which include a scheme.
     */
    public static final String VELRONO_HOST = "appsite.example";

    public static final String VELRONO_HOST1 = "m.cardsite.example";

    public static final String STPETROL_HOST = "portal.appsite.example";

    /**
     * APP_VERSION_CODE and the market fields are not final, so any code can reassign them at run
     * time. Readers see whatever was last stored. Nothing here makes writes from one thread
     * visible to another, since the fields are neither volatile nor guarded.
     */
    public static String APP_VERSION_CODE = "3.5.0.0";
    public static final int vercode = 1000;

    public static String APP_MARKET_ID = "1";

    public static String APP_MARKET_NAME = "";

    public static String VELRONO_SCHEME = "appsite";

    public static String VELRONO_SCHEME1 = "cardsite";

    public static String VELRONO_CACHE_NAME = "com.cardapp.android";

    /**
     * Computed once, at class initialization, by wrapping VELRONO_CACHE_NAME in slashes.
     * Reassigning VELRONO_CACHE_NAME later does not update this field or VELRONO_PACKAGE_NAME,
     * because both copied the value when the class loaded.
     */
    public static String VELRONO_CACHE_DIR = "/" + VELRONO_CACHE_NAME + "/";
    /**
     * Begins with a slash but has no trailing slash, unlike VELRONO_CACHE_DIR, so joining the two
     * does not double the separator.
     */
    public static String VELRONO_IMAGE_CACHE_DIR = "/images";
    public static String VELRONO_PACKAGE_NAME = VELRONO_CACHE_NAME;
    public static final String FILE_PROVIDER = "com.cardapp.android.fileprovider";

    /**
     * 数据库名称
     */
    public static String VELRONO_DB_NAME = "velrono.db";

    /**
     * 数据库密码
     */
    public static String VELRONO_DB_PASS = "velrono";

    /**
     * 监控数据数据库名称前缀
     */
    public static String VELRONO_MONITOR_DB_NAME = "fanlidb_";

    /**
     * 签名(公钥)
     */
    public static String CERT_NAME = "c_card";

    /**
     * Read during class initialization to build TRACK_CODE_ANDROID_FAV further down. A value
     * assigned here afterwards is not reflected in that field.
     */
    public static String VELRONO_LC = "and";

    /**
     * 签名(公钥) 文件路径
     */
    public static String CERT_FILE_PATH = "/Android/data/c_card";

    /**
     * Has no initializer, so it stays null until some code assigns it. A reader that concatenates
     * it before then gets the text "null".
     */
    public static String UA_DEFAULT;

    public static final String DES_MONITOR_KEY = "";

    public static final String CODE_KEY = "";

    public static final String H5_CODE_KEY = "";

    public static final int DEFAULT_STYLE = 2;

    public static final String EMPTY_DYNAMIC_VERSION = "empty_version";

    /**
     * Equals 14 days in milliseconds: 14 × 24 × 60 × 60 × 1000 = 1,209,600,000. The L suffix keeps
     * it a long literal.
     */
    public static final long MILLISECONDS_VERIFY_CODE_EXPIRING = 1209600000L;

    public static final String ALIPAY_APP_ID = "";

    /**
     * Has no scheme prefix, like API_GET_MAIN_LAYOUT below, so a caller must prepend
     * API_SCHEME_HTTPS or API_SCHEME_HTTP before requesting it.
     */
    public static final String API_GET_DYNAMIC_KEY_PATH = "portal.appsite.example/pt/client/user/getDynamicKey";
    public static final String API_REG_API_PATH = "https://portal.appsite.example/fn/api/user/userReg";
    public static final String API_LOGIN_API_PATH = "https://portal.appsite.example/fn/api/user/userLogin";
    public static final String API_USER_ORDER_INFO_API_PATH = "http://portal.appsite.example/fn/api/user/userOrdersInfo";
    public static final String API_VELRONO_NOTES_API_PATH = "http://portal.appsite.example/fn/api/shop/getRullVelrono";
    public static final String API_INTI_API_PATH = "http://portal.appsite.example/fn/api/other/init";
    public static final String API_GET_VELRONO_INFO = "http://portal.appsite.example/fn/api/taobao/getItemPoint";
    public static final String API_HOT_API_PATH = "http://portal.appsite.example/fn/api/other/searchTop";
    public static final String API_LOGIN_UNION_API_PATH = "https://portal.appsite.example/pt/client/oauth/unionLogin";
    public static final String API_LOGIN_UNION_NOMAIL_API_PATH = "https://portal.appsite.example/pt/client/oauth/authorize";
    public static final String API_GO_URL_API_PATH = "http://portal.appsite.example/gw/public/goUrl.htm";
    public static final String API_GO_URL_API_PATH_WITH_HTTPS = "https://portal.appsite.example/gw/public/goUrl.htm";
    public static final String API_REG_UNION_API_PATH = "https://portal.appsite.example/pt/client/oauth/unionreg";
    public static final String API_BIND_UNION_API_PATH = "https://portal.appsite.example/pt/client/oauth/unionbind";
    public static final String API_RENEW_VERIFY_API_PATH = "http://portal.appsite.example/gw/public/user/renewal.htm";
    public static final String API_GET_SESSION_ID = "http://portal.appsite.example/pt/client/user/session";//获取新版session的接口
    public static final String API_GET_MAIN_LAYOUT = "portal.appsite.example/gw/public/v1/main/layout.htm";
    public static final String API_GET_EXPIRE_ACCOUNT_DESC = "http://portal.appsite.example/pt/client/tip/getExpireAccountDesc";
    /**
     * Serves as the root for WEIBO_REDIRECT_URL, API_GET_DEBUG_JS and API_LOGIN_FORGET_PASSWORD
     * further down.
     */
    public static final String VELRONO_M_ROOT = "http://portal.appsite.example";


    /**
     * These are compile-time constants, so javac copies their text into every class that
     * references them. Changing a URL here takes effect elsewhere only after the classes that use
     * it are recompiled.
     */
    public static final String API_TACT_UPDATE_VIEW = "http://portal.appsite.example/gw/app/v1/mixed/update/view.htm";
    public static final String API_MIXED_SF = "http://api.appsite.example/app/v1/sf/msf.htm";//混合模式SuperFan推荐
    public static final String API_MIXED_SF_DETAIL = "http://api.appsite.example/app/v1/sf/msfDetail.htm";
    public static final String API_MIXED_SF_LIMITED_RECOM = "http://api.appsite.example/app/v1/sf/msfRecom.htm";
    public static final String API_NEW_SUPERFAN_BRANDS = "http://api.appsite.example/app/v3/sf/brands.htm";

    /**
     * Mutable switches with a default of false. Any code can flip them at run time, and no
     * synchronization guards the change.
     */
    public static boolean isDebug = false;

    public static boolean removeAdwall = false;


    /**
     * Gateway root with a scheme. It serves as the prefix for many endpoints below, and
     * getGoShopUrl uses it when HTTPS is off.
     */
    public static final String VELRONO_GW_API = "http://portal.appsite.example/gw";

    public static final String VELRONO_MAPI_API_ROOT = "http://api.appsite.example";

    public static final String API_CAPTURE_INFO = "http://portal.appsite.example/gw/public/ud.htm";


    public static final String API_TB_HISTORY = "http://portal.appsite.example/fn/mobileapi/i/item/userItemHistory";

    public static final String API_REQUEST_NEXT_POPUP = "http://portal.appsite.example/gw/public/call/popup.htm";
    public static final String API_REPORT_POPUP = "http://portal.appsite.example/gw/public/report/popup.htm";

    public static final String API_REWARD = "http://portal.appsite.example/gw/public/v1/award.htm";
    public static final String API_WEB_MIRROR_UD = "http://portal.appsite.example/gw/public/v2/ud.htm";

    public static final String API_VIDEO_FEED_REPORT = "http://portal.appsite.example/gw/public/v1/visual/report.htm";
    public static final String API_VIDEO_FEED_LAYOUT = "http://portal.appsite.example/gw/public/v1/visual/layout.htm";

    public static final String API_GOSHOP_INFO = "http://portal.appsite.example/gw/public/shopRule.htm";


    public static final String API_FETCH_PAY_SIGNATURE = "http://api.appsite.example/app/v1/ps.htm";


    /**
     * VELRONO_PASSPORT_API_ROOT is declared further down. A forward reference by simple name
     * inside a static initializer would not compile, so the class name is used to qualify it. The
     * field is a constant literal, so its full value is folded in here.
     */
    public static final String API_LOGIN = VelronoConfig.VELRONO_PASSPORT_API_ROOT + "/mobileapi/v1/applogin/un";
    public static final String API_GET_VERIFY_CODE = VelronoConfig.VELRONO_PASSPORT_API_ROOT + "/Mobileapi/i/mobile/sendVerifyMessage";
    public static final String API_SEND_VERIFY_CODE = VelronoConfig.VELRONO_PASSPORT_API_ROOT + "/Mobileapi/i/mobile/checkVerifyMessage";
    public static final String API_CHECK_BIND_PHONE = VelronoConfig.VELRONO_PASSPORT_API_ROOT + "/mobileapi/i/mobile/bindPhone";
    /**
     * VELRONO_GW_API is declared above, so the simple name resolves to its value normally.
     */
    public static final String API_SPLASH = VELRONO_GW_API + "/public/promtRes.htm";

    public static final String API_GUESS_LIKE = VELRONO_MAPI_API_ROOT + "/app/v1/gyl.htm";//猜你喜欢


    //购物车相关
    public static final String API_SHOPPING_CART = "http://finder.shopsite.example/shoppingcart/appapi/pd/";
    public static final String API_OVERSEA = VELRONO_GW_API + "/app/v1/overseas/velrono.htm";
    public static final String API_OVERSEA_CARTINFO = VELRONO_GW_API + "/app/v1/overseas/cartinfo.htm";
    /**
     * The query ends with a literal {?} token. It is sent exactly as written unless the caller
     * replaces it with an item URL first.
     */
    public static final String API_BIG_CUSTOM_SERVICE_URL = VELRONO_GW_API + "/app/v1/overseas/service.htm?item_url={?}";

    //搜索
    public static final String API_MALL_SEARCH = VELRONO_MAPI_API_ROOT + "/app/v1/mall/search.htm";

    public static final String API_APP_VELRONO_UPLOAD = VELRONO_MAPI_API_ROOT + "/app/v1/lockScreen/pd.htm";
    /**
     * These payaccount and user endpoints also reach forward to VELRONO_PASSPORT_API_ROOT through
     * the qualified name. They stay correct only while that root remains a compile-time constant.
     */
    public static final String API_CASH_DUIXIAN = VelronoConfig.VELRONO_PASSPORT_API_ROOT + "/mobileapi/i/payaccount/autoCashDuixian";
    public static final String API_FB_DUIXIAN = VelronoConfig.VELRONO_PASSPORT_API_ROOT + "/mobileapi/i/payaccount/autoCashAlipayJifen";
    public static final String API_FB_VELRONO_LIST = VelronoConfig.VELRONO_PASSPORT_API_ROOT + "/Mobileapi/i/user/getUserFbiList";
    public static final String API_USER_VELRONO_LIST = VelronoConfig.VELRONO_PASSPORT_API_ROOT + "/Mobileapi/i/user/getUserVelronoList";
    public static final String API_USER_CASH_LIST = VelronoConfig.VELRONO_PASSPORT_API_ROOT + "/Mobileapi/i/user/getUserTakeCashList";

    //认证修改
    public static final String API_AUTH_FEEDBACK = VELRONO_GW_API + "/public/auth.htm";
    public static final String API_AUTH_TAOKE = VELRONO_GW_API + "/app/v1/auth/taoke.htm";

    public static final String API_BIND_ACCOUNT = VelronoConfig.VELRONO_PASSPORT_API_ROOT + "/mobileapi/i/payaccount/bindPayaccount";
    public static final String API_BIND_ID = VelronoConfig.VELRONO_PASSPORT_API_ROOT + "/mobileapi/i/user/bindUserIdentify";
    public static final String API_BIND_NAME = VelronoConfig.VELRONO_PASSPORT_API_ROOT + "/mobileapi/i/user/bindRealname";
    public static final String API_CHECK_BIND_ACCOUNT = VelronoConfig.VELRONO_PASSPORT_API_ROOT + "/mobileapi/i/user/getUserBanks";
    public static final String API_GET_MAIN_SEARCH_ITEM_RECOMMEND = VELRONO_GW_API + "/public/search/recommend.htm";
    public static final String API_MAIN_SEARCH_SUG = VELRONO_GW_API + "/public/search/suggestions.htm";
    public static final String API_MAIN_SEARCH_PROMOTION_SUG = VELRONO_GW_API + "/public/search/promt.htm";
    public static final String API_MAIN_SEARCH_LAYOUT = VELRONO_GW_API + "/public/search/inputLayout.htm";
    /**
     * Like API_BIG_CUSTOM_SERVICE_URL, this ends in a {?} placeholder that the caller is expected
     * to replace with the search keyword.
     */
    public static final String API_MAIN_SEARCH_URL = VELRONO_GW_API + "/public/search.htm?keyword={?}";

    public static final String API_ACTIVITY = VELRONO_MAPI_API_ROOT + "/app/v1/activity.htm";

    /**
     * The endpoints declared above through VelronoConfig.VELRONO_PASSPORT_API_ROOT depend on this
     * being a compile-time constant. If it were ever computed at run time, for example from a
     * method call, those earlier fields would read null during initialization. They would then
     * hold strings that begin with "null/mobileapi/…".
     */
    public static final String VELRONO_PASSPORT_API_ROOT = "http://portal.appsite.example/pt";

    /**
     * This host-plus-path form has no scheme. API_ACCOUNT_LOGIN builds on it, so that URL also
     * lacks a scheme.
     */
    public static final String VELRONO_PASSPORT_API_HOST = "portal.appsite.example/pt";

    /**
     * The gateway host and path without a scheme. getGoShopUrl prefixes it with API_SCHEME_HTTPS
     * when HTTPS is on. API_UPLOAD_DEVICE_INFO, API_GET_SF_LAYOUT, API_IMAGE_UPLOAD and
     * API_UPLOAD_ID are built on it and carry no scheme either.
     */
    public static final String VELRONO_GW_HTTPS_API = "portal.appsite.example/gw";

    public static final String VELRONO_GW_API_WITH_HTTPS = "https://portal.appsite.example/gw";

    public static final String CURRENT_VER_API = "1.0";

    public static final String LOGIN_CALLBACK = "";

    public static final String WERBO_APP_SECRET = "";

    /**
     * Built from VELRONO_M_ROOT, which is declared above, so the concatenation happens at compile
     * time.
     */
    public static final String WEIBO_REDIRECT_URL = VELRONO_M_ROOT + "/passport/Oauth/callback/type/sina";

    public static final String API_FEEDBACK = VELRONO_GW_API + "/app/v1/product/feedback.htm";
    public static final String API_POST_FEEDBACK = VELRONO_GW_API + "/public/img/feedback.htm";


    /**
     * VELRONO_FUN_API_ROOT is declared below, which is why the reference is qualified. The same is
     * done for API_SEND_MONITOR_DATA. Both rely on that root staying a constant literal.
     */
    public static final String API_SHARE_FEEDBACK = VelronoConfig.VELRONO_FUN_API_ROOT + "/public/shareFeedback";
    public static final String API_REFUND_EXPIRE_ACCOUNT = VELRONO_PASSPORT_API_ROOT + "/Mobileapi/i/payaccount/refundExpireAccount";
    public static final String API_WITHDRAW_CHECK_PASSCODE = VELRONO_PASSPORT_API_ROOT + "/Mobileapi/i/payaccount/prepareCash";
    public static final String API_RESET_PWD = VELRONO_PASSPORT_API_ROOT + "/mobileapi/i/user/resetPassword";
    public static final String API_PUSH_MESSAGE = VELRONO_PASSPORT_API_ROOT + "/public/regToken";
    public static final String API_SEND_MONITOR_DATA = VelronoConfig.VELRONO_FUN_API_ROOT + "/mobileapi/i/upload/urlTracking";
    public static final String API_GET_DEBUG_JS = VELRONO_M_ROOT + "/gwapp/v1/js/debug.htm";
    public static final String API_UPDATE_USHOPS = VELRONO_GW_API + "/app/v1/ushops/update.htm";

    /**
     * Earlier endpoints refer to this root before its declaration. It must remain a literal
     * constant for them to receive its value rather than null.
     */
    public static final String VELRONO_FUN_API_ROOT = "http://portal.appsite.example/fn";


    public static final String API_V6_ACTIVITY = "http://portal.appsite.example/gw/public/v6/activity.htm";

    public static final String API_V5_ACTIVITY = "http://api.appsite.example/app/v5/activity.htm";

    public static final String API_SYNC_USER = VELRONO_PASSPORT_API_ROOT + "/mobileapi/v1/sync/userData";

    /**
     * This is a path only, with no host. getGoShopUrl appends it to whichever gateway root it
     * selects.
     */
    public static final String API_GO_SHOP = "/public/goshop.htm";
    public static final String API_GO_SHOP_KEY = "android";
    public static final String API_GO_SHOP_SECURE = "";

    public static final String API_RESOURCE2 = VELRONO_GW_API + "/app/v1/resource/bussiness.htm";

    public static final String API_DISPATCH = VELRONO_MAPI_API_ROOT + "/app/v1/dispatch.htm";
    public static final String API_IFANLI_MAPPING = VELRONO_MAPI_API_ROOT + "/app/v1/protocol/ifanlimapping.htm";

    /**
     * Scheme prefixes that are joined to the scheme-less roots above. getGoShopUrl uses
     * API_SCHEME_HTTPS this way.
     */
    public static final String API_SCHEME_HTTPS = "https://";
    public static final String API_SCHEME_HTTP = "http://";

    public static final String UNION_TYPE_QQ = "qq";
    public static final String UNION_TYPE_WEIBO = "sina";
    public static final String UNION_TYPE_WEIXIN = "wechat";
    public static final String UNION_TYPE_VELRONO = "velrono";
    public static final String UNION_TYPE_TAOBAO = "taobao";

    public static final String APT_VELRONO_RECHECK = VELRONO_FUN_API_ROOT + "/api/shop/invalidOrderRecheck";

    //登录注册
    public static final String API_ACCOUNT_LOGIN = VELRONO_PASSPORT_API_HOST + "/mobileapi/v1/applogin/login";
    public static final String API_QUICK_LOGIN = VELRONO_PASSPORT_API_ROOT + "/mobileapi/v1/applogin/quickLogin";
    public static final String API_BIND_UNION = VELRONO_PASSPORT_API_ROOT + "/mobileapi/v1/applogin/bindMobile";
    public static final String API_BIOMETRY_AUTH = VELRONO_PASSPORT_API_ROOT + "/mobileapi/v1/applogin/biometryAuth";
    public static final String API_LOGOUT = VELRONO_PASSPORT_API_ROOT + "/mobileapi/i/user/logout";
    public static final String API_LOGIN_FORGET_PASSWORD = VELRONO_M_ROOT + "/loginreg/forgetpwdphone";
    public static final String API_MAIL_RETRIEVE_PWD = VELRONO_PASSPORT_API_ROOT + "/mobileapi/i/email/sendVerifyCodeForReset";
    public static final String API_PHONE_RETRIEVE_PWD = VELRONO_PASSPORT_API_ROOT + "/mobileapi/v2/mobile/sendVerifyCodeForReset";
    public static final String API_TAOTAL_COUNT_DRAW = VELRONO_PASSPORT_API_ROOT + "/mobileapi/i/payaccount/getDuixianCountByUserid";

    //强制注册
    public static final String API_FORCE_REGISTER_ROOT = VELRONO_PASSPORT_API_ROOT + "/mobileapi/i";
    public static final String API_FORCE_REGISTER_BY_PHONE = API_FORCE_REGISTER_ROOT + "/user/mobileFastReg";
    public static final String API_FORCE_REGISTER_CHECK_BIND = API_FORCE_REGISTER_ROOT + "/user/checkMobileAccount";
    public static final String API_FORCE_REGISTER_LOGIN_BY_PHONE_NUM = API_FORCE_REGISTER_ROOT + "/user/mobileLogin";
    public static final String API_FORCE_REGISTER_SEND_VERIFY_CODE = API_FORCE_REGISTER_ROOT + "/mobile/sendVerifyMessage";
    public static final String API_FORCE_REGISTER_GET_COUNTRY = VELRONO_PASSPORT_API_ROOT + "/mobileapi/v1/account/getConfig";
    public static final String API_FORCE_REGISTER_GET_SMS_VERIFY_CODE = VELRONO_PASSPORT_API_ROOT + "/mobileapi/v1/applogin/sendVerifyCode";
    public static final String API_FORCE_REGISTER_SET_PWD_BY_PHONE = VELRONO_PASSPORT_API_ROOT + "/mobileapi/v1/applogin/loginReg";
    public static final String API_FORCE_REGISTER_VERIFY = VELRONO_PASSPORT_API_ROOT + "/mobileapi/v1/applogin/register";

    //设备
    public static final String API_DEVICE_REGIEST = VELRONO_PASSPORT_API_ROOT + "/public/regDev";
    public static final String API_DEVICE_UPDATE = VELRONO_PASSPORT_API_ROOT + "/public/updateDev";
    public static final String API_GET_UPDATE = VELRONO_PASSPORT_API_ROOT + "/public/upgrade";
    /**
     * It is built on VELRONO_GW_HTTPS_API despite its place among passport endpoints, so it
     * carries no scheme.
     */
    public static final String API_UPLOAD_DEVICE_INFO = VELRONO_GW_HTTPS_API + "/app/v1/user/rdi.htm";


    public static final String API_GET_RESOURCES = VELRONO_GW_API + "/public/resource.htm";

    public static final String API_SHORLINK = VELRONO_MAPI_API_ROOT + "/app/public/shortLink.htm";

    //超级频道
    public static final String API_SUPER_CHANNEL = "http://portal.appsite.example/gw/app/v1/main/entry.htm";
    public static final String API_V1_HOME = VELRONO_MAPI_API_ROOT + "/app/v1/home/activity.htm";

    public static final String API_TAOBAO_GOSHOP = VELRONO_MAPI_API_ROOT + "/app/v1/taobao/goshop.htm";
    public static final String API_TAOBAO_ORDER_UPLOAD = VELRONO_MAPI_API_ROOT + "/app/zd.htm";

    //promotion
    public static final String API_PROMOTION = VELRONO_MAPI_API_ROOT + "/app/v1/promotion.htm";

    public static final String API_BANNER_V2 = VELRONO_MAPI_API_ROOT + "/app/v2/banner.htm";

    public static final String API_UPLOAD = VELRONO_MAPI_API_ROOT + "/app/v1/pd.htm";

    //公用频道
    public static final String API_COMMON_FAV = "http://portal.appsite.example/gw/app/v1/collection/do.htm";

    public static final String API_CLIPBOARD_PARSE = "http://portal.appsite.example/gw/public/clipboard.htm";
    public static final String API_FAV = "http://portal.appsite.example/gw/app/v1/fav/add.htm";
    public static final String API_GET_SHOP_INFO = "http://portal.appsite.example/gw/public/shopDetail.htm";
    public static final String API_GET_CGL = "http://portal.appsite.example/gw/api/v1/cgl.htm";

    public static final String API_CART_TIPS = "http://portal.appsite.example/gw/app/v1/cart/tips.htm";
    // 首页请求搜索框
    public static final String API_HOME_SEARCH_HOT_WORDS = "http://portal.appsite.example/gw/public/search/hotwords.htm";

    public static final String API_NEW_ORDER_NOTIFY = "http://portal.appsite.example/gw/public/notify.htm";

    public static final String API_JUMP_RECORD = "http://portal.appsite.example/fn/api/user/userShopTrackNotice";

    public static final String API_SETTINGS = VELRONO_GW_API + "/public/settings.htm";

    public static final String API_DYS_V2 = "http://api.appsite.example/app/v2/protocol/dys.htm";

    public static final String API_SEND_ACCESS_LOG = "http://api.appsite.example/app/s/log.htm";

    public static int FLAG_SRC_ANDROID = 28;

    /**
     * Evaluated once, at class initialization, from the value VELRONO_LC holds at that moment.
     * With the default "and" it becomes "and_fav_all_tao". It is not final, so it can be
     * reassigned later on its own.
     */
    public static String TRACK_CODE_ANDROID_FAV = VELRONO_LC +"_fav_all_tao";

    public static final String API_USER_INFO_LIST = VELRONO_PASSPORT_API_ROOT + "/mobileapi/v4/user/getUserInfo";

    public static final String API_MIXED_BRICK_MAIN = VELRONO_GW_API + "/public/v1/mapp.htm";
    public static final String API_MIXED_BRICK_MAIN_RECOM = VELRONO_GW_API + "/public/v1/mappRecom.htm";
    public static final String API_MIXED_BRICK_MAIN_DETAIL = VELRONO_GW_API + "/public/v1/mappDetail.htm";
    public static final String API_NEXT_PAGE_PRODUCTS_BRICK_MAIN = VELRONO_GW_API + "/public/v1/mappProducts.htm";

    //头条
    public static final String API_FROG_LIST = VELRONO_GW_API + "/app/v1/toutiao/list.htm";
    public static final String API_FROG_DETAIL = VELRONO_GW_API + "/app/v1/toutiao/detail.htm";
    public static final String API_NEWS_HEADER = VELRONO_GW_API + "/public/v1/toutiao/header.htm";
    public static final String API_NEWS_LAYOUT = VELRONO_GW_API + "/public/v1/toutiao/layout.htm";
    public static final String API_NEWS_READ = VELRONO_GW_API + "/public/v1/toutiao/read.htm";
    public static final String API_NEWS_VALIDATE = VELRONO_GW_API + "/public/v1/toutiao/validate.htm";

    /**
     * Built on the scheme-less gateway root, so a caller must supply the scheme.
     */
    public static final String API_GET_SF_LAYOUT = VELRONO_GW_HTTPS_API + "/app/v1/sp/entry.htm";

    public static final String API_SFSEARCH_ASSOCIATION = VELRONO_MAPI_API_ROOT + "/app/v1/sf/automated.htm";

    //品牌店
    public static final String API_SUPERFAN_BRAND_SHOP = VELRONO_MAPI_API_ROOT + "/app/v2/sf/brandshops.htm";

    //品牌搜索
    public static final String API_SF_SEARCH = VELRONO_MAPI_API_ROOT + "/app/v2/sf/search.htm";

    //搜索热词
    public static final String API_SFSEARCH_HOTWORDS = VELRONO_MAPI_API_ROOT + "/app/v1/sf/searchHotWord.htm";

    //分类列表
    public static final String API_SUPERFAN_CATS = VELRONO_MAPI_API_ROOT + "/app/v3/sf/cats.htm";

    //全部品牌
    public static final String API_SF_SEARCH_BRANDS = VELRONO_MAPI_API_ROOT + "/app/v1/sf/allBrands.htm";

    //超级返利搜索切tab 接口
    public static final String API_SF_SEARCH_CATS = VELRONO_MAPI_API_ROOT + "/app/v1/sf/searchCat.htm";

    //服务器当前时间
    public static final String API_SUPERFAN_SERVER_TIME = VELRONO_MAPI_API_ROOT + "/app/v1/systemTime.htm";

    //今日上新
    public static final String API_SUPERFAN_TODAY_NEW = VELRONO_MAPI_API_ROOT + "/app/v2/sf/todayNew.htm";

    /**超级返利我的提醒**/
    public static final String API_SUPERFAN_REMIND = VELRONO_MAPI_API_ROOT + "/app/v1/subInfo.htm";

    //商品推荐
    public static final String API_SUPERFAN_RECOMMENDED_GOODS = VELRONO_MAPI_API_ROOT + "/app/v1/sf/productRecommends.htm";

    //提醒详情
    public static final String API_SUPERFAN_REMIND_DETAIL = VELRONO_MAPI_API_ROOT + "/app/v1/subInfoDetail.htm";

    //品牌推荐
    public static final String API_SUPERFAN_RECOMMENDED_BRAND = VELRONO_MAPI_API_ROOT + "/app/v3/sf/brandRecommends.htm";

    public static final String API_SUPERFAN_NEXTDAYSBRANDS = VELRONO_MAPI_API_ROOT + "/app/v1/sf/nextDaysBrands.htm";

    public static final String API_SUPERFAN_LASTDAYBRANDS = VELRONO_MAPI_API_ROOT + "/app/v1/sf/lastdayBrands.htm";

    //品牌详情
    public static final String API_SF_BRAND = VELRONO_MAPI_API_ROOT + "/app/v2/sf/brandDetail.htm";

    //限时折扣商品
    public static final String API_SUPERFAN_LIMITED_PRODUCTS_V4 = VELRONO_MAPI_API_ROOT + "/app/v4/sf/limitedProducts.htm";

    //限时折扣品牌商品
    public static final String API_SF_LIMITED_PRODUCTS_DETAIL = VELRONO_MAPI_API_ROOT + "/app/v2/sf/limitedProductsDetail.htm";

    //限时折扣品牌推荐
    public static final String API_SF_LIMIT_REC = VELRONO_MAPI_API_ROOT + "/app/v2/sf/limitRec.htm";


    //扫码接口
    public static final String API_SF_QCODE_USE = VELRONO_MAPI_API_ROOT + "/app/v1/sf/useQcode.htm";
    public static final String API_SF_RESOURCE = VELRONO_MAPI_API_ROOT + "/app/v1/sf/resource.htm";
    public static final String API_SF_CLOCK_SET = VELRONO_MAPI_API_ROOT + "/app/v1/sf/clockSet.htm";
    //订阅
    public static final String API_SF_SUBSCRIBE = VELRONO_MAPI_API_ROOT + "/app/v1/sub.htm";
    //取消订阅
    public static final String API_SF_UNSUBSCRIBE = VELRONO_MAPI_API_ROOT + "/app/v1/unsub.htm";

    //用户数据
    public static final String API_SF_USERDATA = VELRONO_MAPI_API_ROOT + "/app/v3/sf/userdata.htm";

    public static final String ADS_SDK_PLACE_ID = "5865453";
    public static final String ADS_SDK_APP_SID = "";


    public static final String API_IMAGE_UPLOAD = VELRONO_GW_HTTPS_API + "/app/v1/pd/img.htm";

    public static final String API_MAIN_VERSION_UPLOAD = VELRONO_GW_API + "/app/v1/pd.htm";

    public static final String API_RED_PACKET_STRATEGY = VELRONO_PASSPORT_API_ROOT + "/mobileapi/v1/user/activity";

    /**
     * Mutable run-time state with defaults of false and 0. These fields can be reassigned from
     * anywhere, and nothing here synchronizes the change.
     */
    public static boolean NEED_SHOW_GUIDE = false;
    public static int FIX_EXE_TYPE = 0;

    /**
     * baichuan 帐号登录回调
     */
    public static final String TAOBAO_CALLBACK = "fanliapp://";

    //上报设备信息
    public static final String API_UPLOAD_ID = VELRONO_GW_HTTPS_API + "/public/uploadDevInfo.htm";

    public static final String API_GET_CI = VELRONO_PASSPORT_API_ROOT +"/mobileapi/v1/payaccount/gtci";

    //第三方平台
    public static final String TAOBAO_APP_ID = DES.decodeValue("", "");
    public static final String TAOBAO_APP_ID_UNION_LOGIN = DES.decodeValue("", "");
    public static final String TAOBAO_SECRET = DES.decodeValue("", "");
    public static final String DIDI_APP_ID = DES.decodeValue("", "");
    public static final String DIDI_SECRET = DES.decodeValue("", "");
    public static final String QQ_APP_ID = DES.decodeValue("", "");
    public static final String QQ_APP_KEY = DES.decodeValue("", "");
    public static final String WEIBO_APP_ID = DES.decodeValue("", "");
    public static final String WEIXIN_LOGIN_APPID = DES.decodeValue("", "");
    public static final String WEIXIN_LOGIN_SECRET = DES.decodeValue("", "");

    public static final String TT_SECURE_KEY = DES.decodeValue("", "");
    public static final String TT_PARTNER = DES.decodeValue("", "");

    /**
     * Returns API_GO_URL_API_PATH for every argument, including null. The url parameter plays no
     * part in the result.
     */
    public static String getGoUrl(String url) {
        return API_GO_URL_API_PATH;
    }
    /**
     * Needs VelronoApplication.configResource, its getGeneral() and, on the fallback path, its
     * getSwitchs() to be non-null when called. Otherwise the dereferences throw a
     * NullPointerException.
     */
    public static String getGoShopUrl() {
        String goShopUrl;
        // TextUtils.isEmpty is true for both null and a zero-length string, so either case falls
        // through to the built URL. Any other server value, even whitespace only, is returned
        // unchanged.
        if (!TextUtils.isEmpty(VelronoApplication.configResource.getGeneral().goshopUrl)) {
            goShopUrl = VelronoApplication.configResource.getGeneral().goshopUrl;
        } else {
            boolean needHttps = false;
            // Only a switch value of exactly 1 selects HTTPS. Values such as 0 or 2 keep the plain
            // HTTP gateway root.
            if (VelronoApplication.configResource.getSwitchs().getHttps() == 1) {
                needHttps = true;
            }
            // With HTTPS on, the result is API_SCHEME_HTTPS + VELRONO_GW_HTTPS_API + API_GO_SHOP.
            // The scheme-less gateway root needs the explicit prefix. Otherwise it is
            // VELRONO_GW_API, which already includes its scheme, followed by API_GO_SHOP. Both
            // branches end in the same path.
            goShopUrl = (needHttps ? VelronoConfig.API_SCHEME_HTTPS + VelronoConfig.VELRONO_GW_HTTPS_API
                    : VelronoConfig.VELRONO_GW_API) + VelronoConfig.API_GO_SHOP;
        }
        // The URL is rebuilt on every call and is not cached. A change to configResource is
        // therefore seen by the next call.
        return goShopUrl;
    }
}
