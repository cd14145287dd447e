// Stand-in for the Google Mobile Ads SDK (not served here): MobileAds, which reports initialization complete.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Only this initialize overload; the SDK also has initialize(Context).
 */
public final class MobileAds {
    private MobileAds() {
    }

    /** Reports completion on the main thread; there is nothing to start. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> listener.onInitializationComplete(new InitializationStatus()));
        }
    }
}
