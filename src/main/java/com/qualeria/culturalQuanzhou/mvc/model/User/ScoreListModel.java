/*
 * Fetches a page of integral detail entries from appUserIntegralDetailList.do and returns the
 * reply as a ScoreBean Flowable. userId, pageIndex and pageNum are sent as query parameters.
 */
package com.qualeria.culturalQuanzhou.mvc.model.User;

import com.qualeria.culturalQuanzhou.base.BaseModel;
import com.qualeria.culturalQuanzhou.entity.ScoreBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class ScoreListModel extends BaseModel {

    public final String TAG = getClass().getName();

    ScoreListService service = networkManager.getRetrofit("http://app-server.example/").create(ScoreListService.class);

    /**
     * Arguments are sent positionally, so post("7", "1", "20") requests
     * userId=7&pageIndex=1&pageNum=20 with an empty POST body.
     */
    public Flowable<ScoreBean> post(String commentUserId, String commentType, String commentRkId) {
        return service.getBeforeNews(commentUserId, commentType, commentRkId);
    }

    public interface ScoreListService {
        @Headers("Cache-Control: public, max-age=3600")
        @POST("/appUser/appUserIntegralDetailList.do")
        Flowable<ScoreBean> getBeforeNews(@Query("userId") String userId, @Query("pageIndex") String pageIndex, @Query("pageNum") String pageNum);

    }
}
