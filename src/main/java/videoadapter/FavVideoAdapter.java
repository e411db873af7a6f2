package videoadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import app.birthday.ImageLoader;

import org.galvovel.nivermsg.R;

import videostore.VideoItem;

/**
 * The favourite videos' grid: each row shows the cover and the title.
 */
public class FavVideoAdapter extends BaseAdapter {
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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.row_categ, parent, false);
        }
        VideoItem item = items.get(position);
        ((TextView) convertView.findViewById(R.id.title)).setText(item.getTitle());
        ImageLoader.loadImage(context, item.getImageUrl(), "", (ImageView) convertView.findViewById(R.id.thumb));
        return convertView;
    }
}
