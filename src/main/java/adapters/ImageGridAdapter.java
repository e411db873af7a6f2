/*
 * Adapts a list of VideoItem entries to a grid of picture cells, one per item, each showing that
 * item's image address. The static cell builder is shared, so any grid that calls it gets the same
 * cell height, scaling and loading.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

import app.birthday.ImageLoader;
import model.VideoItem;

/**
 * The thumbnail grid of an image category: one square picture per item, loaded from its image.
 */
public class ImageGridAdapter extends BaseAdapter {
    private final Context context;
    private final List<VideoItem> items;

    public ImageGridAdapter(Context context, List<VideoItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public VideoItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return cell(context, convertView, items.get(position).getImage());
    }

    /** A square grid cell showing the picture at url; the favourites grid uses it too. */
    public static View cell(Context context, View convertView, String url) {
        // A recycled view is taken as an ImageView built here. Null means a new cell must be made.
        ImageView view = (ImageView) convertView;
        if (view == null) {
            view = new ImageView(context);
            // Converts 150 dp to pixels, so at density 2.0 a cell is 300 px high. The width
            // follows the grid column through MATCH_PARENT.
            int size = (int) (150 * context.getResources().getDisplayMetrics().density);
            view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, size));
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // Starts an asynchronous load into the cell, whether it was recycled or new. The empty
        // fallback means no second address is tried on failure.
        ImageLoader.loadImage(context, url, "", view);
        return view;
    }
}
