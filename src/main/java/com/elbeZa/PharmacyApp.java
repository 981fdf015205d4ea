package com.elbeZa;

import android.app.Application;

import com.orhanobut.hawk.Hawk;

/**
 * The application: starts Hawk, which the search histories and the refill carts are kept in.
 */
public class PharmacyApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Hawk.init(this).build();
    }
}
