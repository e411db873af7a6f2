/*
 * Shows the birthday message catalogue in one grid with two modes: the category list (mode 0) and
 * the shuffled messages of one tapped category (mode 1). Categories come from a JSON file kept at
 * the cache directory's textos/aniversario.json. When that file is missing, a background task
 * downloads it and calls loadCategories again. When it can't be read or parsed and no categories
 * are loaded yet, a Volley request fetches the JSON directly. The back button, toolbar up and
 * interstitial dismissal all return to categories, and search filters the adapter of the current
 * mode. onCreate must run findViews before setupList, because setupList uses the grid, refresh
 * layout and buttons it finds.
 */
package org.galvovel.nivermsg.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.robertlevonyan.views.customfloatingactionbutton.FloatingActionButton;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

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

import app.adapter.CategoryAdapter;
import app.adapter.ShareMessageAdapter;
import app.birthday.AnalyticsTracker;
import textstore.FavTextStore;
import model.CategoryItem;
import model.MessageItem;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.galvovel.nivermsg.R;
import org.galvovel.nivermsg.adapters_tipos.texto.Activity_fav_text;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.valdesekamdem.library.mdtoast.MDToast;

/**
 * Activity que exibe as categorias e as mensagens de texto.
 */
public class Textos extends AppCompatActivity {

    // Views
    public GridView grid;
    /**
     * Base context assigned in findViews and later used for toasts, adapters, ad views, the Volley
     * queue and the colour broadcast, so it must be set before any of those run.
     */
    public Context context;
    public ProgressBar progressBar;
    public LinearLayout adContainer;
    public ProgressDialog progressDialog;
    /**
     * Store queried by the favourites button: an empty result shows an info toast instead of
     * opening the favourites screen.
     */
    public FavTextStore favorites;

    // Layout de pesquisa
    public SearchView searchView;

    // List/Grid de Categorias
    public List<CategoryItem> categories = new ArrayList<>();
    /**
     * First built in findViews over the categories list, then rebuilt after every successful parse
     * so the grid shows the new entries.
     */
    public CategoryAdapter categoryAdapter;

    // Lista de Mensagens
    public ArrayList<String> messages;
    /**
     * MessageItem list for mode 1, rebuilt on each category tap and reshuffled by pull-to-refresh
     * while in that mode.
     */
    public List<MessageItem> items;
    public ShareMessageAdapter messageAdapter;
    /**
     * Null until the load callback stores an ad, and set back to null on load failure, on
     * dismissal and when showing fails; onBackPressed only defers to the ad when this is non-null.
     */
    public InterstitialAd interstitialAd;

    public static final String TAG = "Textos";

    // Menu
    public Menu menu;

    // SwipeLayout
    public SwipeRefreshLayout swipeRefresh;

    // Toolbar
    public Toolbar toolbar;

    public FloatingActionButton backButton;
    public FloatingActionButton favButton;
    public com.google.android.material.floatingactionbutton.FloatingActionButton searchFab;

    /**
     * Holds 0 or 1 so the slide animations in showFabs and hideFabs only play on a change of
     * state, not on every scroll event.
     */
    public int fabsShown = 0;

    // Modos: 0 = Categorias / 1 = Mensagens
    public static final int DEFAULT_MODE = 0;
    /**
     * Set to 1 by the category tap handler and back to DEFAULT_MODE by each return-to-categories
     * path; filterList and the refresh listener branch on it.
     */
    public int mode = DEFAULT_MODE;

    /**
     * Remembers where the grid end was last reached, so hideFabs fires once per arrival at the end
     * rather than on every scroll callback.
     */
    public int lastVisibleIndex = 0;

