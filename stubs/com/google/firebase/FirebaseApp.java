// Stand-in for Firebase, a Google service that works only against Google's servers. It logs its
// initialisation under the tag "Firebase".
package com.google.firebase;

import android.content.Context;
import android.util.Log;

public class FirebaseApp {
    public static void initializeApp(Context context) {
        Log.i("Firebase", "initializeApp " + context.getPackageName());
    }
}
