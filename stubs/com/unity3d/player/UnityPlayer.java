// Stand-in for Unity's player. It hands nothing to a game: each message is written to the Android
// log under the tag "UnitySendMessage", so that what would reach Unity can be read.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {

    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        Log.i("UnitySendMessage", gameObject + "." + methodName + ": " + message);
    }
}
