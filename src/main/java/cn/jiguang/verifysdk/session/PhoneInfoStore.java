package cn.jiguang.verifysdk.session;

import android.content.Context;

/**
 * Keeps the masked phone number that each carrier last returned, in the app's preferences.
 */
public class PhoneInfoStore {
    private static final PhoneInfoStore INSTANCE = new PhoneInfoStore();

    private PhoneInfoStore() { }

    public static PhoneInfoStore getInstance() {
        return INSTANCE;
    }

    public void save(Context context, String phoneInfo, String operator) {
        if (context != null) {
            context.getSharedPreferences("jv_phone_info", Context.MODE_PRIVATE).edit()
                    .putString(operator, phoneInfo).apply();
        }
    }
}
