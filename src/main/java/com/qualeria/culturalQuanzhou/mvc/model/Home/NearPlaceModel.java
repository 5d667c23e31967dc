/*
 * Looks up one place by its code. post sends the code as the only query parameter of a POST to the
 * service built in the constructor, and returns the PlaceListBean response as a Flowable.
 */
package com.qualeria.culturalQuanzhou.mvc.model.Home;

import com.qualeria.culturalQuanzhou.base.BaseModel;
import com.qualeria.culturalQuanzhou.entity.PlaceListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class NearPlaceModel extends BaseModel {

	public final String TAG = this.getClass().getName();

	public NearPlaceModel() {
		service = networkManager.getRetrofit("http://test-server.example/").create(NearPlaceService.class);
	}

	public interface NearPlaceService {
		@Headers({ "Cache-Control: public, max-age=3600" })
		@POST("/wechat/getPlaceInfoByCode.do")
		Flowable<PlaceListBean> getBeforeNews(
				@Query("placeCode") String placeCode);
	}

	NearPlaceService service;

	/**
	 * A null placeCode omits the parameter from the request.
	 */
	public Flowable<PlaceListBean> post(String placeCode){
		return service.getBeforeNews(placeCode);
	}

}
