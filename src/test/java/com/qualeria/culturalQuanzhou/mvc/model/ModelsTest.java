package com.qualeria.culturalQuanzhou.mvc.model;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.qualeria.culturalQuanzhou.TestSupport;
import com.qualeria.culturalQuanzhou.base.NetworkManager;
import com.qualeria.culturalQuanzhou.entity.AppVersionBean;
import com.qualeria.culturalQuanzhou.entity.EventListBean;
import com.qualeria.culturalQuanzhou.entity.ExpressListBean;
import com.qualeria.culturalQuanzhou.entity.HomeBannerBean;
import com.qualeria.culturalQuanzhou.entity.HomeContentBean;
import com.qualeria.culturalQuanzhou.mvc.model.Calendar.EveryDayEventNumModel;
import com.qualeria.culturalQuanzhou.mvc.model.Event.CollectModel;
import com.qualeria.culturalQuanzhou.mvc.model.Home.HomeBannerModel;
import com.qualeria.culturalQuanzhou.mvc.model.Home.HomeContentModel;
import com.qualeria.culturalQuanzhou.mvc.model.Home.HomeExpressModel;
import com.qualeria.culturalQuanzhou.mvc.model.Home.HomeLikeEventListModel;
import com.qualeria.culturalQuanzhou.mvc.model.Sample.CheckVersionModel;
import com.qualeria.culturalQuanzhou.mvc.model.Sample.LiveDetailModel;
import com.qualeria.culturalQuanzhou.mvc.model.User.AddScoreCheckDayModel;
import com.sun.net.httpserver.HttpServer;

