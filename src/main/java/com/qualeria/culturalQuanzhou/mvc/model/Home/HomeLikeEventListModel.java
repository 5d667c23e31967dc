/*
 * Fetches recommended activities for a user near a position. post packs the user id and both
 * coordinates into a JSON object and sends it as the POST body to the service created in the
 * constructor. It returns the parsed EventListBean as a Flowable.
 */
package com.qualeria.culturalQuanzhou.mvc.model.Home;

import com.google.gson.Gson;
import com.qualeria.culturalQuanzhou.base.BaseModel;
import com.qualeria.culturalQuanzhou.entity.EventListBean;
import com.qualeria.culturalQuanzhou.util.ContentUtil;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class HomeLikeEventListModel extends BaseModel {

	public final String TAG = this.getClass().getName();

	public HomeLikeEventListModel() {
		service = networkManager.getRetrofit("http://test-server.example:12028/").create(EventListService.class);
	}

	public interface EventListService {
		@Headers({ "Cache-Control: public, max-age=0" })
		@POST("/activity/recommendActivity.do")
		Flowable<EventListBean> getBeforeNews(@Body RequestBody json);
	}

	EventListService service;

	public Flowable<EventListBean> post(String userId, String Lat, String Lon) {

		Map<String, String> params = new HashMap<>();
		// The keys in this body are lowercase lat and lon, while NearEventModel sends Lat and Lon
		// as query names; the server receives exactly the spelling written here.
		params.put("userId", userId);
		params.put("lat", Lat);
		params.put("lon", Lon);
		Gson gson = new Gson();
		String json = gson.toJson(params);
		ContentUtil.makeLog("参数json", json);

		RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

		return service.getBeforeNews(body);
	}

}
