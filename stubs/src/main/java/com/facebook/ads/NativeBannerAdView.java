/* Stand-in for the audience network SDK's banner view, which is not rebuilt here: renders a plain
 * empty view. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeBannerAdView {
    public enum Type {
        HEIGHT_100
    }

    /**
     * Plain empty view; the SDK renders the ad's content.
     */
    public static View render(Context context, NativeBannerAd ad, Type type) {
        return new View(context);
    }
}
