// Stand-in for the Google Mobile Ads SDK (not served here): LoadAdError, never produced since every load succeeds.
package com.google.android.gms.ads;

/**
 * No code or message, unlike the SDK's LoadAdError.
 */
public final class LoadAdError {
}
