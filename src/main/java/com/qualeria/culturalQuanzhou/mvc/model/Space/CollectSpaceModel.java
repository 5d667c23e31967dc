/*
 * Calls the appCollectVenue endpoint with a user id and a venue id. It mirrors
 * CollectSpaceCancelModel, which takes the same two arguments and returns the same ResultBean.
 */
package com.qualeria.culturalQuanzhou.mvc.model.Space;

import com.qualeria.culturalQuanzhou.base.BaseModel;
import com.qualeria.culturalQuanzhou.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CollectSpaceModel extends BaseModel {
    public final String TAG = getClass().getName();
    CollectService service = networkManager.getRetrofit("http://server.example/").create(CollectService.class);
    public Flowable<ResultBean> post(String userId, String venueId) {
        // userId comes first here and in the interface; both are String, so swapping them at a
        // call site would not be caught by the compiler.
        return service.getBeforeNews(userId, venueId);
    }
    public interface CollectService{
        @Headers("Cache-Control: public, max-age=" + 3600)
        @POST("/appUserCollect/appCollectVenue.do")
        Flowable<ResultBean> getBeforeNews(
                @Query("userId") String userId,
                @Query("venueId") String venueId);
    }
}
