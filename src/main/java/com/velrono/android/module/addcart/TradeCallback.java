package com.velrono.android.module.addcart;

/** Receives the outcome of an add-to-cart. */
public interface TradeCallback {
    void onCartResult(CartRecord record);
}
