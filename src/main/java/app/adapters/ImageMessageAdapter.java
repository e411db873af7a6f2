package app.adapters;

import android.content.Context;
import android.graphics.Bitmap;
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

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import org.galvovel.nivermsg.R;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import org.apache.commons.text.WordUtils;

import voicefav.VozItem;

import avatars.Avatar;

import hardware.Hardware;

import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;

/*  The adapter creates the list of view that will be used in the ListView
 *  and fills the parts of the view each item, each line  .
 * */

public class ImageMessageAdapter extends BaseAdapter {

    /**
     * items is the caller's list, which filter clears and refills, while allItems is the copy
     * taken at construction and the only source filter reads.
     */
    public List<VozItem> items = null;

    public Context context;
    /**
     * Because this is static, the latest adapter's inflater serves all instances.
     */
    public static LayoutInflater inflater;

    public int index = 0;
    public ArrayList<VozItem> allItems;
    public ArrayList<String> names;

    public DisplayImageOptions options;
    public ImageLoader imageLoader = ImageLoader.getInstance();

    public String gender;
    public String imageUrl;
    public String[] labels;


    public ImageMessageAdapter(final Context context, final List<VozItem> items) {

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

        // Keys are regular expressions for replaceAll, so the dot and parentheses are escaped, and
        // "feminino" is put twice but stays one entry. The rules run in the order they are put,
        // since some work on what an earlier one left: "aniv" is split before "aniv ersario" is
        // joined, and "feminino" goes before "femin".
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
        // Matching uses the title that the row shows, built from getUrl as getView builds it, so
        // "feliz aniv" finds "Feliz%20Aniv.mp3". A null query throws.
        str = str.toLowerCase(Locale.getDefault());
        items.clear();

        if (str.length() == 0) {
            if (str.equals("")) {
                for (VozItem ci : allItems) {
                    items.add(ci);
                }
            }
        } else {
            for (VozItem ci : allItems) {
                String shown = ci.getUrl().substring(ci.getUrl().lastIndexOf('/') + 1);
                try {
                    shown = normalizeName(URLDecoder.decode(shown, "UTF-8").toLowerCase().replaceFirst("-", ""));
                } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                    // a URL that doesn't decode is matched as it is stored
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
    public VozItem getItem(int position) {
        return items.get(position);
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Recycled rows keep earlier text and images, so each path below must set every field it
     * relies on.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View rowView;

        //In this if statement , as a convertView can be used,
        //pat of the work of the later getView() calls will be reduced.

        if (convertView == null) {
            rowView = inflater.inflate(R.layout.row_msg, null);

            // The config uses three loader threads, a disk cache of 50*1024*1024 = 52,428,800
            // bytes, and LIFO queueing so the newest request is served first.
            ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                    .threadPoolSize(3)
                    .imageDecoder(new BaseImageDecoder(false))
                    .diskCacheSize(50*1024*1024)
                    .tasksProcessingOrder(QueueProcessingType.LIFO)
                    .build();

            imageLoader.init(config);

            holder = new ViewHolder();

            holder.title = rowView.findViewById(R.id.title);
            holder.genre = rowView.findViewById(R.id.genre);
            holder.thumb = rowView.findViewById(R.id.thumb);
            holder.imageBack = rowView.findViewById(R.id.imageback);
            holder.relRow = rowView.findViewById(R.id.relrow);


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
        final int cores = Hardware.INSTANCE.nextColor();

        // Create a prepared generator.
        final Avatar.Generator generator = Avatar.builder().setRounded().setBorder(4).
                useRandomColors().prepare();


        try {
            // Gender and image URL come from each VozItem here, not from shared preferences.
            gender =  items.get(position).getGender();
            imageUrl = items.get(position).getImageUrl();

            String name = items.get(position).getUrl();

            try {
                // Without a '/', lastIndexOf gives -1 and the whole URL is kept, so
                // "x/Feliz%20Aniv.mp3" decodes to "Feliz Aniv.mp3".
                name = URLDecoder.decode(
                        name.substring(name.lastIndexOf('/')+1), "UTF-8");

                name = name.toLowerCase();
                // Only the first hyphen is dropped here.
                name = name.replaceFirst("-", "");

                name = normalizeName(name);


                // A trailing hyphen is cut and the other hyphens turn into spaces, and such rows
                // get no avatar or background image: a recycled row's earlier image is cleared.
                if (name.endsWith("-")) {
                    imageBack.setImageDrawable(null);

                    name = name.substring(0, name.length() - 1);
                    name = WordUtils.capitalize(name, null).replaceAll("-", " ").trim();

                    title.setText(name);

                } else {
                    title.setText(WordUtils.capitalize(name, null).trim());

                    // A name that is empty once spaces are removed makes substring(0,1) throw
                    // StringIndexOutOfBoundsException. That exception is caught below, leaving the
                    // title set but the genre and image untouched.
                    final Avatar avatar = generator.generate(
                            WordUtils.capitalize(
                                    name.replaceAll(" ", "").substring(0,1), null
                            ), cores);

// Using an Avatar as a placeholder image in List.

                    options = new DisplayImageOptions.Builder()
                            .showImageOnLoading(avatar)
                            .showImageOnFail(avatar)
                            .showImageForEmptyUri(avatar)
                            .cacheInMemory(true)
                            .cacheOnDisk(true)
                            .resetViewBeforeLoading(true)
                            // RGB_565 uses two bytes per pixel instead of the four of ARGB_8888, so a
                            // 100x100 bitmap takes 20,000 bytes instead of 40,000, and it has no alpha.
                            .bitmapConfig(Bitmap.Config.RGB_565)
                            .build();

                    try {
                    // Requests for the old media host are rewritten to the new one. A null
                    // imageUrl throws here, is caught, and is passed on unchanged.
                    if (imageUrl.contains("media-old.example"))
                        imageUrl = imageUrl.replaceAll("media-old\\.example", "media-new.example");


                    } catch ( Exception e) {
                        // the url is used as it is
                    }

                    imageLoader.displayImage(
                            imageUrl,
                            imageBack,
                            options,
                            new SimpleImageLoadingListener(),
                            new ImageLoadingProgressListener() {
                                @Override
                                public void onProgressUpdate(String imageUri, View view, int current, int total) {

                                }
                            }
                    );

                }

                // Only a gender containing "masculino", matched case-sensitively, selects the male
                // label and colour, and any other value shows "Voz Feminina".
                if (gender.contains("masculino")) {

                    holder.genre.setTextColor(context.getResources().getColor(R.color.btmasc));
                    genre.setText("Voz Masculina");
                } else {
                    holder.genre.setTextColor(context.getResources().getColor(R.color.btfemn));
                    genre.setText("Voz Feminina");
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException ie) {
                // Malformed percent escapes in the URL make decode throw IllegalArgumentException,
                // and the row keeps its earlier title.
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
