package com.yy.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.util.List;

public class GoogleLoginTest extends MainActivityCase {
    @Test
    public void signedInSendsTheAccountAsJson() {
        long before = System.currentTimeMillis() / 1000;
        MainActivity.GoogleLogin();
        UnityHost.signIn(new String[] {"1234", "Ann"});

        List<String> sent = unity();
        assertEquals(1, sent.size());
        String prefix = "AndroidSDKManager.GooGleNativeIosLoginSuccess: ";
        assertTrue(sent.get(0).startsWith(prefix));
        JsonObject user = JsonParser.parseString(sent.get(0).substring(prefix.length())).getAsJsonObject();
        assertEquals("1234", user.get("google_id").getAsString());
        assertFalse(user.get("google_token").getAsString().isEmpty());
        assertEquals("Ann", user.get("nickname").getAsString());
        assertEquals("", user.get("avatar").getAsString());
        assertEquals(activity.getResources().getConfiguration().locale.getCountry(), user.get("country").getAsString());
        assertEquals("android", user.get("drivers").getAsString());
        assertEquals(Build.MODEL + "," + Build.VERSION.RELEASE, user.get("platformOs").getAsString());
        long timeStamp = Long.parseLong(user.get("timeStamp").getAsString());
        assertTrue(timeStamp >= before && timeStamp <= System.currentTimeMillis() / 1000);
        assertFalse(user.get("uuid").getAsString().isEmpty());
        assertEquals("www.MergeResort.Jalrorex.com", user.get("packageName").getAsString());
        assertEquals("2.6.2", user.get("version").getAsString());
    }

    @Test
    public void cancelledSendsLoginFail() {
        MainActivity.GoogleLogin();
        UnityHost.signIn(null);
        assertEquals(List.of("AndroidSDKManager.GooGleNativeIosLoginFail: "), unity());
    }
}
