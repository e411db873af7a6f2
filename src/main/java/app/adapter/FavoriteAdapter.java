/*
 * Shows favorite texts as rows with copy, open-in-editor, share and delete buttons. The
 * constructor copies the given list into allMessages and creates the FavTextStore and
 * FavoriteManager used for deletion. filterMessages rebuilds the shared messages list from that
 * copy and redraws. Each getView sets new click listeners that capture the row's TextItem, so a
 * recycled row acts on the item it now shows. Deleting goes through FavoriteManager and then sends
 * a broadcast, leaving this adapter's lists unchanged.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import favorites.FavoriteManager;
import textstore.FavTextStore;
import textstore.TextItem;
import com.valdesekamdem.library.mdtoast.MDToast;

import org.galvovel.nivermsg.ImageEdit;
import org.galvovel.nivermsg.R;

public class FavoriteAdapter extends BaseAdapter {

    public Activity activity;

    /**
     * Static, so each construction replaces the inflater for every instance.
     */
    public static LayoutInflater inflater = null;

    /**
     * Static but assigned in the constructor, so every FavoriteAdapter shares the most recently
     * passed list; getCount, getItem and getView all read it.
     */
    public static List<TextItem> messages = null;

    /**
     * Copy taken at construction, which filterMessages restores from because it clears messages in
     * place.
     */
    public ArrayList<TextItem> allMessages;
    public FavTextStore favoriteStore;
    /**
     * Holder of the row bound last; it is rewritten on every getView, so afterwards it does not
     * identify any particular row.
     */
    public FavoriteViewHolder holder;
    public FavoriteManager favoriteManager;
    public String currentText;
    public int position = 0;
    public int selectedIndex;

    public FavoriteAdapter(Activity activity, List<TextItem> messages) {
        this.activity = activity;
        this.messages = messages;
        inflater = (LayoutInflater) this.activity.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        allMessages = new ArrayList<TextItem>();
        this.allMessages.clear();
        this.allMessages.addAll(messages);
        position = 0;
        // Each adapter gets its own store and manager, which the delete listener reaches through
        // the static accessors below.
        favoriteStore = new FavTextStore(activity);
        favoriteManager = new FavoriteManager();
    } // construtor

    /**
     * Case-insensitive substring match on each item's text using the default locale; for example
     * "FELIZ" keeps "Feliz dia!". An empty query puts back every copied item in order. A null
     * query throws on the first line, before messages is cleared.
     */
    public void filterMessages(String filterStr) {
        filterStr = filterStr.toLowerCase(Locale.getDefault());
        messages.clear();
        if (filterStr.length() == 0) {
            if (filterStr.equals("")) {
                for (TextItem item : allMessages) {
                    messages.add(item);

                }
            }
        } else {
            for (TextItem item : allMessages) {
                String message = item.getText().toLowerCase(Locale.getDefault());

                if (message.contains(filterStr)) {
                    messages.add(item);
                }
            }
        }
        // One redraw after the list is rebuilt, whichever branch ran.
        notifyDataSetChanged();
    }


    public int getCount() {
        return messages.size();
    }

    public Object getItem(int position) {
        return messages.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position,
                        View view,
                        ViewGroup viewgroup) {

        View rowView = view;
        // Only a new row is inflated and searched; a recycled row gets its holder back from the
        // tag.
        if (rowView == null) {
            rowView = inflater.inflate(R.layout.msg_txt_row_fav, null);
            holder = new FavoriteViewHolder();
            holder.messageText = rowView.findViewById(R.id.tvmsg);
            holder.copyButton = rowView.findViewById(R.id.fabcopy);
            holder.imageButton = rowView.findViewById(R.id.fabimage);
            holder.shareButton = rowView.findViewById(R.id.fabshare);

            holder.deleteButton = rowView.findViewById(R.id.fabdel);

            rowView.setTag(holder);
        } else {
            holder = (FavoriteViewHolder) rowView.getTag();
        }


        TextView messageText = holder.messageText;
        FloatingActionButton copyButton = holder.copyButton;
        FloatingActionButton imageButton = holder.imageButton;
        FloatingActionButton shareButton = holder.shareButton;

        FloatingActionButton deleteButton = holder.deleteButton;

        final TextItem item = messages.get(position);
        currentText = item.getText();
        // Copies the item's text as a plain-text clip and shows a success toast. If the clipboard
        // service is null the copy is skipped but the toast still shows. A NullPointerException
        // inside is printed rather than passed on.
        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    android.content.ClipboardManager clipboard = (android.content.ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    android.content.ClipData clip = android.content.ClipData
                            .newPlainText("Copied Text", item.getText());
                    if (clipboard != null)
                        clipboard.setPrimaryClip(clip);

                    MDToast.makeText(activity, activity.getResources().getString(R.string.sucess), MDToast.LENGTH_SHORT, MDToast.TYPE_SUCCESS).show();

                } catch (NullPointerException e) {
                    e.printStackTrace();
                }

            }

        });

        // Opens ImageEdit with the row's text under the "verso" extra.
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text = item.getText();
                Intent i = new Intent(activity, ImageEdit.class);
                i.putExtra("verso", text);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(i);
            }
        });
        // Sends the plain text through the system chooser, using a string resource as the subject.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                                        String text = item.getText();
                                        Intent i = new Intent(android.content.Intent.ACTION_SEND);
                                        i.setType("text/plain");
                                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        i.putExtra(android.content.Intent.EXTRA_SUBJECT, activity.getString(R.string.mensagens_em_texto_pro));
                                        i.putExtra(android.content.Intent.EXTRA_TEXT, text);
                                        activity.startActivity(Intent.createChooser(i, activity.getResources().getString(R.string.share)));

                             }
        });
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removal is keyed by the item's text. After it, a broadcast with action "action"
                // is sent. No list in this adapter is changed here, so the row stays shown until
                // messages is refilled and redrawn.
                getFavoriteManager(FavoriteAdapter.this).removeFavorite(activity, getFavoriteStore(FavoriteAdapter.this), item.getText());

                activity.sendBroadcast(new Intent("action"));
            }
        });
        // The typeface is loaded from the asset file on every bind.
        messageText.setTypeface(Typeface.createFromAsset(activity.getAssets(), "qs.otf"));
        messageText.setText(item.getText());
        return rowView;
    } //getView

    /**
     * Static accessors used by the anonymous listeners; each returns the given adapter's own
     * instance.
     */
    public static FavTextStore getFavoriteStore(FavoriteAdapter favoriteAdapter) {
        return favoriteAdapter.favoriteStore;
    }

    public static FavoriteManager getFavoriteManager(FavoriteAdapter favoriteAdapter) {
        return favoriteAdapter.favoriteManager;
    }

    /**
     * Holds a row's text view and its four buttons in the row tag.
     */
    public static class FavoriteViewHolder {
        public TextView messageText;
        public FloatingActionButton copyButton;
        public FloatingActionButton imageButton;
        public FloatingActionButton shareButton;
        public FloatingActionButton deleteButton;
    }
}//java file
