package com.solvivia.glayacrm.common;

import java.util.List;

/**
 * The current user's permission codes, as the user/baseInfo answer lists them.
 */
public class UserPermissions {
    private static final UserPermissions INSTANCE = new UserPermissions();
    private List<String> permissions;

    public static UserPermissions getInstance() {
        return INSTANCE;
    }

    public void setPermissions(List<String> permissions) {
        this.permissions = permissions;
    }
}
