/*
 * Shows message rows with copy, open-in-editor, share and favorite buttons, where sharing first
 * opens a dialog. The constructor copies the list into allMessages, and filterMessages refills the
 * static messages list from that copy. Favorites use a text-keyed store: getView asks
 * FavoriteManager which icon to show, and a click removes the favorite or adds it with an id from
 * the "idfav" preferences counter, then redraws. The share button leads to showShareDialog. Its
 * two buttons either append the app name and a store link to the text or share it unchanged, and
 * both end in an ACTION_SEND chooser started from the adapter's activity.
 */
package app.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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

import favorites.FavoriteManager;
import model.MessageItem;
import textstore.FavTextStore;
import com.valdesekamdem.library.mdtoast.MDToast;

import org.galvovel.nivermsg.ImageEdit;
import org.galvovel.nivermsg.R;

public class ShareMessageAdapter extends BaseAdapter {

    public Activity activity;
    /**
     * Static, so each construction replaces the inflater for every instance.
     */
    public static LayoutInflater inflater = null;

    /**
     * Static but assigned in the constructor, so every instance shares the most recently passed
     * list.
     */
    public static List<MessageItem> messages = null;
    /**
     * Class-wide flag set true by the copy and share clicks; nothing in this class reads it or
     * sets it back.
     */
    public static boolean userActionPending = false;
    /**
     * Copy taken at construction and the source filterMessages restores from, since it clears
     * messages in place.
     */
    public ArrayList<MessageItem> allMessages;
    public FavTextStore favoriteStore;
    /**
     * Holder of the last bound row, replaced on every getView.
     */
    public ShareViewHolder holder;
    public FavoriteManager favoriteManager;
    public String currentText;
    public int position = 0;
    public int selectedIndex;
    public int currentColor = 0;
    public int lastTint = 0;


    public ShareMessageAdapter(Activity activity, List<MessageItem> messages) {
        this.activity = activity;
        this.messages = messages;
        inflater = (LayoutInflater) this.activity.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        allMessages = new ArrayList<MessageItem>();
        allMessages.clear();
        allMessages.addAll(messages);
        position = 0;
        favoriteStore = new FavTextStore(this.activity);
        favoriteManager = new FavoriteManager();
    } // construtor

    /**
     * Case-insensitive substring match on each item's text; for example "PAZ" keeps "Paz e saúde".
     * An empty query restores every copied item in order. A null query throws on the first line,
     * before the list is cleared.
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
        // Only a new row is inflated and searched; a recycled row reuses the holder in its tag.
        if (rowView == null) {
            rowView = inflater.inflate(R.layout.msg_txt_row, null);
            holder = new ShareViewHolder();
            holder.messageText = rowView.findViewById(R.id.tvmsg);
            holder.copyButton = rowView.findViewById(R.id.fabcopy);
            holder.imageButton = rowView.findViewById(R.id.fabimage);
            holder.shareButton = rowView.findViewById(R.id.fabshare);
            holder.favoriteButton = rowView.findViewById(R.id.fabfav);
            holder.contentLayout = rowView.findViewById(R.id.llvert);
            rowView.setTag(holder);
        } else {
            holder = (ShareViewHolder) rowView.getTag();
        }

        TextView messageText = holder.messageText;
        FloatingActionButton copyButton = holder.copyButton;
        FloatingActionButton imageButton = holder.imageButton;
        FloatingActionButton shareButton = holder.shareButton;

        FloatingActionButton favoriteButton = holder.favoriteButton;
        LinearLayout contentLayout = holder.contentLayout;
        final MessageItem item = messages.get(position);
        currentText = item.getText();
        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is set before the copy attempt, so it is true even if the copy fails. A
                // null clipboard service skips the copy but still shows the toast.
                userActionPending = true;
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
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("verso", text);
                activity.startActivity(i);


            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                userActionPending = true;
                String text = item.getText();
                // The adapter's activity is passed as the context, which the AlertDialog in
                // showShareDialog uses to show itself.
                showShareDialog(text, activity);
            }

        });
        // The icon reflects the store at bind time and is refreshed by the notifyDataSetChanged
        // calls in the toggle below.
        if (favoriteManager.isFavorite(activity, getFavoriteStore(ShareMessageAdapter.this), item.getText()))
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


                // The store is checked again at click time, so the toggle follows its current
                // state rather than the icon.
                if (getFavoriteManager(ShareMessageAdapter.this).isFavorite(activity, getFavoriteStore(ShareMessageAdapter.this), item.getText())) {
                    favoriteManager.removeFavorite(activity, getFavoriteStore(ShareMessageAdapter.this), item.getText());
                    notifyDataSetChanged();
                } else {
                    // Reads the "id" counter (0 if absent) and adds one, so the first favorite
                    // gets id 1 and a stored 7 gives 8. The increased value is written back after
                    // the add, and removal never lowers it.
                    SharedPreferences sharedPreferences = activity.getSharedPreferences("idfav", Context.MODE_PRIVATE);
                    int count = sharedPreferences.getInt("id", 0);
                    count += 1;
                    favoriteManager.addFavorite(activity, getFavoriteStore(ShareMessageAdapter.this), count, item.getText());
                    SharedPreferences.Editor ed = activity.getSharedPreferences("idfav", Context.MODE_PRIVATE).edit();
                    ed.putInt("id", count);
                    ed.apply();
                    notifyDataSetChanged();
                }

            }
        });

        // The typeface is loaded from the asset file on every bind.
        messageText.setTypeface(Typeface.createFromAsset(activity.getAssets(), "qs.otf"));
        messageText.setText(item.getText());
        return rowView;
    } //getView

    /**
     * Builds a plain-text ACTION_SEND with the subject string and wraps it in a chooser. The
     * context argument is not used; the adapter's activity starts it.
     */
    public final void shareTextChooser(String txt, Context context) {
        Intent i = new Intent(android.content.Intent.ACTION_SEND);
        i.setType("text/plain");
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtra(android.content.Intent.EXTRA_SUBJECT, this.activity.getString(R.string.mensagens_em_texto_pro));
        i.putExtra(android.content.Intent.EXTRA_TEXT, txt);
        this.activity.startActivity(Intent.createChooser(i, this.activity.getResources().getString(R.string.share)));

    }

