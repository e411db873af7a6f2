/*
 * Lets the user build a shareable picture from text passed in through the intent, laid over a
 * background image. The text can be edited and restyled with fonts, sizes and colours. The
 * background can be replaced by one picked from a remote JSON catalogue and downloaded into the
 * app cache. onCreate wires the bottom bar tabs to the dialogs and to loadImageList, which tries a
 * primary catalogue and falls back to a second one on error; a list click starts
 * DownloadImageTask, whose cached file also restores the background on later launches. Sharing
 * snapshots the image layout to a JPEG in the cache and hands it to a chooser through
 * FileProvider. The chosen font lives in the "biblia" preferences, and a "pursh" value in
 * "pref_IPTV" decides whether banner and interstitial ads load and whether leaving goes through
 * the interstitial.
 */
package org.galvovel.nivermsg;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.roughike.bottombar.BottomBar;
import com.roughike.bottombar.OnTabReselectListener;
import com.roughike.bottombar.OnTabSelectListener;
import com.valdesekamdem.library.mdtoast.MDToast;

import adapter.FontAdapter;
import adapter.ImageAdapter;

import app.birthday.AnalyticsTracker;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

import model.FontItem;
import model.ImageItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.galvovel.nivermsg.util.AppController;

/**
 * Screen state is kept in public fields shared by the dialog builders, listeners and the download
 * task. Most views are assigned in onCreate, so the other methods assume onCreate has already run.
 */
public class ImageEdit extends AppCompatActivity {

    /**
     * Static so that the static hideImageList can reach it; it holds the list of whichever
     * instance ran onCreate last.
     */
    public static ListView imageList;
    /**
     * Primary catalogue address. Every entry is read for a "titulo" and an "imagem" string.
     */
    public String imageListUrl = "https://data.example/imagens.json";
    /**
     * Requested only from the error callback of the primary request, and parsed the same way.
     */
    public String fallbackImageListUrl = "https://backup.example/imagens.json";
    /**
     * Backing list shared with imageAdapter. It is cleared at the start of every loadImageList, so
     * a reload does not append duplicates.
     */
    public ArrayList<ImageItem> imageItems = new ArrayList<>();
    public ImageAdapter imageAdapter;
    public Toolbar toolbar;
    public ProgressDialog progressDialog;
    public ImageView imageView;
    public GridView fontGrid;
    public FontAdapter fontAdapter;
    public EditText editText;
    public TextView textView;
    public String verse;
    public Dialog sizeDialog;
    public Dialog fontDialog;
    public TextView sizeText;
    /**
     * Reassigned each time showSizeDialog or showEditDialog inflates its layout, so they always
     * point at the latest dialog's buttons.
     */
    public FloatingActionButton fabPlus, fabMinus, fabConfirm, fabClose, fabOk;
    public Dialog editDialog;
    public BottomBar bottomBar;
    /**
     * Index of the last tapped catalogue entry. Each successful load scrolls back to it.
     */
    public int selectedPosition = 0;
    public boolean firstLaunch = true;
    /**
     * Null until a load succeeds, and set back to null after the ad is dismissed or fails to show.
     * exitEditor therefore only shows a ready ad, and shows each one at most once.
     */
    public InterstitialAd interstitialAd;
    /**
     * Base size shown in the size dialog. Every setTextSize call here adds 10 sp, so the initial
     * 14 gives 24 sp. It is static and shared by all instances, and onCreate resets it to 14.
     */
    public static int textSize;
    /**
     * String copy of the size dialog counter, reread before each step.
     */
    public String sizeValue;
    /**
     * The field initialiser runs during construction, so this is the activity itself. It is used
     * wherever a Context is needed, including inside the inner listeners and the task.
     */
    public Context context = this;
    public SharedPreferences prefs;
    /**
     * Base name of the cached background, giving image.jpg in the cache directory. onCreate, the
     * download task and its result check all build the same path from it.
     */
    public String imageName = "image";
    /**
     * Reused by showFontDialog, which clears it before refilling, so its 14 entries match the 14
     * grid positions.
     */
    public ArrayList<FontItem> fontItems = new ArrayList<>();

    /**
     * Tag for the log lines written by the interstitial callbacks.
     */
    public String logTag = "ADLoader";
    /**
     * Read in onCreate from the "cores" preference, defaulting to the primary colour.
     * animateToolbarColor fades the toolbar to it and uses a darkened copy for the status bar.
     */
    public int toolbarColor; // Cor do Toolbar

    // Método para compartilhar uma imagem
    public final void shareImage(File file, ImageEdit imageEdit) {
        // The authority passed is the package name, so a FileProvider with that authority must
        // cover the cache directory. Otherwise getUriForFile throws instead of returning a content
        // URI.
        Uri uri = FileProvider.getUriForFile(context, this.getApplicationContext().getPackageName(), file);
        Intent intent = new ShareCompat.IntentBuilder(imageEdit)
                .setType("image/*")
                .setSubject(imageEdit.getString(R.string.app_name))
                .setStream(uri)
                .setChooserTitle(getResources().getString(R.string.share))
                .createChooserIntent();
        // Without the read grant, the app picked in the chooser cannot open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Starts the chooser from the context field, which is this activity.
        context.startActivity(intent);
    }

