/*
 * Fetches a page of the want-to-go user list for one activity as a ZanListBean stream. post
 * forwards activityId, pageIndex and pageNum unchanged to the Retrofit proxy created in the
 * constructor.
 */
package com.qualeria.culturalQuanzhou.mvc.model.Event;

import com.qualeria.culturalQuanzhou.base.BaseModel;
import com.qualeria.culturalQuanzhou.entity.ZanListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class ZanNumModel extends BaseModel {

    public final String TAG = getClass().getName();

    ZanNumService service;


    public ZanNumModel() {
        service = networkManager.getRetrofit("http://api.culture.example/").create(ZanNumService.class);
    }
    @SuppressWarnings("SpellCheckingInspection")
    public interface ZanNumService {

        /**
         * Each argument becomes a query parameter of the same name on a POST, whose header asks
         * for a response no older than zero seconds.
         */
        @Headers({"Cache-Control: public, max-age=0"})
        @POST("/appActivity/appCmsActivityUserWantgoList.do")
        Flowable<ZanListBean> getBeforeNews(@Query("activityId") String activityId, @Query("pageIndex") String pageIndex,
                                         @Query("pageNum") String pageNum);
    }

    public Flowable<ZanListBean> post(String activityId, String pageIndex, String pageNum) {
        return service.getBeforeNews(activityId,pageIndex,pageNum);
    }

}