    /**
     * Builds the same intent as shareTextChooser. In showShareDialog the positive button routes
     * through this method and the negative button through shareTextChooser.
     */
    public final void sendShareIntent(String txt, Context context) {
        Intent i = new Intent(android.content.Intent.ACTION_SEND);
        i.setType("text/plain");
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtra(android.content.Intent.EXTRA_SUBJECT, this.activity.getString(R.string.mensagens_em_texto_pro));
        i.putExtra(android.content.Intent.EXTRA_TEXT, txt);
        this.activity.startActivity(Intent.createChooser(i, this.activity.getResources().getString(R.string.share)));


    }

    /**
     * Static forwarder to showShareDialog for callers holding an adapter reference.
     */
    public static void startShareDialog(ShareMessageAdapter shareMessageAdapter, String text, Context context) {
        shareMessageAdapter.showShareDialog(text, context);
    }

    public static FavTextStore getFavoriteStore(ShareMessageAdapter shareMessageAdapter) {
        return shareMessageAdapter.favoriteStore;
    }

    public static FavoriteManager getFavoriteManager(ShareMessageAdapter shareMessageAdapter) {
        return shareMessageAdapter.favoriteManager;
    }

    /**
     * Static forwarder to shareTextChooser.
     */
    public static void startChooserShare(ShareMessageAdapter shareMessageAdapter, String text, Context context) {
        shareMessageAdapter.shareTextChooser(text, context);
    }

    /**
     * Static forwarder to sendShareIntent.
     */
    public static void startTextShare(ShareMessageAdapter shareMessageAdapter, String text, Context context) {
        shareMessageAdapter.sendShareIntent(text, context);
    }

    /**
     * Shows a dialog that back presses and outside touches cannot dismiss, so one of its two
     * buttons must be chosen. The positive button shares the text followed by a newline, the app
     * name, another newline and a store details link built from the package name. For example "Oi"
     * becomes three lines: "Oi", the app name, then the link. The negative button shares the text
     * unchanged.
     */
    public final void showShareDialog(final String text, final Context context) {
        final String pkg = context.getPackageName();
        String appName = context.getString(R.string.app_name);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.ajudinha)
                .setMessage(R.string.nosajude)
                .setCancelable(false)
                .setPositiveButton(R.string.sim,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                // The link is assembled at click time from the package name read before the dialog
                // opened.
                final String linkAppName = "https://play.google.com/store/apps/details?id=" + pkg;
                startTextShare(ShareMessageAdapter.this, text + "\n" + appName + "\n" + linkAppName, context);
                            }
                        }
                )
                .setNegativeButton(R.string.nao,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Shares the unchanged text using the adapter's activity instead
                                // of the context the dialog was built with.
                                shareTextChooser(text, ShareMessageAdapter.this.activity);

                            }
                        }
                );
        builder.create().show();


    }

    /**
     * Holds a row's text, layout and four buttons in the row tag.
     */
    public static class ShareViewHolder {
        public TextView messageText;
        public LinearLayout contentLayout;
        public FloatingActionButton copyButton;
        public FloatingActionButton imageButton;
        public FloatingActionButton shareButton;
        public FloatingActionButton favoriteButton;
    }

}//java file
