/*
 * Fetches the event list for one activity as a KillListBean stream. activityId is sent as the
 * single query parameter of a POST through a Retrofit proxy created in the constructor.
 */
package com.qualeria.culturalQuanzhou.mvc.model.Event;

import com.qualeria.culturalQuanzhou.base.BaseModel;
import com.qualeria.culturalQuanzhou.entity.KillListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class KillListModel extends BaseModel {

    public final String TAG = getClass().getName();

    KillListService service;


    public KillListModel() {
        service = networkManager.getRetrofit("http://api.culture.example/").create(KillListService.class);
    }
    @SuppressWarnings("SpellCheckingInspection")
    public interface KillListService {

        /**
         * max-age=0 in this request header asks for a fresh response rather than any cached copy.
         */
        @Headers({"Cache-Control: public, max-age=0"})
        @POST("/appActivity/appActivityEventList.do")
        Flowable<KillListBean> getBeforeNews(@Query("activityId") String activityId);
    }

    public Flowable<KillListBean> post(String activityId) {
        return service.getBeforeNews(activityId);
    }

}
