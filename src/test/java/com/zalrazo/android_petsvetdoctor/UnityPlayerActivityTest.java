/*
 * Robolectric tests that launch UnityPlayerActivity against the stub SDK and stub UnityPlayer, and
 * judge it only by the log lines those stubs write, read back through ShadowLog. Each test builds
 * a fresh activity, drives it through lifecycle, input or SDK calls, then counts matching entries
 * with seen. The metadata test edits manifest meta-data in place, so later launches within it read
 * the new values.
 */
package com.zalrazo.android_petsvetdoctor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.*;

import com.common.android.analyticscenter.listener.UnityMessageListener;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {

    /**
     * Counts entries under the tag whose message contains text as a substring, so text must not
     * match unrelated lines; text doubles as the failure message.
     */
    private static void seen(long times, String tag, String text) {
        assertEquals(text, times,
                ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.contains(text)).count());
    }

    private static ActivityController<UnityPlayerActivity> launch() {
        // setup() runs create, start, postCreate and resume, so the activity's resume path has
        // already run once.
        return Robolectric.buildActivity(UnityPlayerActivity.class).setup();
    }

    @Test
    public void startSetsUpSdkAndEngine() {
        ActivityController<UnityPlayerActivity> controller =
                Robolectric.buildActivity(UnityPlayerActivity.class).create();
        View player = ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(player instanceof UnityPlayer && player.hasFocus());
        controller.start().resume();
        seen(1, "AdsManager", "setup 21 debug false");
        seen(1, "AdsManager", "setBannerPosition 1, 167");
        seen(1, "AnalyticsCenter", "startSession 69 debug false");
        // The stub helper logs nothing itself; the text joins this tag with the start of
        // IapResult's toString, from the failed setup the stub always reports.
        seen(1, "SSCIAPHelper", "SSCIAPHelperIapResult");
        seen(1, "Unity", "UnitySendMessage [GlobalManager] OnApplicationWillEnterForeground ");
    }

    @Test
    public void messagesToUnityNeedObjectAndMethod() {
        UnityMessageListener listener =
                ReflectionHelpers.getField(launch().get(), "unityMessageListener");
        // A null message is still forwarded and prints as null, while a null object or method name
        // is rejected and logged as an error, giving the count of two below.
        listener.sendMessage("Shop", "OnBought", null);
        listener.sendMessage(null, "OnBought", "x");
        listener.sendMessage("Shop", null, "x");
        seen(1, "Unity", "UnitySendMessage Shop OnBought null");
        seen(2, "LaunchActivity", "Unity message was sended with errors");
    }

    @Test
    public void lifecycleReachesEngine() {
        ActivityController<UnityPlayerActivity> controller = launch();
        UnityPlayerActivity activity = controller.get();
        controller.pause().resume();
        seen(1, "Unity", "pause");
        // Two resumes: one from setup in launch, one from the resume just above.
        seen(2, "Unity", "resume");
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // Robolectric keeps the same instance only when the activity declares it handles this
        // change itself; otherwise it recreates the activity and assertSame fails.
        controller.configurationChange(landscape);
        assertSame(activity, controller.get());
        seen(1, "Unity", "configurationChanged");
        controller.windowFocusChanged(false);
        seen(1, "Unity", "windowFocusChanged false");
        controller.pause().stop().destroy();
        seen(1, "Unity", "quit");
    }

    @Test
    public void inputReachesEngine() {
        UnityPlayerActivity activity = launch().get();
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A));
        // This constructor builds an ACTION_MULTIPLE event carrying the characters.
        activity.dispatchKeyEvent(new KeyEvent(0, "ab", 0, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 1, 1, 0));
        activity.dispatchGenericMotionEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_SCROLL, 1, 1, 0));
        // The stub player logs each injected event via its toString, which includes action=ACTION_
        // and the action name.
        for (String action : new String[] {"DOWN", "UP", "MULTIPLE", "MOVE", "SCROLL"}) {
            seen(1, "Unity", "action=ACTION_" + action);
        }
    }

    @Test
    public void settingsComeFromManifestMetaData() {
        UnityPlayerActivity activity = launch().get();
        assertEquals(32, activity.getPlatformCode());
        assertTrue(!activity.getDebugMode() && activity.enableEvent());

        // Later launches read this mutable package info, so editing its metadata changes what a
        // new activity sees.
        Bundle metaData = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(BuildConfig.APPLICATION_ID).applicationInfo.metaData;
        metaData.putBoolean("DebugMode", true);
        // The first launch logged debug false, so each debug-true line is counted once.
        assertFalse(launch().get().enableEvent());
        seen(1, "AdsManager", "setup 21 debug true");
        seen(1, "AnalyticsCenter", "startSession 69 debug true");
        seen(1, "SSCIAPHelper", "=======Billing unsupported======");

        // The old activity reads 0 and false after the clear, so the test expects these getters to
        // reread metadata on each call.
        metaData.clear();
        assertEquals(0, activity.getPlatformCode());
        assertFalse(activity.getDebugMode());
    }

    @Test
    public void quitGameEndsSessionAndFinishes() {
        UnityPlayerActivity activity = launch().get();
        activity.quitGame();
        seen(1, "LaunchActivity", "endSession");
        assertTrue(activity.isFinishing());
    }
}
