// Stand-in for Volley's newRequestQueue and RequestQueue in one class: each added request runs with HttpURLConnection
// on a worker thread; the body (UTF-8) or the error is delivered on the main thread.
package com.android.volley.toolbox;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.volley.VolleyError;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs each added request at once on one of four shared daemon threads, with none of real Volley's
 * cache, retry or timeout policy. The body is always read as UTF-8, whereas Volley's StringRequest
 * takes the charset from the Content-Type header.
 */
public class Volley {
    private static final String[] METHODS = {"GET", "POST", "PUT", "DELETE", "HEAD", "OPTIONS", "TRACE", "PATCH"};
    private static final ExecutorService NETWORK = Executors.newFixedThreadPool(4, runnable -> {
        Thread thread = new Thread(runnable, "http-request");
        thread.setDaemon(true);
        return thread;
    });

    public static Volley newRequestQueue(Context context) {
        return new Volley();
    }

    public StringRequest add(StringRequest request) {
        Handler main = new Handler(Looper.getMainLooper());
        NETWORK.execute(() -> {
            try {
                String body = fetch(request);
                main.post(() -> request.listener.onResponse(body));
            } catch (IOException | RuntimeException e) {
                main.post(() -> request.errorListener.onErrorResponse(new VolleyError(e)));
            }
        });
        return request;
    }

    private static String fetch(StringRequest request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        try {
            connection.setRequestMethod(METHODS[request.method]);
            int code = connection.getResponseCode();
            if (code < 200 || code > 299) {
                throw new IOException("HTTP " + code + " for " + request.url);
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }
}
