// Stand-in for the Google Mobile Ads SDK (not served here): AdRequest and its Builder, which carry nothing.
package com.google.android.gms.ads;

public class AdRequest {
    public AdRequest(Builder builder) {
    }

    /**
     * Has no build() method, unlike the SDK's Builder.
     */
    public static class Builder {
        public Builder() {
        }
    }
}
