/*
 * Builds each photo effect of the editor as a new Filter from the zomato photofilters library. A
 * Filter is made of sub-filters that run in the order given. Every method builds a fresh Filter on
 * each call, so two callers never get the same Filter object from this class. The tests require
 * the first filter to leave a photo unchanged and every other filter to change it.
 */
package apps.Utility;

import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.SubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.BrightnessSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ColorOverlaySubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ContrastSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.SaturationSubFilter;

/** The effects offered in the editor, in list order; the first is the original photo. */
public class FilterPack {

    /**
     * Adds the sub-filters in argument order, which is the order they run. With no arguments the
     * Filter has no sub-filters and leaves the pixels unchanged.
     */
    private static Filter filter(SubFilter... subFilters) {
        Filter filter = new Filter();
        for (SubFilter subFilter : subFilters) {
            filter.addSubFilter(subFilter);
        }
        return filter;
    }

    public static Filter firstFilter() {
        // Has no sub-filters, so this entry shows the photo as it is.
        return filter();
    }

    /** Brighter. */
    public static Filter secondFilter() {
        return filter(new BrightnessSubFilter(40));
    }

    /** Darker. */
    public static Filter thirdFilter() {
        return filter(new BrightnessSubFilter(-40));
    }

    /** Warmer. */
    public static Filter fourthFilter() {
        return filter(new ColorOverlaySubFilter(40, 1f, 0.5f, -0.5f));
    }

    /** Cooler. */
    public static Filter fifthFilter() {
        return filter(new ColorOverlaySubFilter(40, -0.5f, 0.2f, 1f));
    }

    /** Greyscale. */
    public static Filter sixthFilter() {
        return filter(new SaturationSubFilter(0f));
    }

    /** More contrast. */
    public static Filter seventhFilter() {
        return filter(new ContrastSubFilter(1.5f));
    }

    /** Faded. */
    public static Filter eighthFilter() {
        return filter(new ContrastSubFilter(0.6f), new BrightnessSubFilter(30));
    }

    /** Vivid. */
    public static Filter ninthFilter() {
        return filter(new SaturationSubFilter(1.8f));
    }

    /** Sepia. */
    public static Filter tenthFilter() {
        // Saturation 0 runs first, so the colour overlay tints a grey picture. In the opposite
        // order, the desaturation would remove the tint.
        return filter(new SaturationSubFilter(0f), new ColorOverlaySubFilter(40, 0.9f, 0.4f, -0.4f));
    }

    /** Rosy. */
    public static Filter eleventhFilter() {
        return filter(new ColorOverlaySubFilter(50, 0.8f, -0.2f, 0.5f));
    }

    /** Dark and hard. */
    public static Filter twelfthFilter() {
        return filter(new ContrastSubFilter(1.4f), new BrightnessSubFilter(-30));
    }

    /** Green tint. */
    public static Filter thirteenthFilter() {
        return filter(new ColorOverlaySubFilter(40, -0.3f, 0.8f, -0.3f));
    }

    /** Muted and warm. */
    public static Filter fourteenthFilter() {
        return filter(new SaturationSubFilter(0.4f), new ColorOverlaySubFilter(30, 0.6f, 0.3f, 0f));
    }

    /** High-contrast black and white. */
    public static Filter fifteenthFilter() {
        // Greyscale runs before contrast, as in the sepia filter, so the contrast works on grey
        // values.
        return filter(new SaturationSubFilter(0f), new ContrastSubFilter(1.6f));
    }

    /** Bright and cool. */
    public static Filter sixteenthFilter() {
        return filter(new BrightnessSubFilter(25), new ColorOverlaySubFilter(30, -0.4f, 0f, 0.8f));
    }
}
