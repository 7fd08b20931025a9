// Stand-in for EasyRefreshLayout's LoadModel (whether reaching the end of the content asks for more).
package com.ajguan.library;

public enum LoadModel {
    COMMON,
    NONE
}
