package cn.jiguang.verifysdk.api;

/**
 * Receives the result of a verification request: its code, its message (the token on success)
 * and the operator that answered.
 */
public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
