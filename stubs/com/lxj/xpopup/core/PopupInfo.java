// Stand-in for XPopup 2.x PopupInfo (the options XPopup.Builder hands to a popup).
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public boolean requestFocus = true;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean destroyOnDismiss;
    public boolean autoOpenSoftInput;
    public boolean autoFocusEditText = true;
    public boolean enableDrag = true;
    public boolean clickThrough;
    public View atView;
    public View notDismissWhenTouchInView;
    public int popupHeight;
}
