/*
 * Drives union login under Robolectric from the login screen to the stored session. A scheme link
 * opens LoginActivity, the login_qq button leads to an authorisation dialog that authorize fills
 * in, and QQLoginController reports through LoginCallBack while saving state to VelronoPerference.
 * The shared recorder turns each callback into a string in events, so each test can assert the
 * exact order of start, success or failure, end and completion. The tests cover a first-time
 * account that is registered and signed in, a repeat login with credentials, unbound accounts with
 * nobindMail off, and rejected tokens.
 */
package com.velrono.android.basicarc.controller.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.velrono.android.AppTestBase;
import com.velrono.android.application.VelronoApplication;
import com.velrono.android.basicarc.model.bean.AccessToken;
import com.velrono.android.basicarc.network.io.VelronoPerference;
import com.velrono.android.basicarc.util.Utils;
import com.velrono.android.basicarc.util.VelronoConfig;
import com.velrono.android.lib.R;
import com.velrono.android.module.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UnionLoginTest extends AppTestBase {
    /**
     * Callbacks in arrival order; waitForEvents counts this list, and JUnit builds a new test
     * instance per test method, so each test starts with it empty.
     */
    private final List<String> events = new ArrayList<>();
    private final LoginCallBack recorder = new LoginCallBack() {
        public void onLoginStart() { events.add("start"); }
        public void onLoginEnd() { events.add("end"); }
        public void onLoginSuccess(LoginResult result) { events.add("success " + result.getmUserOAuthData().username); }
        public void onLoginFailed(LoginResult result) { events.add("failed " + result.getErrorCode()); }
        public void onUnionLoginComplete(AccessToken token) { events.add("complete " + token.nickName); }
    };

    /** Types the account into the stand-in's authorisation page and authorises. */
    private static void authorize(String account) {
        AlertDialog page = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) page.findViewById(android.R.id.edit)).setText(account);
        page.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /**
     * Reads a saved preference by calling VelronoPerference's static get(Context, String) through
     * reflection, so the assertions see exactly what the controller stored.
     */
    private String saved(String key) {
        return ReflectionHelpers.callStaticMethod(VelronoPerference.class, "get",
                ClassParameter.from(Context.class, app), ClassParameter.from(String.class, key));
    }

    /**
     * Counts are cumulative: a second login in the same test waits for the running total, as
     * wrongOrEmptyTokenFails does with 3 and then 6.
     */
    private void waitForEvents(int count) throws InterruptedException {
        waitFor(() -> events.size() >= count);
    }

    @Test
    public void newQQAccountRegistersFromTheLoginScreenThenLogsStraightIn() throws Exception {
        agree();
        // The from=mine query is expected to reach LoginActivity as a string extra.
        Utils.openVelronoScheme(app, VelronoConfig.VELRONO_SCHEME + "://app/login?from=mine");
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("mine", opened.getStringExtra("from"));
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, opened).setup().get();
        TextView status = screen.findViewById(R.id.login_status);

        // A new account is registered and signed in; the status then reads "Signed in as " plus a
        // generated name such as user12, which the substring keeps for comparison with the second
        // login.
        screen.findViewById(R.id.login_qq).performClick();
        authorize("alice");
        waitFor(() -> status.getText().toString().startsWith("Signed in"));
        String user = status.getText().toString().substring("Signed in as ".length());
        assertTrue(user.matches("user\\d+"));
        assertTrue(Utils.isUserOAuthValid());
        assertEquals("qq", saved("union_login_type"));

        // Logging in again with the same authorised account is expected to sign straight into that
        // same user and to store the name and password given in LoginParams.
        QQLoginController again = new QQLoginController(screen, new LoginParams(recorder, "alice-app", "pw1"));
        again.login();
        authorize("alice");
        waitForEvents(3);
        assertEquals(Arrays.asList("start", "success " + user, "end"), events);
        assertEquals("alice-app", saved("user_login_name"));
        assertEquals("pw1", saved("user_login_pwd"));
    }

    @Test
    public void unboundQQAccountWithoutNobindMailFetchesTheNickname() throws Exception {
        agree();
        // With nobindMail off, an account without a binding is expected to end the attempt and
        // then complete with its nickname instead of failing.
        VelronoApplication.configResource.getGeneral().nobindMail = false;
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        new QQLoginController(screen, new LoginParams(recorder, null, null)).login();
        authorize("bob");
        waitForEvents(3);
        assertEquals(Arrays.asList("start", "end", "complete bob"), events);
        assertEquals("bob", saved("union_login_nickname"));
    }

    @Test
    public void unboundOtherTypeCompletesWithTheTokenAsItIs() {
        agree();
        VelronoApplication.configResource.getGeneral().nobindMail = false;
        QQLoginController controller = new QQLoginController(app, new LoginParams(recorder, null, null));
        // onAnyError is called directly on a task that never ran, so no start or end is recorded;
        // error 20007 for a token of another type completes with the token unchanged (nickname
        // Wei) and stores its type and token.
        controller.new LoginUnionTask(app, new AccessToken("t1", "weixin", "W1", "Wei")).onAnyError(20007, "not bound");
        assertEquals(Arrays.asList("complete Wei"), events);
        assertEquals("weixin", saved("union_login_type"));
        assertEquals("t1", saved("union_login_token"));
    }

    @Test
    public void wrongOrEmptyTokenFails() throws Exception {
        agree();
        QQLoginController controller = new QQLoginController(app, new LoginParams(recorder, null, null));
        // An unknown token is expected to fail with 40003 and an empty one with 40001, each
        // bracketed by start and end.
        controller.startUnionLoginTask(new AccessToken("made-up", "qq", "0123", null));
        waitForEvents(3);
        controller.startUnionLoginTask(new AccessToken("", "qq", "0123", null));
        waitForEvents(6);
        assertEquals(Arrays.asList("start", "failed 40003", "end", "start", "failed 40001", "end"), events);
    }
}
