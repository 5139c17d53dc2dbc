/*
 * Tests NetworkUtils: host extraction from URLs, and forceMobileConnection, which reports through
 * a NetworkCallback written to the queue as "code message network". At the default SDK level it
 * registers a network callback and reports the Network once that callback hears it is available.
 * With SDK_INT set to 19 it takes the legacy path: it asks for the HIPRI feature, waits for that
 * mobile network to connect, then routes the host's address. LegacyManager is a
 * ConnectivityManager whose feature and route answers each test chooses.
 */
package cn.jiguang.verifysdk.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.net.ConnectivityManager;
import android.net.IConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class NetworkUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The queue is blocking so that a timed poll can wait for results the legacy path delivers
     * later, not during the call.
     */
    private final BlockingQueue<String> results = new ArrayBlockingQueue<>(4);
    private final NetworkCallback callback = (code, message, network) -> results.add(code + " " + message + " " + network);

    @After
    public void tearDown() {
        // The legacy test lowers SDK_INT, so it is put back to 35 after every test.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
    }

    @Test
    public void extractHost() {
        assertEquals("api.example", NetworkUtils.extractHost("https://api.example:8443/a/b?c=d"));
        // Scheme, port, path and query are stripped. A bare host followed by a query keeps only
        // the host.
        assertEquals("api.example", NetworkUtils.extractHost("api.example?c=d"));
    }

    @Test
    public void cellularRequestReportsTheNetwork() {
        NetworkUtils.forceMobileConnection(context, "https://api.example/v1", callback);
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = ShadowNetwork.newInstance(7);
        // Every callback the request registered is told the network is available. The result then
        // carries that Network with a null code and the URL as message.
        for (ConnectivityManager.NetworkCallback cb : shadowOf(cm).getNetworkCallbacks()) {
            cb.onAvailable(network);
        }
        assertEquals("null https://api.example/v1 " + network, results.poll());
    }

    @Test
    public void legacyHipriPathRoutesTheHost() throws Exception {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 19);
        LegacyManager cm = new LegacyManager(1, true);
        NetworkUtils.forceMobileConnection(cm.context, "http://127.0.0.1:8080/x", callback);
        assertEquals("null http://127.0.0.1:8080/x null", results.poll(5, TimeUnit.SECONDS));
        assertEquals(0x0100007f, cm.routed);

        NetworkUtils.forceMobileConnection(new LegacyManager(-1, true).context, "127.0.0.1", callback);
        NetworkUtils.forceMobileConnection(new LegacyManager(0, true).context, "127.0.0.1", callback);
        NetworkUtils.forceMobileConnection(new LegacyManager(1, false).context, "127.0.0.1", callback);
        // A feature result of -1 fails at once, while 0 succeeds. A refused route fails only after
        // the wait for HIPRI to connect, so that third result is polled with a timeout.
        assertEquals("-1 Wrong result of startUsingNetworkFeature null", results.poll());
        assertEquals("null 127.0.0.1 null", results.poll());
        assertEquals("-1 requestRouteToHost failed null", results.poll(5, TimeUnit.SECONDS));

        LegacyManager noHipri = new LegacyManager(-1, true);
        noHipri.hipri = false;
        NetworkUtils.forceMobileConnection(noHipri.context, "127.0.0.1", callback);
        // With no HIPRI network info and a feature result of -1, the request fails with the same
        // message.
        assertEquals("-1 Wrong result of startUsingNetworkFeature null", results.poll());
    }

    /** A HIPRI network that comes up once asked for, answering the feature request as given. */
    private class LegacyManager extends ConnectivityManager {
        /**
         * Every getSystemService lookup through this context returns this manager, so NetworkUtils
         * sees the answers chosen below.
         */
        final Context context = new ContextWrapper(NetworkUtilsTest.this.context) {
            @Override
            public Object getSystemService(String name) {
                return LegacyManager.this;
            }
        };
        final int featureResult;
        final boolean routeResult;
        boolean started;
        boolean hipri = true;
        int routed;

        LegacyManager(int featureResult, boolean routeResult) {
            // The superclass needs a service object. A dynamic proxy that answers null to every
            // call satisfies it, and the overridden methods below never reach it.
            super(NetworkUtilsTest.this.context, (IConnectivityManager) Proxy.newProxyInstance(
                    IConnectivityManager.class.getClassLoader(), new Class<?>[]{IConnectivityManager.class}, (p, m, a) -> null));
            this.featureResult = featureResult;
            this.routeResult = routeResult;
        }

        @Override
        public NetworkInfo getNetworkInfo(int type) {
            if (!hipri) {
                return null;
            }
            // HIPRI reads as connected only once startUsingNetworkFeature has been called, so the
            // code that waits for the connection ends.
            NetworkInfo.State state = started ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED;
            return ShadowNetworkInfo.newInstance(null, type, 0, true, state);
        }

        @Override
        public int startUsingNetworkFeature(int type, String feature) {
            started = true;
            return featureResult;
        }

        @Override
        public boolean requestRouteToHost(int type, int address) {
            // The address is kept so the test can check which host was routed.
            routed = address;
            return routeResult;
        }
    }
}
