/*
 * Stand-in for the Alibaba trade SDK's cart (see AlibcTradeSDK): it knows the items in ITEMS, and
 * each Taobao account has its own cart.
 */
package com.alibaba.baichuan.trade;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class AlibcTrade {
    public static final Set<String> ITEMS = Set.of("520813250866", "586431032714");
    public static final int NOT_LOGGED_IN = 1003;
    public static final int NO_SUCH_ITEM = 1004;
    private static final Map<String, List<String>> CARTS = new ConcurrentHashMap<>();

    private AlibcTrade() { }

    /** Adds one of the item to the logged-in account's cart; success tells the items in it. */
    public static void addCart(Activity activity, String itemId, AlibcTradeSDK.Callback callback) {
        String account = AlibcLogin.getInstance().account;
        AlibcTradeSDK.post(() -> {
            if (!AlibcTradeSDK.started) {
                callback.onFailure(AlibcTradeSDK.NOT_STARTED, "trade SDK not started");
            } else if (account == null) {
                callback.onFailure(NOT_LOGGED_IN, "not logged in");
            } else if (!ITEMS.contains(itemId)) {
                callback.onFailure(NO_SUCH_ITEM, "no such item: " + itemId);
            } else {
                List<String> cart = CARTS.computeIfAbsent(account, key -> new ArrayList<>());
                cart.add(itemId);
                callback.onSuccess(cart.size() + " in the cart");
            }
        });
    }
}