    // Método para compartilhar uma imagem com texto
    public final void shareImageWithText(File file, String shareText, ImageEdit imageEdit) {
        // Same flow as shareImage, but the given text is added as the message body. showRatePrompt
        // fills it with the store page address.
        Uri uri = FileProvider.getUriForFile(context, this.getApplicationContext().getPackageName(), file);
        Intent intent = new ShareCompat.IntentBuilder(imageEdit)
                .setType("image/*")
                .setSubject(imageEdit.getString(R.string.app_name))
                .setStream(uri)
                .setChooserTitle(getResources().getString(R.string.share))
                .setText(shareText)
                .createChooserIntent();
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    // Mostrar a imagem do versículo original
    public void showVerseImage() {
        // Resets the background to the bundled starting drawable and the text to the intent's
        // verse. onCreate calls this before checking for a cached download, which then replaces
        // this drawable.
        Drawable image = getResources().getDrawable(R.drawable.inicial);
        textView.setText(verse);
        imageView.setImageDrawable(image);
    }

    // Aplicar a cor da status bar
    public void applyStatusBarColor(Activity activity, int color) {
        // setStatusBarColor only takes effect when the window draws the system bar backgrounds and
        // the status bar is not translucent, hence the two flag changes first.
        Window window = activity.getWindow();
        // Limpa a flag de translucidez na notificação, se necessário
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Adiciona a flag para desenhar a janela de fundo
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Define a cor da status bar
        window.setStatusBarColor(color);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Hides the keyboard using the focused view's window token, so it does not stay open over
        // whatever back navigation shows next.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
        // Up goes through the same path as Back, so an open image list is closed first instead of
        // leaving the screen.
        onBackPressed();
        // Returning true tells the framework the up navigation was handled.
        return true;
    }

    // Aplicar a fonte a partir das preferências
    public void applyFontFromPrefs() {
        // The values "1" to "14" stored under "font2" are the font grid position plus one. For
        // example, tapping grid position 4 stores "5", which maps here to escrita.ttf. A missing
        // value or "1" gives the system default; any other value matches no branch and leaves the
        // current typeface.
        prefs = context.getApplicationContext().getSharedPreferences("biblia", Context.MODE_PRIVATE);
        String font = prefs.getString("font2", null);
        if (font == null || font.equals("1")) {
            textView.setTypeface(Typeface.DEFAULT);
        } else if (font.equals("2")) {
            textView.setTypeface(Typeface.createFromAsset(context.getAssets(), "default.ttf"));
        } else if (font.equals("3")) {
            textView.setTypeface(Typeface.createFromAsset(context.getAssets(), "defaultbold.otf"));
        } else if (font.equals("4")) {
            textView.setTypeface(Typeface.createFromAsset(context.getAssets(), "font_um.otf"));
        } else if (font.equals("5")) {
            textView.setTypeface(Typeface.createFromAsset(context.getAssets(), "escrita.ttf"));
        } else if (font.equals("6")) {
            textView.setTypeface(Typeface.createFromAsset(context.getAssets(), "cincoacordo.otf"));
        } else if (font.equals("7")) {
            textView.setTypeface(Typeface.createFromAsset(context.getAssets(), "6acucar.ttf"));
        } else if (font.equals("8")) {
            textView.setTypeface(Typeface.createFromAsset(context.getAssets(), "7droidserif.ttf"));
        } else if (font.equals("9")) {
            textView.setTypeface(Typeface.createFromAsset(context.getAssets(), "8escrevendonapraia.otf"));
        } else if (font.equals("10")) {
            textView.setTypeface(Typeface.createFromAsset(context.getAssets(), "9escrita.ttf"));
        } else if (font.equals("11")) {
            textView.setTypeface(Typeface.createFromAsset(context.getAssets(), "10impacto.ttf"));
        } else if (font.equals("12")) {
            textView.setTypeface(Typeface.createFromAsset(context.getAssets(), "11incredible.otf"));
        } else if (font.equals("13")) {
            textView.setTypeface(Typeface.createFromAsset(context.getAssets(), "12eroboblack.ttf"));
        } else if (font.equals("14")) {
            textView.setTypeface(Typeface.createFromAsset(context.getAssets(), "13sejabemvindo.ttf"));
        }
    }

    // Mostrar o seletor de cores
    public void showColorPicker() {
        // The picker always opens on the theme primary colour, not on the text's current colour.
        ColorPickerDialogBuilder.with(context)
                .setTitle("Choose color")
                .initialColor(getResources().getColor(R.color.colorPrimary))
                .wheelType(ColorPickerView.WHEEL_TYPE.CIRCLE)
                .density(12)
                .setOnColorSelectedListener(new OnColorSelectedListener() {
                    // Left empty, so there is no live preview: the text colour only changes when a
                    // button is pressed.
                    @Override
                    public void onColorSelected(int selectedColor) {
                        // Lidar com a seleção em tempo real se necessário
                    }
                })
                .setPositiveButton(getResources().getString(R.string.ok), new ColorPickerClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                        // The black shadow is set again after each colour change, as in every
                        // other styling path here, so the text keeps it.
                        textView.setTextColor(selectedColor);
                        textView.setShadowLayer(3, 3, 3, Color.parseColor("#000000"));
                    }
                })
                .setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel does not restore the previous colour; it always resets the text
                        // to white.
                        textView.setTextColor(Color.parseColor("#ffffff"));
                        textView.setShadowLayer(3, 3, 3, Color.parseColor("#000000"));
                    }
                })
                .build()
                .show();
    }

    // Mostrar o diálogo de edição
    public void showEditDialog() {
        // A new dialog is built on every call, so the field always refers to the latest one, which
        // is the one the OK listener dismisses.
        editDialog = new Dialog(context);
        editDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        editDialog.setContentView(R.layout.custom_edt);

        fabOk = editDialog.findViewById(R.id.fabok);
        editText = editDialog.findViewById(R.id.edtedt);
        // Pre-fills the field with the current text, so edits start from what is on screen.
        // Closing without pressing OK leaves the text view untouched.
        editText.setText(textView.getText().toString());

        fabOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textView.setText(editText.getText().toString());
                textView.setShadowLayer(3, 3, 3, Color.parseColor("#000000"));
                editDialog.dismiss();
            }
        });

        editDialog.show();
    }

    // Mostrar o diálogo de fontes
    public void showFontDialog() {
        // The order of these 14 names must match the position branches below and the values read
        // in applyFontFromPrefs. Inserting a name shifts every later font.
        String[] fonts = {
                getResources().getString(R.string.sistema),
                getResources().getString(R.string.def),
                getResources().getString(R.string.defb),
                getResources().getString(R.string.arre),
                getResources().getString(R.string.esc),
                getResources().getString(R.string.acordo),
                getResources().getString(R.string.seisacu),
                getResources().getString(R.string.setedroid),
                getResources().getString(R.string.oitoescrev),
                getResources().getString(R.string.noveescrita),
                getResources().getString(R.string.dezimpa),
                getResources().getString(R.string.onzeincre),
                getResources().getString(R.string.dozerobo),
                getResources().getString(R.string.trezebem)
        };

        prefs = getApplicationContext().getSharedPreferences("biblia", Context.MODE_PRIVATE);

        fontDialog = new Dialog(context);
        fontDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        fontDialog.setContentView(R.layout.custom_dialog_font);

        fontGrid = fontDialog.findViewById(R.id.gvfont);
        // Cleared so that reopening the dialog does not append a second set of 14 items.
        fontItems.clear();

        for (String fontName : fonts) {
            fontItems.add(new FontItem(fontName));
        }

        fontAdapter = new FontAdapter(this, fontItems);
        fontGrid.setAdapter(fontAdapter);

        // Every branch does the same steps. It sets the typeface, reapplies the shadow, saves
        // position plus one under "font2" with apply() (which writes asynchronously) and closes
        // the dialog. A position outside 0 to 13 does nothing and leaves the dialog open.
        fontGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Typeface typeface;
                // Position 0 stores "1", which applyFontFromPrefs reads back as the system
                // default.
                if (position == 0) {
                    typeface = Typeface.DEFAULT;
                    textView.setTypeface(typeface);
                    textView.setShadowLayer(3, 3, 3, Color.parseColor("#000000"));
                    prefs = getApplicationContext().getSharedPreferences("biblia", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("font2", "1");
                    editor.apply();
                    fontDialog.dismiss();
                } else if (position == 1) {
                    // The asset is loaded on every tap. A missing asset file makes createFromAsset
                    // throw instead of returning a typeface.
                    typeface = Typeface.createFromAsset(context.getAssets(), "default.ttf");
                    textView.setTypeface(typeface);
                    textView.setShadowLayer(3, 3, 3, Color.parseColor("#000000"));
                    prefs = getApplicationContext().getSharedPreferences("biblia", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("font2", "2");
                    editor.apply();
                    fontDialog.dismiss();
                } else if (position == 2) {
                    typeface = Typeface.createFromAsset(context.getAssets(), "defaultbold.otf");
                    textView.setTypeface(typeface);
                    textView.setShadowLayer(3, 3, 3, Color.parseColor("#000000"));
                    prefs = getApplicationContext().getSharedPreferences("biblia", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("font2", "3");
                    editor.apply();
                    fontDialog.dismiss();
                } else if (position == 3) {
                    typeface = Typeface.createFromAsset(context.getAssets(), "font_um.otf");
                    textView.setTypeface(typeface);
                    textView.setShadowLayer(3, 3, 3, Color.parseColor("#000000"));
                    prefs = getApplicationContext().getSharedPreferences("biblia", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("font2", "4");
                    editor.apply();
                    fontDialog.dismiss();
                } else if (position == 4) {
                    typeface = Typeface.createFromAsset(context.getAssets(), "escrita.ttf");
                    textView.setTypeface(typeface);
                    textView.setShadowLayer(3, 3, 3, Color.parseColor("#000000"));
                    prefs = getApplicationContext().getSharedPreferences("biblia", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("font2", "5");
                    editor.apply();
                    fontDialog.dismiss();
                } else if (position == 5) {
                    typeface = Typeface.createFromAsset(context.getAssets(), "cincoacordo.otf");
                    textView.setTypeface(typeface);
                    textView.setShadowLayer(3, 3, 3, Color.parseColor("#000000"));
                    prefs = getApplicationContext().getSharedPreferences("biblia", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("font2", "6");
                    editor.apply();
                    fontDialog.dismiss();
                } else if (position == 6) {
                    typeface = Typeface.createFromAsset(context.getAssets(), "6acucar.ttf");
                    textView.setTypeface(typeface);
                    textView.setShadowLayer(3, 3, 3, Color.parseColor("#000000"));
                    prefs = getApplicationContext().getSharedPreferences("biblia", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("font2", "7");
                    editor.apply();
                    fontDialog.dismiss();
                } else if (position == 7) {
                    typeface = Typeface.createFromAsset(context.getAssets(), "7droidserif.ttf");
                    textView.setTypeface(typeface);
                    textView.setShadowLayer(3, 3, 3, Color.parseColor("#000000"));
                    prefs = getApplicationContext().getSharedPreferences("biblia", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("font2", "8");
                    editor.apply();
                    fontDialog.dismiss();
                } else if (position == 8) {
                    typeface = Typeface.createFromAsset(context.getAssets(), "8escrevendonapraia.otf");
                    textView.setTypeface(typeface);
                    textView.setShadowLayer(3, 3, 3, Color.parseColor("#000000"));
                    prefs = getApplicationContext().getSharedPreferences("biblia", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("font2", "9");
                    editor.apply();
                    fontDialog.dismiss();
                } else if (position == 9) {
                    typeface = Typeface.createFromAsset(context.getAssets(), "9escrita.ttf");
                    textView.setTypeface(typeface);
                    textView.setShadowLayer(3, 3, 3, Color.parseColor("#000000"));
                    prefs = getApplicationContext().getSharedPreferences("biblia", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("font2", "10");
                    editor.apply();
                    fontDialog.dismiss();
                } else if (position == 10) {
                    typeface = Typeface.createFromAsset(context.getAssets(), "10impacto.ttf");
                    textView.setTypeface(typeface);
                    textView.setShadowLayer(3, 3, 3, Color.parseColor("#000000"));
                    prefs = getApplicationContext().getSharedPreferences("biblia", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("font2", "11");
                    editor.apply();
                    fontDialog.dismiss();
                } else if (position == 11) {
                    typeface = Typeface.createFromAsset(context.getAssets(), "11incredible.otf");
                    textView.setTypeface(typeface);
                    textView.setShadowLayer(3, 3, 3, Color.parseColor("#000000"));
                    prefs = getApplicationContext().getSharedPreferences("biblia", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("font2", "12");
                    editor.apply();
                    fontDialog.dismiss();
                } else if (position == 12) {
                    typeface = Typeface.createFromAsset(context.getAssets(), "12eroboblack.ttf");
                    textView.setTypeface(typeface);
                    textView.setShadowLayer(3, 3, 3, Color.parseColor("#000000"));
                    prefs = getApplicationContext().getSharedPreferences("biblia", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("font2", "13");
                    editor.apply();
                    fontDialog.dismiss();
                } else if (position == 13) {
                    // Last position, 13, stored as "14", the highest value applyFontFromPrefs
                    // recognises.
                    typeface = Typeface.createFromAsset(context.getAssets(), "13sejabemvindo.ttf");
                    textView.setTypeface(typeface);
                    textView.setShadowLayer(3, 3, 3, Color.parseColor("#000000"));
                    prefs = getApplicationContext().getSharedPreferences("biblia", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("font2", "14");
                    editor.apply();
                    fontDialog.dismiss();
                }
            }
        });

        fontDialog.show();
    }

    // Mostrar o indicador de carregamento
    public void showLoading() {
        // Not cancelable, so only dismissLoading closes it. Every response path of loadImageList
        // and both branches of the task's onPostExecute reach dismissLoading.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Carregando");
        progressDialog.show();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open image list. Only when the list is hidden does it leave through
        // exitEditor, which may show an interstitial before finishing.
        if (imageList.getVisibility() == View.VISIBLE) {
            imageList.setVisibility(View.GONE);
        } else {
            exitEditor();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_edit);

        // Inicializa a Toolbar
        toolbar = findViewById(R.id.toolbar);
        // setSupportActionBar must run before getSupportActionBar returns this toolbar's action
        // bar.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // Obtém a cor salva nas preferências
        prefs = getApplicationContext().getSharedPreferences("biblia", Context.MODE_PRIVATE);
        // When no "cores" value was saved, this falls back to the primary colour, so the
        // transition then starts and ends on the same colour.
        toolbarColor = prefs.getInt("cores", getResources().getColor(R.color.colorPrimary));

        // Posted to the creating thread's looper, so the colour fade starts half a second later.
        // Until then the toolbar shows its layout colour.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Aplica a transição de cor ao Toolbar
                animateToolbarColor();
            }
        }, 500);

        FloatingActionButton fabShare = findViewById(R.id.fabshare);
        fabShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Snapshots the whole image layout, background plus overlaid text, at its current
                // on-screen size.
                RelativeLayout relativeLayout = findViewById(R.id.rlimage);
                Bitmap bitmap = captureView(relativeLayout);
                // File joins the leading slash under the cache directory, giving verse.jpg there.
                // Each share overwrites the previous file.
                final File cachePath = new File(getCacheDir(), "/verse.jpg");
                try {
                    final FileOutputStream fileOutputStream = new FileOutputStream(cachePath);
                    // Quality 100 is the highest JPEG setting. The whole image is written before
                    // the stream is closed.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.close();
                    // A write failure ends the click before any sharing happens: a missing file
                    // shows a toast, and an exception only logs.
                    if (!cachePath.exists()) {
                        Toast.makeText(getApplicationContext(), "Entre em contato com o Desenvolvedor...", Toast.LENGTH_LONG).show();
                        return;
                    }
                } catch (Exception e) {
                    Log.e("ExpressionEditImageAct", "Error, " + e);
                    return;
                }
                try {
                    // The prompt asks whether to add the store link as text. Both answers share
                    // the same cached file.
                    showRatePrompt(cachePath, ImageEdit.this);
                } catch (Exception e) {
                }
            }
        });

        // Wrapped so that any failure in analytics setup does not stop the rest of onCreate. The
        // dispatch period is in seconds, so hits are batched for up to 30 minutes.
        try {
            GoogleAnalytics GAInstance = GoogleAnalytics.getInstance(this);
            GAInstance.setLocalDispatchPeriod(1800);
            Tracker tracker = GAInstance.newTracker("YOUR_GA_TRACKING_ID");
            tracker.enableExceptionReporting(true);
            tracker.enableAdvertisingIdCollection(true);
            tracker.enableAutoActivityTracking(true);
            tracker.send(new HitBuilders.ScreenViewBuilder().build());
            GAInstance.reportActivityStart(this);
        } catch (Exception e) {
        }

        imageList = findViewById(R.id.lvimage);

        // Without extras, getExtras returns null and the NullPointerException is caught, leaving
        // verse null.
        try {
            // Obtém o verso passado via Intent
            verse = getIntent().getExtras().getString("verso");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        // Inicializa as views
        imageView = findViewById(R.id.imageedt);
        // textView must be assigned before applyFontFromPrefs and showVerseImage, which both use
        // it.
        textView = findViewById(R.id.ctext);

        // Verifica se existe uma font2 configurada
        applyFontFromPrefs();

        textView.setShadowLayer(3, 3, 3, Color.parseColor("#000000")); // Adiciona uma sombra ao texto

        showVerseImage(); // Exibe o versículo e a imagem inicial

        // Starts at 14 on each creation, whatever size was last used; the view gets 14 + 10 = 24
        // sp.
        textSize = 14;
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize + 10); // Define o tamanho do texto

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEditDialog(); // Mostra o diálogo de edição ao clicar no texto
            }
        });

        // A background downloaded earlier survives in the cache and overrides the starting
        // drawable set just above.
        File file = new File(context.getCacheDir() + "/" + imageName + ".jpg");
        if (file.exists()) {
            imageView.setImageDrawable(Drawable.createFromPath(context.getCacheDir() + "/" + imageName + ".jpg"));
        }

        // Inicializa o BottomBar
        bottomBar = findViewById(R.id.bottom_img);
        // The image tab toggles: it hides a visible list and otherwise loads and shows it. The
        // other tabs each open one dialog.
        bottomBar.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelected(@IdRes int tabId) {
                if (tabId == R.id.action_image) {
                    if (imageList.getVisibility() == View.VISIBLE) {
                        imageList.setVisibility(View.GONE);
                    } else {
                        loadImageList();
                    }
                } else if (tabId == R.id.action_font) {
                    showFontDialog();
                } else if (tabId == R.id.action_size) {
                    showSizeDialog();
                } else if (tabId == R.id.action_color) {
                    showColorPicker();
                } else if (tabId == R.id.action_edit) {
                    showEditDialog();
                }
            }
        });

        // Mirrors the select listener, so tapping the tab that is already selected repeats its
        // action. Keep both listeners in step when adding a tab.
        bottomBar.setOnTabReselectListener(new OnTabReselectListener() {
            @Override
            public void onTabReSelected(@IdRes int tabId) {
                if (tabId == R.id.action_image) {
                    if (imageList.getVisibility() == View.VISIBLE) {
                        imageList.setVisibility(View.GONE);
                    } else {
                        loadImageList();
                    }
                } else if (tabId == R.id.action_font) {
                    showFontDialog();
                } else if (tabId == R.id.action_size) {
                    showSizeDialog();
                } else if (tabId == R.id.action_color) {
                    showColorPicker();
                } else if (tabId == R.id.action_edit) {
                    showEditDialog();
                }
            }
        });

        // Carrega os anúncios se o usuário não fez a compra
        SharedPreferences pref = getSharedPreferences("pref_IPTV", 0);
        // Ads load only while "pursh" is missing or equal to the default "nulos". Any other stored
        // value hides the ad container instead.
        String Result = pref.getString("pursh", "nulos");

        if (Result.equals("nulos")) {
            loadBannerAd(); // Carrega a publicidade do banner
            loadInterstitialAd(); // Carrega a publicidade intersticial
        } else {
            LinearLayout adLayout = findViewById(R.id.ad);
            adLayout.setVisibility(View.GONE);
        }

        AnalyticsTracker.trackScreenSafe(this, "Editor de imagens");
    }

    // Mostrar o diálogo de tamanho
    public void showSizeDialog() {
        sizeDialog = new Dialog(context);
        sizeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        sizeDialog.setContentView(R.layout.custom_dialog_size);

        fabMinus = sizeDialog.findViewById(R.id.fabmenos);
        fabPlus = sizeDialog.findViewById(R.id.fabmais);
        fabConfirm = sizeDialog.findViewById(R.id.fok);
        fabClose = sizeDialog.findViewById(R.id.fclose);
        sizeText = sizeDialog.findViewById(R.id.tnum);

        // The counter starts from the shared static size, so it shows whatever the last change
        // set.
        sizeText.setText(String.valueOf(textSize));
        sizeValue = sizeText.getText().toString();

        fabMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sizeValue = sizeText.getText().toString();
                // Decrements only while the value is at least 9, so the smallest reachable size is
                // 8, or 18 sp on screen. For example, 9 becomes 8, and the next tap shows the
                // error toast instead.
                if (Integer.valueOf(sizeValue) >= 9) {
                    textSize = Integer.valueOf(sizeValue) - 1;
                    sizeText.setText(String.valueOf(textSize));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize + 10);
                    textView.setShadowLayer(3, 3, 3, Color.parseColor("#000000"));
                } else {
                    MDToast.makeText(context, getResources().getString(R.string.baixo), MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
                }
            }
        });

        fabPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sizeValue = sizeText.getText().toString();
                // Each tap adds one and applies it immediately. The counter text is the source of
                // each step, so it and textSize stay equal.
                textSize = Integer.valueOf(sizeValue) + 1;
                sizeText.setText(String.valueOf(textSize));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize + 10);
                textView.setShadowLayer(3, 3, 3, Color.parseColor("#000000"));
            }
        });

        fabClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel and confirm both just close the dialog. Size changes were already applied
                // live and are not rolled back.
                sizeDialog.cancel();
            }
        });

        fabConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sizeDialog.dismiss();
            }
        });

        sizeDialog.show();
    }

    // Sair do editor
    public void exitEditor() {
        // Same purchase check as onCreate. When ads are on and an interstitial is ready, the
        // activity is not finished here; the ad's dismissed or failed-to-show callback finishes
        // it. With no loaded ad, it finishes at once.
        SharedPreferences pref = getSharedPreferences("pref_IPTV", 0);
        String Result = pref.getString("pursh", "nulos");
        if (Result.equals("nulos")) {
            if (interstitialAd != null) { // Verifica se o anúncio intersticial está carregado
                interstitialAd.show(this);
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    // Dispensar o indicador de carregamento
    public final void dismissLoading() {
        // Nulling the field makes repeated calls harmless, and showLoading creates a fresh dialog
        // next time.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public final void loadBannerAd() {
        // Cria a visualização de publicidade
        BaseAdView adView = new AdView(this);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        adView.setAdSize(AdSize.BANNER);
        // Obtém o contêiner da tela
        LinearLayout adContainer = findViewById(R.id.ad);
        // The banner is added to the container before loading, so it fills in place once the ad
        // arrives.
        adContainer.addView(adView);
        // Carrega a publicidade na visualização
        adView.loadAd(new AdRequest.Builder().build());
        // The handler adds a second, larger banner unit to the same container.
        adView.setAdListener(new AdListener() {
            public void onAdFailedToLoad(int errorCode) {
                loadSecondBannerAd();
            }
        });
    }

    public final void loadSecondBannerAd() {
        // Cria a visualização de publicidade
        BaseAdView adView = new AdView(this);
        adView.setAdUnitId("YOUR_SECOND_BANNER_AD_UNIT_ID");
        adView.setAdSize(AdSize.LARGE_BANNER);

        // Obtém o contêiner da tela
        LinearLayout adContainer = findViewById(R.id.ad);
        adContainer.addView(adView);

        // Carrega a publicidade na visualização
        adView.loadAd(new AdRequest.Builder().build());
    }

    public Bitmap captureView(View view) {
        // The size comes from the view's current bounds, so the view must already be laid out;
        // Bitmap.createBitmap throws for a zero width or height. The later JPEG encoding drops the
        // alpha channel.
        Bitmap screenshot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screenshot);
        // Lays the view out again at its existing bounds so that draw renders it onto the bitmap
        // canvas at the same size.
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        view.draw(canvas);
        return screenshot;
    }

    public void loadImageList() {
        // Clears old entries, shows the blocking progress dialog and attaches a new adapter before
        // any request goes out. The list is therefore visible but empty until a response arrives.
        imageItems.clear();
        showLoading();
        imageAdapter = new ImageAdapter(this, imageItems);
        imageList.setVisibility(View.VISIBLE);
        imageList.setAdapter(imageAdapter);

        // Primeiro, tenta a lista principal
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(imageListUrl,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        // Dispensar o indicador de carregamento
                        dismissLoading();
                        // Each entry is parsed on its own, and one that is not an object or lacks
                        // "titulo" or "imagem" throws JSONException and is skipped. For example,
                        // three entries where the second lacks "imagem" yield two items.
                        for (int i = 0; i < response.length(); i++) {
                            try {
                                JSONObject jsonObject = response.getJSONObject(i);
                                ImageItem pImage = new ImageItem();
                                pImage.title = jsonObject.getString("titulo");
                                pImage.image = jsonObject.getString("imagem");
                                imageItems.add(pImage);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // The adapter is refreshed once after the loop, then the list scrolls back
                        // to the entry picked last time.
                        imageAdapter.notifyDataSetChanged();
                        imageList.smoothScrollToPosition(selectedPosition);
                    }
                },
                new Response.ErrorListener() {
                    // The fallback request is queued only from here, so each load sends at most
                    // two requests. If both fail, the loader is dismissed and an "Error" toast is
                    // shown.
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Se falhar, tenta a lista de fallback
                        JsonArrayRequest fallbackRequest = new JsonArrayRequest(fallbackImageListUrl,
                                new Response.Listener<JSONArray>() {
                                    @Override
                                    public void onResponse(JSONArray response) {
                                        // Dispensar o indicador de carregamento
                                        dismissLoading();
                                        for (int i = 0; i < response.length(); i++) {
                                            try {
                                                JSONObject jsonObject = response.getJSONObject(i);
                                                ImageItem pImage = new ImageItem();
                                                pImage.title = jsonObject.getString("titulo");
                                                pImage.image = jsonObject.getString("imagem");
                                                imageItems.add(pImage);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        imageAdapter.notifyDataSetChanged();
                                        imageList.smoothScrollToPosition(selectedPosition);
                                    }
                                },
                                new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                        // Dispensar o indicador de carregamento
                                        dismissLoading();
                                        // Exibir mensagem de erro
                                        Toast.makeText(ImageEdit.this, "Error", Toast.LENGTH_SHORT).show();
                                    }
                                }
                        );
                        AppController.getInstance().addToRequestQueue(fallbackRequest);
                    }
                }
        );

        AppController.getInstance().addToRequestQueue(jsonArrayRequest);

        // The click listener is replaced on every load. A click records the position for the next
        // load's scroll, hides the list and downloads the chosen image.
        imageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ImageItem pImage = (ImageItem) parent.getItemAtPosition(position);
                String image = pImage.getImage();
                selectedPosition = position;
                hideImageList();

                // Correção de URL: substitui .tk por .xyz
                try {
                    // Rewrites one host fragment in the image address before downloading.
                    // replaceAll takes a regular expression, hence the escaped dot.
                    if (image.contains("mobile.tk")) {
                        image = image.replaceAll("mobile\\.tk", "mobile.xyz");
                    }
                } catch (Exception e) {
                    // Ignorar erro de substituição
                }

                // A new task instance is needed on each click because an AsyncTask can be executed
                // only once.
                new ImageEdit.DownloadImageTask().execute(image);
            }
        });
    }

    /**
     * Static, and reads the static imageList, so it acts on the list of the instance that last ran
     * onCreate.
     */
    public static void hideImageList() {
        if (imageList.getVisibility() == View.VISIBLE) {
            imageList.setVisibility(View.GONE);
        }
    }

    public final void loadInterstitialAd() {
        // Cria a solicitação de publicidade
        AdRequest adRequest = new AdRequest.Builder().build();

        String adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";

        // The load is asynchronous. Until onAdLoaded runs, interstitialAd stays null and
        // exitEditor finishes immediately.
        InterstitialAd.load(this, adUnitId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d(logTag, loadAdError.toString());
                interstitialAd = null; // Libera a referência ao anúncio intersticial
            }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd loadedAd) {
                interstitialAd = loadedAd;
                Log.i(logTag, "onAdLoaded");
                // The full-screen callback is attached at load time so that closing the ad, or
                // failing to show it, finishes the activity that exitEditor left open.
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Chamado quando o anúncio fecha
                        Log.d(logTag, "Ad dismissed fullscreen content.");
                        // Cleared before finishing so the used ad is never shown again.
                        interstitialAd = null; // Reseta o anúncio intersticial
                        finish(); // Fecha a atividade após mostrar o anúncio
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Chamado quando o anúncio não consegue ser exibido
                        Log.e(logTag, "Ad failed to show fullscreen content.");
                        interstitialAd = null;
                        finish(); // Sem anúncio para fechar, a atividade fecha aqui
                    }

                    @Override
                    public void onAdClicked() {
                        // Chamado quando um clique é registrado para um anúncio
                        Log.d(logTag, "Ad was clicked.");
                    }

                    @Override
                    public void onAdImpression() {
                        // Chamado quando uma impressão é registrada para um anúncio
                        Log.d(logTag, "Ad recorded an impression.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Chamado quando o anúncio é mostrado
                        Log.d(logTag, "Ad showed fullscreen content.");
                    }
                });
            }
        });
    }

    public final void showRatePrompt(final File file, final Context context) {
        final String appPackageName = context.getPackageName();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Not cancelable, so the user must answer. "Yes" shares the picture with this package's
        // store page address as text; "no" shares only the picture.
        builder.setTitle(R.string.ajudinha)
                .setMessage(R.string.nosajude)
                .setCancelable(false)
                .setPositiveButton(R.string.sim, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, int id) {
                        // The address is built from the given context's package name.
                        String shareBody = "https://play.google.com/store/apps/details?id=" + appPackageName;
                        shareImageWithText(file, shareBody, ImageEdit.this);
                    }
                })
                .setNegativeButton(R.string.nao, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, int id) {
                        shareImage(file, ImageEdit.this);
                    }
                });
        builder.create().show();
    }

    // Transição de cor para a Toolbar
    public void animateToolbarColor() {
        // Aplicar a cor da status bar escurecida
        applyStatusBarColor(this, darkenColor(toolbarColor));

        // Cores inicial e final da transição
        ColorDrawable[] colors = {new ColorDrawable(getResources().getColor(R.color.colorPrimary)),
                new ColorDrawable(toolbarColor)};

        // The TransitionDrawable fades from its first layer, the primary colour, to the second,
        // the saved toolbar colour, over 500 ms. The status bar gets its darkened colour at once,
        // without a fade.
        TransitionDrawable trans = new TransitionDrawable(colors);
        toolbar.setBackground(trans);
        trans.startTransition(500);
    }

    // Método para escurecer uma cor
    public static int darkenColor(int color) {
        // Fator de escurecimento de 20%
        float darkenFactor = 0.8f;

        // The alpha must be masked because >> keeps the sign bit, so an opaque colour would
        // otherwise give a negative value. Alpha is kept unchanged.
        int alpha = (color >> 24) & 0xFF;
        // Each colour channel is scaled by 0.8 and truncated. For example, 0xFF3F51B5 gives red 63
        // to 50, green 81 to 64 and blue 181 to 144, so the result is 0xFF324090.
        int red = (int) (((color >> 16) & 0xFF) * darkenFactor);
        int green = (int) (((color >> 8) & 0xFF) * darkenFactor);
        int blue = (int) ((color & 0xFF) * darkenFactor);

        // Scaled channels never exceed 255, so packing them back cannot spill into neighbouring
        // bytes.
        return (alpha << 24) | (red << 16) | (green << 8) | blue;
    }

    // Tarefa assíncrona para baixar a imagem
    public class DownloadImageTask extends AsyncTask<String, String, String> {

        /**
         * Runs off the main thread and always returns null. onPostExecute therefore judges success
         * only by whether the cache file exists.
         */
        @SuppressLint("SdCardPath")
        @Override
        public String doInBackground(String... f_url) {
            int count;
            try {
                // Only the first argument is read.
                URL url = new URL(f_url[0]);
                URLConnection conexion = url.openConnection();
                conexion.connect();
                // Obter o tamanho do arquivo
                int lenghtOfFile = conexion.getContentLength();
                Log.d("ANDRO_ASYNC", "Lenght of file: " + lenghtOfFile);
                // Entrada que irá ler os bytes da imagem
                InputStream input = new BufferedInputStream(url.openStream());
                // Saída que irá escrever o arquivo
                OutputStream output = new FileOutputStream(context.getCacheDir() + "/" + imageName + ".jpg");
                // Copies in 1 KB chunks until read returns -1 at the end of the stream.
                byte[] data = new byte[1024];
                long total = 0;
                while ((count = input.read(data)) != -1) {
                    // total is a long, so total * 100 cannot overflow. For a 20480-byte file, the
                    // first 1024 bytes publish "5".
                    total += count;
                    // Publica o progresso
                    publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                    // Escrevendo no arquivo
                    output.write(data, 0, count);
                }
                // Finalizar
                output.flush();
                // Fecha
                output.close();
                input.close();
            } catch (Exception ignored) {
                // A failed download leaves no file behind (neither a part nor an earlier picture).
                new File(context.getCacheDir() + "/" + imageName + ".jpg").delete();
            }
            // The result value is not used by onPostExecute.
            return null;
        }

        /**
         * Antes de iniciar a thread em segundo plano
         * Mostrar indicador de carregamento
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Verifica se o diretório existe, se não, cria o diretório
            File cacheDir = new File(context.getCacheDir() + "/");
            // Creates the cache directory if it is missing, so the output stream in doInBackground
            // can open its file. showLoading then blocks the screen until onPostExecute.
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            // Mostrar indicador de carregamento
            showLoading();
        }

        /**
         * Atualização de progresso
         * @param progress percentual baixado
         */
        @Override
        public void onProgressUpdate(String... progress) {
            // Registra o progresso no log
            Log.d("ANDRO_ASYNC", progress[0]);
        }

        @Override
        public void onPostExecute(String result) {
            // Runs on the main thread after doInBackground. An existing file counts as success,
            // since the failure path deletes it.
            File file = new File(context.getCacheDir() + "/" + imageName + ".jpg");
            // Verifica se o arquivo existe
            if (file.exists()) {
                // Both branches dismiss the loader first. On success, the file is decoded from its
                // path into the image view.
                dismissLoading();
                // Decodifica a imagem e a coloca no ImageView
                imageView.setImageDrawable(Drawable.createFromPath(context.getCacheDir() + "/" + imageName + ".jpg"));
            } else {
                // Download falhou
                dismissLoading();
                // Shown when the download left no file, so the image view keeps its previous
                // drawable.
                Toast.makeText(context, context.getResources().getString(R.string.nem), Toast.LENGTH_SHORT).show();
            }
        }
    }

}
