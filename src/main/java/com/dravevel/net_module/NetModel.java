/*
 * Uses one shared instance to hand each request to NetUtil's worker thread, with the HTTP method
 * the request itself names.
 */
package com.dravevel.net_module;

import com.dravevel.net.SuiNingAsynRequest;

public class NetModel {
    private static final NetModel INSTANCE = new NetModel();

    public static NetModel getInstance() {
        return INSTANCE;
    }

    /** Sends the request with its own method. */
    public void ascyRequestData(SuiNingAsynRequest request) {
        NetUtil.getInstance().send(request, request.getMethod());
    }
}
