/* Stand-in for the mobile ads SDK's ad request, which is not rebuilt here. */
package com.google.android.gms.ads;

public class AdRequest {
    /** The SDK's code for a request that found no ad to serve. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
