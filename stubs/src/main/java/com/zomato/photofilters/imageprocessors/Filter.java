/* Stand-in for the photofilters library's Filter, which no registry here serves: runs its
 * sub-filters in order over every pixel of the picture. */
package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class Filter {
    private final List<SubFilter> subFilters = new ArrayList<>();

    public void addSubFilter(SubFilter subFilter) {
        subFilters.add(subFilter);
    }

    /** Returns the picture through every sub-filter; an immutable picture is copied first. */
    public Bitmap processFilter(Bitmap inputImage) {
        if (subFilters.isEmpty()) {
            return inputImage;
        }
        Bitmap image = inputImage.isMutable() ? inputImage : inputImage.copy(Bitmap.Config.ARGB_8888, true);
        int width = image.getWidth();
        int height = image.getHeight();
        int[] pixels = new int[width * height];
        image.getPixels(pixels, 0, width, 0, 0, width, height);
        for (SubFilter subFilter : subFilters) {
            for (int i = 0; i < pixels.length; i++) {
                pixels[i] = subFilter.process(pixels[i]);
            }
        }
        image.setPixels(pixels, 0, width, 0, 0, width, height);
        return image;
    }
}
