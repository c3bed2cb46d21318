package apps.Utility;

import com.zomato.photofilters.imageprocessors.Filter;

/** One entry of the effect list: the filter it previews. */
public class FilterItem {
    /**
     * FilterAdapter runs this on a fresh preview at every bind.
     */
    public final Filter filter;

    public FilterItem(Filter filter) {
        this.filter = filter;
    }
}
