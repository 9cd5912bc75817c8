package com.yy.game;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.List;

public class AnalyticsTest extends MainActivityCase {
    @Test
    public void facebookActivatesWithTheFirstEventOnly() throws Exception {
        setStatic("logger", null);
        MainActivity.sendFacebookEvent("x");
        MainActivity.sendFacebookEvent("x");
        assertEquals(List.of("activateApp www.MergeResort.Jalrorex.com", "newLogger", "logEvent x", "logEvent x"),
                logs("Facebook"));
    }

    @Test
    public void buyEventsAreWorthTheirCodeInUsd() {
        MainActivity.sendBuyFacebookEvent("COIN_9.99");
        MainActivity.sendBuyFacebookEvent("not_listed");
        assertEquals(List.of("newLogger", "logEvent fb_mobile_purchase 9.99 USD",
                "newLogger", "logEvent fb_mobile_purchase 0.0 USD"), logs("Facebook"));
    }

    @Test
    public void umengWaitsForUnitysKeyWhenTheManifestHasNoneThenFollowsTheFirstInitOnly() throws Exception {
        setStatic("isInitUmeng", false);
        start();
        MainActivity.sendUmengEvent("dropped");
        MainActivity.initUmengSDK("key", "channel");
        MainActivity.initUmengSDK("other", "other");
        MainActivity.sendUmengEvent("e");
        assertEquals(List.of("init key channel", "page collection AUTO", "onEvent e"), logs("Umeng"));
    }
}
