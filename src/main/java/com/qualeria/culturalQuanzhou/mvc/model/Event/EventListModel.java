/*
 * Fetches a filtered, sorted page of activities as an EventListBean stream. The constructor builds
 * a Retrofit proxy for the nested service, and post forwards its ten strings in the same order.
 * The proxy turns each string into a query parameter of a POST.
 */
package com.qualeria.culturalQuanzhou.mvc.model.Event;

import com.qualeria.culturalQuanzhou.base.BaseModel;
import com.qualeria.culturalQuanzhou.entity.EventListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class EventListModel extends BaseModel {

    public final String TAG = getClass().getName();

    EventListService service;


    public EventListModel() {
        service = networkManager.getRetrofit("http://api.culture.example/").create(EventListService.class);
    }
    @SuppressWarnings("SpellCheckingInspection")
    public interface EventListService {

        @Headers({"Cache-Control: public, max-age=0"})
        @POST("/appActivity/appTopActivityList.do")
        Flowable<EventListBean> getBeforeNews(@Query("tagId") String tagId,@Query("activityIsFree") String activityIsFree,@Query("activityIsReservation") String activityIsReservation,
                                               @Query("sortType") String sortType,@Query("Lat") String Lat,
                                              @Query("Lon") String Lon,@Query("pageIndex") String pageIndex,@Query("pageNum") String pageNum,
                                              @Query("activityArea")String activityArea,@Query("activityLocation")String activityLocation);
    }

    public Flowable<EventListBean> post(String tagId, String activityIsFree, String activityIsReservation,
                                         String sortType, String Lat, String Lon, String pageIndex,
                                         String pageNum, String activityArea,String activityLocation) {
        return service.getBeforeNews(tagId,activityIsFree,activityIsReservation,sortType,Lat,Lon,pageIndex,pageNum,activityArea, activityLocation);
    }

}
