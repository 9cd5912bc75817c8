// Stand-in for Google Mobile Ads: see MobileAds.
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return code + ": " + message;
    }
}
