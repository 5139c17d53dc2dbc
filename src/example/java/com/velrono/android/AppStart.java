package com.velrono.android;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velrono.android.application.VelronoApplication;
import com.velrono.android.basicarc.model.ConfigResource;
import com.velrono.android.basicarc.util.VelronoConfig;
import com.velrono.android.lib.R;
import com.velrono.android.module.main.MainActivity;

import backend.BackendServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric from its launcher, with the backend stand-in on 127.0.0.1:
 * prints the screen, agrees to the privacy prompt, prints what startup did and the main page the
 * backend's layout makes, sends the app to the background and back, starts it again (the page
 * shows at once), writes target/app-start.png, and pulls the page down after the backend changed
 * its layout.
 * Run: mvn -B test -Dtest=AppStart -DgraphicsMode=NATIVE (on Arm leave out -DgraphicsMode=NATIVE:
 * the PNG is then not drawn).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in: " + BackendServer.start());
        ActivityController<MainActivity> launcher = Robolectric.buildActivity(MainActivity.class).setup();
        View screen = launcher.get().getWindow().getDecorView();
        System.out.println("== launcher ==\n" + text(screen));

        launcher.get().findViewById(R.id.privacy_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("image loader initialised: " + ImageLoader.getInstance().isInited());
        System.out.println("config loaded, goshop link: " + VelronoConfig.getGoShopUrl());
        SwipeRefreshLayout refresh = launcher.get().findViewById(R.id.refresh_layout);
        settle(refresh);
        System.out.println("== after agreeing: the main page, with the layout the backend serves ==\n" + text(screen) + sections(screen));

        launcher.pause().stop();
        ConfigResource before = VelronoApplication.configResource;
        for (int i = 0; i < 500 && VelronoApplication.configResource == before; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("== sent to the background: config updated from the backend ==");
        System.out.println("goshop link: " + VelronoConfig.getGoShopUrl());
        launcher.start().resume();

        // A later start: the agreement is stored, the page shows at once (the cached layout, then
        // the served one), in the navigation style of the updated config.
        launcher.pause().stop().destroy();
        launcher = Robolectric.buildActivity(MainActivity.class).setup();
        screen = launcher.get().getWindow().getDecorView();
        refresh = launcher.get().findViewById(R.id.refresh_layout);
        System.out.println("== a later start: the cached layout at once ==\n" + sections(screen));
        settle(refresh);
        System.out.println("== and the served layout ==\n" + text(screen) + sections(screen));
        System.out.println("search hint: " + ((TextView) launcher.get().findViewById(R.id.search_hint)).getText());

        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) == GraphicsMode.Mode.NATIVE) {
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            File png = new File("target/app-start.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen written to " + png.getAbsolutePath());
        } else {
            System.out.println("screen not drawn: run with -DgraphicsMode=NATIVE (x86 machines only)");
        }

        // The backend serves a changed layout (no search bar, other hot words); pulling the page down shows it.
        String served = BackendServer.data("main_layout");
        JSONObject layout = new JSONObject(served);
        layout.put("layout", new JSONArray("[{'name':'search','hide':1},{'name':'privilege'},{'name':'banner'},{'name':'cats'}]"));
        layout.getJSONObject("hotwords").put("updateTime", 1700000001).put("hotWords", new JSONArray("[{'text':'rain boots'}]"));
        BackendServer.put("main_layout", layout.toString());
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(refresh, "mListener")).onRefresh();
        settle(refresh);
        System.out.println("== pulled down after the backend changed the layout ==\n" + text(screen) + sections(screen));
        BackendServer.put("main_layout", served);
    }

    /** Runs the main looper until the page's load has ended, then a moment for its images. */
    private static void settle(SwipeRefreshLayout refresh) throws InterruptedException {
        for (int i = 0; i < 500 && refresh.isRefreshing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The main page's sections in their order (their names), and what each holds. */
    static String sections(View screen) {
        StringBuilder sb = new StringBuilder("sections:");
        ViewGroup sections = screen.findViewById(R.id.sections);
        for (int i = 0; i < sections.getChildCount(); i++) {
            View section = sections.getChildAt(i);
            View first = ((ViewGroup) section).getChildAt(0);
            sb.append(' ').append(section.getTag()).append(section.getVisibility() == View.VISIBLE ? "" : " (hidden)")
                    .append(first == null ? "" : " [" + first.getClass().getSimpleName() + "]");
        }
        return sb.append('\n').toString();
    }

    /** The text of every shown TextView, one a line. */
    static String text(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder sb = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }
}