    @Override
    public void onBackPressed() {
        // In message mode with an interstitial ready and the adapter's static pending flag set,
        // the ad is shown and the return to categories is left to onAdDismissedFullScreenContent;
        // otherwise the return happens at once.
        if (mode == 1) {
            if (ShareMessageAdapter.userActionPending && interstitialAd != null) {
                showInterstitial();
            } else {
                backButton.setVisibility(View.GONE);
                clearState();
                setupList();
                // mode is still 1 while setupList runs, so setupList takes its non-default branch
                // and resets the grid to one column before reloading categories.
                mode = DEFAULT_MODE;
            }
        } else {
            // In category mode the default back behaviour closes the activity.
            super.onBackPressed();
        }
    }
    /**
     * Metodo que lida com o botao 'voltar' da toolbar
     */
    @Override
    public boolean onSupportNavigateUp() {
        // Hides the soft keyboard from whichever view holds focus, such as the search field,
        // before delegating to onBackPressed; a failure is only logged so navigation still
        // happens.
        View view = this.getCurrentFocus();
        if (view != null) {
            try {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        onBackPressed();
        // Returning true tells the framework the up navigation was handled here.
        return true;
    }

    /**
     * Reads the stream line by line and appends a newline after each line, the last one included,
     * so non-empty text always ends in a newline and any original line terminators become plain
     * newlines. An empty stream gives an empty string. The reader uses the platform default
     * charset, and closing it also closes the given stream.
     */
    public static String readStream(InputStream is) throws Exception {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            sb.append(line).append("\n");
        }
        reader.close();
        return sb.toString();
    }

    /**
     * Metodo que le o conteudo do aniversario.json em cache
     */
    public static String readFile(String filePath) throws Exception {
        // A missing file makes the FileInputStream constructor throw, which loadCategories catches
        // and treats like a failed read.
        String content = "";

        File file = new File(filePath);
        FileInputStream fis = new FileInputStream(file);
        content = readStream(fis);
        fis.close();

        return content;
    }

    /**
     * Metodo que configura o ListView para carregar as mensagens/Categorias
     */
    public final void setupList() {
        // Example with 20 items: first 15 plus 5 visible gives 20, equal to the total, so the FABs
        // hide once and 20 is stored. Scrolling back to first 12 gives 17, so 12 is stored and the
        // FABs show again. An empty grid gives 0 equal to 0, but the stored value already starts
        // at 0, so nothing hides.
        grid.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                int nowVisibleIndex = firstVisibleItem + visibleItemCount;
                if (nowVisibleIndex == totalItemCount) {
                    if (lastVisibleIndex != nowVisibleIndex) {
                        Log.d("Lasti", "Last");
                        lastVisibleIndex = nowVisibleIndex;
                        hideFabs();
                    }
                } else {
                    lastVisibleIndex = firstVisibleItem;
                    showFabs();
                }
            }
        });

        // Both branches load the same encoded address; the non-default branch is reached from the
        // return-to-categories paths, which call this before resetting mode, and it also restores
        // the single column.
        if (mode == DEFAULT_MODE) {
            loadCategories(decodeBase64Url("=42bzpmLvlmchNnclZXauF2LwIDMyM3bpJXYzJXZ2lmbB9CZ19Gbj9ya05SZslmYv1GZp9mck9yL6MHc0RHa"));
        } else {
            setupGridColumns();
            loadCategories(decodeBase64Url("=42bzpmLvlmchNnclZXauF2LwIDMyM3bpJXYzJXZ2lmbB9CZ19Gbj9ya05SZslmYv1GZp9mck9yL6MHc0RHa"));
        }

        // In category mode, clearing the list makes loadCategories take its size-zero branch and
        // parse the cached file again; it only downloads when the file is gone. In message mode
        // the same items are reshuffled after 300 ms and bound through a new adapter, which also
        // ends the spinner.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mode == DEFAULT_MODE) {
                    try {
                        categories.clear();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    loadCategories(decodeBase64Url("=42bzpmLvlmchNnclZXauF2LwIDMyM3bpJXYzJXZ2lmbB9CZ19Gbj9ya05SZslmYv1GZp9mck9yL6MHc0RHa"));
                } else if (mode == 1) {
                    // A Handler built without a looper uses the current thread's looper, which is
                    // the main thread here, so the grid is touched on the UI thread.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Collections.shuffle(items);
                            messageAdapter = new ShareMessageAdapter(Textos.this, items);
                            grid.setAdapter(null);
                            grid.setAdapter(messageAdapter);
                            swipeRefresh.setRefreshing(false);
                        }
                    }, 300);
                }
            }
        });

        // Called on every setupList, and because these are setter methods the listeners are
        // replaced rather than stacked.
        setupClickListeners();
    }

    public final void setupClickListeners() {
        // Same return to categories as onBackPressed, but without checking for a pending
        // interstitial.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backButton.setVisibility(View.GONE);
                clearState();
                setupList();
                mode = DEFAULT_MODE;
            }
        });

        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CategoryItem categoria = (CategoryItem) parent.getItemAtPosition(position);

                // Both lists are created on the first tap and only cleared on later taps, so the
                // same list objects are reused.
                if (messages == null) {
                    messages = new ArrayList<>();
                } else {
                    messages.clear();
                }

                if (items == null) {
                    items = new ArrayList<>();
                } else {
                    items.clear();
                }

                messages.addAll(categoria.getMsg());

                int index = 0;
                // Each message becomes a MessageItem and the list is shuffled after every
                // insertion, so it ends in random order; with messages A, B and C the grid may
                // show C, A, B. The refresh spinner stays on until the adapter is set below.
                while (index < messages.size()) {
                    swipeRefresh.setRefreshing(true);

                    String message = messages.get(index);
                    MessageItem item = new MessageItem();
                    item.text = message;
                    // Inserting at index is valid because the list holds exactly index items
                    // before each add.
                    items.add(index, item);

                    Collections.shuffle(items);
                    index++;
                }

                messageAdapter = new ShareMessageAdapter(Textos.this, items);
                grid.setAdapter(null);
                // Messages always use one column, whatever setupGridColumns chose for categories.
                grid.setNumColumns(1);
                grid.setAdapter(messageAdapter);
                swipeRefresh.setRefreshing(false);

                // mode changes only after the message adapter exists, so filterList can route to
                // it; the menu lookup needs onCreateOptionsMenu to have run already.
                mode = 1;
                backButton.setVisibility(View.VISIBLE);
                menu.findItem(R.id.action_search).setVisible(true);
            }
        });
    }

    /**
     * Metodo que encontra as Views da 'activity_textos.xml'
     * Configura a GridView para exibir as categorias, para poder adaptar o layout da mesma de acordo com a tela do aparelho
     * Configura a SwipeRefreshLayout para quando forem carregar novas categorias/mensagem
     */
    public final void findViews() {
        // Capturando Views
        context = getBaseContext();
        grid = findViewById(R.id.gv);
        progressBar = findViewById(R.id.pb);
        adContainer = findViewById(R.id.ad);
        // Both the favourites store and the first category adapter need the context assigned just
        // above.
        favorites = new FavTextStore(context);
        // A search typed before the categories arrive filters this empty list.
        categoryAdapter = new CategoryAdapter(context, categories);

        new View(context).setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200));

        swipeRefresh = findViewById(R.id.swipe_refresh_layout);

        // Needs grid to be assigned above, since it sets the column count on it.
        setupGridColumns();

        // Botoes Flutuantes
        backButton = findViewById(R.id.fabcateg);
        backButton.setFabText("Voltar");
        backButton.setFabIcon(getResources().getDrawable(R.drawable.ic_arrow_back));
        backButton.setFabIconPosition(1);
        backButton.setElevation(3.0f);

        favButton = findViewById(R.id.fabfav);
        favButton.setFabText("Favoritos");
        favButton.setFabIcon(getResources().getDrawable(R.drawable.ic_favorite_white_24));
        favButton.setFabIconPosition(2);
        favButton.setElevation(3.0f);
        favButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty favourites list shows the R.string.nenhum info toast; any saved entry
                // opens the favourites screen.
                if (favorites.getFavorites().size() == 0) {
                    MDToast.makeText(context, getResources().getString(R.string.nenhum), MDToast.LENGTH_SHORT, MDToast.TYPE_INFO).show();
                } else {
                    openFavorites();
                }
            }
        });

        searchFab = findViewById(R.id.fabsearch);
    }

    /**
     * Metodo que carrega o banner no topo da acitivity_textos/GridView
     * Caso alguma resposta nao seja a esperada => chama {@link #loadBottomBanner()}
     */
    public final void loadTopBanner() {
        // When the listener's onAdFailedToLoad callback runs, loadBottomBanner adds a second banner to
        // adContainer, so the container may hold both views.
        BaseAdView adView = new AdView(context);
        adView.setAdUnitId("YOUR_TOP_BANNER_AD_UNIT_ID");
        adView.setAdSize(AdSize.BANNER);
        // The banner is added to the container before it loads, so it takes its place in the
        // layout while the request runs.
        adContainer.addView(adView);

        // Start loading the ad in the background.
        adView.loadAd(new AdRequest.Builder().build());
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // On failure a larger banner is loaded through loadBottomBanner; nothing is done
                // on success.
                loadBottomBanner();
            }

            @Override
            public void onAdLoaded() {
            }
        });
    }

    /**
     * Metodo que carrega o banner de baixo (ou, caso nao seja possivel carregar o de cima)
     * Chamado somente pelo caso de falha do 'loadTopBanner'
     */
    public final void loadBottomBanner() {
        // Reached only from the top banner's failure callback; it adds a LARGE_BANNER and centres
        // the container so the new view sits in the middle.
        BaseAdView bottomBanner = new AdView(context);
        bottomBanner.setAdUnitId("YOUR_BOTTOM_BANNER_AD_UNIT_ID");
        bottomBanner.setAdSize(AdSize.LARGE_BANNER);
        adContainer.addView(bottomBanner);
        adContainer.setGravity(Gravity.CENTER);

        bottomBanner.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Loads asynchronously. On success it stores the ad and attaches the full-screen callback; on
     * failure it leaves the field null. onCreate is the only caller, so after one dismissal the
     * field stays null and later back presses return directly.
     */
    public final void loadInterstitial(Activity activity) {
        InterstitialAd.load(activity, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d(TAG, loadAdError.toString());
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                interstitialAd = ad;
                Log.i(TAG, "onAdLoaded");
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.d(TAG, "Ad dismissed fullscreen content.");
                        // Clearing the adapter's static flag and the ad here completes the
                        // navigation that onBackPressed deferred, and only does so if the screen
                        // is still in message mode.
                        interstitialAd = null;
                        ShareMessageAdapter.userActionPending = false;

                        // Continue with the app flow/navigation
                        if (mode == 1) {
                            backButton.setVisibility(View.GONE);
                            clearState();
                            setupList();
                            mode = DEFAULT_MODE;
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.e(TAG, "Ad failed to show fullscreen content.");
                        // A failed show only drops the ad; the pending flag stays set, so the next
                        // back press sees a null ad and returns directly.
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdClicked() {
                        Log.d(TAG, "Ad was clicked.");
                    }

                    @Override
                    public void onAdImpression() {
                        Log.d(TAG, "Ad recorded an impression.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.d(TAG, "Ad showed fullscreen content.");
                    }
                });
            }
        });
    }

    /**
     * Abre a 'Activity_fav_text'
     */
    public final void openFavorites() {
        // Starts the favourites activity with the base context captured in findViews.
        Intent intent = new Intent(context, Activity_fav_text.class);
        startActivity(intent);
    }

    /**
     * Metodo que carrega as categorias do JSON
     * Passo 1: Grava ou usa a existente '<cache>/textos/'
     * Passo 2: Grava ou usa a existente '<cache>/textos/aniversario.json'
     * - Caso a 'aniversario.json' ja existir => Le o JSON
     * - * Exibe o ProgressBar (por 'countDown' IRREAL)
     * - * Limpa o Conteudo do JSON
     * - * Inflando o JSON para a lista de categorias
     * - * Inflando todo o conteudo da lista para um ArrayList de Strings
     * - * Exibe as informacoes provendo tudo do JSON EXISTENTE
     * - * Caso a leitura falhe => busca o JSON online e o exibe
     * - Caso a 'aniversario.json' NAO existir => Baixa o JSON e chama este metodo novamente
     */

    public final void loadCategories(String url) {
        // Makes sure the textos cache directory exists so the download task can create the JSON
        // file inside it.
        String fileDir = getCacheDir() + "/textos/";
        File dir = new File(fileDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        String filePath = getCacheDir() + "/textos/aniversario.json";
        // Three paths: a cached file is read and parsed; a read or parse failure falls to the
        // catch block and the Volley request; no file at all starts the download task.
        if (new File(filePath).exists()) {
            try {
                String json = readFile(filePath);
                // Only an empty category list is filled from the file; a filled list, as when
                // returning from messages, is just bound to the grid again.
                if (categories.size() == 0) {
                    swipeRefresh.setRefreshing(true);

                    // Progress here is timed, not measured: ten seconds with one-second ticks
                    // adding 10 each toward the maximum of 100, independent of how long parsing
                    // takes.
                    progressBar.setMax(100);
                    final int[] progress = {0};
                    try {
                        new CountDownTimer(1000 * 10, 1000) {
                            public void onTick(long millisUntilFinished) {
                                progress[0] += 10;

                                progressBar.setProgress(progress[0]);
                            }

                            public void onFinish() {
                            }

                        }.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Flattens nested arrays into one: the wrapper object's opening becomes a
                    // bracket, each ],[ boundary becomes a comma, then doubled brackets collapse.
                    // Example: [[x],[y]] becomes [[x,y]], then [x,y]], then [x,y]. The patterns
                    // run over the whole text, message bodies included.
                    json = json.replaceAll("\\{\"fraseTEXTO\":\\[", "[")
                            .replaceAll("],\\[", ",")
                            .replaceAll("\\[\\[", "[")
                            .replaceAll("]]", "]");

                    // A body of the literal text null means no data, so the spinner stops and an
                    // error toast with R.string.errod is shown.
                    if (json.trim().equals("null")) {
                        swipeRefresh.setRefreshing(false);

                        Toast.makeText(context, getResources().getString(R.string.errod) + " os textos", Toast.LENGTH_SHORT).show();
                    } else {
                        Log.e("sresponse", json);
                        swipeRefresh.setRefreshing(true);
                        try {
                            // Each array element must be an object with a categ title and a
                            // mensagens array of strings; an element missing either key throws
                            // JSONException, which the inner catch handles so the remaining
                            // categories still load. Every category gets the same fixed image
                            // address.
                            JSONArray parentArray = new JSONArray(json);
                            for (int j = 0; j < parentArray.length(); j++) {
                                try {
                                    Log.e("sposition", String.valueOf(j));

                                    JSONObject finalObject = parentArray.getJSONObject(j);

                                    CategoryItem categoria = new CategoryItem();
                                    categoria.titulo = finalObject.getString("categ");
                                    categoria.imagem = "https://content.example/cloud/Aniversarios2020/imagens/aniversarios/.categ%20imagens/imagecateg.webp";

                                    JSONArray msgArray = finalObject.getJSONArray("mensagens");
                                    ArrayList<String> msgs = new ArrayList<>();

                                    for (int jj = 0; jj < msgArray.length(); jj++) {
                                        msgs.add((String) msgArray.get(jj));
                                        Log.e("MSG1", (String) msgArray.get(jj));
                                    }

                                    Log.e("msgcateg", finalObject.getString("categ"));
                                    categoria.msg = msgs;

                                    categories.add(categoria);
                                } catch (JSONException jsone) {
                                    jsone.printStackTrace();
                                }
                            }

                            // A new adapter over the filled list replaces the placeholder from
                            // findViews, and the progress bar is hidden once categories are shown.
                            categoryAdapter = new CategoryAdapter(context, categories);
                            grid.setAdapter(null);
                            progressBar.setVisibility(View.GONE);
                            grid.setAdapter(categoryAdapter);
                            swipeRefresh.setRefreshing(false);
                        } catch (JSONException je) {
                            je.printStackTrace();
                            // A cached file that doesn't parse falls back to the online load below.
                            throw je;
                        }
                    }
                } else {
                    // Nothing is re-read: the existing adapter is refreshed and bound to the grid
                    // again.
                    categoryAdapter.notifyDataSetChanged();
                    grid.setAdapter(null);
                    grid.setAdapter(categoryAdapter);
                }
            } catch (Exception exception) {
                // Reached on a read failure or on the rethrown parse error; the online fetch only
                // runs when no categories are loaded.
                exception.printStackTrace();

                if (categories.size() == 0) {
                    swipeRefresh.setRefreshing(true);

                    progressBar.setMax(100);
                    final int[] progress = {0};
                    try {
                        new CountDownTimer(1000 * 10, 1000) {
                            public void onTick(long millisUntilFinished) {
                                progress[0] += 10;

                                progressBar.setProgress(progress[0]);
                            }

                            public void onFinish() {
                            }

                        }.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Volley delivers the response on the main thread, so the views can be updated
                    // directly. Parsing matches the cached path, but the response is not written
                    // to the cache file, so the next load tries the file again.
                    StringRequest request = new StringRequest(Request.Method.GET, url,
                            new Response.Listener<String>() {
                                @Override
                                public void onResponse(String response) {
                                    String json = response.replaceAll("\\{\"fraseTEXTO\":\\[", "[")
                                            .replaceAll("],\\[", ",")
                                            .replaceAll("\\[\\[", "[")
                                            .replaceAll("]]", "]");

                                    if (json.trim().equals("null")) {
                                        swipeRefresh.setRefreshing(false);

                                        Toast.makeText(context, getResources().getString(R.string.errod) + " os textos", Toast.LENGTH_SHORT).show();
                                    } else {
                                        Log.e("sresponse", json);
                                        swipeRefresh.setRefreshing(true);
                                        try {
                                            JSONArray parentArray = new JSONArray(json);
                                            for (int j = 0; j < parentArray.length(); j++) {
                                                try {
                                                    Log.e("sposition", String.valueOf(j));

                                                    JSONObject finalObject = parentArray.getJSONObject(j);

                                                    CategoryItem categoria = new CategoryItem();
                                                    categoria.titulo = finalObject.getString("categ");
                                                    categoria.imagem = "https://content.example/cloud/Aniversarios2020/imagens/aniversarios/.categ%20imagens/imagecateg.webp";
                                                    JSONArray msgArray = finalObject.getJSONArray("mensagens");
                                                    ArrayList<String> msgs = new ArrayList<>();

                                                    for (int jj = 0; jj < msgArray.length(); jj++) {
                                                        msgs.add((String) msgArray.get(jj));
                                                        Log.e("MSG1", (String) msgArray.get(jj));
                                                    }

                                                    Log.e("msgcateg", finalObject.getString("categ"));
                                                    categoria.msg = msgs;

                                                    categories.add(categoria);
                                                } catch (JSONException jsone) {
                                                    jsone.printStackTrace();
                                                }
                                            }

                                            categoryAdapter = new CategoryAdapter(context, categories);
                                            grid.setAdapter(null);
                                            // Unlike the cached path, the bar is also reset to
                                            // zero before being hidden.
                                            progressBar.setProgress(0);
                                            progressBar.setVisibility(View.GONE);
                                            grid.setAdapter(categoryAdapter);
                                            swipeRefresh.setRefreshing(false);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            },
                            new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    // If error in loading, print the error and stop the spinner
                                    System.out.println(error);
                                    // On a network error the spinner stops and the bar hides,
                                    // leaving the category list empty until the next refresh.
                                    swipeRefresh.setRefreshing(false);
                                    progressBar.setVisibility(View.GONE);
                                }
                            }
                    );

                    // Each call creates its own request queue for this single request.
                    Volley.newRequestQueue(context).add(request);

                } else {
                    categoryAdapter.notifyDataSetChanged();
                    grid.setAdapter(null);
                    grid.setAdapter(categoryAdapter);
                }
            }
        } else {
            // No cached file: the same timed progress runs while the download task writes the
            // file; its onPostExecute calls loadCategories again, which then takes the cached-file
            // path.
            progressBar.setMax(100);
            final int[] progress = {0};
            try {
                new CountDownTimer(1000 * 10, 1000) {
                    public void onTick(long millisUntilFinished) {
                        progress[0] += 10;

                        progressBar.setProgress(progress[0]);
                    }

                    public void onFinish() {
                    }

                }.start();
            } catch (Exception e) {
                e.printStackTrace();
            }

            new AniversarioDownloadTask().execute(url);
            Log.e(TAG, "decodeUrl: " + url);
        }
    }

    /**
     * A Asynctask que serve pra baixar o aniversario.json
     */
    @SuppressLint("StaticFieldLeak")
    public class AniversarioDownloadTask extends AsyncTask<String, String, String> {
        // Declaring global variables
        public String message = "";
        public String filePath;

        // Initializing the fields
        public AniversarioDownloadTask() {
            filePath = getCacheDir() + "/textos/aniversario.json";
        }

        /**
         * Method executed in the background thread
         */
        @SuppressLint("SdCardPath")
        @Override
        public String doInBackground(String... params) {
            try {
                // One connection only reports the content length; the body is read from a second
                // stream opened with openStream. Progress is total times 100 over that length:
                // with a length of 4096, after 2048 bytes it publishes 50.
                URL url = new URL(params[0]);
                URLConnection connection = url.openConnection();
                connection.connect();
                int fileLength = connection.getContentLength();
                Log.d("ANDRO_ASYNC", "Lenght of file: " + fileLength);

                InputStream input = new BufferedInputStream(url.openStream());
                // Opening the output creates the file or truncates an existing one at this path.
                OutputStream output = new FileOutputStream(filePath);
                byte data[] = new byte[1024];
                long total = 0;
                int count;

                while ((count = input.read(data)) != -1) {
                    total += count;
                    // Publishing the process update and assigning the progress to the variable
                    publishProgress("" + (int) ((total * 100) / fileLength));
                    output.write(data, 0, count);
                }
                output.flush();
                output.close();
                input.close();
            } catch (Exception error) {
                // A download that breaks off leaves no part of the file, which would pass for the
                // whole catalogue.
                new File(filePath).delete();
            }
            // The result is unused; onPostExecute decides what to do from whether the file exists.
            return null;
        }

        /**
         * Method Called after the doInBackground method is executed
         */
        @Override
        public void onPostExecute(String message) {
            // If the file exists the download succeeded, so categories are loaded from it;
            // otherwise an incompatibility toast is shown.
            File file = new File(filePath);
            progressBar.setVisibility(View.GONE);

            // Se o arquivo foi baixado, carrega as categorias
            if (file.exists()) {
                loadCategories(decodeBase64Url("=42bzpmLvlmchNnclZXauF2LwIDMyM3bpJXYzJXZ2lmbB9CZ19Gbj9ya05SZslmYv1GZp9mck9yL6MHc0RHa"));
            } else {
                Toast.makeText(Textos.this, "Seu aparelho ainda não é compatível, por favor nos desculpe.", Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * Method executed before the doInBackground method is executed
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Looks the bar up again and shows it before the background work starts, so it is
            // visible during the download.
            progressBar = findViewById(R.id.pb);
            progressBar.setVisibility(View.VISIBLE);
        }

        /**
         * Method executed when the download progress is published
         */
        @Override
        public void onProgressUpdate(String... values) {
            Log.d("ANDRO_ASYNC", values[0]);
            // The published percentage is only logged and the bar kept visible; its progress value
            // is driven by the timer in loadCategories.
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Metodo que define de quantas colunas será a GridView (sempre uma coluna)
     */
    public final void setupGridColumns() {
        // Sets a single column; the catch also falls back to one column, so the grid has one
        // column either way.
        try {
            final float density = getResources().getDisplayMetrics().density;
            int columnsOnPortrait = 1;
            getWindowManager().getDefaultDisplay().getWidth();

            grid.setNumColumns(columnsOnPortrait);
        } catch (Exception e) {
            e.printStackTrace();
            grid.setNumColumns(1);
        }
    }

    /**
     * Responsavel por enviar ao BroadCast a cor para o 'indicator'
     */
    public final void broadcastColor() {
        // Sends a broadcast with action cor carrying the red colour resource as an int extra named
        // cor; it runs on every onResume.
        int cor = getResources().getColor(R.color.red);

        Intent intent = new Intent("cor");
        intent.putExtra("cor", cor);
        context.sendBroadcast(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be inflated before setSupportActionBar and findViews can look up views.
        setContentView(R.layout.activity_textos);
        // Toolbar
        setSupportActionBar(findViewById(R.id.toolbar));

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // findViews must come first: setupList, the banner and the interstitial all use the views
        // and context it assigns.
        findViews();
        setupList();
        loadTopBanner();
        loadInterstitial(Textos.this);
    }

    /**
     * Atualiza a cor do indicador, o titulo e registra a tela
     */
    @Override
    public void onResume() {
        super.onResume();

        // Broadcasts the colour, sets the toolbar title and records the screen every time the
        // activity returns to the foreground.
        broadcastColor();

        // Title
        try {
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle("Textos");
            }
        } catch (NullPointerException nullerror) {
            nullerror.printStackTrace();
        }

        AnalyticsTracker.trackScreenSafe(Textos.this, "Mensagens de Texo");
    }

    /**
     * Método padrão do android onde informa a classe 'Textos' que o item 'action_search' (no caso o botao da lupa) existe, e que ele vai existir
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Kept so the category tap handler can show the search item later.
        this.menu = menu;

        getMenuInflater().inflate(R.menu.menu_main, menu);

        searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        // Enabling Search Bar and Search Action Called
        searchView.setIconified(true);
        // Listener when user query text in search bar
        SearchView.OnQueryTextListener listener = new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Both submit and each text change filter with text lowercased in the default
                // locale; returning true marks the event handled.
                filterList(query.toLowerCase(Locale.getDefault()));
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every keystroke also shows the raw query in a long toast.
                Toast.makeText(context, newText, Toast.LENGTH_LONG).show();
                filterList(newText.toLowerCase(Locale.getDefault()));
                return true;
            }
        };

        searchView.setOnQueryTextListener(listener);
        menu.findItem(R.id.action_search).setVisible(true);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Cria o dialogo de progresso do download
     */
    @Override
    public Dialog onCreateDialog(int id) {
        // Dialog id 0, the same value as DEFAULT_MODE, builds and shows a non-cancelable
        // horizontal progress dialog; any other id yields no dialog.
        switch (id) {
            case DEFAULT_MODE:
                // Creating the Dialog to show the Progress
                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage("Baixando/Downloading");
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setCancelable(false);
                progressDialog.show();

                return progressDialog;
            default:
                return null;
        }
    }

    /**
     * Método responsável pela pesquisa
     * Se a pagina for a 0 => pesquisa por categoria
     * Se a pagina for a 1 => pesquisa por mensagem
     *
     * @param filter Texto à ser "procurado"
     */
    public void filterList(String filter) {
        Log.e("page", String.valueOf(mode));

        // Category filtering runs in mode 0, message filtering in mode 1, and mode 3 also goes to
        // the category adapter.
        if (mode == DEFAULT_MODE) {
            categoryAdapter.filterCategories(filter);
        }

        if (mode == 1) {
            // messageAdapter only exists after a category tap, which is also what sets mode to 1.
            messageAdapter.filterMessages(filter);
        }

        if (mode == 3) {
            categoryAdapter.filterCategories(filter);
        }
    }

    /**
     * Inverte a string, decodifica o Base64 e corrige o dominio antigo; retorna "" se nao for possivel decodificar
     */
    public final String decodeBase64Url(String encodedUrl) {
        String url;
        try {
            // Reverses the text before Base64 decoding it. Example: =kGa reversed is aGk=, which
            // decodes to the bytes of hi, giving hi. A decoding failure returns an empty string.
            byte[] decodedBytes = Base64.decode(new StringBuilder(encodedUrl).reverse().toString(), Base64.DEFAULT);
            url = new String(decodedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

        try {
            // Rewrites one host name fragment in the decoded address to another before it is
            // returned.
            if (url.contains("mobile.tk")) {
                url = url.replaceAll("mobile\\.tk", "mobile.xyz");
            }
        } catch (Exception e) {
        }

        return url;
    }

    /**
     * Exibe o interstitial de 'download'
     */
    public final void showInterstitial() {
        // Does nothing when no ad is loaded; after showing, the full-screen callback handles the
        // return to categories.
        if (interstitialAd != null) {
            interstitialAd.show(Textos.this);
        }
    }

    /**
     * Slides both buttons up over 100 ms, only when the flag says they are hidden.
     */
    public void showFabs() {
        if (fabsShown == 0) {
            YoYo.with(Techniques.SlideInUp).duration(100).playOn(backButton);

            YoYo.with(Techniques.SlideInUp).duration(100).playOn(favButton);

            fabsShown = 1;
        }
    }

    /**
     * Slides both buttons down over 100 ms, only when the flag says they are shown.
     */
    public void hideFabs() {
        if (fabsShown == 1) {
            YoYo.with(Techniques.SlideOutDown).duration(100).playOn(backButton);

            YoYo.with(Techniques.SlideOutDown).duration(100).playOn(favButton);

            fabsShown = 0;
        }
    }

    public final void clearState() {
    }

    public final void loadDefaultCategories() {
        // Runs the same category load as setupList's mode 0 path.
        loadCategories(decodeBase64Url("=42bzpmLvlmchNnclZXauF2LwIDMyM3bpJXYzJXZ2lmbB9CZ19Gbj9ya05SZslmYv1GZp9mck9yL6MHc0RHa"));
    }

    public final void stopRefreshing() {
        // Ends the pull-to-refresh spinner.
        swipeRefresh.setRefreshing(false);
    }
}
