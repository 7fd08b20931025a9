package com.solvivia.glayacrm.weight.linkrecycleview.bean;

import java.io.Serializable;

/**
 * One row of a linked list: a group header (isHeader, header) or an item (info). Items belong to
 * the header before them.
 */
public abstract class BaseGroupedItem<T> implements Serializable {
    public boolean isHeader;
    public String header;
    public T info;

    public BaseGroupedItem(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    public BaseGroupedItem(T info) {
        this.info = info;
    }
}
