// Stand-in for MagicIndicator's BadgeAnchor (com.github.hackware1993:MagicIndicator, not served).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

/** What a badge's position is measured from: the right or the top edge of the title's text. */
public enum BadgeAnchor {
    CONTENT_RIGHT,
    CONTENT_TOP
}
