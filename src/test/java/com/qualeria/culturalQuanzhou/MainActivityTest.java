/*
 * Checks what launching MainActivity does. It starts FlutterActivity with AppConfig's cached
 * engine id, FlutterEngineCache holds MyApplication's own engine under that id, and the launcher
 * finishes itself.
 */
package com.qualeria.culturalQuanzhou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import base.common.app.AppConfig;

import com.qualeria.culturalQuanzhou.application.MyApplication;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngineCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensFlutterOnTheCachedEngineAndFinishes() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FlutterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(AppConfig.flutterEngineId, next.getStringExtra(FlutterActivity.EXTRA_CACHED_ENGINE_ID));
        // assertSame checks identity: the cache holds the very engine instance MyApplication
        // returns.
        assertSame(MyApplication.getFlutterEngine(), FlutterEngineCache.getInstance().get(AppConfig.flutterEngineId));
        assertTrue(activity.isFinishing());
        // Building FlutterActivity from the captured intent checks that it can come up on the
        // cached engine without throwing.
        Robolectric.buildActivity(FlutterActivity.class, next).setup();
    }
}
