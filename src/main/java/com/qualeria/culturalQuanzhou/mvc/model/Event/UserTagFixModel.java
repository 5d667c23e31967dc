/*
 * Sends a user's selected tags to the server and returns the ResultBean. post passes userId and
 * userSelectTag as query parameters through a Retrofit proxy created in the constructor.
 */
package com.qualeria.culturalQuanzhou.mvc.model.Event;

import com.qualeria.culturalQuanzhou.base.BaseModel;
import com.qualeria.culturalQuanzhou.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

@SuppressWarnings("SpellCheckingInspection")
public class UserTagFixModel extends BaseModel {

    public final String TAG = getClass().getName();

    UserTagFixService service;


    public UserTagFixModel() {
        service = networkManager.getRetrofit("http://api.culture.example/").create(UserTagFixService.class);
    }

    public interface UserTagFixService {

        @Headers({"Cache-Control: public, max-age=3600"})
        @POST("/appTag/addUserTags.do")
        Flowable<ResultBean> getBeforeNews(@Query("userId") String userId, @Query("userSelectTag")String userSelectTag);
    }

    /**
     * userSelectTag is one string, so any set of tags must already be combined by the caller. This
     * method does no formatting.
     */
    public Flowable<ResultBean> post(String userId,String userSelectTag) {
        return service.getBeforeNews(userId, userSelectTag);
    }

}
