// Stand-in for Umeng's analytics SDK, which reports only to Umeng's servers. Calls are logged under
// the tag "Umeng".
package com.umeng.commonsdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        Log.i("Umeng", "init " + appkey + " " + channel);
    }

    /** The device's id: made on first use and kept. */
    public static String getUMIDString(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("umeng", Context.MODE_PRIVATE);
        String id = prefs.getString("umid", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("umid", id).apply();
        }
        return id;
    }
}
