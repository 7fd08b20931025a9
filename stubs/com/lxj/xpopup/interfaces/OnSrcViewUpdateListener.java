// Stand-in for XPopup 2.x OnSrcViewUpdateListener (told when the image viewer turns to another image).
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(ImageViewerPopupView popupView, int position);
}
