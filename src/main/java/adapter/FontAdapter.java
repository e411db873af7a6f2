/*
 * Adapts a list of font names to a grid, drawing each row's text in the typeface loaded from the
 * asset at the same index of ASSETS. getView reuses a recycled row when one is passed, else
 * inflates the platform's one-line list row, then sets the name and the typeface.
 */
package adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import model.FontItem;

/**
 * The editor's font grid: each name is shown in its own font. The assets follow the grid order
 * that ImageEdit.showFontDialog applies; position 0 is the system font.
 */
public class FontAdapter extends BaseAdapter {
    /**
     * Indexed by grid position. A null entry or a position past the end falls back to
     * Typeface.DEFAULT, so item 0 and any item from 14 on use the system font.
     */
    private static final String[] ASSETS = {null, "default.ttf", "defaultbold.otf", "font_um.otf",
            "escrita.ttf", "cincoacordo.otf", "6acucar.ttf", "7droidserif.ttf", "8escrevendonapraia.otf",
            "9escrita.ttf", "10impacto.ttf", "11incredible.otf", "12eroboblack.ttf", "13sejabemvindo.ttf"};

    private final Context context;
    private final List<FontItem> items;

    public FontAdapter(Context context, List<FontItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public FontItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        // The cast holds because simple_list_item_1's root is a TextView, and recycled rows come
        // from the same inflation.
        TextView name = (TextView) convertView;
        name.setText(items.get(position).name);
        // A new Typeface is created from the asset on every bind, including binds of recycled
        // rows.
        name.setTypeface(position < ASSETS.length && ASSETS[position] != null
                ? Typeface.createFromAsset(context.getAssets(), ASSETS[position]) : Typeface.DEFAULT);
        return name;
    }
}
