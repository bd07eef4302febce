// Stand-in for the publisher SDK's billing helper, which is not here. No store is here either, so
// setup always fails: it answers unpaid.
package com.common.android.iap;

public class SSCIAPHelper {
    private OnSetupListener setupListener;

    public void setPublicKey(String publicKey) {
    }

    public void setSetupBillingListener(OnSetupListener listener) {
        setupListener = listener;
    }

    public void onStartSetupBilling() {
        if (setupListener != null) {
            setupListener.onIabSetupFinished(new IapResult(3, "Billing service unavailable"));
        }
    }
}
