// Stand-in for TUIKit's TUIKitConfigs (the settings handed to TUIKit.init).
package com.tencent.qcloud.tim.uikit.config;

public class TUIKitConfigs {
    private static TUIKitConfigs sConfigs;

    public TUIKitConfigs() {
    }

    public static synchronized TUIKitConfigs getConfigs() {
        if (sConfigs == null) sConfigs = new TUIKitConfigs();
        return sConfigs;
    }
}
