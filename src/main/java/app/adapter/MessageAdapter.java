/*
 * Shows message texts as colored rows with copy, open-in-editor, share and favorite-toggle
 * buttons. The constructor copies the caller's list into allMessages, and filterMessages refills
 * the caller's list from that copy. Favorite state is not kept in the item. Each getView asks
 * FavoriteManager, keyed by the message text, and picks a filled or outline icon. The toggle
 * listener changes the store and calls notifyDataSetChanged so the icon is redrawn. New favorites
 * get ids from a counter in the "idfav" SharedPreferences file, and each bind draws a background
 * color from ColorSource.picker.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import color.ColorSource;
import favorites.FavoriteManager;
import model.MessageItem;
import textstore.FavTextStore;
import com.valdesekamdem.library.mdtoast.MDToast;

import org.galvovel.nivermsg.ImageEdit;
import org.galvovel.nivermsg.R;

public class MessageAdapter extends BaseAdapter {
    public Context context;
    /**
     * Static, so each construction replaces the inflater shared by every instance.
     */
    public static LayoutInflater inflater = null;
    /**
     * Each adapter keeps its own list. It is the caller's list itself, which filterMessages clears
     * and refills.
     */
    public List<MessageItem> messages = null;
    /**
     * Copy taken once in the constructor and the only source filterMessages restores from; later
     * changes to the caller's list are not filterable.
     */
    public ArrayList<MessageItem> allMessages;
    public FavTextStore favoriteStore;
    /**
     * Holder of the last bound row, replaced on every getView.
     */
    public MessageViewHolder holder;
    public FavoriteManager favoriteManager;
    public String currentText;

    public int position = 0;
    public int selectedIndex;
    /**
     * Color given to the most recently bound row of any position, compared in getView so two
     * consecutively bound rows tend to differ.
     */
    public int currentColor = 0;
    public int lastTint = 0;

    public MessageAdapter(Context context, List<MessageItem> messages) {
        this.context = context;
        this.messages = messages;
        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        allMessages = new ArrayList<MessageItem>();
        this.allMessages.clear();
        this.allMessages.addAll(messages);
        position = 0;
        favoriteStore = new FavTextStore(this.context);
        favoriteManager = new FavoriteManager();
    }


    /**
     * Keeps items whose text, lowercased in the default locale, contains the lowercased query; for
     * example "amor" keeps "Muito AMOR". An empty query restores every copied item in order. A
     * null query throws on the first line, before anything is cleared.
     */
    public void filterMessages(String filterStr) {
        filterStr = filterStr.toLowerCase(Locale.getDefault());
        messages.clear();
        if (filterStr.length() == 0) {
            if (filterStr.equals("")) {
                for (MessageItem item : allMessages) {
                    messages.add(item);

                }
            }
        } else {
            for (MessageItem item : allMessages) {
                String message = item.getText().toLowerCase(Locale.getDefault());

                if (message.contains(filterStr)) {
                    messages.add(item);
                }
            }
        }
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
        // Only a new row is inflated and searched for its six child views; a recycled row reuses
        // the holder in its tag.
        if (rowView == null) {
            rowView = inflater.inflate(R.layout.msg_txt_row, null);
            holder = new MessageViewHolder();
            holder.messageText = rowView.findViewById(R.id.tvmsg);
            holder.copyButton = rowView.findViewById(R.id.fabcopy);
            holder.imageButton = rowView.findViewById(R.id.fabimage);
            holder.shareButton = rowView.findViewById(R.id.fabshare);
            holder.favoriteButton = rowView.findViewById(R.id.fabfav);
            holder.contentLayout = rowView.findViewById(R.id.llvert);

            rowView.setTag(holder);
        } else {
            holder = (MessageViewHolder) rowView.getTag();
        }

        TextView messageText = holder.messageText;
        FloatingActionButton copyButton = holder.copyButton;
        FloatingActionButton imageButton = holder.imageButton;
        FloatingActionButton shareButton = holder.shareButton;

        FloatingActionButton favoriteButton = holder.favoriteButton;
        View contentLayout = holder.contentLayout;
        final MessageItem item = messages.get(position);
        currentText = item.getText();
        // Copies the text as a plain-text clip. If the clipboard service is null the copy is
        // skipped but the success toast still shows. A NullPointerException inside is printed
        // rather than passed on.
        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    android.content.ClipData clip = android.content.ClipData
                            .newPlainText("Copied Text", item.getText());
                    if (clipboard != null)
                        clipboard.setPrimaryClip(clip);

                    MDToast.makeText(context, context.getResources().getString(R.string.sucess), MDToast.LENGTH_SHORT, MDToast.TYPE_SUCCESS).show();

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
                Intent i = new Intent(context, ImageEdit.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("verso", text);
                context.startActivity(i);
            }
        });
        // Shares the plain text through the system chooser, using a string resource as the
        // subject.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String text = item.getText();
                Intent i = new Intent(android.content.Intent.ACTION_SEND);
                i.setType("text/plain");
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra(android.content.Intent.EXTRA_SUBJECT, context.getString(R.string.mensagens_em_texto_pro));
                i.putExtra(android.content.Intent.EXTRA_TEXT, text);
                context.startActivity(Intent.createChooser(i, context.getResources().getString(R.string.share)));

            }
        });
        // The icon reflects the store at bind time; because this check runs on every getView, a
        // notifyDataSetChanged after a toggle is enough to refresh it.
        if (favoriteManager.isFavorite(context, getFavoriteStore(MessageAdapter.this), item.getText()))
        {
            favoriteButton.setImageResource(R.drawable.ic_favorite_white_24);
            Log.e("msg", "Encontrado");
        } else {
            favoriteButton.setImageResource(R.drawable.ic_favorite_border_white_24);
            Log.e("msg", "Não encontrado");
        }
        favoriteButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {


                // The store is checked again at click time, so the action follows its current
                // state rather than the icon drawn earlier.
                if (getFavoriteManager(MessageAdapter.this).isFavorite(context, getFavoriteStore(MessageAdapter.this), item.getText())) {
                    // Removal needs only the text key, not the id.
                    favoriteManager.removeFavorite(context, getFavoriteStore(MessageAdapter.this), item.getText());
                    notifyDataSetChanged();
                } else {
                    // Id counter: reads "id" (0 if absent), adds one, saves the favorite under it,
                    // then writes it back. For example, a stored 4 gives the new favorite id 5 and
                    // stores 5, and the very first favorite gets 1. Removing a favorite never
                    // lowers the counter.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("idfav", Context.MODE_PRIVATE);
                    int count = sharedPreferences.getInt("id", 0);
                    count += 1;
                    favoriteManager.addFavorite(context, getFavoriteStore(MessageAdapter.this), count, item.getText());
                    SharedPreferences.Editor ed = context.getSharedPreferences("idfav", Context.MODE_PRIVATE).edit();
                    ed.putInt("id", count);
                    // apply writes to disk in the background, but the new value is already visible
                    // to the next read of the same preferences.
                    ed.apply();
                    notifyDataSetChanged();
                }


            }
        });

        // take the next color, drawing once more when it repeats the current one
        int nextColor = ColorSource.picker.nextColor();

        // Example: with the previous row at color A, drawing B uses B, while drawing A again
        // triggers a second draw whose result is used unchecked. A color is drawn on every bind,
        // so a row's color changes whenever it is redrawn, including after a favorite toggle.
        if (currentColor != nextColor) {
            currentColor = nextColor;

        } else {
            currentColor = ColorSource.picker.nextColor();
        }
        contentLayout.setBackgroundColor(currentColor);


        messageText.setTypeface(Typeface.createFromAsset(context.getAssets(), "font_um.otf"));
        messageText.setText(item.getText());
        return rowView;
    }

    /**
     * Static accessors used by the listeners; each returns the given adapter's own instance.
     */
    public static FavTextStore getFavoriteStore(MessageAdapter messageAdapter) {
        return messageAdapter.favoriteStore;
    }

    public static FavoriteManager getFavoriteManager(MessageAdapter messageAdapter) {
        return messageAdapter.favoriteManager;
    }

    /**
     * Holds a row's text, colored layout and four buttons in the row tag.
     */
    public static class MessageViewHolder {
        public TextView messageText;
        public LinearLayout contentLayout;
        public FloatingActionButton copyButton;
        public FloatingActionButton imageButton;
        public FloatingActionButton shareButton;
        public FloatingActionButton favoriteButton;

    }

}//java file
