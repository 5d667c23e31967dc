/*
 * Requests a page of comments from appVenueCommentList.do and returns the reply as a
 * CommentSpaceListBean Flowable. The user id and paging values are passed as query parameters.
 */
package com.qualeria.culturalQuanzhou.mvc.model.User;

import com.qualeria.culturalQuanzhou.base.BaseModel;
import com.qualeria.culturalQuanzhou.entity.CommentSpaceListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CommentSpaceListModel extends BaseModel {

    public final String TAG = getClass().getName();

    /**
     * The nested interface is named CommentEventListService but is declared in this class, so it
     * targets appVenueCommentList.do, not the activity comment endpoint.
     */
    CommentEventListService service = networkManager.getRetrofit("http://app-server.example/").create(CommentEventListService.class);

    public Flowable<CommentSpaceListBean> post(String commentUserId, String commentType, String commentRkId) {
        return service.getBeforeNews(commentUserId, commentType, commentRkId);
    }

    public interface CommentEventListService {
        @Headers("Cache-Control: public, max-age=3600")
        @POST("/appVenue/appVenueCommentList.do")
        Flowable<CommentSpaceListBean> getBeforeNews(@Query("userId") String userId, @Query("pageIndex") String pageIndex, @Query("pageNum") String pageNum);


    }
}
