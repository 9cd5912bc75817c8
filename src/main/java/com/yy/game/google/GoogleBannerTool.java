package com.yy.game.google;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.yy.game.MainActivity;
import com.yy.game.interfaces.BannerInterface;

/**
 * An AdMob banner inside MainActivity.bannerView, which initSDK creates.
 */
public class GoogleBannerTool implements BannerInterface {
    private AdView adView;

    @Override
    public void ShowBanner(String codeid, int offsetW, int offsetH) {
        adView = new AdView(MainActivity.getAppActivity());
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(codeid);
        adView.setTranslationX(offsetW);
        adView.setTranslationY(offsetH);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                MainActivity.bannerShowCallback();
            }
        });
        MainActivity.bannerView.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void HideBanner() {
        if (adView != null) {
            MainActivity.bannerView.removeView(adView);
            adView.destroy();
            adView = null;
        }
        MainActivity.bannerCloseCallback();
    }
}
