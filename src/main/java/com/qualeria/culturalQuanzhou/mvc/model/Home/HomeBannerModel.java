/*
 * Fetches banner recommendations for a given position and type. The constructor binds a Retrofit
 * service to the server. post then serializes both arguments into a JSON object and sends it to
 * that service as a POST body, returning the HomeBannerBean response as a Flowable that sends
 * nothing until subscribed.
 */
package com.qualeria.culturalQuanzhou.mvc.model.Home;

import com.google.gson.Gson;
import com.qualeria.culturalQuanzhou.base.BaseModel;
import com.qualeria.culturalQuanzhou.entity.HomeBannerBean;
import com.qualeria.culturalQuanzhou.util.ContentUtil;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class HomeBannerModel extends BaseModel {

	public final String TAG = this.getClass().getName();

	public HomeBannerModel() {
		service = networkManager.getRetrofit("http://test-server.example:12028/").create(HomeBannerService.class);
	}

	public interface HomeBannerService {
		@Headers({ "Cache-Control: public, max-age=60" })
		@POST("/advertRecommend/pageAdvertRecommend")
		Flowable<HomeBannerBean> getBeforeNews(@Body RequestBody json);
	}

	HomeBannerService service;

	public Flowable<HomeBannerBean> post(String advertPostion, String advertType) {

		Map<String, String> params = new HashMap<>();
		params.put("advertPostion", advertPostion);
		params.put("advertType", advertType);
		Gson gson = new Gson();
		// For post("top", "1") the body is {"advertPostion":"top","advertType":"1"}, with key
		// order set by the HashMap; a null argument is dropped because Gson skips null map values
		// by default.
		String json = gson.toJson(params);
		ContentUtil.makeLog("参数json", json);

		RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

		return service.getBeforeNews(body);
	}

}
