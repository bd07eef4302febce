// Stand-in for the publisher SDK's activity tracker, which is not here. It opens no in-app
// activity, so a resume never comes from one.
package com.common.android.utils;

import android.app.Activity;

public class CustomActivityManager {
    private static final CustomActivityManager INSTANCE = new CustomActivityManager();

    public static CustomActivityManager getInstance() {
        return INSTANCE;
    }

    public boolean resumeFromInAppActivity(Activity activity) {
        return false;
    }
}
