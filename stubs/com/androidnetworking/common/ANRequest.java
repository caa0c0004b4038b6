// Stand-in for Fast Android Networking (not served here): a real HTTP POST on a background
// thread, answered on the main thread.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;

import org.json.JSONArray;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class ANRequest {
    private final String url;

    public ANRequest(String url) {
        this.url = url;
    }

    /**
     * The priority is ignored in this stub, and each call starts its own thread; Fast Android
     * Networking queues requests by priority.
     */
    public ANRequest setPriority(Priority priority) {
        return this;
    }

    public ANRequest build() {
        return this;
    }

    public void getAsJSONArray(JSONArrayRequestListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.getOutputStream().close();
                int code = connection.getResponseCode();
                if (code / 100 != 2) {
                    throw new IOException("HTTP " + code);
                }
                JSONArray response = new JSONArray(
                        new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
                main.post(() -> listener.onResponse(response));
            } catch (Exception e) {
                ANError error = new ANError(e);
                main.post(() -> listener.onError(error));
            }
        }).start();
    }
}
