// Stand-in for CheckVersionLib's DownloadBuilder (com.github.AlexLiuSheng:CheckVersionLib, not served).
package com.allenliu.versionchecklib.v2.builder;

import android.content.Context;

import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;

/** Shows the version dialog that the listener builds; it downloads nothing and contacts no address. */
public class DownloadBuilder {

    private final UIData uiData;
    private CustomVersionDialogListener customVersionDialogListener;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    public DownloadBuilder setShowNotification(boolean show) {
        return this;
    }

    public DownloadBuilder setShowDownloadingDialog(boolean show) {
        return this;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        this.customVersionDialogListener = listener;
        return this;
    }

    public void executeMission(Context context) {
        if (customVersionDialogListener != null) {
            customVersionDialogListener.getCustomVersionDialog(context, uiData).show();
        }
    }
}
