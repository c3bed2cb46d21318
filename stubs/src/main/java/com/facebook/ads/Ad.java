/* Stand-in for the audience network SDK's ad type, which is not rebuilt here. */
package com.facebook.ads;

public interface Ad {
}
