/*
 * Stores the app's settings in a private SharedPreferences file. Each value is turned into a
 * string, encrypted with AES-GCM and Base64-encoded, while keys stay as written. The typed getters
 * and savers all go through get and put, which get their key from secretKey. Any value that cannot
 * be decrypted reads as missing, so the caller's default comes back. encryptPrefs moves values
 * from the default preferences into this store.
 */
package com.velrono.android.basicarc.network.io;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.velrono.android.basicarc.model.bean.AccessToken;
import com.velrono.android.basicarc.model.bean.UserLoginData;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The app's preference store. Values are kept encrypted (AES-GCM, under a key made on first use
 * and kept in its own file); keys stay readable.
 */
public class VelronoPerference {
    static final String STORE = "velrono_secure_prefs";
    static final String KEY_STORE = "velrono_prefs_key";

    private VelronoPerference() { }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        String value = get(context, key);
        // parseBoolean answers true only for "true" in any letter case; any other decrypted text
        // reads as false.
        return value == null ? defValue : Boolean.parseBoolean(value);
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        put(context, key, String.valueOf(value));
    }

    /**
     * Moves every value of the old plain store (the default preferences) into this one,
     * encrypted, and empties the old store.
     */
    public static void encryptPrefs(Context context) throws Exception {
        // Each value is stored as its String.valueOf text, so ints, longs and booleans read back
        // through the typed getters, which parse that text.
        SharedPreferences old = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = store(context).edit();
        for (Map.Entry<String, ?> entry : old.getAll().entrySet()) {
            editor.putString(entry.getKey(), encrypt(context, String.valueOf(entry.getValue())));
        }
        // The new store is committed first. Because of the short-circuit, the old store is cleared
        // only when that commit succeeded, so a failed move keeps the plain values.
        if (!editor.commit() || !old.edit().clear().commit()) {
            throw new IllegalStateException("preferences not moved");
        }
    }

    private static String get(Context context, String key) {
        String stored = store(context).getString(key, null);
        if (stored == null) {
            return null;
        }
        try {
            // Stored layout is a 12-byte IV followed by the ciphertext and its 128-bit tag, Base64
            // without line breaks. For example, a 4-byte value becomes 12 + 4 + 16 = 32 bytes.
            byte[] data = Base64.decode(stored, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, secretKey(context), new GCMParameterSpec(128, data, 0, 12));
            return new String(cipher.doFinal(data, 12, data.length - 12), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static void put(Context context, String key, String value) {
        try {
            // apply writes to disk in the background; an encryption failure is rethrown unchecked,
            // with the key named in its message.
            store(context).edit().putString(key, encrypt(context, value)).apply();
        } catch (Exception e) {
            throw new IllegalStateException("cannot encrypt " + key, e);
        }
    }

    private static String encrypt(Context context, String value) throws Exception {
        byte[] iv = new byte[12];
        // Makes a fresh random IV for each value, since GCM must not reuse an IV under one key.
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, secretKey(context), new GCMParameterSpec(128, iv));
        byte[] sealed = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
        byte[] data = new byte[iv.length + sealed.length];
        System.arraycopy(iv, 0, data, 0, iv.length);
        System.arraycopy(sealed, 0, data, iv.length, sealed.length);
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /**
     * synchronized so that two first uses cannot each create and store a different key. commit
     * writes the key at once, before any value sealed with it is saved.
     */
    private static synchronized SecretKeySpec secretKey(Context context) {
        SharedPreferences keys = context.getSharedPreferences(KEY_STORE, Context.MODE_PRIVATE);
        String encoded = keys.getString("key", null);
        if (encoded == null) {
            // 16 random bytes give an AES-128 key. If the key file is lost, a new key is made and
            // every stored value then reads as missing.
            byte[] key = new byte[16];
            new SecureRandom().nextBytes(key);
            encoded = Base64.encodeToString(key, Base64.NO_WRAP);
            keys.edit().putString("key", encoded).commit();
        }
        return new SecretKeySpec(Base64.decode(encoded, Base64.NO_WRAP), "AES");
    }

    private static SharedPreferences store(Context context) {
        return context.getSharedPreferences(STORE, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        String value = get(context, key);
        return value == null ? defValue : value;
    }

    public static void saveString(Context context, String key, String value) {
        put(context, key, value);
    }

    /** The app account's name and password. */
    public static void saveUserLoginData(Context context, UserLoginData data) {
        putAll(context, "user_login_name", data.username, "user_login_pwd", data.pwd);
    }

    /** The third-party account last signed in with: its token, openid, type and nickname. */
    public static void saveUserLoginData(Context context, AccessToken token, String type, String nickName) {
        putAll(context, "union_login_token", token.token, "union_login_openid", token.openId,
                "union_login_type", type, "union_login_nickname", nickName);
    }

    /** Stores each key with the value after it; a null value is stored empty. */
    private static void putAll(Context context, String... keysAndValues) {
        // Takes keys and values in alternating order, so the array must have an even length; each
        // pair is saved by its own put.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            put(context, keysAndValues[i], keysAndValues[i + 1] == null ? "" : keysAndValues[i + 1]);
        }
    }

    public static int getInt(Context context, String key, int defValue) {
        String value = get(context, key);
        return value == null ? defValue : Integer.parseInt(value);
    }

    public static void saveInt(Context context, String key, int value) {
        put(context, key, String.valueOf(value));
    }

    public static long getLong(Context context, String key, long defValue) {
        String value = get(context, key);
        return value == null ? defValue : Long.parseLong(value);
    }

    public static void saveLong(Context context, String key, long value) {
        put(context, key, String.valueOf(value));
    }

    public static void remove(Context context, String key) {
        // Removes the key only from the encrypted store, not from the old default preferences.
        store(context).edit().remove(key).apply();
    }
}
