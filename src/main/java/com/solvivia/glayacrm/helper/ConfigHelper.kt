package com.solvivia.glayacrm.helper

import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs

/**
 * The configuration handed to TUIKit.init.
 */
class ConfigHelper {
    fun getConfigs(): TUIKitConfigs = TUIKitConfigs()
}
