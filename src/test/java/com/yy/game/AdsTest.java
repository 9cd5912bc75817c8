package com.yy.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowApplication;

import java.lang.reflect.Field;
import java.util.List;

public class AdsTest extends MainActivityCase {
    @Before
    public void initSDK() {
        MainActivity.initSDK("app", "ca-app-pub-banner", 0);
    }

    @Test
    public void initSDKLaysTheBannerContainerAndReportsInitOver() {
        assertTrue(MainActivity.bannerView.isAttachedToWindow());
        assertEquals(List.of("AndroidSDKManager.onInitOver: "), unity());
    }

    @Test
    public void theMainProcessKeepsWebViewsOwnDataDirectory() throws Exception {
        // On a device the main process's name is a string of its own, equal to the package name.
        ShadowApplication.setProcessName(new String(activity.getPackageName()));
        MainActivity.initSDK("app", "ca-app-pub-banner", 0);
        unity();
        Field suffix = Class.forName("android.webkit.WebViewFactory").getDeclaredField("sDataDirectorySuffix");
        suffix.setAccessible(true);
        assertNull(suffix.get(null));
    }

    @Test
    public void bannerShowsAtTopOrBottomAndHides() {
        MainActivity.showBannerAd("ca-app-pub-banner", 0, 0, true);
        int[] rules = ((RelativeLayout.LayoutParams) MainActivity.bannerView.getLayoutParams()).getRules();
        assertEquals(1, rules[RelativeLayout.ALIGN_PARENT_TOP]);
        assertEquals(0, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        assertTrue(MainActivity.bannerView.getChildAt(0) instanceof AdView);

        MainActivity.showBannerAd("ca-app-pub-banner", 0, 0, false);
        rules = ((RelativeLayout.LayoutParams) MainActivity.bannerView.getLayoutParams()).getRules();
        assertEquals(0, rules[RelativeLayout.ALIGN_PARENT_TOP]);
        assertEquals(1, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        assertEquals(1, MainActivity.bannerView.getChildCount());

        MainActivity.hideBannerAd();
        assertEquals(0, MainActivity.bannerView.getChildCount());
        List<String> sent = unity();
        assertEquals(List.of("AndroidSDKManager.onBannerShow: ", "AndroidSDKManager.onBannerClose: ",
                "AndroidSDKManager.onBannerShow: ", "AndroidSDKManager.onBannerClose: "),
                sent.subList(sent.size() - 4, sent.size()));
    }

    @Test
    public void videoLoadsThenShowsRewarded() {
        MainActivity.loadVideoAd("ca-app-pub-video", 1);
        MainActivity.showVideoAd();
        assertEquals(List.of("AndroidSDKManager.onVideoLoadOver: 1", "AndroidSDKManager.onVideoAdOver: 1"),
                unity().subList(1, 3));
    }

    @Test
    public void fullScreenLoadsThenShows() {
        MainActivity.loadFullScreenAd("ca-app-pub-full", 1);
        MainActivity.showFullScreenAd();
        assertEquals(List.of("AndroidSDKManager.onFullScreenLoadOver: 1", "AndroidSDKManager.onFullScreenAdOver: 1"),
                unity().subList(1, 3));
    }

    @Test
    public void showingBeforeAnyLoadOrAfterAFailedOneGivesMinusTwo() throws Exception {
        setStatic("rewardedAd", null);
        setStatic("fullScreenAd", null);
        MainActivity.showVideoAd();
        MainActivity.showFullScreenAd();
        MainActivity.loadVideoAd("", 1);
        MainActivity.showVideoAd();
        MainActivity.loadFullScreenAd("", 1);
        MainActivity.showFullScreenAd();
        assertEquals(List.of("AndroidSDKManager.onVideoAdOver: -2", "AndroidSDKManager.onFullScreenAdOver: -2",
                "AndroidSDKManager.onVideoLoadOver: -1", "AndroidSDKManager.onVideoAdOver: -2",
                "AndroidSDKManager.onFullScreenLoadOver: -1", "AndroidSDKManager.onFullScreenAdOver: -2"),
                unity().subList(1, 7));
    }
}
