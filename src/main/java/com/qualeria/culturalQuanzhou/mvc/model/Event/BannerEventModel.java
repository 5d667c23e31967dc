/*
 * Loads a page of recommended banner events for a tag id as a BannerEventBean stream. It goes
 * through a Retrofit proxy built in the constructor, which post calls with its arguments
 * unchanged.
 */
package com.qualeria.culturalQuanzhou.mvc.model.Event;

import com.qualeria.culturalQuanzhou.base.BaseModel;
import com.qualeria.culturalQuanzhou.entity.BannerEventBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class BannerEventModel extends BaseModel {

    public final String TAG = getClass().getName();

    BannerEventService service;


    public BannerEventModel() {
        service = networkManager.getRetrofit("http://api.culture.example/").create(BannerEventService.class);
    }
    @SuppressWarnings("SpellCheckingInspection")
    public interface BannerEventService {

        /**
         * The request header asks for a response no older than 60 seconds. The three strings
         * become the tagId, pageIndex and pageNum query parameters.
         */
        @Headers({"Cache-Control: public, max-age=60"})
        @POST("/appActivity/appAdvertRecommendList.do")
        Flowable<BannerEventBean> getBeforeNews(@Query("tagId") String tagId, @Query("pageIndex") String pageIndex,
                                               @Query("pageNum") String pageNum);
    }

    public Flowable<BannerEventBean> post(String tagId, String pageIndex, String pageNum) {
        return service.getBeforeNews(tagId,pageIndex,pageNum);
    }

}
