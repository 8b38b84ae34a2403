package com.dravevel.net_module;

import java.util.List;

/** A reply whose "datas" list was parsed into the callback's bean class. */
public class HttpResultBean {
    private final List datas;

    public HttpResultBean(List datas) {
        this.datas = datas;
    }

    public List getDatas() {
        return datas;
    }
}
