/*
 * Fetches the details of one live activity. post wraps the id in a single-key JSON object and
 * sends it as the POST body to the service built in the constructor. It returns the generic
 * ResultBean response as a Flowable.
 */
package com.qualeria.culturalQuanzhou.mvc.model.Sample;

import com.google.gson.Gson;
import com.qualeria.culturalQuanzhou.base.BaseModel;
import com.qualeria.culturalQuanzhou.entity.ResultBean;
import com.qualeria.culturalQuanzhou.util.ContentUtil;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class LiveDetailModel extends BaseModel {

	public final String TAG = this.getClass().getName();

	public LiveDetailModel() {
		service = networkManager.getRetrofit("http://test-server.example/").create(LiveDetailService.class);
	}

	public interface LiveDetailService {
		@Headers({ "Cache-Control: public, max-age=0" })
		@POST("liveActivity/toDetail")
		Flowable<ResultBean> getBeforeNews(@Body RequestBody json);
	}

	LiveDetailService service;

	public Flowable<ResultBean> post(String liveActivityId) {

		Map<String, String> params = new HashMap<>();
		params.put("liveActivityId", liveActivityId);
		Gson gson = new Gson();
		// For liveActivityId "42" this gives {"liveActivityId":"42"}; a null id gives {} because
		// Gson skips null map values by default.
		String json = gson.toJson(params);
		ContentUtil.makeLog("参数json", json);

		// The media type sets the Content-Type header and makes OkHttp encode the string as UTF-8.
		RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

		return service.getBeforeNews(body);
	}

}
