/*
 * Fetches counts for one venue from appVenueCountInfo and returns a SpaceRoomAndActivityNumBean
 * Flowable.
 */
package com.qualeria.culturalQuanzhou.mvc.model.Space;

import com.qualeria.culturalQuanzhou.base.BaseModel;
import com.qualeria.culturalQuanzhou.entity.SpaceRoomAndActivityNumBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class SpaceRoomAndActivityNumModel extends BaseModel {
    public final String TAG = getClass().getName();
    SpaceRoomAndActivityNumService service = networkManager.getRetrofit("http://server.example/").create(SpaceRoomAndActivityNumService.class);
    public Flowable<SpaceRoomAndActivityNumBean> post(String venueId) {
        return service.getBeforeNews(venueId);
    }
    public interface SpaceRoomAndActivityNumService{
        /**
         * This is the only model here that asks for max-age=60, one minute; the others use 0 or
         * 3600. The header is sent on the request, so its effect depends on the client's cache and
         * on the server.
         */
        @Headers("Cache-Control: public, max-age=" + 60)
        @POST("/appVenue/appVenueCountInfo.do")
        Flowable<SpaceRoomAndActivityNumBean> getBeforeNews(@Query("venueId") String venueId);
    }
}
