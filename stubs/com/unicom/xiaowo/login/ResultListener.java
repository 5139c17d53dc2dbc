/*
 * Stand-in for the China Unicom login SDK (com.unicom.xiaowo.login), a carrier sign-in service:
 * the listener its requests answer through, with a JSON text.
 */
package com.unicom.xiaowo.login;

public interface ResultListener {
    void onResult(String result);
}
