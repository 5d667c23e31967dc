/*
 * Tests the home tab inside HomeActivity in Robolectric, with its requests answered by the server
 * that TestSupport.server() gives. start builds the activity and lets the delayed requests go out;
 * startAndLoad also waits until the list, dots, info rows and gallery are filled. Tests then read
 * texts, drawables and adapters, trigger clicks or a refresh, and check the intents started or the
 * requests the server recorded. Started intents are consumed one per read, so each check must
 * follow its own click.
 */
package com.qualeria.culturalQuanzhou.mvc.view.Main.fragment;

import static com.qualeria.culturalQuanzhou.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.qualeria.culturalQuanzhou.R;
import com.qualeria.culturalQuanzhou.TestSupport;
import com.qualeria.culturalQuanzhou.base.BaseMvcActivity;
import com.qualeria.culturalQuanzhou.customView.webView.NativeWebViewActivity;
import com.qualeria.culturalQuanzhou.entity.BannerEventBean;
import com.qualeria.culturalQuanzhou.mvc.view.Main.HomeActivity;
import com.qualeria.culturalQuanzhou.mvc.view.Main.SearchActivity;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Module id that the info row's request and its detail and more links carry; the tests match
     * request and URL strings against it.
     */
    private static final String MODULE = "767707e242a8486da7089b62ea4921d9";
    private ActivityController<HomeActivity> controller;
    private HomeActivity activity;

    @After
    public void tearDown() {
        // The controller is still null if a test fails before building the activity, so destroy is
        // only called when one exists.
        if (controller != null) {
            controller.destroy();
        }
        TestSupport.server();
    }

    /** Starts the home screen; the tab posts its requests 100 ms after it is shown. */
    private void start() {
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        activity = controller.get();
        // Advancing the clock by 100 ms runs the tab's delayed post, so its requests are actually
        // sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private void startAndLoad() throws Exception {
        // Drops requests from earlier tests so only this start's traffic is recorded.
        TestSupport.server().clearRequests();
        start();
        // Polls until all four are filled: 7 list items (header, 2 banners, 4 activities), 3
        // banner dots, a non-empty third info title and at least one gallery child.
        waitFor(() -> list().getAdapter().getCount() == 7 && dots().getChildCount() == 3
                && text(R.id.exp_tv3_01).length() > 0 && gallery().getChildCount() > 0);
    }

    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private ListView list() {
        return view(R.id.swipe_target);
    }

    private LinearLayout dots() {
        return view(R.id.dot_ll);
    }

    private RecyclerView gallery() {
        return view(R.id.home_special_gallery);
    }

    /**
     * Returns the index of the first dot made from the selected shape, or -1 when none is
     * selected.
     */
    private int selectedDot() {
        for (int i = 0; i < dots().getChildCount(); i++) {
            ImageView dot = (ImageView) dots().getChildAt(i);
            if (shadowOf(dot.getDrawable()).getCreatedFromResId() == R.drawable.shape_homebanner_dot_sel) {
                return i;
            }
        }
        return -1;
    }

    /**
     * True once the view holds a drawable that was not made from the load-failed image, i.e. the
     * served image has replaced the placeholder.
     */
    private static boolean loaded(View image) {
        ImageView v = (ImageView) image;
        return v.getDrawable() != null && shadowOf(v.getDrawable()).getCreatedFromResId() != R.drawable.bg_load_failed;
    }

    /**
     * Reads and consumes the next started intent, so call it once per click and in click order.
     */
    private String openedUrl() {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NativeWebViewActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("url");
    }

    /** A RippleView acts when its ripple ends, after the frames it draws (40 at its defaults). */
    private static void tapRipple(View button) {
        // Down and up at the same instant and point, then 60 offscreen draws, more than the 40
        // frames the ripple needs, so its end fires the click.
        long t = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 5, 5, 0));
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            button.draw(canvas);
        }
    }

    private String clickUrl(int id) {
        view(id).performClick();
        return openedUrl();
    }

    @Test
    public void homeTabLoadsItsRowsAndPullToRefreshReloads() throws Exception {
        startAndLoad();
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        assertEquals(width, view(R.id.banner_rl).getLayoutParams().width);
        // Banner height is the width times 0.333, truncated: a width of 320 gives 106.
        assertEquals((int) (width * 0.333), view(R.id.banner_rl).getLayoutParams().height);
        ViewPager pager = view(R.id.banner_vp);
        // An Integer.MAX_VALUE page count makes the banner loop endlessly; the real banner is the
        // item modulo 3.
        assertEquals(Integer.MAX_VALUE, pager.getAdapter().getCount());
        // the timer's first tick moves the banner on from page 300 (3 banners x 100), the dot follows
        waitFor(() -> pager.getCurrentItem() > 300);
        // The selected dot index is the current item modulo 3: item 301 selects dot 1.
        assertEquals(pager.getCurrentItem() % 3, selectedDot());

        for (int id : new int[]{R.id.exp_ll1, R.id.exp_ll2, R.id.exp_ll3}) {
            assertEquals(View.VISIBLE, view(id).getVisibility());
        }
        assertEquals("泉州花灯制作技艺展示", text(R.id.exp_tv1_01));
        assertEquals("清源山登高活动报名", text(R.id.exp_tv2_01));
        assertEquals("刺桐古港文物特展开幕", text(R.id.exp_tv3_01));
        // made on 2026-05-20 and 2026-03-02, the day of writing 2026-12-17 or later
        assertTrue(text(R.id.exp_tv1_02), text(R.id.exp_tv1_02).matches("\\d+(个月|年)前"));
        assertTrue(text(R.id.exp_tv3_02), text(R.id.exp_tv3_02).matches("\\d+(个月|年)前"));
        assertEquals("非遗", text(R.id.exp_tv1_03));
        // The second row has no tag and hides it as INVISIBLE, so the row keeps the space for it.
        assertEquals(View.INVISIBLE, view(R.id.exp_tv2_03).getVisibility());
        assertEquals("展览", text(R.id.exp_tv3_03));

        assertEquals(4, gallery().getAdapter().getItemCount());
        // images come from the server in place of the loading placeholder
        waitFor(() -> loaded(view(R.id.exp_iv1)) && loaded(gallery().getChildAt(0)));

        // header, the two type-D banners, then the four recommended activities
        ListAdapter like = list().getAdapter();
        // Item 0 is the header, so the two type-D banners sit at positions 1 and 2.
        assertEquals("http://img.culture.example/advert/d1.png",
                ((BannerEventBean.DataInfo.BannerInfo) like.getItem(1)).getAdvertImgUrl());
        assertEquals("http://img.culture.example/advert/d2.png",
                ((BannerEventBean.DataInfo.BannerInfo) like.getItem(2)).getAdvertImgUrl());
        View row = like.getView(3, null, list());
        assertEquals("洛阳桥写生", ((TextView) row.findViewById(R.id.item_event_name_tv)).getText().toString());
        assertEquals("洛阳桥景区", ((TextView) row.findViewById(R.id.item_event_venue_tv)).getText().toString());
        assertEquals("2026-06-12 ~ 2026-06-14", ((TextView) row.findViewById(R.id.item_event_time_tv)).getText().toString());

        TestSupport.server().clearRequests();
        SwipeRefreshLayout swipe = view(R.id.swipeToLoadLayout);
        // SwipeRefreshLayout.setRefreshing(true) does not notify its listener, so the private
        // listener is read by reflection and onRefresh is called as a pull gesture would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // The tab clears the refreshing indicator right away rather than waiting for the replies.
        assertFalse(swipe.isRefreshing());
        // A refresh sends six POSTs: one per advert type A to D, the info list and the recommended
        // activities.
        waitFor(() -> TestSupport.server().requests().stream().filter(r -> r.startsWith("POST")).count() >= 6);
        String sent = String.join("\n", TestSupport.server().requests());
        for (String type : new String[]{"A", "B", "C", "D"}) {
            // The server records each request as method, absolute URL, then the body, so the
            // advert query is matched as path followed by its JSON body.
            assertTrue(sent, sent.contains("pageAdvertRecommend {\"advertPostion\":\"2\",\"advertType\":\"" + type + "\"}"));
        }
        assertTrue(sent, sent.contains("queryInformationList.do?informationModuleId=" + MODULE + "&pageIndex=0&pageNum=3"));
        assertTrue(sent, sent.contains("recommendActivity.do"));
    }

    @Test
    public void failedLoadShowsTheTimeoutToast() throws Exception {
        // With the server stopped, every request fails and the tab must show the timeout toast.
        TestSupport.server().stop();
        start();
        waitFor(() -> "网络超时，请刷新重试".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The update broadcast can come before the pager has made the tab and its views; its replies fail here. */
    @Test
    public void updateBroadcastBeforeTheTabHasItsViewsDoesNotCrash() {
        TestSupport.server().stop();
        // Only create() runs, so the pager has not built the tab yet; the null list below proves
        // the views are missing.
        controller = Robolectric.buildActivity(HomeActivity.class).create();
        activity = controller.get();
        assertNull(view(R.id.swipe_target));
        // setPackage makes the broadcast explicit to this app. The test passes if idling to
        // deliver it throws nothing.
        activity.sendBroadcast(new Intent(BaseMvcActivity.ACTION_UPDATA).setPackage(activity.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeTabClicksOpenTheirScreensAndPages() throws Exception {
        startAndLoad();
        // commitRv is tapped as a RippleView, because it only acts after its ripple frames are
        // drawn.
        tapRipple(activity.commitRv);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("home", next.getStringExtra("from"));

        assertEquals("http://info.example/wechatInformation/informationDetail.do?informationId=e1&informationModuleId=" + MODULE,
                clickUrl(R.id.exp_ll1));
        assertEquals("http://other.example/page1", clickUrl(R.id.exp_ll2));
        // The more link and the rv3 page pass a relative path; the web activity adds the base, as
        // rv3 shows below.
        assertEquals("wechatInformation/list.do?informationModuleId=" + MODULE, clickUrl(R.id.tvmore));
        view(R.id.rv3).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals("wechatRepertire/repertoireListPage.do", page.getStringExtra("url"));
        // Building the web activity with that intent shows the relative url loaded under the
        // server base.
        WebView web = Robolectric.buildActivity(NativeWebViewActivity.class, page).setup().get().findViewById(R.id.webview);
        assertEquals("http://culture.example/wechatRepertire/repertoireListPage.do", shadowOf(web).getLastLoadedUrl());
        assertEquals("wechatInformation/list.do?informationModuleId=0ab894bd07414b42ad0463dd4fcb0560", clickUrl(R.id.rv4));

        // the banner page in view: let the pager's scroll end, then tap the page at its scroll position
        ViewPager pager = view(R.id.banner_vp);
        waitFor(() -> pager.getCurrentItem() > 300);
        // The banner's automatic scroll is animated, so one more second plus computeScroll lets it
        // settle before the shown page is found by its left edge.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pager.computeScroll();
        int item = pager.getCurrentItem();
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                pager.getChildAt(i).performClick();
            }
        }
        // The link follows the banner shown: item 302 gives 302 % 3 + 1 = 3, the third advert.
        assertEquals("http://culture.example/advert/a" + (item % 3 + 1), openedUrl());

        // Gallery position 1 opens the second type-C advert.
        gallery().findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("http://culture.example/advert/c2", openedUrl());

        // row 4 = header + 2 banners + the second activity; its id is the activity's index
        ListAdapter like = list().getAdapter();
        View row = like.getView(4, null, list());
        assertEquals("海丝文物讲座", ((TextView) row.findViewById(R.id.item_event_name_tv)).getText().toString());
        // The item id is passed so the click handler gets the same id the adapter reports for the
        // row.
        list().performItemClick(row, 4, like.getItemId(4));
        assertEquals("http://culture.example/wechatActivity/preActivityDetail.do?activityId=act2", openedUrl());

        ViewPager tabs = view(R.id.home_main_vp);
        // rv1 and rv2 switch the main pager to tabs 1 and 2.
        view(R.id.rv1).performClick();
        assertEquals(1, tabs.getCurrentItem());
        view(R.id.rv2).performClick();
        assertEquals(2, tabs.getCurrentItem());
    }
}
