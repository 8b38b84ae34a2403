/*
 * Keeps one Retrofit.Builder set up with the base address from SPUtil.serverUrl and the RxJava 2
 * call adapter. Each getRetrofit call builds a new Retrofit from that builder.
 */
package com.dravevel.http;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;
import com.dravevel.util.SPUtil;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/** Retrofit on the base address (through the server setting), with RxJava 2 calls and fastjson replies. */
public class BaseApiImpl implements BaseApi {

    private final Retrofit.Builder builder;

    public BaseApiImpl(String baseUrl) {
        builder = new Retrofit.Builder().baseUrl(SPUtil.serverUrl(baseUrl))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        // Added in the constructor, so fastjson is tried before any converter added later through
        // setConverterFactory.
        setConverterFactory(new Retrofit2ConverterFactory());
    }

    @Override
    public Retrofit.Builder setConverterFactory(Converter.Factory factory) {
        return builder.addConverterFactory(factory);
    }

    @Override
    public Retrofit getRetrofit() {
        return builder.build();
    }
}
