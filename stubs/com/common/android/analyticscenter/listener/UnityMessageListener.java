// Stand-in for the publisher SDK's listener through which its events message Unity.
package com.common.android.analyticscenter.listener;

public interface UnityMessageListener {
    void sendMessage(String gameObjName, String methodName, String message);
}
