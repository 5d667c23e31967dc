/*
 * Loads the detail of one activity order and parses the reply into OrderDetailEventBean. post
 * sends the user id and activity order id as query parameters to userActivityOrderDetail.do.
 */
package com.qualeria.culturalQuanzhou.mvc.model.User;

import com.qualeria.culturalQuanzhou.base.BaseModel;
import com.qualeria.culturalQuanzhou.entity.OrderDetailEventBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class EventOrderDetailModel extends BaseModel {

    public final String TAG = getClass().getName();

    EventOrderDetailService service = networkManager.getRetrofit("http://app-server.example/").create(EventOrderDetailService.class);

    /**
     * The second argument is the activity order id, sent as activityOrderId; the request goes out
     * only when the Flowable is subscribed.
     */
    public Flowable<OrderDetailEventBean> post(String commentUserId, String commentType) {
        return service.getBeforeNews(commentUserId, commentType);
    }

    public interface EventOrderDetailService {
        @Headers("Cache-Control: public, max-age=3600")
        @POST("/appUserOrder/userActivityOrderDetail.do")
        Flowable<OrderDetailEventBean> getBeforeNews(@Query("userId") String userId,
                                                     @Query("activityOrderId") String activityOrderId);


    }
}
