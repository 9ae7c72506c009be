package com.zalmetor.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ImageView;

import com.zalmetor.app.R;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Talks to the app's backend: GETs base + path on a background thread and hands the JSON, or an
 * error message, back on the main thread. The base address is the default SharedPreferences key
 * api_base, falling back to the string resource api_base.
 */
public final class HttpUtils {
    public interface Callback {
        void onSuccess(JSONObject json);

        void onError(String message);
    }

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private HttpUtils() {
    }

    private static String baseUrl(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString("api_base", context.getString(R.string.api_base));
    }

    public static void get(Context context, String path, final Callback callback) {
        final String url = baseUrl(context) + path;
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final JSONObject json = new JSONObject(new String(fetch(url), "UTF-8"));
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(json);
                        }
                    });
                } catch (final Exception e) {
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(e.getMessage() != null ? e.getMessage() : e.toString());
                        }
                    });
                }
            }
        });
    }

    /**
     * Loads the picture at url into view, off the main thread; a failed load leaves view as it is.
     * A null or empty url loads nothing, and drops a load that view still waits for.
     */
    public static void loadImage(final ImageView view, final String url) {
        view.setTag(R.id.image_url, url);
        if (url == null || url.isEmpty()) return;
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    byte[] bytes = fetch(url);
                    final Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            // A recycled view may have been given another url meanwhile.
                            if (bitmap != null && url.equals(view.getTag(R.id.image_url))) view.setImageBitmap(bitmap);
                        }
                    });
                } catch (IOException ignored) {
                    // The placeholder stays.
                }
            }
        });
    }

    /** The body of a GET of url; an answer other than 2xx throws with the body's "msg" or its status. */
    private static byte[] fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            int code = connection.getResponseCode();
            InputStream in = code / 100 == 2 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; in != null && (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            if (code / 100 == 2) return out.toByteArray();
            String message = "HTTP " + code;
            try {
                message = new JSONObject(out.toString("UTF-8")).optString("msg", message);
            } catch (Exception ignored) {
                // Not JSON: the status says it.
            }
            throw new IOException(message);
        } finally {
            connection.disconnect();
        }
    }
}
