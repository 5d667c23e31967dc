/*
 * Loads one page of a user's past activity list as an EventListBean stream. The user id and paging
 * values go out as query parameters of a POST through a Retrofit proxy created once in the
 * constructor.
 */
package com.qualeria.culturalQuanzhou.mvc.model.Calendar;

import com.qualeria.culturalQuanzhou.base.BaseModel;
import com.qualeria.culturalQuanzhou.entity.EventListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class HasJoinCalendarEventListModel extends BaseModel {

    public final String TAG = getClass().getName();

    HasJoinCalendarEventListService service;


    public HasJoinCalendarEventListModel() {
        service = networkManager.getRetrofit("http://api.culture.example/").create(HasJoinCalendarEventListService.class);
    }
    @SuppressWarnings("SpellCheckingInspection")
    public interface HasJoinCalendarEventListService {

        @Headers({"Cache-Control: public, max-age=0"})
        @POST("/wechatActivity/wcHistoryActivityList.do")
        Flowable<EventListBean> getBeforeNews(@Query("userId") String userId,
                                               @Query("pageIndex") String pageIndex,
                                               @Query("pageNum") String pageNum);
    }

    /**
     * pageIndex and pageNum are strings, so the caller formats them, for example "1" and "10".
     * Retrofit leaves a null argument out of the URL.
     */
    public Flowable<EventListBean> post(String userId,
                                        String pageIndex, String pageNum) {
        return service.getBeforeNews(userId,pageIndex,pageNum);
    }

}
