/*
 * Shows one picture whose address arrives in the launching intent's "link" extra, slides it into
 * view, and reveals share and favorite buttons a moment later. The favorite button toggles the
 * picture in a favorites store, and new entries take ids from a counter kept in shared
 * preferences. The share button runs ImageDownloadTask, which copies the picture into the cache
 * with a progress dialog. It then asks whether to add the store link before opening the system
 * share chooser through FileProvider. Once a download has finished, leaving the screen shows a
 * preloaded interstitial ad, and closing that ad ends the activity.
 */
package org.galvovel.nivermsg.adapters_tipos.imagem;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import database.FavoritesDatabase;

import androidx.annotation.NonNull;

import favorites.FavoritesManager;

import app.birthday.AnalyticsTracker;
import app.birthday.ImageLoader;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Objects;

import androidx.core.app.ShareCompat;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

public class EvoPlay extends AppCompatActivity {

    public Bundle savedState;

    public String category;
    public ImageView mainImage;
    public ImageView secondImage;
    public ImageView thirdImage;
    public ImageView fourthImage;
    public LinearLayout adContainer;

    public String songName;
    /**
     * Set in onCreate when the link looks like a GIF. It picks the downloaded file's extension and
     * the MIME type used when sharing.
     */
    public boolean isGif = false;
	public FloatingActionButton shareButton;
	public FavoritesDatabase favStore;
	public FavoritesManager favManager;
    public Context appContext;
    public FloatingActionButton favButton;
    public String imageUrl;
    /**
     * Set in onPostExecute whether or not the download worked. onBackPressed reads it to decide
     * whether the interstitial may show.
     */
    public boolean downloadDone = false;
    public TextView songNameView;
    public TextView secondTextView;
    public TextView thirdTextView;
    public InterstitialAd interstitialAd;
    public String logTag = "AdLoader";

    /**
     * Dialog id shared by showDialog, dismissDialog and onCreateDialog.
     */
    public static final int PROGRESS_DIALOG = 0;
    /**
     * Built in onCreateDialog and filled in by onProgressUpdate, so the dialog must be shown
     * before any progress arrives.
     */
    public ProgressDialog progressDialog;
    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    public ScreenStateReceiver screenReceiver;
    public AdView bannerAd;

