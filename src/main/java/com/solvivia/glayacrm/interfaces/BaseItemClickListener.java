/*
 * Callback for a tapped item, given only its list position.
 */
package com.solvivia.glayacrm.interfaces;

public interface BaseItemClickListener {
    void onClick(int position);
}
