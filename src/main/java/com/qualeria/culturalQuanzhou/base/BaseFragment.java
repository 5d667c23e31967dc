package com.qualeria.culturalQuanzhou.base;

import android.app.ProgressDialog;

import androidx.fragment.app.Fragment;

import com.qualeria.culturalQuanzhou.util.ContentUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the home screen's tabs. setData loads the tab's data; replies reach loadDataSuccess or
 * loadDataError with their tag.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * The loading dialog, made on the first request of a fragment that uses the default loading.
     */
    protected ProgressDialog dialog;

    private final CompositeDisposable disposables = new CompositeDisposable();

    public abstract void setData();

    public abstract void loadDataSuccess(Object data, String tag);

    public void loadDataError(Throwable ex, String tag) {
        ContentUtil.makeLog(tag, String.valueOf(ex));
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    protected boolean isUseDefaultLoading() {
        return false;
    }

    /**
     * Subscribes off the main thread; the reply comes back on the main thread.
     */
    public <T> void requestNetWorkData(Flowable<T> flowable, final String tag) {
        if (isUseDefaultLoading() && getActivity() != null) {
            if (dialog == null) {
                dialog = new ProgressDialog(getActivity());
                dialog.setMessage("加载中...");
            }
            dialog.show();
        }
        disposables.add(flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<T>() {
                    @Override
                    public void accept(T data) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        loadDataSuccess(data, tag);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable ex) {
                        loadDataError(ex, tag);
                    }
                }));
    }

    @Override
    public void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }
}
