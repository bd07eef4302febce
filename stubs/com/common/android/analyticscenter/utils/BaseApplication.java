// Stand-in for the publisher SDK's application class, which is not here.
package com.common.android.analyticscenter.utils;

import android.app.Application;

public class BaseApplication extends Application {
}
