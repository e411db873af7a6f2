/*
 * Adapts a list of VideoItem entries to one-column rows of thumbnail and title. The static row
 * builder does the inflating and binding, and other list adapters call it with their own title and
 * picture address, so those lists share the row_categ layout.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import app.birthday.ImageLoader;
import model.VideoItem;
import org.galvovel.nivermsg.R;

/**
 * A one-column list of rows, each the item's thumbnail and title.
 */
public class VideoAdapter extends BaseAdapter {
    private final Context context;
    private final List<VideoItem> items;

    public VideoAdapter(Context context, List<VideoItem> items) {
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
        VideoItem item = items.get(position);
        return row(context, convertView, parent, item.getTitle(), item.getImage());
    }

    /** A row_categ row showing a title and the picture at image; other lists of such rows use it too. */
    public static View row(Context context, View convertView, ViewGroup parent, String title, String image) {
        // Inflates row_categ only when no recycled row is passed. A recycled row is assumed to be
        // a row_categ that holds title and thumb views.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.row_categ, parent, false);
        ((TextView) row.findViewById(R.id.title)).setText(title);
        // The thumb view is taken as an ImageView. The empty fallback means a failed load is not
        // retried from another address.
        ImageLoader.loadImage(context, image, "", row.findViewById(R.id.thumb));
        return row;
    }
}
