package com.app.micai.zalbera;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.app.Application;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.core.LiveEventBusCore;
import com.blankj.utilcode.util.Utils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.server.ApiServer;
import app.zalbera.data.UserSession;

/** Test support: the backend stand-in on 127.0.0.1, the consent flag, and waiting on the main looper. */
public final class AppTestSupport {
    static {
        // Retrofit hands its callbacks to the main thread only on an Android VM.
        System.setProperty("java.vm.name", "Dalvik");
    }

    private static ApiServer server;
    private static Application lastApp;

    private AppTestSupport() {
    }

    /**
     * Starts the backend stand-in once per sandbox. On each new test's Application it also hands
     * utilcode the new Application and empties the stores that static caches keep from the last test
     * (SPUtils settings, the user session, event subscriptions, Glide), so every test starts as a
     * first install.
     */
    public static synchronized ApiServer server() {
        Application app = RuntimeEnvironment.getApplication();
        if (app != lastApp) {
            lastApp = app;
            Utils.init(app);
            SPUtils.getInstance().clear();
            UserSession.getInstance().clear();
            // Activities of earlier tests stay alive: drop their event subscriptions and image loads.
            try {
                Field bus = LiveEventBusCore.class.getDeclaredField("bus");
                bus.setAccessible(true);
                ((Map<?, ?>) bus.get(LiveEventBusCore.get())).clear();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            Glide.tearDown();
        }
        if (server == null) {
            try {
                server = ApiServer.startForApp();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        // Test classes in other sandboxes run their own server: point the app back at this one.
        System.setProperty(ApiServer.BASE_URL_PROPERTY, server.url());
        System.setProperty(ApiServer.STS_URL_PROPERTY, server.url() + "oss/sts");
        return server;
    }

    /** Records the privacy consent, as the consent dialog's agree button does. */
    public static void agree() {
        SPUtils.getInstance().put("is_agree", true);
    }

    /** A field of the object or of its superclasses. */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name);
    }

    /** The text of the last toast (utilcode's toasts show it in their own view). */
    public static String toast() {
        idle();
        Toast t = ShadowToast.getLatestToast();
        TextView message = t == null || t.getView() == null ? null : t.getView().findViewById(android.R.id.message);
        return message == null ? ShadowToast.getTextOfLatestToast() : message.getText().toString();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper's clock forward, with everything due on the way. */
    public static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    /** Runs the main looper until done holds; fails after 10 s. */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
