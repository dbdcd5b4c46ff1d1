package com.torlemex.kgserver;

import android.app.Application;

import com.torlemex.kgserver.bean.UserInfo;

/**
 * Holds the logged-in session: token, pay link code, home tile types and the user.
 */
public class App extends Application {

    public static App instance;

    public String sToken;
    public String mPayUrl;
    public String mHomeType = "";
    public UserInfo user;

    public static App getInstance() {
        return instance;
    }

    public String getSToken() {
        return sToken;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
