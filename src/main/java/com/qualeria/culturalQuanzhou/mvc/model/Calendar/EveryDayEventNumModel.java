/*
 * Requests per-day event counts between a start date and an end date, and hands back the raw
 * ResponseBody instead of a parsed bean. post passes its four strings straight to the Retrofit
 * proxy built in the constructor, each as a query parameter.
 */
package com.qualeria.culturalQuanzhou.mvc.model.Calendar;

import com.qualeria.culturalQuanzhou.base.BaseModel;

import io.reactivex.Flowable;

import okhttp3.ResponseBody;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class EveryDayEventNumModel extends BaseModel {

    public final String TAG = getClass().getName();

    EveryDayEventNumService service;


    public EveryDayEventNumModel() {
        service = networkManager.getRetrofit("http://api.culture.example/").create(EveryDayEventNumService.class);
    }
    @SuppressWarnings("SpellCheckingInspection")
    public interface EveryDayEventNumService {

        @Headers({"Cache-Control: public, max-age=3600"})
        @POST("/appActivity/appEveryDateActivityCount.do")
        Flowable<ResponseBody> getBeforeNews(@Query("userId") String userId, @Query("startDate") String startDate,
                                               @Query("endDate") String endDate,
                                               @Query("version") String version);
    }

    public Flowable<ResponseBody> post(String userId, String startDate,
                                       String endDate,
                                       String version) {
        return service.getBeforeNews(userId,startDate,endDate,version);
    }

}
