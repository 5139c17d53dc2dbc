package com.velrono.android.module.addcart;

/**
 * The outcome of an add-to-cart: the request's id, the code (0 added, -1 not), the item and the
 * message.
 */
public class CartRecord {
    public final String sId;
    public final int code;
    public final String itemId;
    public final String msg;

    private CartRecord(String sId, int code, String itemId, String msg) {
        this.sId = sId;
        this.code = code;
        this.itemId = itemId;
        this.msg = msg;
    }

    /** An outcome with no item. */
    public static CartRecord fillInfo(String sId, int code, String msg) {
        return new CartRecord(sId, code, null, msg);
    }

    public static CartRecord fillInfo(String sId, int code, String itemId, String msg) {
        return new CartRecord(sId, code, itemId, msg);
    }

    /** An item to add: the request's id, the item's id and the platform (CartManager.PLATFORM_*). */
    public static class Info {
        private final String sId;
        private final String itemId;
        final String platform;

        public Info(String sId, String itemId, String platform) {
            this.sId = sId;
            this.itemId = itemId;
            this.platform = platform;
        }

        public String getsId() {
            return sId;
        }

        public String getItemId() {
            return itemId;
        }
    }
}
