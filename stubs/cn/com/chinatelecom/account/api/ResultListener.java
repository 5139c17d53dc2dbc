/*
 * Stand-in for the China Telecom account SDK (cn.com.chinatelecom.account.api), a carrier
 * sign-in service: the listener its requests answer through, with a JSON text.
 */
package cn.com.chinatelecom.account.api;

public interface ResultListener {
    void onResult(String result);
}
