package com.yy.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.util.UUID;

/**
 * The start: an example that does the host's part. Android starts MainActivity (here Robolectric
 * does), then each argument name:a,b,... calls MainActivity's public static method of that name,
 * as Unity's scripts do, and prints what it returns; Android's log goes to standard output.
 * Two steps stand for the rest of the device: signIn:id,name answers the sign-in screen that
 * GoogleLogin opened with that account (signIn: cancels it), and click:NAME taps the view with
 * that id name in the topmost overlay.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHost {
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.setProperty("unityhost.calls", String.join("\n", args));
        Result result = JUnitCore.runClasses(UnityHost.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(MainActivity.class).setup();
        String calls = System.getProperty("unityhost.calls", "");
        for (String call : calls.isEmpty() ? new String[0] : calls.split("\n")) {
            System.out.println("> " + call);
            int colon = call.indexOf(':');
            String name = colon < 0 ? call : call.substring(0, colon);
            String rest = colon < 0 ? "" : call.substring(colon + 1);
            if (name.equals("signIn")) {
                signIn(rest.isEmpty() ? null : rest.split(","));
            } else if (name.equals("click")) {
                click(rest);
            } else {
                call(name, rest);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void call(String name, String rest) throws Exception {
        for (Method method : MainActivity.class.getMethods()) {
            if (!method.getName().equals(name)) {
                continue;
            }
            Class<?>[] types = method.getParameterTypes();
            String[] values = types.length == 0 ? new String[0] : rest.split(",", types.length);
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                args[i] = types[i] == int.class ? (Object) Integer.parseInt(values[i])
                        : types[i] == boolean.class ? (Object) Boolean.parseBoolean(values[i]) : values[i];
            }
            Object result = method.invoke(null, args);
            if (method.getReturnType() != void.class) {
                System.out.println(name + " = " + result);
            }
            return;
        }
        throw new IllegalArgumentException("MainActivity has no method " + name);
    }

    /** Answers the sign-in screen with the account {id, name}, or cancels it when null. */
    static void signIn(String[] account) {
        Activity activity = MainActivity.getAppActivity();
        Intent data = account == null ? null : new Intent().putExtra(GoogleSignIn.EXTRA_ACCOUNT,
                new GoogleSignInAccount(account[0], UUID.randomUUID().toString(), account[1], null));
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                data == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
    }

    /** Taps the view with this id name in the topmost overlay that has one. */
    static void click(String idName) {
        Activity activity = MainActivity.getAppActivity();
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            View view = content.getChildAt(i).findViewById(id);
            if (view != null) {
                view.performClick();
                return;
            }
        }
        throw new IllegalArgumentException("no view " + idName);
    }
}
