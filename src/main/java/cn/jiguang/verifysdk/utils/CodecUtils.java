package cn.jiguang.verifysdk.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Turns a token into the id that reports carry, so the token itself never leaves the device.
 */
public class CodecUtils {
    private CodecUtils() { }

    /**
     * SHA-256 of the text as lower-case hex; "" for null.
     */
    public static String encode(String text) {
        if (text == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            JLogger.e("JVerificationInterface", "encode e:" + e);
            return "";
        }
    }
}
