package com.velridor.beautytips.activity;

import android.annotation.TargetApi;

import androidx.multidex.MultiDexApplication;

import com.velridor.beautytips.R;
import com.velridor.beautytips.util.AppOpenManager;

import e.c.b.b.a.b0.b_2;
import e.c.b.b.a.b0.c_2;
import e.c.b.b.a.p;
import e.c.b.b.a.s;

import java.util.ArrayList;
import java.util.List;

/**
 * Sets the static instance on creation.
 */
public class MyApplication extends MultiDexApplication {

    public static MyApplication instance;
    public AppOpenManager appOpenManager;

    /**
     * Registers test device ids. It runs from the callback given to p.a, not directly from
     * onCreate.
     */
    public void initAds() {
        List<String> testDeviceIds = new ArrayList<>();
        testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        testDeviceIds.add(getString(R.string.admob_device_id));
        p.b(
                new s.a()
                        .b(testDeviceIds)
                        .a());
    }

    @TargetApi(9)
    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;

        p.a(this, new c_2() {
            @Override
            public void a(b_2 initializationStatus) {
                initAds();
            }
        });

        // Created right after p.a is called, without waiting for its callback.
        appOpenManager = new AppOpenManager(this);

    }
}
