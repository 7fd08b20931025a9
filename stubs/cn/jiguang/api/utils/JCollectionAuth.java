// Stand-in for JCore's JCollectionAuth (the data-collection consent switch of the JPush SDK; nothing to keep here).
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    public static void setAuth(Context context, boolean auth) {
    }
}
