package com.qualeria.culturalQuanzhou.mvc.view.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.qualeria.culturalQuanzhou.R;
import com.qualeria.culturalQuanzhou.TestSupport;
import com.qualeria.culturalQuanzhou.application.MyApplication;
import com.qualeria.culturalQuanzhou.application.StaticBean;
import com.qualeria.culturalQuanzhou.base.BaseMvcActivity;
import com.qualeria.culturalQuanzhou.customView.webView.NativeWebViewActivity;
import com.qualeria.culturalQuanzhou.util.BitmapUtils;

import cultureserver.CultureServer;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * These arrays are indexed by tab: row, icon and label ids, then the idle and selected icon
     * resources. TITLES covers only tabs 0 to 3 because the title is checked only for those.
     */
    private static final int[] RV = {R.id.home_bottom_rv1, R.id.home_bottom_rv2, R.id.home_bottom_rv3,
            R.id.home_bottom_rv4, R.id.home_bottom_rv5};
    private static final int[] IV = {R.id.home_bottom_iv1, R.id.home_bottom_iv2, R.id.home_bottom_iv3,
            R.id.home_bottom_iv4, R.id.home_bottom_iv5};
    private static final int[] TV = {R.id.home_bottom_tv1, R.id.home_bottom_tv2, R.id.home_bottom_tv3,
            R.id.home_bottom_tv4, R.id.home_bottom_tv5};
    private static final int[] OFF = {R.mipmap.app_home_btn_shouye, R.mipmap.app_home_btn_huodong,
            R.mipmap.app_home_btn_kongjian, R.mipmap.app_home_btn_square, R.mipmap.app_home_btn_wo};
    private static final int[] ON = {R.mipmap.app_home_btn_shouye_on, R.mipmap.app_home_btn_huodong_on,
            R.mipmap.app_home_btn_kongjian_on, R.mipmap.app_home_btn_square_press, R.mipmap.app_home_btn_wo_on};
    private static final String[] TITLES = {"泉州文化云", "文化活动", "文化空间", "文化广场"};

    private CultureServer server;

    @Before
    public void setUp() {
        server = TestSupport.server();
        // homeIndex is static and survives between tests, so it is reset to -1. The first test
        // shows that resume treats 4 as a tab to switch to and then sets it back to -1.
        StaticBean.homeIndex = -1;
    }

    private static HomeActivity open() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private static void assertTab(HomeActivity a, int tab) {
        assertEquals(tab, ((ViewPager) a.findViewById(R.id.home_main_vp)).getCurrentItem());
        for (int i = 0; i < 5; i++) {
            ImageView iv = a.findViewById(IV[i]);
            // getCreatedFromResId names the resource the drawable came from, so the check proves
            // which icon is shown, not just that one is.
            assertEquals("icon " + i, i == tab ? ON[i] : OFF[i], shadowOf(iv.getDrawable()).getCreatedFromResId());
            int colour = a.getColor(i == tab ? R.color.text_dark : R.color.text_light);
            assertEquals("text " + i, colour, ((TextView) a.findViewById(TV[i])).getCurrentTextColor());
        }
    }

    private static float toolbarY(HomeActivity a) {
        // Idling 500 ms lets the toolbar's translation animation finish before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return a.toolbar.getTranslationY();
    }

    /** Draws the screen frame by frame (ripples and drawer slides run on draw) until cond holds. */
    private static void drawUntil(HomeActivity a, Callable<Boolean> cond) throws Exception {
        View decor = a.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        // At most 200 frames of 16 ms each, about 3.2 s of looper time; the final assertTrue fails
        // if the condition never held.
        for (int i = 0; i < 200 && !cond.call(); i++) {
            decor.draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        assertTrue(cond.call());
    }

    /** Waits until the server got n requests to path, and returns all it got. */
    private List<String> waitRequests(String path, int n) throws Exception {
        // The 200 ms idle lets the activity post its requests. The real-time wait that follows
        // keeps running the looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // A record counts if it contains path anywhere, including inside a query.
        TestSupport.waitFor(() -> server.requests().stream().filter(r -> r.contains(path)).count() >= n);
        return server.requests();
    }

    @Test
    public void tabsMoveThePagerHighlightAndSetTheToolbar() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity a = controller.get();
        assertTab(a, 0);
        TextView title = a.findViewById(R.id.toolbar_title_tv);
        // Tab 3 hides the back and commit rows, while tabs 0 to 2 show them. All four keep the
        // toolbar at offset 0.
        for (int tab : new int[] {3, 1, 2, 0}) {
            a.findViewById(RV[tab]).performClick();
            assertTab(a, tab);
            assertEquals(TITLES[tab], title.getText().toString());
            int shown = tab == 3 ? View.GONE : View.VISIBLE;
            assertEquals(shown, a.backRv.getVisibility());
            assertEquals(shown, a.commitRv.getVisibility());
            assertEquals(0f, toolbarY(a), 0.5f);
        }
        a.findViewById(RV[4]).performClick();
        assertTab(a, 4);
        // Tab 4 moves the toolbar up by 70 dp, converted with dip2px at the test screen's density.
        // Going back to tab 0 returns it to 0.
        assertEquals(-BitmapUtils.dip2px(a, 70), toolbarY(a), 0.5f);
        a.findViewById(RV[0]).performClick();
        assertEquals(0f, toolbarY(a), 0.5f);

        // With homeIndex at 4, pausing and resuming switches to tab 4, clears homeIndex to -1 and
        // slides the toolbar just as a click would.
        StaticBean.homeIndex = 4;
        controller.pause().resume();
        assertTab(a, 4);
        assertEquals(-1, StaticBean.homeIndex);
        assertEquals(-BitmapUtils.dip2px(a, 70), toolbarY(a), 0.5f);
    }

    @Test
    public void menuButtonOpensTheDrawerWhoseItemsSwitchTabsOrOpenPages() throws Exception {
        HomeActivity a = open();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        DrawerLayout drawer = a.findViewById(R.id.drawer_layout);
        View menu = a.backRv;
        long t = SystemClock.uptimeMillis();
        // A down event and an up event 50 ms later at (24, 24) make a tap through touch dispatch.
        // The drawer then opens only as frames are drawn.
        menu.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 24, 24, 0));
        menu.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 24, 24, 0));
        drawUntil(a, () -> drawer.isDrawerOpen(Gravity.LEFT));

        NavigationView nav = a.findViewById(R.id.navigation);
        // The action and venue items switch to tabs 1 and 2. The train item starts the web page
        // with a fixed url extra, and the drawer then closes.
        nav.getMenu().performIdentifierAction(R.id.nav_action, 0);
        assertTab(a, 1);
        nav.getMenu().performIdentifierAction(R.id.nav_venue, 0);
        assertTab(a, 2);
        nav.getMenu().performIdentifierAction(R.id.nav_train, 0);
        Intent page = shadowOf(a).getNextStartedActivity();
        assertEquals(NativeWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://culture.example/wechatTrain/index.do", page.getStringExtra("url"));
        drawUntil(a, () -> !drawer.isDrawerVisible(Gravity.LEFT));
        // Building the page confirms that its WebView loads the url extra unchanged.
        WebView web = Robolectric.buildActivity(NativeWebViewActivity.class, page).setup().get().findViewById(R.id.webview);
        assertEquals("http://culture.example/wechatTrain/index.do", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void resumeSendsTheCheckInOnlyWhenLoggedIn() throws Exception {
        // Cleared before each open so the record holds only that activity's requests.
        server.clearRequests();
        open();
        // Waiting for the recommend request shows that resume's requests went out; with no stored
        // userid, none of them was a check-in.
        assertFalse(waitRequests("/activity/recommendActivity.do", 1).toString().contains("checkDayIntegral"));

        // commit writes the value synchronously, before the next activity reads it.
        MyApplication.sharepref.edit().putString("userid", "u42").commit();
        server.clearRequests();
        open();
        // When logged in, the check-in is a JSON post of the userId to a host on port 12028.
        assertTrue(waitRequests("checkDayIntegral", 1).contains(
                "POST http://app-server.example:12028/integral/checkDayIntegral {\"userId\":\"u42\"}"));
    }

    @Test
    public void updateBroadcastReloadsTheTabsEachTime() throws Exception {
        server.clearRequests();
        HomeActivity a = open();
        ViewPager pager = a.findViewById(R.id.home_main_vp);
        Object adapter = pager.getAdapter();
        // Round 0 is the first load. Rounds 1 and 2 each send ACTION_UPDATA limited to this
        // package, and each round must bring four advert requests and one recommend request again.
        for (int round = 0; round < 3; round++) {
            if (round > 0) {
                a.sendBroadcast(new Intent(BaseMvcActivity.ACTION_UPDATA).setPackage(a.getPackageName()));
            }
            waitRequests("/advertRecommend/pageAdvertRecommend", 4);
            waitRequests("/activity/recommendActivity.do", 1);
            server.clearRequests();
            // The pager keeps the same adapter object across reloads, so the reload refreshes the
            // existing tabs in place.
            assertSame(adapter, pager.getAdapter());
        }
    }

    @Test
    public void backLeavesOnlyWhenPressedTwiceWithinTwoSeconds() {
        HomeActivity a = open();
        // The first back press only shows the toast; a second one finishes the activity.
        a.onBackPressed();
        assertFalse(a.isFinishing());
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }
}
