/*
 * Lists activities near a location. post forwards the sort type, coordinates and paging values
 * unchanged as query parameters to the service created in the constructor, and returns the
 * EventListBean response as a Flowable.
 */
package com.qualeria.culturalQuanzhou.mvc.model.Home;

import com.qualeria.culturalQuanzhou.base.BaseModel;
import com.qualeria.culturalQuanzhou.entity.EventListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class NearEventModel extends BaseModel {

	public final String TAG = this.getClass().getName();

	public NearEventModel() {
		service = networkManager.getRetrofit("http://test-server.example/").create(NearEventService.class);
	}

	public interface NearEventService {
		/**
		 * Each request carries a Cache-Control header with a max-age of 3600 seconds, longer than
		 * the 0 or 60 used by the other home models.
		 */
		@Headers({ "Cache-Control: public, max-age=3600" })
		@POST("/wechatActivity/wcNearActivityList.do")
		Flowable<EventListBean> getBeforeNews(
				@Query("sortType") String sortType,
				@Query("Lat") String Lat,
				@Query("Lon") String Lon,
				@Query("pageIndex") String pageIndex,
				@Query("pageNum") String pageNum);
	}

	NearEventService service;

	public Flowable<EventListBean> post(String sortType, String lat, String Lon, String pageIndex, String pageNum){
		return service.getBeforeNews(sortType, lat, Lon, pageIndex, pageNum);
	}

}
