package org.galvovel.nivermsg.util;

import android.text.TextUtils;

import d3.c_2;

import h5.p_2;
import h5.q_2;

import i5.o_2;
import i5.y_2;

/*
    Classe da instancia do app
  A intenção dessa classe, é fornecer inicialização do objeto requesqueue e fornecer uma instância global.
 */

public class AppController extends c_2 {

    /**
     * Created lazily by getRequestQueue with the application context, so it outlives any activity.
     */
    public q_2 requestQueue;
    public o_2 imageLoader;
    /**
     * Set in onCreate. getInstance returns null until the application has been created.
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

    public q_2 getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = y_2.c(getApplicationContext(), null);
        } else {
            requestQueue.f().clear();
        }
        return requestQueue;
    }

    public <T> void addToRequestQueue(p_2<T> req) {
        req.V(TAG);
        getRequestQueue().a(req);

    }

    /**
     * A null or empty tag falls back to TAG, so such requests are cancelled with
     * cancelPendingRequests(TAG).
     */
    public <T> void addToRequestQueue(p_2<T> req, String tag) {
        req.V(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().a(req);
    }

    /**
     * Does nothing if no request was ever queued, because the queue is only created on first use.
     */
    public void cancelPendingRequests(Object tag) {
        if (requestQueue != null) {
            requestQueue.d(tag);
        }
    }
}
