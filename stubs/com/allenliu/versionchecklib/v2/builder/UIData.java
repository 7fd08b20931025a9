// Stand-in for CheckVersionLib's UIData (com.github.AlexLiuSheng:CheckVersionLib, not served).
package com.allenliu.versionchecklib.v2.builder;

/** What the version dialog is about: here only the download address, which nothing fetches. */
public class UIData {

    private String downloadUrl;

    public static UIData create() {
        return new UIData();
    }

    public UIData setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }
}
