package starting;

import android.content.Context;
import android.graphics.Bitmap;

import com.coromandal.carphoto.carphotoframe.R;

public class AppData {
    /** The photo being edited; StartActivity sets it from the picked image. */
    public static Bitmap selectedBitmap;
    /** Where EditActivity.saveImage wrote the last picture; the share screen reads it. */
    public static String savedImagePath;
    /**
     * Array order is list order. Adapter positions index straight into these arrays.
     */
    public static int[] frames = {R.drawable.framo_1, R.drawable.framo_2, R.drawable.framo_3, R.drawable.framo_4};
    public static int[] stickers = {R.drawable.sticker_1, R.drawable.sticker_2, R.drawable.sticker_3};

    /** The side of the square editing area: the screen width in pixels. */
    public static int getFrameSize(Context context) {
        // For example, a 320 px wide screen gives a 320 by 320 square.
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
