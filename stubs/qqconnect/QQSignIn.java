/*
 * Stand-in for QQ's sign-in SDK and its authorisation page, a sign-in service (no OAuth is done).
 * authorize shows a page asking for the QQ account to sign in with and hands back a token and the
 * account's openid (the same openid for the same account each time); getNickName answers the
 * nickname of a token's account (its name), later on the main thread. openIdOf plays QQ's server
 * for the app's backend: which openid a token was handed out for, null for a token it never gave.
 */
package qqconnect;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class QQSignIn {
    public static final String EXTRA_TOKEN = "access_token";
    public static final String EXTRA_OPENID = "openid";
    public static final String EXTRA_NICKNAME = "nickname";
    public static final String EXTRA_MESSAGE = "msg";
    public static final int ERROR_CANCELLED = -1;
    public static final int ERROR_INVALID_TOKEN = 100016;

    /** Tokens handed out, with their account. */
    private static final Map<String, String> ACCOUNTS = new ConcurrentHashMap<>();

    /** The page's answer: HTTP status, 0 or an error code, and the extras. */
    public interface Listener {
        void onResult(int httpResponseCode, int errorCode, Intent data);
    }

    public static void authorize(Context context, Listener listener) {
        EditText account = new EditText(context);
        account.setId(android.R.id.edit);
        account.setHint("QQ account");
        new AlertDialog.Builder(context).setTitle("QQ sign-in (stand-in)").setView(account)
                .setPositiveButton("Authorize", (dialog, which) -> {
                    String name = account.getText().toString().trim();
                    if (name.isEmpty()) {
                        listener.onResult(200, ERROR_CANCELLED, new Intent().putExtra(EXTRA_MESSAGE, "no account given"));
                        return;
                    }
                    String token = UUID.randomUUID().toString();
                    ACCOUNTS.put(token, name);
                    listener.onResult(200, 0, new Intent().putExtra(EXTRA_TOKEN, token).putExtra(EXTRA_OPENID, openId(name)));
                })
                .setNegativeButton("Cancel", (dialog, which) ->
                        listener.onResult(200, ERROR_CANCELLED, new Intent().putExtra(EXTRA_MESSAGE, "cancelled")))
                .show();
    }

    public static void getNickName(String token, String openId, Listener listener) {
        String name = token == null ? null : ACCOUNTS.get(token);
        Intent data = name != null && openId(name).equals(openId)
                ? new Intent().putExtra(EXTRA_NICKNAME, name) : null;
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(200, data == null ? ERROR_INVALID_TOKEN : 0,
                data == null ? new Intent().putExtra(EXTRA_MESSAGE, "invalid token") : data));
    }

    public static String openIdOf(String token) {
        String name = ACCOUNTS.get(token);
        return name == null ? null : openId(name);
    }

    private static String openId(String account) {
        return UUID.nameUUIDFromBytes(("qq:" + account).getBytes(StandardCharsets.UTF_8)).toString()
                .replace("-", "").toUpperCase(Locale.ROOT);
    }
}
