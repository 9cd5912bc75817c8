package com.yy.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.jalrorex.mergecat.cy.resources.R;

import org.junit.Test;

import java.util.List;

public class StartTest extends MainActivityCase {
    @Test
    public void onCreateKeepsTheActivityAndStartsFirebase() {
        assertSame(activity, MainActivity.getAppActivity());
        assertEquals(List.of("initializeApp www.MergeResort.Jalrorex.com"), logs("Firebase"));
    }

    @Test
    public void versionsComeFromThePackage() {
        assertEquals("2.6.2", MainActivity.getVersionName());
        assertEquals("68", MainActivity.getVersionCode());
    }

    @Test
    public void vibrateVibratesForTheGivenTime() {
        MainActivity.Vibrate(300);
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(300, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void openMarketViewsTheUrl() {
        MainActivity.openMarket("market://details?id=www.MergeResort.Jalrorex.com");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=www.MergeResort.Jalrorex.com", intent.getDataString());
    }

    @Test
    public void eachWebViewOverlayLoadsItsUrlAndClosesByItsOwnButton() {
        MainActivity.showWebView("https://example.com/first");
        MainActivity.showWebView("https://example.com/second");
        ViewGroup content = activity.findViewById(android.R.id.content);
        ViewGroup first = (ViewGroup) content.getChildAt(content.getChildCount() - 2);
        ViewGroup second = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        WebView secondWebView = second.findViewById(R.id.webview);
        assertEquals("https://example.com/second", shadowOf(secondWebView).getLastLoadedUrl());

        UnityHost.click("My_btn");
        assertNull(second.findViewById(R.id.webview));
        assertNull(second.findViewById(R.id.My_btn));
        assertNotNull(first.findViewById(R.id.webview));
        assertNotNull(first.findViewById(R.id.My_btn));
    }
}
