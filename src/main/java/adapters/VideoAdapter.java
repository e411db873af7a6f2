package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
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
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.row_categ, parent, false);
        VideoItem item = items.get(position);
        ((TextView) row.findViewById(R.id.title)).setText(item.getTitle());
        ImageLoader.loadImage(context, item.getImage(), "", (ImageView) row.findViewById(R.id.thumb));
        return row;
    }
}
