/*
 * A screen with the search layout and no behaviour of its own: every BaseMvcActivity hook is
 * empty, and it turns off the default header, loading dialog and update receiver. As a result,
 * onCreate only sets the layout.
 */
package com.qualeria.culturalQuanzhou.mvc.view.Main;

import android.os.Bundle;

import com.qualeria.culturalQuanzhou.R;
import com.qualeria.culturalQuanzhou.base.BaseMvcActivity;

/**
 * The screen the search buttons open; the "from" extra names the tab that opened it.
 */
public class SearchActivity extends BaseMvcActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected boolean isUseDefaultHeader() {
        return false;
    }

    @Override
    protected boolean isUseDefaultLoading() {
        return false;
    }

    @Override
    protected boolean isUseDefaultBroadCastReceiver() {
        return false;
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
    }

    @Override
    protected void initialized() {
    }

    @Override
    protected void setListeners() {
    }

    @Override
    public void loadDataSuccess(Object data, String tag) {
    }
}
