// Stand-in for Google Mobile Ads (AdMob), which serves ads only from Google's servers: no ad
// service exists here. Every ad load succeeds but for an empty ad unit id.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    static final String TAG = "MobileAds";

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        Log.i(TAG, "test devices " + configuration.testDeviceIds);
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        Log.i(TAG, "initialize");
        listener.onInitializationComplete(new InitializationStatus());
    }
}
