/*
 * Stand-in for the Alibaba trade SDK's Taobao login (see AlibcTradeSDK). The account that the user
 * enters on its login page is signInAs (null: the user closes the page).
 */
package com.alibaba.baichuan.trade;

public class AlibcLogin {
    public static String signInAs = "tb_user";
    public static final int LOGIN_CLOSED = 1002;
    static volatile AlibcLogin instance = new AlibcLogin();
    volatile String account;

    public static AlibcLogin getInstance() {
        return instance;
    }

    public boolean isLogin() {
        return account != null;
    }

    public void showLogin(AlibcTradeSDK.Callback callback) {
        String entered = signInAs;
        AlibcTradeSDK.post(() -> {
            if (!AlibcTradeSDK.started) {
                callback.onFailure(AlibcTradeSDK.NOT_STARTED, "trade SDK not started");
            } else if (entered == null) {
                callback.onFailure(LOGIN_CLOSED, "login page closed");
            } else {
                account = entered;
                callback.onSuccess(entered);
            }
        });
    }
}
