// Stand-in for Unity's native player activity, which hosts the game in the real build. Unity is not
// rebuilt here: this is a plain Activity, enough for the project's activity to run.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerNativeActivity extends Activity {
}