    /**
     * Records whether the screen is on in the "MyScreen" preferences under the key "tela", writing
     * "sim" when it turns on and "não" when it turns off. Other actions change nothing.
     */
    public class ScreenStateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
            SharedPreferences prefs = EvoPlay.this.getApplicationContext().getSharedPreferences("MyScreen", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("tela","sim");
           editor.apply();
        } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
           SharedPreferences prefs = EvoPlay.this.getApplicationContext().getSharedPreferences("MyScreen", Context.MODE_PRIVATE);
           SharedPreferences.Editor editor = prefs.edit();
            editor.putString("tela","não");
            editor.apply();
        }
    }
}

    /**
     * Does nothing when no ad is loaded, so callers need no check of their own.
     */
    public final void showInterstitial() { if (interstitialAd != null) { interstitialAd.show(this);
    }}

    /**
     * Loads in the background and sets the field only from the success callback. The full-screen
     * callback clears it after a dismiss or a show failure, so each loaded ad is shown at most
     * once.
     */
    public final void loadInterstitial(Activity activity) {
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d(logTag, loadAdError.toString());
                // With the field null, onBackPressed falls back to normal back navigation.
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                interstitialAd = ad;
                Log.i(logTag, "onAdLoaded");
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.d(logTag, "Ad dismissed fullscreen content.");
                        interstitialAd = null;
                        // Back navigation was held back to show the ad, so it is completed here
                        // once the ad is closed.
                        finish();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.e(logTag, "Ad failed to show fullscreen content.");
                        // Clearing the field lets the next back press leave the screen the normal
                        // way.
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdClicked() {
                        Log.d(logTag, "Ad was clicked.");
                    }

                    @Override
                    public void onAdImpression() {
                        Log.d(logTag, "Ad recorded an impression.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.d(logTag, "Ad showed fullscreen content.");
                    }
                });
            }
        });
    }

	/**
	 * The dialog can't be dismissed without choosing. Yes shares the file with the store link as
	 * text, and No shares the file alone. Both choices show the ad container again, which
	 * onPostExecute hid before opening this dialog.
	 */
	public final void showShareDialog(final File file, final EvoPlay play) {
		final String packageName = getPackageName();
        final AlertDialog.Builder builder = new AlertDialog.Builder(play);
        builder.setTitle(org.galvovel.nivermsg.R.string.ajudinha)
                .setMessage(org.galvovel.nivermsg.R.string.nosajude)
                .setCancelable(false)
                .setPositiveButton(org.galvovel.nivermsg.R.string.sim, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Built from the running package name; a package named a.b would give a
                        // link ending in "?id=a.b".
                        final String storeLink = "https://play.google.com/store/apps/details?id=" + packageName;

                        shareImageWithTextFor(EvoPlay.this, file, storeLink, EvoPlay.this);

						adContainer.setVisibility(View.VISIBLE);
                    }
                })
                .setNegativeButton(org.galvovel.nivermsg.R.string.nao, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
						shareImageFor(EvoPlay.this, file, EvoPlay.this);
						adContainer.setVisibility(View.VISIBLE);
					}
                }).create().show();


    }
	public final void shareImage(File file, EvoPlay play) {
		String packageName = getPackageName();
		Uri uri = FileProvider.getUriForFile(appContext, packageName, file);
		if (isGif) {
			startActivity(new ShareCompat.IntentBuilder(play).setType("image/gif").setSubject("Message").setStream(uri)
					.setChooserTitle("Compartilhar usando...").createChooserIntent()
					.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
		} else {
			startActivity(new ShareCompat.IntentBuilder(play).setType("image/*").setSubject("Message").setStream(uri)
					.setChooserTitle("Compartilhar usando...").createChooserIntent()
					.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
		}
	}
	
	/**
	 * Works like shareImage but also sets the app name as subject and the given text as the
	 * message body.
	 */
	public final void shareImageWithText(File file, String extra, EvoPlay play) {
		String packageName = getPackageName();
		Uri uri = FileProvider.getUriForFile(appContext, packageName, file);
		if (isGif) {
			startActivity(new ShareCompat.IntentBuilder(play).setType("image/gif")
					.setSubject(appContext.getString(org.galvovel.nivermsg.R.string.app_name))
					.setStream(uri).setChooserTitle("Compartilhar usando...").setText(extra)
					.createChooserIntent()
					.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
		} else {
			startActivity(new ShareCompat.IntentBuilder(play).setType("image/*")
					.setSubject(appContext.getString(org.galvovel.nivermsg.R.string.app_name))
					.setStream(uri).setChooserTitle("Compartilhar usando...").setText(extra)
					.createChooserIntent()
					.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
		}
	}

    /**
     * Writes a two-line file, the link and then the image URL, into the Fav folder of the cache. A
     * file with the same name is overwritten. On success it shows a toast and switches the button
     * to the filled heart; on failure it shows the exception message.
     */
    public void saveFavorite(String filename, String link, String imageUrl) {
        // mkdirs also creates the ImagensBomDTNS parent when it is missing.
        File myDir = new File(getCacheDir().getPath() + "/ImagensBomDTNS/Fav");
        String add = getResources().getString(org.galvovel.nivermsg.R.string.adfavo);
        if (!myDir.exists()) {
            myDir.mkdirs();
        }
        File file = new File(getCacheDir().getPath() + "/ImagensBomDTNS/Fav/", filename);
        try {
            FileWriter writer = new FileWriter(file);
            writer.append(link)
                    .append("\n")
                    .append(imageUrl);
            writer.flush();
            writer.close();
            Toast.makeText(this, add, Toast.LENGTH_SHORT).show();
            favButton.setImageResource(org.galvovel.nivermsg.R.drawable.ic_favorite_white_24);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Uses the same two-line format as saveFavorite but writes into the Send folder and gives no
     * feedback when it succeeds.
     */
    public void saveToSendCache(String filename, String link, String imageUrl) {
        File myDir = new File(getCacheDir().getPath() + "/ImagensBomDTNS/Send");
        String add = getResources().getString(org.galvovel.nivermsg.R.string.adfavo);
        if (!myDir.exists()) {
            myDir.mkdirs();
        }
        File file = new File(getCacheDir().getPath() + "/ImagensBomDTNS/Send/", filename);
        try {
            FileWriter writer = new FileWriter(file);
            writer.append(link)
                    .append("\n")
                    .append(imageUrl);
            writer.flush();
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
	
	/**
	 * The ad only takes over the back press when one is loaded and a share download has finished.
	 * In that case the activity closes later, from the ad's dismiss callback.
	 */
	@Override
	public void onBackPressed() {
		if ((this.interstitialAd != null) && (this.downloadDone)) {
			showInterstitial();
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * Extras must be present, because requireNonNull throws when the intent carries none. The
	 * banner and interstitial both start loading here so they can be ready by the time the user
	 * shares or leaves.
	 */
	@Override
public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(org.galvovel.nivermsg.R.layout.activity_share_image);

        Toolbar toolbar = findViewById(org.galvovel.nivermsg.R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        appContext = getBaseContext();
        favStore = new FavoritesDatabase(appContext);
        favManager = new FavoritesManager();

		// Used below as the toolbar title.
		this.category = this.getResources().getString(org.galvovel.nivermsg.R.string.categ);

		favButton = findViewById(org.galvovel.nivermsg.R.id.btfav);

        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        screenReceiver = new ScreenStateReceiver();
        registerReceiver(screenReceiver, filter);

		this.songNameView = findViewById(org.galvovel.nivermsg.R.id.songName);

		this.adContainer = findViewById(org.galvovel.nivermsg.R.id.ads);
		// Prepare an interstitial ad.
		loadInterstitial(this);


		// The "link" extra is the image address used for display, for favorites and for the
		// download.
		Bundle bundleObjects = this.getIntent().getExtras();
		Objects.requireNonNull(bundleObjects);
		
		String link = bundleObjects.getString("link");

        this.imageUrl = link;
        try {
            // The match is a case-sensitive substring test, so "…/a.gif?x=1" counts as a GIF and
            // "…/A.GIF" does not. A missing link throws inside the try and leaves isGif false.
            if (link.contains(".gif")) {
                this.isGif = true;
            }
        } catch (Exception e1) {
             e1.printStackTrace();
        }

        try {
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(category);
            }
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }

        this.mainImage = findViewById(org.galvovel.nivermsg.R.id.imv1);
		this.secondImage = findViewById(org.galvovel.nivermsg.R.id.imv2);
		this.shareButton = findViewById(org.galvovel.nivermsg.R.id.btshare);
        try {
            // The image stays hidden until the load call below, then reappears with a one-second
            // slide from the left.
            mainImage.setVisibility(View.GONE);


        } catch (Exception e) {
            e.printStackTrace();
        }
        mainImage = findViewById(org.galvovel.nivermsg.R.id.imv1);
        ImageLoader.loadImage(appContext, imageUrl, "", mainImage);

				try {
					mainImage.setVisibility(View.VISIBLE);
                    YoYo.with(Techniques.SlideInLeft).duration(1000L).playOn(mainImage);


				} catch (Exception e1) {
					e1.printStackTrace();
				}


			// The nested delays show both buttons about 800 ms after onCreate (500 plus 300),
			// after the image slide has started. Each button then slides in from the right over
			// 700 ms.
			new Handler().postDelayed(new Runnable() {

				@Override
				public void run() {

					new Handler().postDelayed(new Runnable() {

						@SuppressLint("RestrictedApi")
						@Override
						public void run() {
						shareButton.setVisibility(View.VISIBLE);
                        Techniques technique = Techniques.SlideInRight;
                        YoYo.with(technique).duration(700L).playOn(shareButton);

							// Fav

								favButton.setVisibility(View.VISIBLE);
                                YoYo.with(technique).duration(700L).playOn(favButton);

						}
					}, 300);
				}
			}, 500);

        // Creates the cache folder that the download task writes into, because its output streams
        // don't create parent folders.
        File file = new File(getCacheDir().getPath() + "/ImagensBomDTNS");
        if (!file.exists()) {
            file.mkdirs();
        }

        // Create a new banner ad view.
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        // MEDIUM_RECTANGLE is a 300 by 250 dp slot.
        bannerAd.setAdSize(AdSize.MEDIUM_RECTANGLE);

        // Add the ad view to the ad container.
        adContainer.addView(bannerAd);
        // Visible from the start. It is hidden while the share dialog is up and shown again after
        // a choice is made.
        adContainer.setVisibility(View.VISIBLE);

        // Start loading the ad in the background.
        bannerAd.loadAd(new AdRequest.Builder().build());


        bannerAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

        });

		// Sets the starting icon from the stored favorite state: a filled heart for a favorite, an
		// outline otherwise.
		if (favManager.isFavorite(appContext, favStore, imageUrl)) {
			favButton.setImageResource(org.galvovel.nivermsg.R.drawable.ic_favorite_white_24);
		} else {
			favButton.setImageResource(org.galvovel.nivermsg.R.drawable.ic_favorite_border_white_24);
		}
		// A favorite is removed only after a confirmation dialog. A new favorite gets the stored
		// counter plus one; with 4 stored, it is added as 5 and 5 is saved. Removing a favorite
		// never lowers the counter.
		favButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (favManager.isFavorite(appContext, favStore, imageUrl)) {
					String cancelText = getResources().getString(org.galvovel.nivermsg.R.string.nao);
					new AlertDialog.Builder(EvoPlay.this)
							.setIcon(android.R.drawable.ic_dialog_alert)
							.setTitle(org.galvovel.nivermsg.R.string.delimage)
							.setMessage(org.galvovel.nivermsg.R.string.dos_fav)
							.setPositiveButton("sim",
									(dialog, which) -> {

                    								favManager.removeFavorite(appContext, favStore, imageUrl);
                    								favButton.setImageResource(org.galvovel.nivermsg.R.drawable.ic_favorite_border_white_24);
                                                    }

                            )
							.setNegativeButton(cancelText, null).show();
				} else {
					// The counter defaults to 0, so the first favorite gets id 1.
					SharedPreferences pref = appContext.getSharedPreferences("idfavimg", Context.MODE_PRIVATE);
					int id = pref.getInt("id", 0) + 1;
					favManager.addFavorite(appContext, favStore, id, imageUrl);
					SharedPreferences.Editor meuid = appContext.getSharedPreferences("idfavimg", Context.MODE_PRIVATE).edit();
					meuid.putInt("id", id);
					meuid.apply();
					favButton.setImageResource(org.galvovel.nivermsg.R.drawable.ic_favorite_white_24);

				}
			}
		});


		// Each tap downloads again into the same cache file, replacing any earlier copy.
		shareButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				new ImageDownloadTask().execute(imageUrl);
			}
		});
        // Logs a screen view under the image viewer's name.
        AnalyticsTracker.trackScreenSafe(this, "Visualizador de Imagens");
	}

    /**
     * Backs the managed dialog API used by the task. The bar is horizontal with the default
     * maximum of 100 and can't be cancelled, so the user waits for the download. Unknown ids get
     * no dialog.
     */
    @Override
    public Dialog onCreateDialog(int id) {
        switch (id) {
            case PROGRESS_DIALOG:
                progressDialog = new ProgressDialog(EvoPlay.this);
                progressDialog.setMessage("Baixando/Downloading");
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setCancelable(false);
                progressDialog.show();
                return progressDialog;
            default:
                return null;
        }
    }

	    @SuppressLint({"SdCardPath", "StaticFieldLeak"})
	    public class ImageDownloadTask extends AsyncTask<String, String, String> {
        // Set in the background step and read in onPostExecute. It stays empty if the URL or the
        // connection fails before the extension is chosen.
        public String extension = "";
		
		public ImageDownloadTask() {
		}
		
		@SuppressLint("SdCardPath")
		@Override
		public String doInBackground(String... url) {
			try {
				URL fileUrl = new URL(url[0]);
				URLConnection connection = fileUrl.openConnection();
				connection.connect();
				// Taken from the response header and used as the divisor for the progress
				// percentage.
				int lenghtOfFile = connection.getContentLength();
				Log.d("ANDRO_ASYNC", "Lenght of file: " + lenghtOfFile);
				if (isGifMode(EvoPlay.this)) {
					extension = ".gif";
				} else {
					extension = ".jpg";
				}
				InputStream input = new BufferedInputStream(fileUrl.openStream());
				OutputStream output;
				// On API 26 and later the NIO stream is used, otherwise a FileOutputStream. Both
				// replace an existing btn file rather than appending to it.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					 output = Files.newOutputStream(Paths.get(getCacheDir().getPath() + "/ImagensBomDTNS/btn"
							+ extension));
				} else {
					 output = new FileOutputStream(getCacheDir().getPath() + "/ImagensBomDTNS/btn"
							+ extension);
				}
				byte data[] = new byte[1024];
				long total = 0;
				int count;
	
				while ((count = input.read(data)) != -1) {
					total += count;
					// publishing the progress....
					publishProgress("" + (int) ((total * 100) / lenghtOfFile));
					output.write(data, 0, count);
				}
				// Closing the output before returning makes sure every byte is on disk before
				// onPostExecute shares the file.
				output.flush();
				output.close();
				input.close();
				return null;
			}catch (Exception ignored) {
				// A failed download leaves no file behind, neither a part nor an earlier picture.
				new File(getCacheDir().getPath() + "/ImagensBomDTNS/btn" + extension).delete();
			}
			return null;
		}
	
		// Runs on the UI thread. It dismisses the progress dialog and marks the download as done
		// even after a failure, so back presses can then show the interstitial. Sharing happens
		// only if the file exists; the banner is hidden while the share dialog is up.
		@Override
		public void onPostExecute(String result) {
			File file = new File(getCacheDir().getPath() + "/ImagensBomDTNS/btn"
					+ extension);
			dismissDialog(PROGRESS_DIALOG);
			downloadDone = true;
			if (file.exists()) {
				String packageName = getPackageName();
				Uri uri = FileProvider.getUriForFile(appContext, packageName,
						file);
				adContainer.setVisibility(View.GONE);
				showShareDialog(file, EvoPlay.this);
				if (isGif) {
					Log.e("gifornot", "isgif");
				} else
					Log.e("gifornot", "notgif");
			} else {
				// Tells the user, with an apology, that the device isn't supported yet.
				Toast.makeText(
						EvoPlay.this,
						"Seu aparelho ainda não é compatível, por favor nos desculpe.",
						Toast.LENGTH_SHORT).show();
			}
		}
	
		// Turns the published percentage string back into a number for the dialog's bar.
		@Override
		public void onProgressUpdate(String... progress) {
			Log.d("ANDRO_ASYNC", progress[0]);
			progressDialog.setProgress(Integer.parseInt(progress[0]));
		}
	
		// Runs on the UI thread before the background step, so onCreateDialog has created
		// progressDialog before any progress update arrives.
		@Override
		public void onPreExecute() {
			super.onPreExecute();
			showDialog(PROGRESS_DIALOG);
		}
	}

	
	/**
	 * Static forwarders that call the matching instance methods on the given activity.
	 */
	public static boolean isGifMode(EvoPlay instance) {
		return instance.isGif;
	}
	
	public static void showShareDialogFor(EvoPlay instance, File file, EvoPlay play) {
		instance.showShareDialog(file, play);
	}
	
	public static void shareImageFor(EvoPlay instance, File file, EvoPlay play) {
		instance.shareImage(file, play);
	}
	
	public static void shareImageWithTextFor(EvoPlay instance, File file, String extra, EvoPlay play) {
		instance.shareImageWithText(file, extra, play);
	}
	
	/**
	 * Pairs with the registration in onCreate; a receiver left registered would leak the destroyed
	 * activity.
	 */
	@Override
	public void onDestroy() {
		unregisterReceiver(screenReceiver);
		super.onDestroy();
	
	}

	/**
	 * Sends the toolbar's up arrow through onBackPressed so the same interstitial rules apply.
	 * Returning true marks the event as handled.
	 */
	@Override
	public boolean onSupportNavigateUp() {
		onBackPressed();
		return true;
	}
}
