/*
 * Runs HTTP work on one shared background thread and builds the requests themselves. send reads a
 * request's values on the caller's thread. On the worker it then calls request, which resolves the
 * address through SPUtil.serverUrl, sends the values as a query or a form and reads the body
 * through read. Failures go to the request's error handler and successes go to its callback, both
 * still on the worker thread. call runs any Work on the same thread and posts its result, or null
 * on an IOException, back to the main thread; with a single thread, every send and call runs one
 * at a time in the order submitted.
 */
package com.dravevel.net_module;

import android.content.ContentValues;
import android.os.Handler;
import android.os.Looper;

import com.dravevel.net.SuiNingAsynRequest;
import com.dravevel.util.LogUtils;
import com.dravevel.util.SPUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends requests on one worker thread, so they reach the server in the order they are sent, to
 * the address through the server setting.
 */
public class NetUtil {
    /**
     * One instance for the app, so every caller shares the single worker thread below.
     */
    private static final NetUtil INSTANCE = new NetUtil();
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread, whichever
     * thread posts it.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Only one thread, so tasks run strictly one after another and a slow request delays every
     * task queued behind it.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static NetUtil getInstance() {
        return INSTANCE;
    }

    public void asynGet(SuiNingAsynRequest request) {
        send(request, "GET");
    }

    void send(final SuiNingAsynRequest request, final String method) {
        // Read here, on the caller's thread, before the task is queued, so a subclass that fills
        // its values in getRequestValues does so on that thread.
        final ContentValues values = request.getRequestValues();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                String body;
                try {
                    body = request(request.getUrl(), method, values);
                } catch (IOException e) {
                    // Any IOException, including the one read throws for a non-200 reply, is
                    // logged and reported as one fixed message; with no error handler the failure
                    // is only logged, and the callback is not called.
                    LogUtils.e(request.getUrl() + " " + e);
                    if (request.getErrorHandle() != null) {
                        request.getErrorHandle().onFailed("网络连接失败");
                    }
                    return;
                }
                // Reached only after a successful read; deliver is called on the worker thread,
                // not on the main thread.
                request.getCallback().deliver(body);
            }
        });
    }

    /** Work done off the main thread. */
    public interface Work<T> {
        T run() throws IOException;
    }

    /** Told on the main thread what the work returned, or null when it failed. */
    public interface Answer<T> {
        void done(T result);
    }

    /** Does the work on a worker thread and hands its result to the answer on the main thread. */
    public <T> void call(final Work<T> work, final Answer<T> answer) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Stays null when the work throws an IOException, so the answer cannot tell a
                // failure from work that itself returned null.
                T result = null;
                try {
                    result = work.run();
                } catch (IOException e) {
                    LogUtils.e(e.toString());
                }
                // A final copy, because the anonymous Runnable below can only capture final
                // locals.
                final T done = result;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        answer.done(done);
                    }
                });
            }
        });
    }

    /** Sends the values as query (GET) or form (POST) and returns the reply's body. */
    public static String request(String url, String method, ContentValues values) throws IOException {
        // Example: values {a=1, b="x y"} give "a=1&b=x+y", with the pairs in the ContentValues'
        // iteration order.
        String query = encode(values);
        boolean get = "GET".equalsIgnoreCase(method);
        // Swaps in the saved server's scheme, host and port when one is set, and keeps the path.
        String address = SPUtil.serverUrl(url);
        if (get && !query.isEmpty()) {
            // Joins with '&' when the address already has a query: ".../list?page=1" plus "a=1"
            // gives ".../list?page=1&a=1". An empty query leaves the address as it is.
            address += (address.contains("?") ? "&" : "?") + query;
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        // 10 s to connect and 15 s to read; going past either one throws an IOException.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(15000);
        // Any method other than GET, compared case-insensitively, is sent as POST with the values
        // in the body.
        connection.setRequestMethod(get ? "GET" : "POST");
        if (!get) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream out = connection.getOutputStream();
            // The body is written even when the query is empty, in which case zero bytes go out.
            out.write(query.getBytes("UTF-8"));
            out.close();
        }
        return read(connection);
    }

    /** Sends a file's bytes to the server's upload path and returns the reply's body. */
    public static String upload(String url, java.io.File file) throws IOException {
        // The file name goes URL-encoded in the name query parameter, because the body carries
        // only the raw bytes.
        HttpURLConnection connection = (HttpURLConnection) new URL(SPUtil.serverUrl(url) + "?name="
                + URLEncoder.encode(file.getName(), "UTF-8")).openConnection();
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "application/octet-stream");
        OutputStream out = connection.getOutputStream();
        java.io.FileInputStream in = new java.io.FileInputStream(file);
        byte[] buffer = new byte[4096];
        // Copies in 4096-byte chunks until read returns -1 at the end of the file.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        out.close();
        return read(connection);
    }

    private static String read(HttpURLConnection connection) throws IOException {
        // Any code but 200, including other 2xx codes such as 201, becomes an IOException such as
        // "HTTP 404", which send turns into the error handler's message.
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            throw new IOException("HTTP " + connection.getResponseCode());
        }
        InputStream in = connection.getInputStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            body.write(buffer, 0, n);
        }
        in.close();
        // The whole reply is held in memory and decoded as UTF-8.
        return body.toString("UTF-8");
    }

    private static String encode(ContentValues values) throws UnsupportedEncodingException {
        StringBuilder query = new StringBuilder();
        if (values != null) {
            for (Map.Entry<String, Object> entry : values.valueSet()) {
                // Entries whose value is null are left out entirely rather than sent with an empty
                // value.
                if (entry.getValue() == null) {
                    continue;
                }
                // A separator goes before every pair but the first, so no '&' leads or trails.
                if (query.length() > 0) {
                    query.append('&');
                }
                query.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            }
        }
        return query.toString();
    }
}
