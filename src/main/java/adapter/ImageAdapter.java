package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import app.birthday.ImageLoader;

import model.ImageItem;

import org.galvovel.nivermsg.R;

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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.row_categ, parent, false);
        }
        ImageItem item = items.get(position);
        ((TextView) convertView.findViewById(R.id.title)).setText(item.title);
        ImageLoader.loadImage(context, item.getImage(), "", (ImageView) convertView.findViewById(R.id.thumb));
        return convertView;
    }
}
