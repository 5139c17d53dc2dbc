package com.velrono.android;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velrono.android.application.VelronoApplication;
import com.velrono.android.base.general.system.AppStatus;
import com.velrono.android.basicarc.model.bean.UserOAuthData;
import com.velrono.android.lib.R;
import com.velrono.android.module.main.MainActivity;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

/**
 * The app as Robolectric starts it from the manifest, with the backend stand-in running. The
 * process-wide singletons that outlive one test's Application are reset first.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    private static final ExecutorService TASKS = Executors.newCachedThreadPool();
    private static final AtomicInteger RUNNING_TASKS = new AtomicInteger();
    protected final VelronoApplication app = (VelronoApplication) RuntimeEnvironment.getApplication();

    @Before
    public void startBackend() throws Exception {
        BackendServer.start();
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().destroy();
        }
        ReflectionHelpers.setField(AppStatus.defaultStatusObj(), "startedActivities", 0);
        ReflectionHelpers.setField(AppStatus.defaultStatusObj(), "callback", null);
        VelronoApplication.userAuthdata = new UserOAuthData();
        // The app's AsyncTasks run on a pool that counts them, so a test can wait for them (finishTasks).
        ShadowPausedAsyncTask.overrideExecutor(task -> {
            RUNNING_TASKS.incrementAndGet();
            TASKS.execute(() -> {
                try {
                    task.run();
                } finally {
                    RUNNING_TASKS.decrementAndGet();
                }
            });
        });
    }

    /** No request task outlives its test: each ends, and tells the app, within it. */
    @After
    public void finishTasks() throws InterruptedException {
        waitFor(() -> RUNNING_TASKS.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Opens the launcher and agrees to the privacy prompt, as a new user does. */
    protected ActivityController<MainActivity> agree() {
        ActivityController<MainActivity> launcher = Robolectric.buildActivity(MainActivity.class).setup();
        launcher.get().findViewById(R.id.privacy_agree).performClick();
        return launcher;
    }

    /** Runs the main looper until the condition holds (5 s at most). */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    protected static List<String> log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /** The bean as Java serialisation writes and reads it back. */
    @SuppressWarnings("unchecked")
    public static <T> T serialiseAndRead(T bean) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(bean);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            return (T) in.readObject();
        }
    }
}
