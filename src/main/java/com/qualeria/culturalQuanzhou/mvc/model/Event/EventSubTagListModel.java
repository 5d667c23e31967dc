/*
 * Fetches the activity tag and sub-tag list as an EventTagSubBean stream through a Retrofit proxy
 * built in the constructor. post takes no arguments and forwards to the proxy.
 */
package com.qualeria.culturalQuanzhou.mvc.model.Event;

import com.qualeria.culturalQuanzhou.base.BaseModel;
import com.qualeria.culturalQuanzhou.entity.EventTagSubBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;

public class EventSubTagListModel extends BaseModel {

    public final String TAG = getClass().getName();

    EventSubTagListService service;


    public EventSubTagListModel() {
        service = networkManager.getRetrofit("http://api.culture.example/").create(EventSubTagListService.class);
    }
    @SuppressWarnings("SpellCheckingInspection")
    public interface EventSubTagListService {

        /**
         * The request carries no parameters, only the path and a header asking for a reply at most
         * 3600 seconds old.
         */
        @Headers({"Cache-Control: public, max-age=3600"})
        @POST("/appActivity/appActivityListTagSub.do")
        Flowable<EventTagSubBean> getBeforeNews();
    }

    public Flowable<EventTagSubBean> post() {
        return service.getBeforeNews();
    }

}
