package com.velrono.android.basicarc.util;

/**
 * Reads values that the code keeps hidden. The key and the hidden values are not part of this
 * program: no value is decoded, and each reads as empty.
 */
public class DES {
    private DES() { }

    public static String decodeValue(String key, String value) {
        return "";
    }
}
