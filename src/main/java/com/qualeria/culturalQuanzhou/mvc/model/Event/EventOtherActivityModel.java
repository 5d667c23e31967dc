/*
 * Fetches activities of one association by posting a JSON body instead of query parameters. post
 * wraps the id in a map, serialises it with Gson, logs the text and sends it as an
 * application/json request body. The Retrofit proxy points at port 12028 of the API host.
 */
package com.qualeria.culturalQuanzhou.mvc.model.Event;

import com.google.gson.Gson;
import com.qualeria.culturalQuanzhou.base.BaseModel;
import com.qualeria.culturalQuanzhou.entity.EventDetailBean;
import com.qualeria.culturalQuanzhou.util.ContentUtil;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class EventOtherActivityModel extends BaseModel {

    public final String TAG = getClass().getName();

    EventOtherActivityService service;


    public EventOtherActivityModel() {
        service = networkManager.getRetrofit("http://api.culture.example:12028/").create(EventOtherActivityService.class);
    }
    @SuppressWarnings("SpellCheckingInspection")
    public interface EventOtherActivityService {

        @Headers({"Cache-Control: public, max-age=60"})
        @POST("/association/associationActivity?")
        Flowable<EventDetailBean> getBeforeNews(@Body RequestBody stringObjectMap);
    }

    public Flowable<EventDetailBean> post(String associationId) {
        Map<String, Object> map = new HashMap<>();
        map.put("associationId", associationId);
        // For associationId "42" the map serialises to {"associationId":"42"}, which is the exact
        // text logged and sent.
        String gsonString = new Gson().toJson(map);
        ContentUtil.makeLog("参数json",gsonString);
        // The media type sets the Content-Type header and the UTF-8 charset used to encode the
        // string.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gsonString);
        return service.getBeforeNews(body);
    }

}
