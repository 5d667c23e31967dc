/*
 * Publishes a comment by posting six values to addComment.do as query parameters: the commenting
 * user id, commentType, commentRkId, the remark text, an image URL and a star value. The reply
 * comes back as a ResultBean Flowable.
 */
package com.qualeria.culturalQuanzhou.mvc.model.User;

import com.qualeria.culturalQuanzhou.base.BaseModel;
import com.qualeria.culturalQuanzhou.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class ReleaseCommentModel extends BaseModel {

    public final String TAG = getClass().getName();

    ReleaseCommentService service = networkManager.getRetrofit("http://app-server.example/").create(ReleaseCommentService.class);

    /**
     * Each argument maps to the query parameter of the same name. Because they travel in the URL,
     * long remark text lengthens the request URL, and a null value is simply omitted.
     */
    public Flowable<ResultBean> post(String commentUserId, String commentType, String commentRkId, String commentRemark, String commentImgUrl, String commentStar) {
        return service.getBeforeNews(commentUserId, commentType, commentRkId, commentRemark, commentImgUrl, commentStar);
    }

    public interface ReleaseCommentService {
        @Headers("Cache-Control: public, max-age=3600")
        @POST("/appActivity/addComment.do")
        Flowable<ResultBean> getBeforeNews(@Query("commentUserId") String commentUserId,
                                                         @Query("commentType") String commentType,
                                                         @Query("commentRkId") String commentRkId,
                                                         @Query("commentRemark") String commentRemark,
                                                         @Query("commentImgUrl") String commentImgUrl,
                                                         @Query("commentStar") String commentStar);
    }
}
