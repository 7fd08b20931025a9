package com.solvivia.glayacrm.http.bean.requestparams;

/**
 * The envelope of every Api answer. ExBaseObserver reads code ("200" is success); callers read
 * msg and data.
 */
public class BaseAppEntity<T> {
    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
