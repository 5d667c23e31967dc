/*
 * Requests a page of venues from appVenueListIndex, sending appType, Lat, Lon, pageIndex and
 * pageNum as query parameters and returning a SpaceMapListBean Flowable. It uses the same Lat and
 * Lon query names as SpaceListModel, but a different path and result type.
 */
package com.qualeria.culturalQuanzhou.mvc.model.Space;

import com.qualeria.culturalQuanzhou.base.BaseModel;
import com.qualeria.culturalQuanzhou.entity.SpaceMapListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class SpaceMapListModel extends BaseModel {
    public final String TAG = getClass().getName();
    SpaceMapListService service = networkManager.getRetrofit("http://server.example/").create(SpaceMapListService.class);
    public Flowable<SpaceMapListBean> post(String appType, String Lat,String Lon,String pageIndex,String pageNum) {
        // Coordinates arrive as strings and are forwarded unparsed, so their format and precision
        // are whatever the caller produced.
        return service.getBeforeNews(appType, Lat, Lon,pageIndex,pageNum);
    }
    public interface SpaceMapListService{
        @Headers("Cache-Control: public, max-age=" + 0)
        @POST("/appVenue/appVenueListIndex.do")
        Flowable<SpaceMapListBean> getBeforeNews(@Query("appType") String appType,
                                              @Query("Lat")String Lat,
                                              @Query("Lon")String Lon,
                                              @Query("pageIndex") String pageIndex,
                                              @Query("pageNum")String pageNum);
    }
}
