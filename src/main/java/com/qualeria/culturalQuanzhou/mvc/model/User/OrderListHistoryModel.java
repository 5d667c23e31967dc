/*
 * Fetches one page of a user's history orders from appUserHistoryOrder.do and parses the reply
 * into OrderListHistoryBean. userId, pageIndex and pageNum are sent as query parameters.
 */
package com.qualeria.culturalQuanzhou.mvc.model.User;

import com.qualeria.culturalQuanzhou.base.BaseModel;
import com.qualeria.culturalQuanzhou.entity.OrderListHistoryBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class OrderListHistoryModel extends BaseModel {

    public final String TAG = getClass().getName();

    OrderListHistoryService service = networkManager.getRetrofit("http://app-server.example/").create(OrderListHistoryService.class);

    /**
     * This reply type is shared with the wait-check, wait-pay and wait-use order lists, so a
     * change to its fields affects all four models.
     */
    public Flowable<OrderListHistoryBean> post(String commentUserId, String commentType, String commentRkId) {
        return service.getBeforeNews(commentUserId, commentType, commentRkId);
    }

    public interface OrderListHistoryService {
        @Headers("Cache-Control: public, max-age=3600")
        @POST("/appUserOrder/appUserHistoryOrder.do")
        Flowable<OrderListHistoryBean> getBeforeNews(@Query("userId") String userId, @Query("pageIndex") String pageIndex, @Query("pageNum") String pageNum);


    }
}
