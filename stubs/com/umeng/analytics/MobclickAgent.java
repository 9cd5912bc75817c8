// Stand-in for Umeng's analytics SDK: see UMConfigure.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
    public enum PageMode {
        AUTO
    }

    public static void setPageCollectionMode(PageMode mode) {
        Log.i("Umeng", "page collection " + mode);
    }

    public static void onEvent(Context context, String eventID) {
        Log.i("Umeng", "onEvent " + eventID);
    }
}
