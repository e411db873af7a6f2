/*
 * Adapts the favourite videos from FavVideoStore to rows built by adapters.VideoAdapter.row,
 * passing each video's title and cover address.
 */
package videoadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import videostore.VideoItem;

/**
 * The favourite videos' grid: each row shows the cover and the title.
 */
public class FavVideoAdapter extends BaseAdapter {
    /**
     * The fields are public, so code that holds the adapter can replace the list. The view only
     * redraws after notifyDataSetChanged.
     */
    public Context context;
    public List<VideoItem> items;

    public FavVideoAdapter(Context context, List<VideoItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VideoItem item = items.get(position);
        // The cover address fills the thumbnail slot, and the video address is not shown.
        return adapters.VideoAdapter.row(context, convertView, parent, item.getTitle(), item.getImageUrl());
    }
}
