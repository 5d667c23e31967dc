/*
 * Requests personalized home content for one user. post forwards the user id as a query parameter
 * to the service built in the constructor and returns the list response as a Flowable.
 */
package com.qualeria.culturalQuanzhou.mvc.model.Home;

import com.qualeria.culturalQuanzhou.base.BaseModel;
import com.qualeria.culturalQuanzhou.entity.HomeContentBean;

import io.reactivex.Flowable;

import java.util.ArrayList;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class HomeContentModel extends BaseModel {

	public final String TAG = this.getClass().getName();

	public HomeContentModel() {
		service = networkManager.getRetrofit("http://test-server.example/").create(HomeContentService.class);
	}

	public interface HomeContentService {
		@Headers({ "Cache-Control: public, max-age=60" })
		@POST("/wechat/getPersonalizeContent.do")
		Flowable<ArrayList<HomeContentBean>> getBeforeNews(@Query("userId") String userId);
	}

	HomeContentService service;

	/**
	 * A null userId drops the query parameter entirely, since Retrofit omits null query values.
	 */
	public Flowable<ArrayList<HomeContentBean>> post(String userId) {

		return service.getBeforeNews(userId);

	}

}
