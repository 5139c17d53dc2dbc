package cn.jiguang.verifysdk.session;

/**
 * The carrier a session talks to and the app's credentials there.
 */
public class CarrierInfo {
    public final String operator;
    public final String appId;
    public final String appKey;

    public CarrierInfo(String operator, String appId, String appKey) {
        this.operator = operator;
        this.appId = appId;
        this.appKey = appKey;
    }
}
