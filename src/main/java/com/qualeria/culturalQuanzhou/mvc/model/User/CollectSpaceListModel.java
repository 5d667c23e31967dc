/*
 * Fetches one page from the collected-space list endpoint userAppCollectVen.do and parses the
 * reply into CollectSpaceListBean. The user id and paging values are posted as query parameters.
 */
package com.qualeria.culturalQuanzhou.mvc.model.User;

import com.qualeria.culturalQuanzhou.base.BaseModel;
import com.qualeria.culturalQuanzhou.entity.CollectSpaceListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CollectSpaceListModel extends BaseModel {

    public final String TAG = getClass().getName();

    CollectSpaceListService service = networkManager.getRetrofit("http://app-server.example/").create(CollectSpaceListService.class);

    /**
     * The three strings map in order to userId, pageIndex and pageNum; a null one is omitted from
     * the query string rather than sent empty.
     */
    public Flowable<CollectSpaceListBean> post(String commentUserId, String commentType, String commentRkId) {
        return service.getBeforeNews(commentUserId, commentType, commentRkId);
    }

    public interface CollectSpaceListService {
        @Headers("Cache-Control: public, max-age=3600")
        @POST("/appUserCollect/userAppCollectVen.do")
        Flowable<CollectSpaceListBean> getBeforeNews(@Query("userId") String userId, @Query("pageIndex") String pageIndex, @Query("pageNum") String pageNum);


    }
}
