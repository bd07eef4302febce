// Stand-in for the publisher SDK's in-app interface manager, which is not here.
package com.common.android;

import android.content.Context;

public class InternalInterfaceManager {
    private static final InternalInterfaceManager INSTANCE = new InternalInterfaceManager();

    public static InternalInterfaceManager getInstance(Context context) {
        return INSTANCE;
    }

    public void setNeedRateUsDlg(boolean needRateUsDlg) {
    }
}
