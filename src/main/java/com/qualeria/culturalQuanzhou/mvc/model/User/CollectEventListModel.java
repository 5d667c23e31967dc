/*
 * Fetches one page of the activities a user has collected from userAppCollectAct.do and maps the
 * reply to CollectEventListBean. The user id and paging values are posted as query parameters.
 */
package com.qualeria.culturalQuanzhou.mvc.model.User;

import com.qualeria.culturalQuanzhou.base.BaseModel;
import com.qualeria.culturalQuanzhou.entity.CollectEventListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CollectEventListModel extends BaseModel {

    public final String TAG = getClass().getName();

    CollectEventListService service = networkManager.getRetrofit("http://app-server.example/").create(CollectEventListService.class);

    /**
     * Arguments are sent in order as userId, pageIndex and pageNum, so post("7", "1", "10")
     * requests userId=7&pageIndex=1&pageNum=10.
     */
    public Flowable<CollectEventListBean> post(String commentUserId, String commentType, String commentRkId) {
        return service.getBeforeNews(commentUserId, commentType, commentRkId);
    }

    public interface CollectEventListService {
        @Headers("Cache-Control: public, max-age=3600")
        @POST("/appUserCollect/userAppCollectAct.do")
        Flowable<CollectEventListBean> getBeforeNews(@Query("userId") String userId, @Query("pageIndex") String pageIndex, @Query("pageNum") String pageNum);


    }
}
