/*
 * Robolectric tests that play the Dart side of the "flutter_native" channel. Each test launches
 * MainActivity and drops the Flutter activity it starts. It then sends method calls through the
 * cached engine's DartExecutor and checks both the answer and any activity the app starts. The
 * tests cover opening web pages, update links, the location reply and unknown method names.
 */
package com.qualeria.culturalQuanzhou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.webkit.WebView;

import com.qualeria.culturalQuanzhou.application.MyApplication;
import com.qualeria.culturalQuanzhou.customView.webView.NativeWebViewActivity;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** The Dart side's calls on the channel "flutter_native" that MainActivity sets up. */
@RunWith(RobolectricTestRunner.class)
public class FlutterChannelTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ShadowApplication shadowApp;
    /**
     * Set by the result callback. send returns it right after sendFromDart, so only an answer
     * given during that call is seen; otherwise it still holds "no answer".
     */
    private Object answer;

    @Before
    public void launch() {
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowApp = shadowOf(app);
        // Consumes the Flutter activity that the launcher starts, so later getNextStartedActivity
        // calls return only what the channel calls start.
        shadowApp.getNextStartedActivity(); // the Flutter UI
    }

    private Object send(String method, Object arguments) {
        // Reset before every send so that an earlier answer cannot be mistaken for this one.
        answer = "no answer";
        MyApplication.getFlutterEngine().getDartExecutor().sendFromDart("flutter_native",
                new MethodCall(method, arguments), new MethodChannel.Result() {
                    public void success(Object result) { answer = result; }
                    public void error(String code, String message, Object details) { answer = "error " + code; }
                    public void notImplemented() { answer = "notImplemented"; }
                });
        return answer;
    }

    private String openedUrl(Intent intent) {
        // setup runs the web activity's lifecycle so that its WebView loads the URL built from the
        // intent; the shadow then reports that URL.
        NativeWebViewActivity page = Robolectric.buildActivity(NativeWebViewActivity.class, intent).setup().get();
        return shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    @Test
    public void toWebViewOpensThePageWithTheSessionOnlyWhenThereIsOne() {
        assertNull(send("toWebView", Map.of("url", "https://www.example.com/p?id=3", "sessionId", "s1", "userId", "u1",
                "timestamp", "t9")));
        Intent intent = shadowApp.getNextStartedActivity();
        assertEquals(NativeWebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://www.example.com/p?id=3", intent.getStringExtra("url"));
        assertEquals("s1", intent.getStringExtra("sessionId"));
        assertEquals("u1", intent.getStringExtra("userId"));
        // The loaded URL is the given url with sessionId, userId and timestamp appended in that
        // order. They are joined with & because the url already has a query.
        assertEquals("https://www.example.com/p?id=3&sessionId=s1&userId=u1&timestamp=t9", openedUrl(intent));

        // An empty sessionId drops both the session and user extras, and the page loads the bare
        // url.
        send("toWebView", Map.of("url", "https://www.example.com/p", "sessionId", "", "userId", "u1"));
        intent = shadowApp.getNextStartedActivity();
        assertFalse(intent.hasExtra("sessionId"));
        assertFalse(intent.hasExtra("userId"));
        assertEquals("https://www.example.com/p", openedUrl(intent));
    }

    @Test
    public void updateOpensTheLinkInAViewerAndAnEmptyLinkNothing() {
        // A null answer means success with no value. The link starts an ACTION_VIEW intent whose
        // data is the link itself.
        assertNull(send("flutter_updata_by_android", Map.of("updateLink", "https://www.example.com/app.apk", "versionNo", "2")));
        Intent intent = shadowApp.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://www.example.com/app.apk", intent.getDataString());

        assertNull(send("flutter_updata_by_android", Map.of("updateLink", "")));
        send("flutter_updata_by_android", Map.of("msg", "no link"));
        // A single null check covers both calls: an empty link and a missing updateLink each start
        // nothing.
        assertNull(shadowApp.getNextStartedActivity());
    }

    @Test
    public void locationAnswersTheLastFixOrZerosAndOtherNamesNotImplemented() {
        // Before any location fix, the answer is zero for both coordinates rather than an error.
        assertEquals(Map.of("lat", 0.0, "lon", 0.0), send("getlocation_by_android", null));

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(24.87);
        fix.setLongitude(118.68);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The GPS provider is enabled before the fix is simulated; the next call then answers that
        // fix's coordinates.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(fix);
        assertEquals(Map.of("lat", 24.87, "lon", 118.68), send("getlocation_by_android", null));

        // Method names match exactly, so getLocation is not getlocation_by_android and gets
        // notImplemented.
        assertEquals("notImplemented", send("getLocation", null));
    }
}
