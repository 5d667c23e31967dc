/*
 * Cancels an activity order for a user by posting the user id and order id as query parameters to
 * removeAppActivity.do. The server's reply comes back as a ResultBean Flowable.
 */
package com.qualeria.culturalQuanzhou.mvc.model.User;

import com.qualeria.culturalQuanzhou.base.BaseModel;
import com.qualeria.culturalQuanzhou.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CancelEvnetOrderModel extends BaseModel {

    public final String TAG = getClass().getName();

    CancelEvnetOrderService service = networkManager.getRetrofit("http://app-server.example/").create(CancelEvnetOrderService.class);

    /**
     * The first argument becomes userId and the second activityOrderId; the request is only sent
     * once the returned Flowable is subscribed.
     */
    public Flowable<ResultBean> post(String commentUserId, String commentType) {
        return service.getBeforeNews(commentUserId, commentType);
    }

    public interface CancelEvnetOrderService {
        @Headers("Cache-Control: public, max-age=3600")
        @POST("/appUserActivity/removeAppActivity.do")
        Flowable<ResultBean> getBeforeNews(@Query("userId") String userId,
                                                         @Query("activityOrderId") String activityOrderId);


    }
}
