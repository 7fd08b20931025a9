// Stand-in for XPopup 2.x PopupAnimator (a popup's show/dismiss animation; the stand-in popups show without one).
package com.lxj.xpopup.animator;

public abstract class PopupAnimator {
}
