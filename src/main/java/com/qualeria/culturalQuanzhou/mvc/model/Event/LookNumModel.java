/*
 * Calls the activity browse-count endpoint for one activity id and returns the server's
 * ResultBean. The id is sent as a query parameter through the Retrofit proxy set up in the
 * constructor.
 */
package com.qualeria.culturalQuanzhou.mvc.model.Event;

import com.qualeria.culturalQuanzhou.base.BaseModel;
import com.qualeria.culturalQuanzhou.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class LookNumModel extends BaseModel {

    public final String TAG = getClass().getName();

    LookNumService service;


    public LookNumModel() {
        service = networkManager.getRetrofit("http://api.culture.example/").create(LookNumService.class);
    }
    @SuppressWarnings("SpellCheckingInspection")
    public interface LookNumService {

        @Headers({"Cache-Control: public, max-age=0"})
        @POST("/appActivity/appCmsActivityBrowseCount.do")
        Flowable<ResultBean> getBeforeNews(@Query("activityId") String activityId);
    }

    /**
     * A null activityId is omitted from the URL, so the request then goes out with no parameters
     * at all.
     */
    public Flowable<ResultBean> post(String activityId) {
        return service.getBeforeNews(activityId);
    }

}
