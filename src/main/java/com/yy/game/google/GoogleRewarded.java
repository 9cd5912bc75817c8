package com.yy.game.google;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.yy.game.MainActivity;
import com.yy.game.interfaces.RewardedInterface;

/**
 * An AdMob rewarded ad. Loads report through videoLoadCallback (1 loaded, -1 failed), shows
 * through videoCallback (1 rewarded, 0 closed early, -1 failed to show, -2 none loaded). Each
 * loaded ad is shown once.
 */
public class GoogleRewarded implements RewardedInterface {
    private RewardedAd mRewardedAd;
    private boolean earned;

    @Override
    public void loadRewarded(String codeid, int orientation) {
        RewardedAd.load(MainActivity.getAppActivity(), codeid, new AdRequest.Builder().build(),
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        mRewardedAd = ad;
                        MainActivity.videoLoadCallback(1);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        mRewardedAd = null;
                        MainActivity.logFormat("rewarded: " + error.getMessage());
                        MainActivity.videoLoadCallback(-1);
                    }
                });
    }

    @Override
    public void showRewarded() {
        if (mRewardedAd == null) {
            MainActivity.videoCallback(-2);
            return;
        }
        RewardedAd ad = mRewardedAd;
        mRewardedAd = null;
        earned = false;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                MainActivity.videoCallback(earned ? 1 : 0);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                MainActivity.videoCallback(-1);
            }
        });
        ad.show(MainActivity.getAppActivity(), new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(RewardItem rewardItem) {
                earned = true;
            }
        });
    }
}
