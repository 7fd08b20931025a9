// Stand-in for CheckVersionLib's UIData (com.github.AlexLiuSheng:CheckVersionLib, not served).
package com.allenliu.versionchecklib.v2.builder;

/** What the version dialog is about; the download address is not kept, as nothing fetches it. */
public class UIData {

    public static UIData create() {
        return new UIData();
    }

    public UIData setDownloadUrl(String downloadUrl) {
        return this;
    }
}
