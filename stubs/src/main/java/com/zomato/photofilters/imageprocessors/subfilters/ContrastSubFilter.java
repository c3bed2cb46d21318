/* Stand-in for the photofilters library's contrast step: spreads each channel away from mid-grey
 * by the given factor (below 1 flattens). */
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Color;

import com.zomato.photofilters.imageprocessors.SubFilter;

public class ContrastSubFilter extends SubFilter {
    private final float contrast;

    public ContrastSubFilter(float contrast) {
        this.contrast = contrast;
    }

    @Override
    public int process(int c) {
        return argb(Color.alpha(c), (Color.red(c) - 128) * contrast + 128,
                (Color.green(c) - 128) * contrast + 128, (Color.blue(c) - 128) * contrast + 128);
    }
}
