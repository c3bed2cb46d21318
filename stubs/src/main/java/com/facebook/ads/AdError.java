/* Stand-in for the audience network SDK's ad error, which is not rebuilt here. */
package com.facebook.ads;

public class AdError {
    public static final AdError NO_FILL = new AdError();
}
