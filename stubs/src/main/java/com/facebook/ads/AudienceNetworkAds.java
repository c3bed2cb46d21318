/* Stand-in for the audience network SDK, which is not rebuilt here: no ad is served. */
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
