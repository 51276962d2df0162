/*
 * Application object that starts the mobile ads SDK when the process starts. onCreate stores
 * itself in the static instance, starts SDK initialization, and creates the AppOpenManager.
 */
package com.velridor.beautytips.activity;

import android.annotation.TargetApi;
import android.os.Build;

import androidx.multidex.MultiDexApplication;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.velridor.beautytips.R;
import com.velridor.beautytips.util.AppOpenManager;

import java.util.ArrayList;
import java.util.List;

public class MyApplication extends MultiDexApplication {

    /**
     * Set in onCreate, so it is null only before the Application object has started.
     */
    public static MyApplication instance;
    public AppOpenManager appOpenManager;

    /**
     * Registers test device ids. It runs from the callback given to MobileAds.initialize, not
     * directly from onCreate.
     */
    public void initAds() {
        List<String> testDeviceIds = new ArrayList<>();
        testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        // The second id comes from a string resource, so it can change with resources without
        // touching code.
        testDeviceIds.add(getString(R.string.admob_device_id));
        MobileAds.setRequestConfiguration(
                new RequestConfiguration.Builder()
                        .setTestDeviceIds(testDeviceIds)
                        .build());
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned before any ads work begins, so code reached from the callbacks below can use
        // it.
        instance = this;

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                initAds();
            }
        });

        // Created right after MobileAds.initialize is called, without waiting for its callback.
        appOpenManager = new AppOpenManager(this);

    }
}
