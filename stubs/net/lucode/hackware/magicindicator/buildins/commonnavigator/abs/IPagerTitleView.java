// Stand-in for MagicIndicator's IPagerTitleView (com.github.hackware1993:MagicIndicator, not served).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

/** A title in a CommonNavigator; implementations are Views. */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** The pager scrolls towards this title; enterPercent goes from 0 to 1. */
    void onEnter(int index, int totalCount, float enterPercent);

    /** The pager scrolls away from this title; leavePercent goes from 0 to 1. */
    void onLeave(int index, int totalCount, float leavePercent);

    /** Puts the bounds of the drawn content (the text) in this view's own coordinates into out. */
    void getContentBounds(Rect out);
}
