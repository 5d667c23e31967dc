/*
 * Loads the detail of one room order and parses the reply into OrderDetailRoomBean. The user id
 * and room order id go as query parameters to userRoomOrderDetail.do.
 */
package com.qualeria.culturalQuanzhou.mvc.model.User;

import com.qualeria.culturalQuanzhou.base.BaseModel;
import com.qualeria.culturalQuanzhou.entity.OrderDetailRoomBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class RoomOrderDetailModel extends BaseModel {

    public final String TAG = getClass().getName();

    RoomOrderDetailService service = networkManager.getRetrofit("http://app-server.example/").create(RoomOrderDetailService.class);

    /**
     * The first argument is sent as userId and the second as roomOrderId; subscribing to the
     * result triggers the request.
     */
    public Flowable<OrderDetailRoomBean> post(String commentUserId, String commentType) {
        return service.getBeforeNews(commentUserId, commentType);
    }

    public interface RoomOrderDetailService {
        @Headers("Cache-Control: public, max-age=3600")
        @POST("/appUserOrder/userRoomOrderDetail.do")
        Flowable<OrderDetailRoomBean> getBeforeNews(@Query("userId") String userId,
                                                    @Query("roomOrderId") String roomOrderId);


    }
}
