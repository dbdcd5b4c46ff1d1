package com.torlemex.kgserver.api;

import com.torlemex.kgserver.App;
import com.torlemex.kgserver.R;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit client for the app's server; the base URL is the string resource server_base_url,
 * unless the system property kgserver.baseUrl names another.
 */
public class ApiManager {

    private static ApiManager instance;

    private final KgServerApi kgServerApi;

    private ApiManager() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("kgserver.baseUrl", App.instance.getString(R.string.server_base_url)))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        kgServerApi = retrofit.create(KgServerApi.class);
    }

    public static synchronized ApiManager getInstence() {
        if (instance == null) {
            instance = new ApiManager();
        }
        return instance;
    }

    public KgServerApi getKgServerApi() {
        return kgServerApi;
    }
}
