package apps.Utility;

/** One entry of the text dialog's font list: the font's asset file name. */
public class FontItem {
    /**
     * This is a path inside the app's assets, passed to Typeface.createFromAsset by FontAdapter.
     */
    public final String fileName;

    public FontItem(String fileName) {
        this.fileName = fileName;
    }
}
