/* Stand-in for the photofilters library's colour overlay step: adds depth times each colour
 * factor to the matching channel. */
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Color;

import com.zomato.photofilters.imageprocessors.SubFilter;

public class ColorOverlaySubFilter extends SubFilter {
    private final int depth;
    private final float red, green, blue;

    public ColorOverlaySubFilter(int depth, float red, float green, float blue) {
        this.depth = depth;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    public int process(int c) {
        return argb(Color.alpha(c), Color.red(c) + depth * red, Color.green(c) + depth * green, Color.blue(c) + depth * blue);
    }
}
