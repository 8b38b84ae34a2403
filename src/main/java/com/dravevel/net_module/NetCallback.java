package com.dravevel.net_module;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives a reply off the main thread: with a bean class as HttpResultBean, whose datas are of
 * that class; without one as the reply's JSONObject.
 */
public class NetCallback {
    private final Class<?> beanClass;

    public NetCallback() {
        this(null);
    }

    public NetCallback(Class<?> beanClass) {
        this.beanClass = beanClass;
    }

    public void onResponse(HttpResultBean result) {
    }

    public void onResponse(JSONObject object) {
    }

    void deliver(String body) {
        JSONObject object = JSON.parseObject(body);
        if (beanClass == null) {
            onResponse(object);
        } else {
            List datas = object.containsKey("datas") ? JSON.parseArray(object.getString("datas"), beanClass) : new ArrayList();
            onResponse(new HttpResultBean(datas));
        }
    }
}
