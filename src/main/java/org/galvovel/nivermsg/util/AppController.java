/*
 * Application subclass that stores itself in a static field on creation and lazily builds one
 * shared Volley request queue. Requests added through it are tagged with the class name or a
 * caller's tag, so cancelPendingRequests can cancel them by tag.
 */
package org.galvovel.nivermsg.util;

import android.text.TextUtils;

import androidx.multidex.MultiDexApplication;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

/*
    Classe da instancia do app
  A intenção dessa classe, é fornecer inicialização do objeto requesqueue e fornecer uma instância global.
 */

public class AppController extends MultiDexApplication {

    /**
     * Null until the first getRequestQueue call creates it.
     */
    public RequestQueue requestQueue;
    public ImageLoader imageLoader;
    /**
     * Assigned in onCreate; getInstance returns null before the application is created.
     */
    public static AppController instance;

    public static final String TAG = AppController.class
            .getSimpleName();
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static synchronized AppController getInstance() {
        return instance;
    }

    /**
     * The first call builds the queue from the application context; each later call clears the
     * queue's cache before returning the same queue.
     */
    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        } else {
            requestQueue.getCache().clear();
        }
        return requestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req) {
        req.setTag(TAG);
        getRequestQueue().add(req);

    }

    public <T> void addToRequestQueue(Request<T> req, String tag) {
        // TextUtils.isEmpty treats both null and "" as empty, so either falls back to TAG.
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().add(req);
    }

    public void cancelPendingRequests(Object tag) {
        // Does nothing if no queue exists yet, since nothing can be pending.
        if (requestQueue != null) {
            requestQueue.cancelAll(tag);
        }
    }
}
