/*
 * Backs a list of category rows, each showing the category name in a custom font with a marquee,
 * plus a thumbnail handed to ImageLoader. The constructor copies the caller's list into
 * allCategories. filterCategories then clears and refills the caller's own list from that copy, so
 * getCount, getItem and getView read the filtered result. Filtering has to go through this
 * adapter, because it empties the list the caller passed in.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.birthday.ImageLoader;
import model.CategoryItem;

import org.galvovel.nivermsg.R;

public class CategoryAdapter extends BaseAdapter {


    public Context context;

    /**
     * Static, so each new adapter replaces the inflater used by every instance with one from the
     * most recently passed context.
     */
    public static LayoutInflater inflater = null;
    /**
     * Unfiltered copy made once in the constructor and the only source filterCategories restores
     * from; items added to the caller's list later are not seen by the filter.
     */
    public ArrayList<CategoryItem> allCategories;
    public int position = 0;
    public int selectedIndex = 0;


    /**
     * The caller's list object itself, not a copy, which filterCategories clears and refills in
     * place.
     */
    public List<CategoryItem> categories = null;
    /**
     * Name of the item bound by the latest getView call, which is whichever row the list drew
     * last.
     */
    public String lastCategory;
    public int filterCount;

    public CategoryAdapter(Context context, List<CategoryItem> categories) {
        this.context = context;


        this.categories = categories;
        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        allCategories = new ArrayList<CategoryItem>();
        this.allCategories.clear();
        this.allCategories.addAll(categories);
        position = 0;
    }


    /**
     * Lowercases the query with the default locale and keeps items whose lowercased name contains
     * it; for example "AMI" becomes "ami" and keeps a category named "Amigos". An empty query
     * restores every item in its original order. A null query throws on the first line, before the
     * list is touched.
     */
    public void filterCategories(String filterStr) {
        filterStr = filterStr.toLowerCase(Locale.getDefault());
        // The list is cleared first, so a query with no matches leaves an empty list and an empty
        // view.
        categories.clear();
        if (filterStr.length() == 0) {
            if (filterStr.equals("")) {
                categories.addAll(allCategories);
                notifyDataSetChanged();
            }

        } else {
            for (CategoryItem item : allCategories) {
                String category = item.getName().toLowerCase(Locale.getDefault());

                if (category.contains(filterStr)) {


                    categories.add(item);
                    notifyDataSetChanged();
                    Log.e("categfilt", item.getName());
                }


            }
        }
        // Runs after both branches, so the view redraws even when nothing matched.
        notifyDataSetChanged();

    }

    public int getCount() {
        return categories.size();
    }

    public Object getItem(int position) {
        return categories.get(position);
    }

    /**
     * The id is just the position, so it shifts whenever filtering moves items.
     */
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position,
                        View view,
                        ViewGroup viewgroup) {

        View rowView = view;
        final CategoryViewHolder holder;

        // Only a new row is inflated and searched for its child views; a recycled row gets its
        // holder back from the tag.
        if (rowView == null) {
            rowView = inflater.inflate(R.layout.row_categ, null);
            holder = new CategoryViewHolder();
            holder.titleText = rowView.findViewById(R.id.title);
            holder.thumbImage = rowView.findViewById(R.id.thumb);

            rowView.setTag(holder);
        } else {
            holder = (CategoryViewHolder) rowView.getTag();
        }

        TextView titleText = holder.titleText;
        ImageView thumbImage = holder.thumbImage;

        final CategoryItem item = categories.get(position);
        lastCategory = item.getName();


        // The thumbnail request passes a fixed address, the item's name and the target ImageView
        // on every bind, so a recycled row is re-pointed to its new item.
        ImageLoader.loadImage(context, "https://media.example/cloud/Aniversarios2020/imagens/aniversarios/.categ%20imagens/textos.gif",
                item.getName(), thumbImage);

        titleText.setTypeface(Typeface.createFromAsset(context.getAssets(), "font_um.otf"));
        // A marquee scrolls only on a single-line TextView that is selected, which is why all
        // three calls come before the text is set.
        titleText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        titleText.setSingleLine(true);
        titleText.setSelected(true);
        titleText.setText(item.getName());
        return rowView;
    } // getView

    /**
     * Holds a row's child views in the row tag so getView can rebind them without new lookups.
     */
    public static class CategoryViewHolder {

        public TextView titleText;
        public ImageView thumbImage;
    }
}// java file
