/*
 * Fetches the activity tag list for a user as an EventTagBean stream. userId is sent as a query
 * parameter through a Retrofit proxy built in the constructor.
 */
package com.qualeria.culturalQuanzhou.mvc.model.Event;

import com.qualeria.culturalQuanzhou.base.BaseModel;
import com.qualeria.culturalQuanzhou.entity.EventTagBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

@SuppressWarnings("SpellCheckingInspection")
public class TagEventModel extends BaseModel {

    public final String TAG = getClass().getName();

    TagEventService service;


    public TagEventModel() {
        service = networkManager.getRetrofit("http://api.culture.example/").create(TagEventService.class);
    }

    public interface TagEventService {

        /**
         * max-age=0 asks for a fresh response, and the leading slash resolves the path from the
         * host root.
         */
        @Headers({"Cache-Control: public, max-age=0"})
        @POST("/appActivity/appActivityTagList.do")
        Flowable<EventTagBean> getBeforeNews(@Query("userId") String userId);
    }

    public Flowable<EventTagBean> post(String userId) {
        return service.getBeforeNews(userId);
    }

}
