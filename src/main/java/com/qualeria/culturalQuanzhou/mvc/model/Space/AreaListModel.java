/*
 * Loads the whole area list with no parameters, returning a Flowable of AreaBean from a GET
 * request.
 */
package com.qualeria.culturalQuanzhou.mvc.model.Space;

import com.qualeria.culturalQuanzhou.base.BaseModel;
import com.qualeria.culturalQuanzhou.entity.AreaBean;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Headers;

public class AreaListModel extends BaseModel {
    public final String TAG = getClass().getName();
    AreaListService service = networkManager.getRetrofit("http://server.example/").create(AreaListService.class);
    public Flowable<AreaBean> post() {
        return service.getBeforeNews();
    }
    public interface AreaListService{
        /**
         * The other models here all use POST, but this call uses GET; it still sends the same
         * max-age=0 Cache-Control header.
         */
        @GET("/appActivity/getAllArea.do")
        @Headers("Cache-Control: public, max-age=" + 0)
        Flowable<AreaBean> getBeforeNews();
    }
}
