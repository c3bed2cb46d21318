package adapters;

import android.content.Context;

import apps.Utility.OnItemClickListener;

/** The sticker grid: each sticker drawable as a small image, shown as FrameAdapter shows frames. */
public class StickerAdapter extends FrameAdapter {
    /**
     * Only the drawables differ; layout, binding and taps are FrameAdapter's.
     */
    public StickerAdapter(Context context, int[] stickers, OnItemClickListener listener) {
        super(context, stickers, listener);
    }
}
