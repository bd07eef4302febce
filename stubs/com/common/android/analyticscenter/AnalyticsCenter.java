// Stand-in for the publisher SDK's analytics service, which is not here: it logs the session start.
package com.common.android.analyticscenter;

import android.app.Activity;
import android.util.Log;

public class AnalyticsCenter {
    private static final AnalyticsCenter INSTANCE = new AnalyticsCenter();
    private boolean debugMode;

    public static AnalyticsCenter getInstace() {
        return INSTANCE;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void startSession(Activity activity, int sessionId) {
        Log.i("AnalyticsCenter", "startSession " + sessionId + " debug " + debugMode);
    }
}
