package com.dravevel.net_module;

import java.util.List;

/** A reply whose "datas" list was parsed into the callback's bean class. */
public class HttpResultBean {
    private final int code;
    private final String message;
    private final List datas;

    public HttpResultBean(int code, String message, List datas) {
        this.code = code;
        this.message = message;
        this.datas = datas;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List getDatas() {
        return datas;
    }
}
