// Stand-in for the publisher SDK's base activity, which is not here.
package com.common.android;

import android.app.Activity;
import android.util.Log;

import com.common.android.analyticscenter.listener.UnityMessageListener;
import com.common.android.iap.SSCIAPHelper;

public abstract class LaunchActivity extends Activity {
    private static final String TAG = "LaunchActivity";
    protected SSCIAPHelper mIAPHelper = new SSCIAPHelper();
    private UnityMessageListener unityMessageListener;

    public void setUnityMessageListener(UnityMessageListener listener) {
        unityMessageListener = listener;
    }

    /** The SDK's native bridge; the stand-in has none to set up. */
    protected void setupNativeEnvironment() {
        Log.i(TAG, "setupNativeEnvironment");
    }

    public void endSession() {
        Log.i(TAG, "endSession: analytics session ended");
    }

    public abstract int getPlatformCode();

    public abstract boolean getDebugMode();

    public abstract boolean enableEvent();
}
