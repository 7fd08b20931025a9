// Stand-in for LoadingStateView's ViewType (the kinds of view that can stand in for the content).
package com.dylanc.loadingstateview;

public enum ViewType {
    ERROR,
    EMPTY
}
