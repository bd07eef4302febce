// Stand-in for the publisher SDK's billing result, which is not here.
package com.common.android.iap;

public class IapResult {
    private final int response;
    private final String message;

    public IapResult(int response, String message) {
        this.response = response;
        this.message = message;
    }

    public boolean isSuccess() {
        return response == 0;
    }

    @Override
    public String toString() {
        return "IapResult: " + message + " (response " + response + ")";
    }
}
