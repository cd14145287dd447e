// Stand-in for the Google Mobile Ads SDK (not served here): FullScreenContentCallback, told when a full-screen ad shows and closes.
package com.google.android.gms.ads;

/**
 * Lacks the SDK's onAdFailedToShowFullScreenContent and other callbacks.
 */
public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
