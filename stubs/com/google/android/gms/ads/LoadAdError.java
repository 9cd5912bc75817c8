// Stand-in for Google Mobile Ads: see MobileAds.
package com.google.android.gms.ads;

import android.util.Log;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /** The stand-in's answer to a load: an error for an empty ad unit id, else null (filled). */
    public static LoadAdError forLoad(String kind, String adUnitId) {
        Log.i(MobileAds.TAG, "load " + kind + " " + adUnitId);
        return adUnitId == null || adUnitId.isEmpty() ? new LoadAdError(1, "Invalid ad unit id") : null;
    }
}
