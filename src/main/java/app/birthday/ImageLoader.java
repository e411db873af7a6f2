package app.birthday;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import startup.StartupInitializer;

/**
 * Shows a picture from an address in an ImageView through Universal Image Loader. The third
 * argument is a second address, shown when the first cannot be loaded; "" means none.
 */
public class ImageLoader {

    public static void loadImage(Context context, String url, String fallbackUrl, ImageView imageView) {
        display(context, url, fallbackUrl, imageView, new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisk(true).build());
    }

    public static void loadImageRounded(Context context, String url, String fallbackUrl, ImageView imageView) {
        display(context, url, fallbackUrl, imageView, new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisk(true).displayer(new RoundedBitmapDisplayer(20)).build());
    }

    private static void display(Context context, String url, final String fallbackUrl, final ImageView imageView,
                                final DisplayImageOptions options) {
        final com.nostra13.universalimageloader.core.ImageLoader loader =
                com.nostra13.universalimageloader.core.ImageLoader.getInstance();
        // A screen may be opened without the splash, so the loader is set up here when needed.
        StartupInitializer.init(context);
        loader.displayImage(url, imageView, options, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                if (fallbackUrl != null && !fallbackUrl.isEmpty() && !fallbackUrl.equals(imageUri)) {
                    loader.displayImage(fallbackUrl, imageView, options);
                }
            }
        });
    }
}
