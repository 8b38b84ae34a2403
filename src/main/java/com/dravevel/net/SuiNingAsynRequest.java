/*
 * Holds the fixed parts of one request: its address, method, callback and optional error handler,
 * set once in the constructor and read through getters. The parameters live in the protected
 * values, which subclasses fill. getRequestValues returns that same object, not a copy.
 */
package com.dravevel.net;

import android.content.ContentValues;
import android.content.Context;

import com.dravevel.net_module.NetCallback;
import com.dravevel.net_module.NetErrorHandle;

/** One request: address, method and callbacks; a subclass fills values in getRequestValues. */
public class SuiNingAsynRequest {
    private final String url;
    private final String method;
    private final NetCallback callback;
    private final NetErrorHandle errorHandle;
    protected ContentValues values = new ContentValues();

    public SuiNingAsynRequest(String url, String method, NetCallback callback, Context context) {
        // The short form passes null as the error handler.
        this(url, method, callback, null, context);
    }

    public SuiNingAsynRequest(String url, String method, NetCallback callback, NetErrorHandle errorHandle, Context context) {
        this.url = url;
        this.method = method;
        this.callback = callback;
        this.errorHandle = errorHandle;
    }

    public ContentValues getRequestValues() {
        return values;
    }

    public String getUrl() {
        return url;
    }

    public String getMethod() {
        return method;
    }

    public NetCallback getCallback() {
        return callback;
    }

    public NetErrorHandle getErrorHandle() {
        return errorHandle;
    }
}
