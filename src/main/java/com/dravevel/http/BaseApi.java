/*
 * Contract for exposing a Retrofit instance and setting its converter factory.
 */
package com.dravevel.http;

import retrofit2.Converter;
import retrofit2.Retrofit;

public interface BaseApi {

    /***
     * 设置数据解析的转换器工厂
     */
    Retrofit.Builder setConverterFactory(Converter.Factory factory);

    Retrofit getRetrofit();

}
