/*
 * Hosts a Unity player as the activity's whole content view and brings up the ads, billing and
 * analytics SDKs when the activity is created. It forwards lifecycle, configuration, focus, key
 * and motion events to that player. It also installs a listener through which the base class
 * pushes messages into Unity. The mUnityPlayer field is created in onCreate and used by every
 * later callback, so those callbacks rely on onCreate having run first. Debug mode and the
 * platform code come from application meta-data, and both feed the SDK setup.
 */
package com.zalrazo.android_petsvetdoctor;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.Window;

import com.common.android.InternalInterfaceManager;
import com.common.android.LaunchActivity;
import com.common.android.ads.AdsManager;
import com.common.android.analyticscenter.AnalyticsCenter;
import com.common.android.analyticscenter.listener.UnityMessageListener;
import com.common.android.analyticscenter.utils.AppPlateform;
import com.common.android.iap.IapResult;
import com.common.android.iap.OnSetupListener;
import com.common.android.utils.CustomActivityManager;
import com.unity3d.player.UnityPlayer;

public class UnityPlayerActivity extends LaunchActivity {
    /**
     * Assigned once in onCreate; every lifecycle and input override dereferences it, and it also
     * serves as the lock for outgoing Unity messages.
     */
    private UnityPlayer mUnityPlayer;
    SurfaceView unitySurfaceView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so this comes ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        getWindow().setFormat(PixelFormat.RGBX_8888);
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        // Focus lets the player receive key events routed to it below.
        mUnityPlayer.requestFocus();

        // The Unity message bridge is registered with the base class before any SDK setup runs.
        initMessageListener();

        initSDK();

        InternalInterfaceManager.getInstance(this).setNeedRateUsDlg(false);

        // Runs after setContentView, so the player's child views already exist when it searches
        // them.
        changeSurfaceViewZOrder();
    }

    /**
     * Sets the platform first, then ads, billing and analytics, and finally the base class's
     * native environment setup.
     */
    private void initSDK() {
        AppPlateform.setPlateform(4);

        initAds();

        initIAP();

        initAnalytics();

        setupNativeEnvironment();
    }

    private void initMessageListener() {
        // Sends are serialized on mUnityPlayer; a null object or method name is logged and
        // dropped, while a null message is passed through unchanged.
        UnityMessageListener unityMessageListener = new UnityMessageListener() {
            @Override
            public void sendMessage(String gameObjName, String methodName, String message) {
                synchronized (mUnityPlayer) {
                    if (gameObjName != null && methodName != null) {
                        UnityPlayer.UnitySendMessage(gameObjName, methodName, message);
                    } else {
                        Log.e("LaunchActivity", "Unity message was sended with errors");
                    }
                }
            }
        };
        setUnityMessageListener(unityMessageListener);
    }

    private void initAds() {
        // The debug flag passed to the SDK comes from the DebugMode meta-data.
        AdsManager.getInstance(this).setup(21, getDebugMode());

        AdsManager.getInstance(this).setBannerPosition(1, 167);
    }

    private void initAnalytics() {
        AnalyticsCenter.getInstace().setDebugMode(getDebugMode());
        // The session opened here is closed by endSession in quitGame.
        AnalyticsCenter.getInstace().startSession(this, 69);
    }

    private void initIAP() {
        // The key is set only for platform code 32, which is also the value getPlatformCode
        // returns when the package lookup fails.
        if (getPlatformCode() == 32) {
            mIAPHelper.setPublicKey(
                    "YOUR_GOOGLE_PLAY_LICENSE_KEY");
        }
        // The setup result is only logged and is not stored anywhere.
        mIAPHelper.setSetupBillingListener(new OnSetupListener() {
            @Override
            public void onIabSetupFinished(IapResult result) {
                Log.i("SSCIAPHelper", "----------------SSCIAPHelper" + result.toString());
                if (result.isSuccess()) {
                    if (getDebugMode()) {
                        Log.i("", "=======Billing support======");
                    }
                } else if (getDebugMode()) {
                    Log.i("SSCIAPHelper", "=======Billing unsupported======");
                }
            }
        });
        // Setup starts only after the listener is attached, so the listener receives the result.
        mIAPHelper.onStartSetupBilling();
    }

    private void changeSurfaceViewZOrder() {
        // Stops at the first SurfaceView child and keeps it below the window rather than on top,
        // so views layered over the player stay visible.
        for (int i = 0; i < mUnityPlayer.getChildCount(); i++) {
            if (mUnityPlayer.getChildAt(i) instanceof SurfaceView) {
                ((SurfaceView) mUnityPlayer.getChildAt(i)).setZOrderOnTop(false);
                break;
            }
        }
    }

    /**
     * Empty, so banner visibility changes leave the game view unchanged.
     */
    public void gameViewScaleWithBannerVisible(boolean isBannerVisible) {
    }

    @Override
    protected void onDestroy() {
        // The player is shut down before the base class tears the activity down.
        mUnityPlayer.quit();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mUnityPlayer.pause();
    }

    @Override
    public int getPlatformCode() {
        int platformCode = 32; // if NameNotFoundException, keep this default value.
        try {
            ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(),
                    PackageManager.GET_META_DATA);
            // Bundle.getInt returns 0 when the key is absent, so the default of 32 survives only a
            // failed package lookup, not a missing key.
            platformCode = appInfo.metaData.getInt("PlatformCode");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return platformCode;
    }

    @Override
    public boolean getDebugMode() {
        boolean debugMode = false; // if NameNotFoundException, keep this default value.
        try {
            ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(),
                    PackageManager.GET_META_DATA);
            // A missing DebugMode key yields false.
            debugMode = appInfo.metaData.getBoolean("DebugMode");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return debugMode;
    }

    @Override
    public boolean enableEvent() {
        // For example, DebugMode true gives false, so events are disabled in debug builds.
        return !getDebugMode();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mUnityPlayer.resume();

        // The foreground message goes to Unity only when the activity is not returning from an
        // in-app activity.
        if (!CustomActivityManager.getInstance().resumeFromInAppActivity(this)) {
            UnityPlayer.UnitySendMessage("[GlobalManager]", "OnApplicationWillEnterForeground", "");
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // ACTION_MULTIPLE events go straight to Unity; other key events take normal dispatch and
        // still reach Unity through onKeyDown and onKeyUp.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE) {
            return mUnityPlayer.injectEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Unity's injectEvent result decides whether the key counts as handled.
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touch input, like generic motion below, is handled only by the player.
        return mUnityPlayer.injectEvent(event);

    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    public void quitGame() {
        // The analytics session is ended before the activity finishes.
        endSession();
        finish();
    }

}
