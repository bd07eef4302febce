/*
 * Application subclass whose attachBaseContext override only delegates to BaseApplication, adding
 * no behaviour.
 */
package com.zalrazo.android_petsvetdoctor;

import android.content.Context;

import com.common.android.analyticscenter.utils.BaseApplication;

public class MyApplication extends BaseApplication {

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
	}
}
