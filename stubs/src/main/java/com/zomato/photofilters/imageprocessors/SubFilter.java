/* Stand-in for the photofilters library's SubFilter, which no registry here serves: one step of a
 * Filter, applied to each ARGB pixel. */
package com.zomato.photofilters.imageprocessors;

import android.graphics.Color;

public abstract class SubFilter {
    public abstract int process(int argb);

    /** Rebuilds a pixel from channel values, each clamped to 0..255. */
    protected static int argb(int alpha, float red, float green, float blue) {
        return Color.argb(alpha, clamp(red), clamp(green), clamp(blue));
    }

    private static int clamp(float value) {
        return Math.max(0, Math.min(255, Math.round(value)));
    }
}
