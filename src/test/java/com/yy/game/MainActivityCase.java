package com.yy.game;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts MainActivity for each test. Robolectric keeps MainActivity's statics across the tests of
 * a run, so the activity field that holds only the first instance is cleared first.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class MainActivityCase {
    protected MainActivity activity;

    @Before
    public void start() throws Exception {
        setStatic("_appActivity", null);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static void setStatic(String name, Object value) throws Exception {
        Field field = MainActivity.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** What was logged under the tag since the test began, after the main looper has run. */
    static List<String> logs(String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** The messages that Unity's AndroidSDKManager got. */
    static List<String> unity() {
        return logs("Unity");
    }
}
