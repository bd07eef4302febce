// Stand-in for the Unity engine's player view, which is not here: it renders nothing and logs,
// with the tag "Unity", each call that reaches the engine.
package com.unity3d.player;

import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;
import android.view.InputEvent;
import android.view.SurfaceView;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    private static final String TAG = "Unity";

    public UnityPlayer(Context context) {
        super(context);
        // The engine's view takes key input and draws into a SurfaceView child.
        setFocusableInTouchMode(true);
        addView(new SurfaceView(context));
    }

    /**
     * This stub only logs; Unity's own UnitySendMessage delivers the message to the named method
     * of the named GameObject in the running scene.
     */
    public static void UnitySendMessage(String gameObjName, String methodName, String message) {
        Log.i(TAG, "UnitySendMessage " + gameObjName + " " + methodName + " " + message);
    }

    public void pause() {
        Log.i(TAG, "pause");
    }

    public void resume() {
        Log.i(TAG, "resume");
    }

    public void quit() {
        Log.i(TAG, "quit");
    }

    public void configurationChanged(Configuration newConfig) {
        Log.i(TAG, "configurationChanged " + newConfig);
    }

    public void windowFocusChanged(boolean hasFocus) {
        Log.i(TAG, "windowFocusChanged " + hasFocus);
    }

    public boolean injectEvent(InputEvent event) {
        Log.i(TAG, "injectEvent " + event);
        return true;
    }
}
