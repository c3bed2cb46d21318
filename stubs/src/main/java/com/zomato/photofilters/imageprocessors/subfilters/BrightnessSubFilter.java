/* Stand-in for the photofilters library's brightness step: adds the same amount to each channel. */
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Color;

import com.zomato.photofilters.imageprocessors.SubFilter;

public class BrightnessSubFilter extends SubFilter {
    private final int brightness;

    public BrightnessSubFilter(int brightness) {
        this.brightness = brightness;
    }

    @Override
    public int process(int c) {
        return argb(Color.alpha(c), Color.red(c) + brightness, Color.green(c) + brightness, Color.blue(c) + brightness);
    }
}
