/*
 * Supplies a list view with one row per AudioItem, showing a thumbnail, the name in a custom font
 * and the label, each as one scrolling line. The rows come from items. filter rebuilds items from
 * the backup allItems by a case-insensitive substring match on the name, then calls
 * notifyDataSetChanged. The first getView call copies items into allItems again, so a filter done
 * before the list is first drawn makes its result the backup.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.birthday.ImageLoader;

import model.AudioItem;

import org.galvovel.nivermsg.R;

public class CategoryAdapter extends BaseAdapter {
    /**
     * This is the caller's own list, not a copy: filter clears and refills it, so the caller sees
     * every change.
     */
    public List<AudioItem> items;
    public Context context;
    public LayoutInflater inflater;
    public ArrayList<AudioItem> allItems;

    /**
     * copied becomes 1 after the first getView call and is set nowhere else, so the backup is
     * retaken only once per adapter.
     */
    public int copied = 0, pending = 0;

    public CategoryAdapter(Context context, List<AudioItem> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);

        allItems = new ArrayList<>();
        allItems.addAll(items);

    }

    //filter by the search text
    public void filter(String str) {
        // A null query throws here, and the default locale decides case folding for both the query
        // and the names.
        str = str.toLowerCase(Locale.getDefault());
        items.clear();

        // An empty query brings back every item of allItems, in their stored order.
        if (str.length() == 0) {
            if (str.equals("")) {
                for (AudioItem ci : allItems) {
                    items.add(ci);
                }
            }
        } else {
            for (AudioItem ci : allItems) {

                // For example, the query "ani" keeps an item named "Aniversário", since both are
                // lowercased before the match.
                if (ci.getName().toLowerCase(Locale.getDefault()).contains(str)) {

                    items.add(ci);

                }

            }

        }
        notifyDataSetChanged();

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
        // Ids are positions in the current, possibly filtered, list, so an item's id changes after
        // a filter.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        //In this if statement, as a convertView can be used,
        //part of the work of the later getView() calls will be reduced.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.row_categ, null);

            holder = new ViewHolder();

            holder.thumb = convertView.findViewById(R.id.thumb);
            holder.title = convertView.findViewById(R.id.title);
            holder.genre = convertView.findViewById(R.id.genre);
            holder.tvad = convertView.findViewById(R.id.tvad);
            holder.relRow = convertView.findViewById(R.id.relrow);


            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //obtaining the views

        TextView title = holder.title;
        TextView genre = holder.genre;


        // on the first row, the backup list is taken again from the current items, once
        if (copied == 0) {
            allItems.clear();
            allItems.addAll(items);
            copied = 1;

        }


        //information is obtained

        try {
            // A position beyond items is caught below, and the row is returned as it was, so a
            // recycled row keeps its old content.
            AudioItem item = items.get(position);


            ImageLoader.loadImage(
                    context,
                    "https://storage.googleapis.com/example-bucket/Aniversarios2020/categImages/audios.jpg",
                    item.getImage(),
                    holder.thumb

            );


            title.setTypeface(Typeface.createFromAsset(
                    context.getAssets(), "font_um.otf"));
            title.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            title.setSingleLine(true);
            // Marquee text scrolls only while its view is selected, so each TextView is selected
            // here.
            title.setSelected(true);
            title.setText(item.getName());


            genre.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            genre.setSingleLine(true);
            genre.setSelected(true);
            genre.setText(item.getLabel());


        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        return convertView;
    }

    public static class ViewHolder {
        public ImageView thumb;
        public TextView title;

        public TextView genre;
        public TextView tvad;
        public RelativeLayout relRow;
    }


}
