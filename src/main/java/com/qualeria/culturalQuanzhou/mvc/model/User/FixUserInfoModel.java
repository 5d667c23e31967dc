/*
 * Updates a user's sex and name by posting them with the user id as query parameters to
 * editTerminalUser.do. The server's ResultBean comes back as a Flowable.
 */
package com.qualeria.culturalQuanzhou.mvc.model.User;

import com.qualeria.culturalQuanzhou.base.BaseModel;
import com.qualeria.culturalQuanzhou.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class FixUserInfoModel extends BaseModel {

    public final String TAG = getClass().getName();

    FixUserInfoService service = networkManager.getRetrofit("http://app-server.example/").create(FixUserInfoService.class);

    /**
     * Order is userId, userSex, userName: post("7", "1", "abc") yields
     * userId=7&userSex=1&userName=abc, and a null value is left out of the query.
     */
    public Flowable<ResultBean> post(String commentUserId, String commentType, String commentRkId) {
        return service.getBeforeNews(commentUserId, commentType, commentRkId);
    }

    public interface FixUserInfoService {
        @Headers("Cache-Control: public, max-age=3600")
        @POST("/appUser/editTerminalUser.do")
        Flowable<ResultBean> getBeforeNews(@Query("userId") String userId,
                                           @Query("userSex") String userSex,
                                           @Query("userName") String userName);


    }
}
