/*
 * Fetches the details of one activity, together with a user id, as an EventDetailBean stream. post
 * hands the activity id and user id to the Retrofit proxy that the constructor creates, which
 * sends them as query parameters.
 */
package com.qualeria.culturalQuanzhou.mvc.model.Event;

import com.qualeria.culturalQuanzhou.base.BaseModel;
import com.qualeria.culturalQuanzhou.entity.EventDetailBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class EventDetailModel extends BaseModel {

    public final String TAG = getClass().getName();

    EventDetailService service;


    public EventDetailModel() {
        service = networkManager.getRetrofit("http://api.culture.example/").create(EventDetailService.class);
    }
    @SuppressWarnings("SpellCheckingInspection")
    public interface EventDetailService {

        @Headers({"Cache-Control: public, max-age=0"})
        @POST("/appActivity/cmsActivityAppDetail.do?")
        Flowable<EventDetailBean> getBeforeNews(@Query("activityId") String activityId,@Query("userId") String userId);
    }

    /**
     * activityId comes first and userId second, matching the interface. Swapping them at a call
     * site would still compile.
     */
    public Flowable<EventDetailBean> post(String activityId,String userId) {
        return service.getBeforeNews(activityId,userId);
    }

}
