/*
 * Fetches a filtered, sorted page of activities near a position as an EventListBean stream. The
 * constructor creates a Retrofit proxy for the nested service. post forwards its nine strings to
 * it in order, and each becomes a query parameter of a POST.
 */
package com.qualeria.culturalQuanzhou.mvc.model.Event;

import com.qualeria.culturalQuanzhou.base.BaseModel;
import com.qualeria.culturalQuanzhou.entity.EventListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class NearEventListModel extends BaseModel {

    public final String TAG = getClass().getName();

    NearEventListService service;


    public NearEventListModel() {
        service = networkManager.getRetrofit("http://api.culture.example/").create(NearEventListService.class);
    }
    @SuppressWarnings("SpellCheckingInspection")
    public interface NearEventListService {

        @Headers({"Cache-Control: public, max-age=0"})
        @POST("/appActivity/appNearActivityList.do")
        Flowable<EventListBean> getBeforeNews(@Query("userId") String userId, @Query("activityType") String activityType,
                                               @Query("Lat") String Lat,@Query("Lon") String Lon,
                                               @Query("activityIsFree") String activityIsFree,
                                               @Query("sortType") String sortType,@Query("activityIsReservation") String activityIsReservation,
                                       @Query("pageIndex") String pageIndex,@Query("pageNum") String pageNum);
    }

    public Flowable<EventListBean> post(String userId, String activityType, String Lat, String Lon, String activityIsFree, String sortType,
                                         String activityIsReservation, String pageIndex,
                                        String pageNum) {
        // Argument order mirrors the interface exactly, with activityIsReservation placed after
        // sortType.
        return service.getBeforeNews(userId,activityType,Lat,Lon,activityIsFree,sortType,activityIsReservation,pageIndex, pageNum);
    }

}
