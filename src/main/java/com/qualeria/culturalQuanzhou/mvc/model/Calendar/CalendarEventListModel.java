/*
 * Fetches one page of calendar events for a chosen date as an EventListBean stream. The
 * constructor builds a Retrofit proxy for the nested interface from the base URL. post forwards
 * its seven strings unchanged to that proxy, which sends them as URL query parameters of a POST.
 */
package com.qualeria.culturalQuanzhou.mvc.model.Calendar;

import com.qualeria.culturalQuanzhou.base.BaseModel;
import com.qualeria.culturalQuanzhou.entity.EventListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CalendarEventListModel extends BaseModel {

    public final String TAG = getClass().getName();

    CalendarEventListService service;


    public CalendarEventListModel() {
        service = networkManager.getRetrofit("http://api.culture.example/").create(CalendarEventListService.class);
    }
    @SuppressWarnings("SpellCheckingInspection")
    public interface CalendarEventListService {

        /**
         * The path begins with a slash, so it is resolved from the host root. The header is sent
         * on each request and asks for a response no older than zero seconds.
         */
        @Headers({"Cache-Control: public, max-age=0"})
        @POST("/wechatActivity/wcCultureCalendarList.do")
        Flowable<EventListBean> getBeforeNews(@Query("userId") String userId, @Query("selectDate") String selectDate,
                                               @Query("activityType") String activityType,
                                               @Query("lat") String lat, @Query("lon") String lon,
                                               @Query("pageIndex") String pageIndex, @Query("pageNum") String pageNum);
    }

    public Flowable<EventListBean> post(String userId, String selectDate,
                                        String activityType,
                                        String lat, String lon,
                                        String pageIndex, String pageNum) {
        return service.getBeforeNews(userId,selectDate,activityType,lat, lon, pageIndex, pageNum);
    }

}
