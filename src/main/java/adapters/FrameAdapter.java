/*
 * Shows an array of drawable resource ids as square image items and reports each tap to an
 * OnItemClickListener with the adapter position. FilterAdapter and FontAdapter also use the nested
 * Holder and the imageItem helper. A change to either one alters those strips as well.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import apps.Utility.OnItemClickListener;

/** Shows each drawable as a small image; a tap reports the item's position. */
public class FrameAdapter extends RecyclerView.Adapter<FrameAdapter.Holder> {
    private final Context context;
    private final int[] drawables;
    private final OnItemClickListener listener;

    public FrameAdapter(Context context, int[] frames, OnItemClickListener listener) {
        this.context = context;
        this.drawables = frames;
        this.listener = listener;
    }

    /**
     * A bare holder: each adapter reaches its item through itemView and casts it to the view type
     * it created.
     */
    static class Holder extends RecyclerView.ViewHolder {
        Holder(View view) {
            super(view);
        }
    }

    /** A small square image item, as tall as the list row. */
    static ImageView imageItem(Context context) {
        // Converts 64 density-independent pixels to pixels. For example, at density 2 the item is
        // 128 px wide with 8 px of padding on each side.
        int size = (int) (64 * context.getResources().getDisplayMetrics().density);
        ImageView image = new ImageView(context);
        image.setLayoutParams(new RecyclerView.LayoutParams(size, ViewGroup.LayoutParams.MATCH_PARENT));
        image.setPadding(size / 16, size / 16, size / 16, size / 16);
        return image;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = imageItem(context);
        final Holder holder = new Holder(image);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the item is tapped, because the holder is rebound to
                // other positions as the list scrolls.
                listener.onItemClick(view, holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(drawables[position]);
    }

    @Override
    public int getItemCount() {
        return drawables.length;
    }
}
