/* Stand-in for the photofilters library's saturation step: moves each channel away from the
 * pixel's grey value by the given factor (0 gives greyscale). */
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Color;

import com.zomato.photofilters.imageprocessors.SubFilter;

public class SaturationSubFilter extends SubFilter {
    private final float saturation;

    public SaturationSubFilter(float saturation) {
        this.saturation = saturation;
    }

    @Override
    public int process(int c) {
        float grey = 0.299f * Color.red(c) + 0.587f * Color.green(c) + 0.114f * Color.blue(c);
        return argb(Color.alpha(c), grey + (Color.red(c) - grey) * saturation,
                grey + (Color.green(c) - grey) * saturation, grey + (Color.blue(c) - grey) * saturation);
    }
}
