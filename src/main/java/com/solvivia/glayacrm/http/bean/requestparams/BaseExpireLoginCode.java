/*
 * Declares one shared string constant, CODE_APP, holding the code "2".
 */
package com.solvivia.glayacrm.http.bean.requestparams;

public interface BaseExpireLoginCode {
    // ---- APP
    /* 需要登录 */
    String CODE_APP = "2";
}
