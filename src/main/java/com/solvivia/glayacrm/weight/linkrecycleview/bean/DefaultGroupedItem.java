/*
 * Row type the linked list binds: header rows come from the first constructor and carry a name,
 * item rows from the second and carry an ItemInfo whose title and content fill the row.
 */
package com.solvivia.glayacrm.weight.linkrecycleview.bean;

import java.io.Serializable;

/**
 * Grouped item with a title and content, and whether it is the chosen one.
 */
public class DefaultGroupedItem extends BaseGroupedItem<DefaultGroupedItem.ItemInfo> {

    /**
     * False until setIfChoose is called; the right list shows it as the row's selected state.
     */
    private boolean ifChoose;

    public DefaultGroupedItem(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public DefaultGroupedItem(ItemInfo info) {
        super(info);
    }

    public boolean isIfChoose() {
        return ifChoose;
    }

    public void setIfChoose(boolean ifChoose) {
        this.ifChoose = ifChoose;
    }

    /**
     * Title and content of one item row; header rows have no ItemInfo, so info stays null for
     * them.
     */
    public static class ItemInfo implements Serializable {
        private String title;
        private String content;

        public ItemInfo(String title, String content) {
            this.title = title;
            this.content = content;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
