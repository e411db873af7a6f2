/*
 * Adapts the editor's background items to rows by handing each item's title and picture address to
 * adapters.VideoAdapter.row, which inflates or reuses the row and starts the image load.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import model.ImageItem;

/**
 * The editor's background list: each row shows the picture and its title.
 */
public class ImageAdapter extends BaseAdapter {
    private final Context context;
    private final List<ImageItem> items;

    public ImageAdapter(Context context, List<ImageItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ImageItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageItem item = items.get(position);
        // Reuses the shared row builder, so this list has the same layout and loading as the video
        // lists, and recycling is decided there.
        return adapters.VideoAdapter.row(context, convertView, parent, item.title, item.getImage());
    }
}
