package com.dravevel.net_module;

/** Told when a request fails; onFailed hands the message to commonHandler. */
public class NetErrorHandle {
    public static final int NET_ERROR = -1;

    public void commonHandler(String msg, int requestCode) {
    }

    public void onFailed(String msg) {
        commonHandler(msg, NET_ERROR);
    }
}
