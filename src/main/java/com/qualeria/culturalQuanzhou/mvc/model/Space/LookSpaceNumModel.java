/*
 * Calls the appCmsVenueBrowseCount endpoint for one venue and returns the ResultBean Flowable; no
 * user id is sent, so the venue id is the only input.
 */
package com.qualeria.culturalQuanzhou.mvc.model.Space;

import com.qualeria.culturalQuanzhou.base.BaseModel;
import com.qualeria.culturalQuanzhou.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class LookSpaceNumModel extends BaseModel {
    public final String TAG = getClass().getName();
    LookNumService service = networkManager.getRetrofit("http://server.example/").create(LookNumService.class);
    public Flowable<ResultBean> post(String venueId) {
        return service.getBeforeNews(venueId);
    }
    public interface LookNumService{
        /**
         * Annotation members accept only constants, so the compiler folds this concatenation into
         * the fixed header value with max-age=0.
         */
        @Headers("Cache-Control: public, max-age=" + 0)
        @POST("/appVenue/appCmsVenueBrowseCount.do")
        Flowable<ResultBean> getBeforeNews(
                @Query("venueId") String venueId);
    }
}
