package com.torlemex.kgserver.api;

import com.torlemex.kgserver.App;
import com.torlemex.kgserver.R;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit client for the app's server, at {@link #baseUrl()}.
 */
public class ApiManager {

    private static ApiManager instance;

    private final KgServerApi kgServerApi;

    private ApiManager() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        kgServerApi = retrofit.create(KgServerApi.class);
    }

    /**
     * The app server's address: the string resource server_base_url, unless the system property
     * kgserver.baseUrl names another. Pictures and the agreement page are on the same host.
     */
    public static String baseUrl() {
        return System.getProperty("kgserver.baseUrl", App.instance.getString(R.string.server_base_url));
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
