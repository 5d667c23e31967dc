/*
 * Start example (the README's start command), not a test: it starts the app under Robolectric as
 * Android would, from its launcher, then plays the Flutter side's part on the channel
 * "flutter_native" through the Flutter stand-in, printing one line per step. Run it from the
 * project root with
 *     mvn -B test -Dtest=StartApp
 * (add -o offline; -Dculture.server.port=N moves the culture-server stand-in off its default port).
 */
package com.qualeria.culturalQuanzhou;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.webkit.WebView;

import com.qualeria.culturalQuanzhou.application.MyApplication;
import com.qualeria.culturalQuanzhou.customView.webView.NativeWebViewActivity;

import cultureserver.CultureServer;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        CultureServer.ensureRunning();
        System.out.println("culture-server stand-in on 127.0.0.1:" + System.getProperty("http.proxyPort"));

        // Robolectric has made MyApplication from the manifest; start its launcher activity.
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication android = shadowOf(app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println(app.getClass().getSimpleName() + " created, launcher: " + launch.getComponent());
        Robolectric.buildActivity(MainActivity.class, launch).setup();
        Intent flutterUi = android.getNextStartedActivity();
        System.out.println("launcher started " + flutterUi.getComponent().getShortClassName()
                + " on engine " + flutterUi.getStringExtra(FlutterActivity.EXTRA_CACHED_ENGINE_ID));

        // From here on, the Dart side calls the app on the channel.
        fromDart("toWebView", Map.of("url", "https://www.example.com/news?id=1", "sessionId", "s1", "userId", "u1"));
        Intent web = android.getNextStartedActivity();
        System.out.println("   started " + web.getComponent().getShortClassName() + " with " + web.getExtras());
        NativeWebViewActivity page = Robolectric.buildActivity(NativeWebViewActivity.class, web).setup().get();
        System.out.println("   its WebView loaded "
                + shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(24.87);
        fix.setLongitude(118.68);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        fromDart("getlocation_by_android", null);

        fromDart("flutter_updata_by_android", Map.of("updateLink", "https://www.example.com/app.apk"));
        Intent viewer = android.getNextStartedActivity();
        System.out.println("   started " + viewer.getAction() + " " + viewer.getDataString());

        fromDart("noSuchMethod", null);
    }

    /** Sends a call as the Dart code would and prints it with its answer, if one comes. */
    private static void fromDart(String method, Object arguments) {
        System.out.println("-> Dart calls " + method + (arguments == null ? "" : " " + arguments));
        MyApplication.getFlutterEngine().getDartExecutor().sendFromDart(MainActivity.Companion.getChannelName(),
                new MethodCall(method, arguments), new MethodChannel.Result() {
                    @Override
                    public void success(Object result) {
                        System.out.println("   answer: " + result);
                    }

                    @Override
                    public void error(String code, String message, Object details) {
                        System.out.println("   error: " + code + " " + message);
                    }

                    @Override
                    public void notImplemented() {
                        System.out.println("   answer: notImplemented");
                    }
                });
    }
}
