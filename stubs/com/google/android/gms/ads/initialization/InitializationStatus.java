// Stand-in for the Google Mobile Ads SDK (not served here): InitializationStatus, handed to the listener and carrying nothing.
package com.google.android.gms.ads.initialization;

/**
 * In the SDK, an interface with getAdapterStatusMap().
 */
public final class InitializationStatus {
}
