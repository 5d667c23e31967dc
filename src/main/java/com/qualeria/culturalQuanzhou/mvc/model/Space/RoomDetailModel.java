/*
 * Fetches one room's detail by roomId and returns a RoomDetailBean Flowable from the roomAppDetail
 * path.
 */
package com.qualeria.culturalQuanzhou.mvc.model.Space;

import com.qualeria.culturalQuanzhou.base.BaseModel;
import com.qualeria.culturalQuanzhou.entity.RoomDetailBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class RoomDetailModel extends BaseModel {
    public final String TAG = getClass().getName();
    /**
     * The leading slash in each path makes Retrofit resolve it from the host root and drop any
     * path segments the base URL might carry.
     */
    RoomDetailService service = networkManager.getRetrofit("http://server.example/").create(RoomDetailService.class);
    public Flowable<RoomDetailBean> post(String roomId) {
        return service.getBeforeNews(roomId);
    }
    public interface RoomDetailService{
        @Headers("Cache-Control: public, max-age=" + 0)
        @POST("/appRoom/roomAppDetail.do")
        Flowable<RoomDetailBean> getBeforeNews(
                @Query("roomId") String roomId);
    }
}
