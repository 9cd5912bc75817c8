package com.yy.game.google;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.yy.game.MainActivity;
import com.yy.game.interfaces.FullScreenInterface;

/**
 * An AdMob interstitial. Loads report through fullScreenLoadCallback (1 loaded, -1 failed), shows
 * through fullScreenCallback (1 closed, -1 failed to show, -2 none loaded). Each loaded ad is
 * shown once.
 */
public class GoogleFullScreenTool implements FullScreenInterface {
    private InterstitialAd mInterstitialAd;

    @Override
    public void loadFullScreen(String codeid, int orientation) {
        InterstitialAd.load(MainActivity.getAppActivity(), codeid, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        mInterstitialAd = ad;
                        MainActivity.fullScreenLoadCallback(1);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        mInterstitialAd = null;
                        MainActivity.logFormat("interstitial: " + error.getMessage());
                        MainActivity.fullScreenLoadCallback(-1);
                    }
                });
    }

    @Override
    public void showFullScreen() {
        if (mInterstitialAd == null) {
            MainActivity.fullScreenCallback(-2);
            return;
        }
        InterstitialAd ad = mInterstitialAd;
        mInterstitialAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                MainActivity.fullScreenCallback(1);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                MainActivity.fullScreenCallback(-1);
            }
        });
        ad.show(MainActivity.getAppActivity());
    }
}
