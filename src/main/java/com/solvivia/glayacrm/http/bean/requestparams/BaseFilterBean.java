/*
 * Abstract base for selectable filter items: subclasses supply an id, a display name and a
 * readable, writable selection status, while the child list, sort title and sort key default to
 * null and multi-select defaults to false.
 */
package com.solvivia.glayacrm.http.bean.requestparams;

import java.util.List;

public abstract class BaseFilterBean<T extends BaseFilterBean> {

    public abstract int getId();

    public abstract int getSelecteStatus();

    public abstract void setSelecteStatus(int status);

    public abstract String getItemName();

    public List<T> getChildList(){
        return null;
    }

    public String getSortTitle(){
        return null;
    }

    public boolean isCanMulSelect(){
        return false;
    }

    public String getSortKey(){
        return null;
    }
}
