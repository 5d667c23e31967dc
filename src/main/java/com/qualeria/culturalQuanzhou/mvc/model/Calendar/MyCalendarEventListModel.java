/*
 * Fetches a page of the user's own calendar events within a date range. The constructor asks the
 * inherited networkManager for a Retrofit instance at the base URL and creates the nested service.
 * post then forwards user id, start and end dates and paging values in that order as query
 * parameters.
 */
package com.qualeria.culturalQuanzhou.mvc.model.Calendar;

import com.qualeria.culturalQuanzhou.base.BaseModel;
import com.qualeria.culturalQuanzhou.entity.EventListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class MyCalendarEventListModel extends BaseModel {

    public final String TAG = getClass().getName();

    MyCalendarEventListService service;


    public MyCalendarEventListModel() {
        service = networkManager.getRetrofit("http://api.culture.example/").create(MyCalendarEventListService.class);
    }
    @SuppressWarnings("SpellCheckingInspection")
    public interface MyCalendarEventListService {

        @Headers({"Cache-Control: public, max-age=0"})
        @POST("/wechatActivity/wcMyCultureCalendarList.do")
        Flowable<EventListBean> getBeforeNews(@Query("userId") String userId, @Query("startDate") String startDate,
                                               @Query("endDate") String endDate, @Query("pageIndex") String pageIndex,
                                               @Query("pageNum") String pageNum);
    }

    public Flowable<EventListBean> post(String userId, String startDate,
                                        String endDate,
                                        String pageIndex, String pageNum) {
        // Arguments are passed by position, so swapping startDate and endDate here or in the
        // interface would quietly send the wrong range.
        return service.getBeforeNews(userId,startDate,endDate,pageIndex, pageNum);
    }

}
