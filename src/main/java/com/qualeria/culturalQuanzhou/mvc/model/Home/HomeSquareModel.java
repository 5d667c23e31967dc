/*
 * Pages through a user's personalized square feed. post passes the user id, page index and page
 * size straight through as query parameters to the service built in the constructor, and returns
 * each page as a Flowable list.
 */
package com.qualeria.culturalQuanzhou.mvc.model.Home;

import com.qualeria.culturalQuanzhou.base.BaseModel;
import com.qualeria.culturalQuanzhou.entity.HomeSquareBean;

import io.reactivex.Flowable;

import java.util.ArrayList;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class HomeSquareModel extends BaseModel {

	public final String TAG = this.getClass().getName();

	public HomeSquareModel() {
		service = networkManager.getRetrofit("http://test-server.example/").create(HomeSquareService.class);
	}

	public interface HomeSquareService {
		@Headers({ "Cache-Control: public, max-age=60" })
		@POST("/wechat/getPersonalizeSquare.do")
		Flowable<ArrayList<HomeSquareBean>> getBeforeNews(@Query("userId") String userId, @Query("pageIndex") String pageIndex, @Query("pageNum") String pageNum);
	}

	HomeSquareModel.HomeSquareService service;

	/**
	 * All three values are strings sent unchanged, so any paging arithmetic is left to the caller.
	 */
	public Flowable<ArrayList<HomeSquareBean>> post(String userId, String pageIndex, String pageNum) {

		return service.getBeforeNews(userId, pageIndex, pageNum);

	}

}
