/*
 * Lists venues near a location. post passes latitude, longitude, page index and page size, in that
 * order, as query parameters to the service from the constructor, and returns a SpaceListBean
 * Flowable.
 */
package com.qualeria.culturalQuanzhou.mvc.model.Home;

import com.qualeria.culturalQuanzhou.base.BaseModel;
import com.qualeria.culturalQuanzhou.entity.SpaceListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class NearSpaceModel extends BaseModel {

	public final String TAG = this.getClass().getName();

	public NearSpaceModel() {
		service = networkManager.getRetrofit("http://test-server.example/").create(NearSpaceService.class);
	}

	public interface NearSpaceService {
		@Headers({ "Cache-Control: public, max-age=3600" })
		@POST("/wechatVenue/wcNearVenueList.do")
		Flowable<SpaceListBean> getBeforeNews(
				@Query("Lat") String Lat,
				@Query("Lon") String Lon,
				@Query("pageIndex") String pageIndex,
				@Query("pageNum") String pageNum);
	}

	NearSpaceService service;

	/**
	 * Arguments are matched by position: swapping lat and Lon here would send each coordinate
	 * under the other's name.
	 */
	public Flowable<SpaceListBean> post(String lat, String Lon, String pageIndex, String pageNum){
		return service.getBeforeNews(lat, Lon, pageIndex, pageNum);
	}

}
