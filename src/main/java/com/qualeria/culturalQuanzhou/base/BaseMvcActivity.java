package com.qualeria.culturalQuanzhou.base;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.qualeria.culturalQuanzhou.customView.CustomChangeAnimImageView;
import com.qualeria.culturalQuanzhou.customView.CustomRippleView;
import com.qualeria.culturalQuanzhou.util.ContentUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the native screens: onCreate sets the layout, then runs setupViews, initialized and
 * setListeners in that order.
 */
public abstract class BaseMvcActivity extends AppCompatActivity {

    /**
     * The app's update broadcast: a screen with the default receiver sets isReadyUpdata and runs
     * initialized() again.
     */
    public static final String ACTION_UPDATA = "com.qualeria.culturalQuanzhou.UPDATA";

    public Toolbar toolbar;
    public CustomRippleView backRv, commitRv;
    public CustomChangeAnimImageView backIv, commitIv;
    public TextView backTv, commitTv;

    /**
     * True while initialized() runs for the update broadcast.
     */
    protected boolean isReadyUpdata = false;

    protected ProgressDialog dialog;

    private final CompositeDisposable disposables = new CompositeDisposable();
    private BroadcastReceiver updateReceiver;
    private boolean canExit = false;
    private long lastBackTime = 0;

    protected abstract int getLayoutId();

    protected abstract boolean isUseDefaultHeader();

    protected abstract boolean isUseDefaultLoading();

    protected abstract boolean isUseDefaultBroadCastReceiver();

    protected abstract void setupViews(Bundle savedInstanceState);

    protected abstract void initialized();

    protected abstract void setListeners();

    public abstract void loadDataSuccess(Object data, String tag);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        if (isUseDefaultHeader()) {
            setToolbarView();
        }
        if (isUseDefaultLoading()) {
            dialog = new ProgressDialog(this);
            dialog.setMessage("加载中...");
        }
        if (isUseDefaultBroadCastReceiver()) {
            updateReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    isReadyUpdata = true;
                    initialized();
                }
            };
            IntentFilter filter = new IntentFilter(ACTION_UPDATA);
            if (Build.VERSION.SDK_INT >= 33) {
                registerReceiver(updateReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(updateReceiver, filter);
            }
        }
        setupViews(savedInstanceState);
        initialized();
        setListeners();
    }

    /**
     * Binds the toolbar fields to the layout's toolbar views; a screen with its own toolbar
     * overrides it.
     */
    public void setToolbarView() {
    }

    /**
     * Lets the screen's colours show through the status bar.
     */
    protected void initTransparentStatusBar() {
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * With canExit, back leaves the app only when pressed twice within two seconds.
     */
    public void setCanExit(boolean canExit) {
        this.canExit = canExit;
    }

    @Override
    public void onBackPressed() {
        if (canExit && System.currentTimeMillis() - lastBackTime > 2000) {
            lastBackTime = System.currentTimeMillis();
            ContentUtil.makeToast(this, "再按一次退出程序");
            return;
        }
        super.onBackPressed();
    }

    public void startActivityHasAnim(Intent intent) {
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Subscribes off the main thread; the reply comes back on the main thread to loadDataSuccess,
     * a failure to loadDataError, each with the tag.
     */
    public <T> void requestNetWorkData(Flowable<T> flowable, final String tag) {
        showProgress(tag);
        disposables.add(flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<T>() {
                    @Override
                    public void accept(T data) {
                        hideProgress();
                        loadDataSuccess(data, tag);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable ex) {
                        hideProgress();
                        loadDataError(ex, tag);
                    }
                }));
    }

    public void loadDataError(Throwable ex, String tag) {
        ContentUtil.makeLog(tag, String.valueOf(ex));
    }

    /**
     * Shows the loading dialog when the screen uses the default loading.
     */
    public void showProgress(String tag) {
        if (dialog != null && !isFinishing()) {
            dialog.show();
        }
    }

    public void hideProgress() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        hideProgress();
        if (updateReceiver != null) {
            unregisterReceiver(updateReceiver);
        }
        super.onDestroy();
    }
}
