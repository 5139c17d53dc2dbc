package com.velrono.android;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velrono.android.application.VelronoApplication;
import com.velrono.android.basicarc.model.ConfigResource;
import com.velrono.android.basicarc.util.VelronoConfig;
import com.velrono.android.lib.R;
import com.velrono.android.module.main.MainActivity;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric from its launcher, with the backend stand-in on 127.0.0.1:
 * prints the screen, agrees to the privacy prompt, prints the screen again and what startup did,
 * and writes target/app-start.png.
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
        System.out.println("== after agreeing ==\n" + text(screen));
        System.out.println("image loader initialised: " + ImageLoader.getInstance().isInited());
        System.out.println("config loaded, goshop link: " + VelronoConfig.getGoShopUrl());

        launcher.pause().stop();
        ConfigResource before = VelronoApplication.configResource;
        for (int i = 0; i < 500 && VelronoApplication.configResource == before; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("== sent to the background: config updated from the backend ==");
        System.out.println("goshop link: " + VelronoConfig.getGoShopUrl());
        launcher.start().resume();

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
