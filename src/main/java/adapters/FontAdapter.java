/*
 * Builds the font strip of the text dialog. Each item is a TextView with the same sample word, and
 * binding sets its typeface from the asset file that the FontItem names. A tap passes the item's
 * position and that TextView to EditActivity.setFont. The tests show this changes the typeface of
 * the dialog's text field.
 */
package adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import apps.EditActivity;
import apps.Utility.FontItem;

/** One sample word per font, written in that font; a tap picks the font for the text sticker. */
public class FontAdapter extends RecyclerView.Adapter<FrameAdapter.Holder> {
    private final ArrayList<FontItem> items;
    private final Context context;

    public FontAdapter(ArrayList<FontItem> items, Context context, Bitmap bitmap, float spacing) {
        this.items = items;
        this.context = context;
    }

    @Override
    public FrameAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        final TextView text = new TextView(context);
        // The width wraps the sample and the height fills the row. The padding of 16 is in raw
        // pixels and is not scaled by density.
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        text.setGravity(Gravity.CENTER);
        text.setPadding(16, 0, 16, 0);
        text.setText("Abc");
        final FrameAdapter.Holder holder = new FrameAdapter.Holder(text);
        // The position is read when the item is tapped, because RecyclerView rebinds this holder
        // to other positions. The context must be an EditActivity for the cast.
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((EditActivity) context).setFont(holder.getAdapterPosition(), text);
            }
        });
        return holder;
    }

    /**
     * The typeface is loaded from the assets again on each bind. fileName is a path inside the
     * app's assets.
     */
    @Override
    public void onBindViewHolder(FrameAdapter.Holder holder, int position) {
        ((TextView) holder.itemView).setTypeface(Typeface.createFromAsset(context.getAssets(), items.get(position).fileName));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
