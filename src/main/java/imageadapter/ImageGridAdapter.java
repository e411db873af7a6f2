/*
 * Adapts the favourite images from ImageRepository to grid cells. Each cell comes from
 * adapters.ImageGridAdapter.cell, so this grid shares that builder's 150 dp height, centre-crop
 * scaling and loading.
 */
package imageadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import imagefav.ImageItem;

/**
 * The favourites grid: one square picture per favourite image, loaded from its link.
 */
public class ImageGridAdapter extends BaseAdapter {
    private final Context context;
    private final List<ImageItem> items;

    public ImageGridAdapter(Context context, List<ImageItem> items) {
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
        // The stored link is the cell's only address, and no fallback is given.
        return adapters.ImageGridAdapter.cell(context, convertView, items.get(position).getLink());
    }
}
