/*
 * Builds the effect strip: for each FilterItem it shows a small copy of the current photo run
 * through that item's filter, inside the square image item that FrameAdapter makes. A tap passes
 * the item's adapter position to EditActivity.applyFilter.
 */
package adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import apps.EditActivity;
import apps.Utility.FilterItem;
import starting.AppData;

/** One small preview of the photo per filter; a tap applies that filter in the editor. */
public class FilterAdapter extends RecyclerView.Adapter<FrameAdapter.Holder> {
    private final ArrayList<FilterItem> items;
    private final Context context;

    public FilterAdapter(ArrayList<FilterItem> items, Context context, Bitmap bitmap, float spacing) {
        this.items = items;
        this.context = context;
    }

    @Override
    public FrameAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = FrameAdapter.imageItem(context);
        final FrameAdapter.Holder holder = new FrameAdapter.Holder(image);
        // The context must be an EditActivity, because the click handler casts it to one.
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((EditActivity) context).applyFilter(holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(FrameAdapter.Holder holder, int position) {
        // The preview is rescaled from AppData.selectedBitmap on every bind, so it follows that
        // photo if it changes. At 64×64 pixels, each filter runs on a small bitmap.
        Bitmap preview = Bitmap.createScaledBitmap(AppData.selectedBitmap, 64, 64, true);
        ((ImageView) holder.itemView).setImageBitmap(items.get(position).filter.processFilter(preview));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
