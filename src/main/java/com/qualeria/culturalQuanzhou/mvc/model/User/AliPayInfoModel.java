/*
 * Asks the port 12028 server's alipay preapppay endpoint for payment data for one order and
 * returns the ResultBean reply as a Flowable. post puts the order id into a JSON object and passes
 * that to ContentUtil.makeLog. It then posts the JSON as the request body through the nested
 * Retrofit interface.
 */
package com.qualeria.culturalQuanzhou.mvc.model.User;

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

public class AliPayInfoModel extends BaseModel {

    public final String TAG = getClass().getName();

    AliPayInfoService service = networkManager.getRetrofit("http://app-server.example:12028/").create(AliPayInfoService.class);

    public Flowable<ResultBean> post(String orderId) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        Gson gson = new Gson();
        String parmasJson = gson.toJson(map);
        ContentUtil.makeLog("参数json", parmasJson);
        // For orderId 1001 the body sent is {"orderId":"1001"} with a UTF-8 JSON content type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), parmasJson);
        return service.getBeforeNews(body);
    }

    public interface AliPayInfoService {
        @Headers("Cache-Control: public, max-age=3600")
        @POST("/alipay/preapppay")
        Flowable<ResultBean> getBeforeNews(@Body RequestBody body);

    }
}
