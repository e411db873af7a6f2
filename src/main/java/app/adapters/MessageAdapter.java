package app.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.birthday.ImageLoader;

import org.galvovel.nivermsg.R;

import org.apache.commons.text.WordUtils;

/**
 * Each title is built from the text after the name's last '/', URL-decoded and then cleaned.
 */
public class MessageAdapter extends BaseAdapter {
    public List<Item> items;
    public Context context;
    /**
     * Because this is static, every new adapter replaces the inflater used by all instances.
     */
    public static LayoutInflater inflater;
    public String[] labels;
    public int index = 0, spare = 0;
    public ArrayList<Item> allItems;
    public ArrayList<String> names;
    public String gender;
    public String imageUrl;


    public MessageAdapter(final Context context, final List<Item> items) {
        this.context = context;
        this.items = items;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        allItems = new ArrayList<>();
        allItems.addAll(items);
    }


    /**
     *
     * @param  str - the string to be checked
     * @return the name cleaned of errors.
     */

    public static String normalizeName(String str){

                // Each key is a regular expression passed to replaceAll, hence the escaped dot and
                // parentheses, and the repeated key "feminino" keeps a single entry. The rules run
                // in the order they are put, since some work on what an earlier one left: "aniv"
                // is split before "aniv ersario" is joined, and "feminino" goes before "femin".
                Map<String, String> seq
                        = new LinkedHashMap<String, String>();

                seq.put("mp3", "");
                seq.put("ff", "");
                seq.put("mm", "");
                seq.put("wmv", "");
                seq.put("\\.", " ");
                seq.put("1", "");
                seq.put("2", "");
                seq.put("3", "");
                seq.put("4", "");
                seq.put("5", "");
                seq.put("6", "");
                seq.put("7", "");
                seq.put("8", "");
                seq.put("9", "");
                seq.put("0", "");
                seq.put("Mp", " ");
                seq.put("&", "");
                seq.put("_", " ");
                seq.put("%", " ");
                seq.put("Wmv", " ");
                seq.put("\\(", "");
                seq.put("\\)", "");
                seq.put("-f ", "- F ");
                seq.put("-m ", "- M ");
                seq.put("-fem", "");
                seq.put("- -", "-");
                seq.put("  ", " ");
                seq.put("-", " - ");
                seq.put("anos", "");
                seq.put("feminino", " ");
                seq.put("femin", "");
                seq.put("ina ", " ");
                seq.put("masc", "");
                seq.put("ulino", "");
                seq.put("feminino", " ");
                seq.put(" S ", "");
                seq.put("mae", "mãe");
                seq.put("--", "-");
                seq.put("maes", "mães");
                seq.put("aniv", "aniv ");
                seq.put("artista", "");
                seq.put("trilha", "");
                seq.put("aniv ersario", "aniversário ");
                seq.put("aniv ersário", "aniversário ");



        for (Map.Entry<String, String> rule : seq.entrySet()) {

                 str = str.replaceAll(rule.getKey(), rule.getValue());

        }

        return str;

    }

    //filter by the search text
    public void filter(String str) {
        // Matching uses the title that the row shows, built from the name as getView builds it, so
        // "feliz aniv" finds a name stored as "Feliz%20Aniv.mp3". An empty query restores all of
        // allItems, and a null query throws.
        str = str.toLowerCase(Locale.getDefault());
        items.clear();

        if (str.length() == 0) {
            if (str.equals("")) {
                for (Item ci : allItems) {
                    items.add(ci);
                }
            }
        } else {
            for (Item ci : allItems) {
                String shown = ci.getName().substring(ci.getName().lastIndexOf('/') + 1);
                try {
                    shown = normalizeName(URLDecoder.decode(shown, "UTF-8").toLowerCase().replaceFirst("-", ""));
                } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                    // a name that doesn't decode is matched as it is stored
                }

                if (shown.toLowerCase(Locale.getDefault()).contains(str)) {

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
    public Item getItem(int position) {
        return items.get(position);
    }


    @Override
    public long getItemId(int position) {
        // Ids are positions and change after filtering.
        return position;
    }

    /**
     * Rows are recycled through the ViewHolder in the tag, so every field a row shows must be set
     * on each call or values from another position remain.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View rowView;

        //In this if statement , as a convertView can be used,
        //pat of the work of the later getView() calls will be reduced.

        if (convertView == null) {
            rowView = inflater.inflate(R.layout.row_msg, null);

            holder = new ViewHolder();

            holder.title = rowView.findViewById(R.id.title);
            holder.genre = rowView.findViewById(R.id.genre);
            holder.thumb = rowView.findViewById(R.id.thumb);
            holder.imageBack = rowView.findViewById(R.id.imageback);
            holder.relRow = rowView.findViewById(R.id.relrow);

            // Gender and image URL are read only when a row is first inflated, then shared by
            // every later row through these fields. Without a stored gender it stays "Indefinido".
            SharedPreferences genderPrefs = context.getApplicationContext().getSharedPreferences(
                    "genero",
                    Context.MODE_PRIVATE);


            gender = "Indefinido";

            gender = genderPrefs.getString("genero", gender);
            imageUrl = genderPrefs.getString("imagem", null);

            rowView.setTag(holder);
        } else {
            rowView=convertView;
            holder = (ViewHolder) rowView.getTag();
        }

        //here we get the view for each item in each line

// obtaining the needed views
        TextView title = holder.title;
        TextView genre = holder.genre;
        ImageView imageBack = holder.imageBack;


        try {
            String name = items.get(position).getName();

            try {
                // Without a '/', lastIndexOf gives -1 and the whole name is kept. For example,
                // "x/Feliz%20Aniv.mp3" becomes "Feliz Aniv.mp3".
                name = URLDecoder.decode(
                        name.substring(name.lastIndexOf('/')+1), "UTF-8");

                name = name.toLowerCase();
                // Only the first hyphen is removed here, and later ones are left for
                // normalizeName.
                name = name.replaceFirst("-", "");

                name = normalizeName(name);


                // With a trailing hyphen, that hyphen is cut, the others become spaces, and no
                // background image is requested: a recycled row's earlier image is cleared.
                if (name.endsWith("-")) {
                    imageBack.setImageDrawable(null);

                    name = name.substring(0, name.length() - 1);
                    name = WordUtils.capitalize(name, null).replaceAll("-", " ").trim();

                    title.setText(name);

                } else {
                    name = WordUtils.capitalize(name, null).trim();
                    title.setText(name);

                    ImageLoader.loadImageRounded(
                            context,
                            imageUrl,
                            "",
                            imageBack

                    );

                }

                // Any gender value without "Masculina" gets the feminine colour.
                if (gender.contains("Masculina")) {

                    holder.genre.setTextColor(context.getResources().getColor(R.color.btmasc));
                } else {
                    holder.genre.setTextColor(context.getResources().getColor(R.color.btfemn));
                }

                genre.setText(gender);


            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException ie) {
                // Malformed percent escapes such as "50%of" make decode throw
                // IllegalArgumentException, and the row then keeps whatever title the view already
                // had.
                ie.printStackTrace();
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            index = 0;
        } catch (StringIndexOutOfBoundsException e) {
        }

        return rowView;
    }

    public static class ViewHolder {
        public ImageView thumb;
        public TextView title;
        public TextView genre;
        public ImageView imageBack;
        public RelativeLayout relRow;
    }


}
