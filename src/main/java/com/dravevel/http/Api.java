/*
 * Turns a numeric type code into a Retrofit service proxy, building a new Api for one fixed base
 * URL on every call.
 */
package com.dravevel.http;

public class Api extends BaseApiImpl {

    public Api(String baseUrl) {
        super(baseUrl);
    }

    /**
     * Each call builds a separate Retrofit instance, so callers should keep the returned service
     * rather than call this repeatedly.
     */
    public static RetrofitService getInstance(int type) {
        switch (type) {
            case 0:
                return new Api("http://203.0.113.10:81/webux/").getRetrofit().create(RetrofitService.class);
            case 1:
                return new Api("http://files.example/").getRetrofit().create(RetrofitService.class);
            case 2:
                return new Api("http://api.example/api/").getRetrofit().create(RetrofitService.class);
            case 3:
                return new Api("http://192.168.2.38:20188/").getRetrofit().create(RetrofitService.class);
            // Any code outside 0 to 3, including negatives, falls back to the same base URL as
            // type 1.
            default:
                return new Api("http://files.example/").getRetrofit().create(RetrofitService.class);
        }
    }
}
