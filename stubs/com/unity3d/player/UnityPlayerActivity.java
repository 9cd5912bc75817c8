// Stand-in for Unity's player activity: the Unity engine can't be had here, so this is a plain
// Activity that MainActivity extends. The game's scenes are not rendered.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
