/*
 * Removes an activity from a user's collection on the server and emits the server's ResultBean.
 * post passes the user and activity ids as query parameters through the Retrofit proxy that the
 * constructor creates.
 */
package com.qualeria.culturalQuanzhou.mvc.model.Event;

import com.qualeria.culturalQuanzhou.base.BaseModel;
import com.qualeria.culturalQuanzhou.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CollectCancelModel extends BaseModel {

    public final String TAG = getClass().getName();

    CollectCancelService service;


    public CollectCancelModel() {
        service = networkManager.getRetrofit("http://api.culture.example/").create(CollectCancelService.class);
    }
    @SuppressWarnings("SpellCheckingInspection")
    public interface CollectCancelService {

        @Headers({"Cache-Control: public, max-age=3600"})
        @POST("/appUserCollect/appDelCollectActivity.do")
        Flowable<ResultBean> getBeforeNews(@Query("userId") String userId, @Query("activityId") String activityId);
    }

    /**
     * The two ids are sent as the userId and activityId query parameters. A null id is omitted
     * from the URL rather than sent empty.
     */
    public Flowable<ResultBean> post(String userId, String activityId) {
        return service.getBeforeNews(userId,activityId);
    }

}
