package com.qualeria.culturalQuanzhou;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cultureserver.CultureServer;

import java.util.concurrent.Callable;

/**
 * What the tests share: the culture-server stand-in that every request of the test JVM reaches
 * through the proxy setting, and a wait that runs the main looper while background work ends.
 */
public final class TestSupport {

    private TestSupport() {
    }

    public static CultureServer server() {
        return CultureServer.ensureRunning();
    }

    /**
     * Runs the main looper until the condition holds, for at most ten seconds.
     */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
