/*
 * Pages through comments for one item, identified by type and moldId, and returns a CommentBean
 * stream. It uses a Retrofit proxy built in the constructor, whose path is resolved from the host
 * root because it starts with a slash.
 */
package com.qualeria.culturalQuanzhou.mvc.model.Event;

import com.qualeria.culturalQuanzhou.base.BaseModel;
import com.qualeria.culturalQuanzhou.entity.CommentBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CommentsModel extends BaseModel {

    public final String TAG = getClass().getName();

    CommentsService service;


    public CommentsModel() {
        service = networkManager.getRetrofit("http://api.culture.example/").create(CommentsService.class);
    }
    @SuppressWarnings("SpellCheckingInspection")
    public interface CommentsService {

        @Headers({"Cache-Control: public, max-age=3600"})
        @POST("/appActivity/activityAppComment.do")
        Flowable<CommentBean> getBeforeNews(@Query("type") String type, @Query("moldId") String moldId,
                                         @Query("pageIndex") String pageIndex, @Query("pageNum") String pageNum);
    }

    /**
     * Arguments keep their order into the service: type, moldId, pageIndex, pageNum. Each is
     * written to the URL as a query parameter of the same name.
     */
    public Flowable<CommentBean> post(String type, String moldId, String pageIndex, String pageNum) {
        return service.getBeforeNews(type,moldId,pageIndex,pageNum);
    }

}
