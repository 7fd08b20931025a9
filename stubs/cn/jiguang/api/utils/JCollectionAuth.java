// Stand-in for JCore's JCollectionAuth (the data-collection consent switch of the JPush SDK).
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    private static boolean sAuth;

    public static void setAuth(Context context, boolean auth) {
        sAuth = auth;
    }
}
