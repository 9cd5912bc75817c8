// Stand-in for Google Mobile Ads: see MobileAds. A loaded banner shows as a plain grey block of
// its ad size.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {
    private String adUnitId;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth((int) (size.width * density));
        setMinimumHeight((int) (size.height * density));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        LoadAdError error = LoadAdError.forLoad("banner", adUnitId);
        if (error != null) {
            listener.onAdFailedToLoad(error);
            return;
        }
        setBackgroundColor(Color.LTGRAY);
        listener.onAdLoaded();
    }

    public void destroy() {
        listener = null;
    }
}