import cultureserver.CultureServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModelsTest {

    @Test
    public void homeModelsReadTheCultureServer() {
        CultureServer server = TestSupport.server();
        server.clearRequests();
        HomeBannerBean banners = new HomeBannerModel().post("2", "A").blockingFirst();
        assertEquals("1", banners.getStatus());
        assertEquals(3, banners.getData().size());
        // Banners come back in advertSort order with image names numbered the same way, so index i
        // has sort i + 1.
        for (int i = 0; i < 3; i++) {
            assertEquals(i + 1, banners.getData().get(i).getAdvertSort());
            assertEquals("http://img.culture.example/advert/a" + (i + 1) + ".png", banners.getData().get(i).getAdvertImgUrl());
        }
        ArrayList<ExpressListBean> express = new HomeExpressModel().post().blockingFirst();
        assertEquals(3, express.size());
        assertEquals("泉州花灯制作技艺展示", express.get(0).getInformationTitle());
        assertEquals("刺桐古港文物特展开幕", express.get(2).getInformationTitle());
        assertEquals("e2", express.get(1).getInformationId());
        List<String> got = server.requests();
        // The banner model posts a JSON body holding its two arguments to a host on port 12028.
        // The express model puts its query in the URL: a fixed module id, page index 0 and page
        // size 3.
        assertTrue(got.toString(), got.contains("POST http://test-server.example:12028/advertRecommend/pageAdvertRecommend"
                + " {\"advertPostion\":\"2\",\"advertType\":\"A\"}"));
        assertTrue(got.toString(), got.contains("POST http://test-server.example/wechatInformation/queryInformationList.do"
                + "?informationModuleId=767707e242a8486da7089b62ea4921d9&pageIndex=0&pageNum=3"));
    }

    @Test
    public void likeListHasDistancesOnlyWithACoordinate() {
        TestSupport.server();
        EventListBean near = new HomeLikeEventListModel().post("u1", "24.9130", "118.5860").blockingFirst();
        assertEquals("1", near.getStatus());
        assertEquals(4, near.getData().size());
        assertEquals("木偶戏亲子体验", near.getData().get(0).getActivityName());
        // When a coordinate is given, each item carries a distance string; without one, distance
        // is null.
        assertEquals("0.0", near.getData().get(0).getDistance());
        EventListBean all = new HomeLikeEventListModel().post("u1", null, null).blockingFirst();
        assertEquals("act1", all.getData().get(0).getActivityId());
        assertNull(all.getData().get(0).getDistance());
    }

    @Test
    public void checkInSucceedsOncePerDay() {
        TestSupport.server();
        String user = "u" + System.nanoTime();
        assertEquals("1", new AddScoreCheckDayModel().post(user).blockingFirst().getStatus());
        // A second check-in for the same user gets status "0".
        assertEquals("0", new AddScoreCheckDayModel().post(user).blockingFirst().getStatus());
    }

    @Test
    public void queryModelsSendTheirQueryAndParseTheReply() throws Exception {
        // Replies are keyed by path alone, and any path without a reply gets a 404 with no body.
        List<String> got = serve(Map.of(
                "/appUserCollect/appCollectActivity.do", "{\"status\":\"1\",\"msg\":\"ok\"}",
                "/appActivity/appEveryDateActivityCount.do", "{\"2026-06-01\":3}",
                "/appUser/checkAppVersionNo.do", "{\"versionNo\":\"2.1\",\"updateLink\":\"http://x.example/a.apk\"}"), () -> {
            assertEquals("ok", new CollectModel().post("u7", "act9").blockingFirst().getMsg());
            // EveryDayEventNumModel yields the raw ResponseBody, so the test maps it to a string
            // and compares the JSON unchanged.
            assertEquals("{\"2026-06-01\":3}", new EveryDayEventNumModel().post("u7", "2026-06-01", "2026-06-30", "2").map(ResponseBody::string).blockingFirst());
            AppVersionBean version = new CheckVersionModel().post("1", "2.0").blockingFirst();
            assertEquals("2.1", version.getVersionNo());
            assertEquals("http://x.example/a.apk", version.getUpdateLink());
        });
        // Each record line ends with the Cache-Control header and then the body. These query
        // models send an empty body, so their lines end in a space. Collect and day-count requests
        // carry max-age=3600 and go to another host than the version check, which sends max-age=0.
        assertTrue(got.toString(), got.contains("POST http://api.culture.example/appUserCollect/appCollectActivity.do?userId=u7&activityId=act9"
                + " public, max-age=3600 "));
        assertTrue(got.toString(), got.contains("POST http://api.culture.example/appActivity/appEveryDateActivityCount.do"
                + "?userId=u7&startDate=2026-06-01&endDate=2026-06-30&version=2 public, max-age=3600 "));
        assertTrue(got.toString(), got.contains("POST http://test-server.example/appUser/checkAppVersionNo.do?mobileType=1&versionNo=2.0"
                + " public, max-age=0 "));
    }

    @Test
    public void bodyAndListModelsSendTheirBodyAndParseTheReply() throws Exception {
        List<String> got = serve(Map.of(
                "/liveActivity/toDetail", "{\"status\":\"1\",\"msg\":\"live\"}",
                "/wechat/getPersonalizeContent.do", "[{\"contentTitle\":\"t1\"},{\"contentTitle\":\"t2\",\"likeSum\":\"5\"}]"), () -> {
            assertEquals("live", new LiveDetailModel().post("42").blockingFirst().getMsg());
            ArrayList<HomeContentBean> list = new HomeContentModel().post("u7").blockingFirst();
            assertEquals(2, list.size());
            assertEquals("t1", list.get(0).getContentTitle());
            assertEquals("5", list.get(1).getLikeSum());
        });
        // LiveDetailModel posts its id as a JSON body with max-age=0, while HomeContentModel puts
        // userId in the query with max-age=60.
        assertTrue(got.toString(), got.contains("POST http://test-server.example/liveActivity/toDetail public, max-age=0 {\"liveActivityId\":\"42\"}"));
        assertTrue(got.toString(), got.contains("POST http://test-server.example/wechat/getPersonalizeContent.do?userId=u7 public, max-age=60 "));
    }

    /** Runs the calls with the proxy pointed at a local server giving those replies by path; returns what it received. */
    private static List<String> serve(Map<String, String> replies, Runnable calls) throws Exception {
        // CopyOnWriteArrayList because the server's handler thread adds entries while the test
        // thread later reads them.
        List<String> got = new CopyOnWriteArrayList<>();
        // Port 0 lets the system pick a free port, and a backlog of 0 selects the default.
        HttpServer local = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        local.createContext("/", ex -> {
            got.add(ex.getRequestMethod() + " " + ex.getRequestURI() + " " + ex.getRequestHeaders().getFirst("Cache-Control")
                    + " " + new String(ex.getRequestBody().readAllBytes(), UTF_8));
            // getPath drops the query, so the reply lookup ignores query parameters.
            byte[] out = replies.getOrDefault(ex.getRequestURI().getPath(), "").getBytes(UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json");
            // A length of -1 tells HttpServer that no body follows; writing the empty array then
            // adds nothing.
            ex.sendResponseHeaders(out.length == 0 ? 404 : 200, out.length == 0 ? -1 : out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
        local.start();
        // The OkHttpClient behind NetworkManager's Retrofit is fetched only to reach its
        // connection pool.
        OkHttpClient client = (OkHttpClient) NetworkManager.getInstance().getRetrofit("http://x.example/").callFactory();
        String port = System.getProperty("http.proxyPort");
        try {
            client.connectionPool().evictAll();
            System.setProperty("http.proxyPort", String.valueOf(local.getAddress().getPort()));
            calls.run();
        } finally {
            // Restored in finally so that a failing assertion inside calls does not leave later
            // tests pointed at a stopped server.
            System.setProperty("http.proxyPort", port);
            client.connectionPool().evictAll();
            local.stop(0);
        }
        // Each call blocked until it got its reply, so every request it made is already recorded.
        return got;
    }
}
