/*
 * Asks the server whether a newer app version exists. post sends the device type and the current
 * version number as query parameters and returns the AppVersionBean answer as a Flowable.
 */
package com.qualeria.culturalQuanzhou.mvc.model.Sample;

import com.qualeria.culturalQuanzhou.base.BaseModel;
import com.qualeria.culturalQuanzhou.entity.AppVersionBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CheckVersionModel extends BaseModel {

	public CheckVersionModel() {
		// TAG is not declared in this class, so this line sets the field inherited from BaseModel
		// to the runtime class name.
		TAG = this.getClass().getName();

		service = networkManager.getRetrofit("http://test-server.example/").create
				(App_CheckVersionService.class);
	}

	public interface App_CheckVersionService {
		@Headers({ "Cache-Control: public, max-age=0" })
		@POST("appUser/checkAppVersionNo.do")
		Flowable<AppVersionBean> getBeforeNews(
				@Query("mobileType") String mobileType,
				@Query("versionNo") String versionNo);
	}

	App_CheckVersionService service;

	public Flowable<AppVersionBean> post(String mobileType, String versionNo) {

		return service.getBeforeNews(mobileType, versionNo);

	}

}
