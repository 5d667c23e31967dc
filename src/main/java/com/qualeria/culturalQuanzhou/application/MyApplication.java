package com.qualeria.culturalQuanzhou.application;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;

import base.common.app.AppConfig;
import base.common.app.util.LocationUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.qualeria.culturalQuanzhou.R;
import com.qualeria.culturalQuanzhou.entity.UserInfoBean;
import com.qualeria.culturalQuanzhou.theThird.Glide.GlideConfigModule;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;

/**
 * The app: holds the cached Flutter engine, the preferences, the image loader and the location
 * the app has.
 */
public class MyApplication extends Application {

    private static Context context;
    private static FlutterEngine flutterEngine;

    public static SharedPreferences sharepref;
    public static ImageLoader imageLoader;
    public static DisplayImageOptions imgOptions;
    /**
     * The location the app has, null without a fix.
     */
    public static Location locationInfo;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        sharepref = getSharedPreferences("UserInfo", MODE_PRIVATE);
        // HomeFragment sizes its banner from the screen width.
        sharepref.edit().putInt("windowWidth", getResources().getDisplayMetrics().widthPixels).apply();

        // MainActivity binds its channel to this engine and opens the Flutter UI on it by its id.
        flutterEngine = new FlutterEngine(this);
        FlutterEngineCache.getInstance().put(AppConfig.flutterEngineId, flutterEngine);

        imageLoader = ImageLoader.getInstance();
        imageLoader.init(ImageLoaderConfiguration.createDefault(this));
        imgOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.bg_load_failed)
                .showImageOnFail(R.drawable.bg_load_failed)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();

        // Glide takes its defaults from GlideConfigModule.
        GlideBuilder glideBuilder = new GlideBuilder();
        new GlideConfigModule().applyOptions(this, glideBuilder);
        Glide.init(this, glideBuilder);

        locationInfo = LocationUtil.getLocation();
    }

    public static Context getContext() {
        return context;
    }

    public static FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }

    /**
     * Logged in means a user id is stored.
     */
    public static boolean islogin() {
        return !sharepref.getString("userid", "").isEmpty();
    }

    public static UserInfoBean getUserinfo() {
        return new UserInfoBean(sharepref.getString("userid", ""));
    }
}
