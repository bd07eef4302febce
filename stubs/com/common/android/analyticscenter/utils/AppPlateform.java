// Stand-in for the publisher SDK's platform setting, which is not here.
package com.common.android.analyticscenter.utils;

public class AppPlateform {
    public static void setPlateform(int plateform) {
    }
}
