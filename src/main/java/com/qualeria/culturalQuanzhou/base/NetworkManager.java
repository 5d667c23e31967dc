/*
 * Hands out one shared manager that builds a Retrofit for each base URL and keeps it, with every
 * Retrofit sharing the same OkHttpClient. getInstance creates the manager on first use.
 * getRetrofit builds a Retrofit on the first request for a URL and returns that same one on later
 * requests.
 */
package com.qualeria.culturalQuanzhou.base;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求管理：每个服务器地址一个 Retrofit，共用一个 OkHttpClient
 */
public class NetworkManager {

    private static NetworkManager instance;

    private final OkHttpClient client = new OkHttpClient.Builder().build();
    private final Map<String, Retrofit> retrofits = new HashMap<>();

    /**
     * Synchronized, so two threads calling it at the same time cannot each create a manager.
     */
    public static synchronized NetworkManager getInstance() {
        if (instance == null) {
            instance = new NetworkManager();
        }
        return instance;
    }

    /**
     * A Retrofit for that base URL: replies are parsed with Gson, and services return RxJava 2
     * Flowables.
     */
    public synchronized Retrofit getRetrofit(String baseUrl) {
        // Keyed by the exact string, so a URL with a trailing slash and the same URL without one
        // get two separate Retrofits.
        Retrofit retrofit = retrofits.get(baseUrl);
        if (retrofit == null) {
            // Retrofit rejects a base URL whose path does not end in a slash, so such a URL throws
            // here and nothing is cached.
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofits.put(baseUrl, retrofit);
        }
        return retrofit;
    }
}
