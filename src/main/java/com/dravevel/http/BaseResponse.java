/*
 * Mirrors the reply's JSON: a status code and a message, with the payload either as one object in
 * data or as a list in datas. Each caller reads whichever one its endpoint fills; the contacts
 * page reads datas.
 */
package com.dravevel.http;

import java.util.List;

/** The server's reply envelope: code 0 is success. */
public class BaseResponse<T> {
    private int code;
    private String message;
    private T data;
    private List<T> datas;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public List<T> getDatas() {
        return datas;
    }

    public void setDatas(List<T> datas) {
        this.datas = datas;
    }
}
