// Stand-in for XPopup 2.x PartShadowPopupView (popup that opens under its atView, shading only the screen below it).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(Context context) {
        super(context);
        LayoutParams params = (LayoutParams) getChildAt(0).getLayoutParams();
        params.width = LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.TOP;
    }

    @Override
    public BasePopupView show() {
        boolean wasShown = isShow();
        super.show();
        View atView = popupInfo.atView;
        // This stub always places the popup below atView, and only on its first show. The library
        // opens it above atView when atView lies in the lower half of the screen.
        if (!wasShown && atView != null) {
            int[] anchor = new int[2];
            int[] parent = new int[2];
            atView.getLocationInWindow(anchor);
            ((View) getParent()).getLocationInWindow(parent);
            LayoutParams params = (LayoutParams) getLayoutParams();
            params.topMargin = anchor[1] + atView.getHeight() - parent[1];
            setLayoutParams(params);
        }
        return this;
    }
}
