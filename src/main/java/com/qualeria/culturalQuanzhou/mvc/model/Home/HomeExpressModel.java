/*
 * Loads a fixed slice of an information list. post takes no arguments and always asks the service
 * for the same module id, page index and page size.
 */
package com.qualeria.culturalQuanzhou.mvc.model.Home;

import com.qualeria.culturalQuanzhou.base.BaseModel;
import com.qualeria.culturalQuanzhou.entity.ExpressListBean;

import io.reactivex.Flowable;

import java.util.ArrayList;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class HomeExpressModel extends BaseModel {

	public final String TAG = this.getClass().getName();

	public HomeExpressModel() {
		service = networkManager.getRetrofit("http://test-server.example/").create(ExpressListService.class);
	}

	public interface ExpressListService {
		@Headers({ "Cache-Control: public, max-age=0" })
		@POST("/wechatInformation/queryInformationList.do")
		Flowable<ArrayList<ExpressListBean>> getBeforeNews(@Query("informationModuleId") String informationModuleId, @Query("pageIndex") String pageIndex, @Query("pageNum") String pageNum);
	}

	ExpressListService service;

	public Flowable<ArrayList<ExpressListBean>> post() {

		// Page index "0" with page size "3" asks for the first three items of that module; callers
		// cannot change any of these values.
		return service.getBeforeNews("767707e242a8486da7089b62ea4921d9", "0", "3");

	}

}
