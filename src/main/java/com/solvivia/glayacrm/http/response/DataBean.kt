package com.solvivia.glayacrm.http.response

import com.solvivia.glayacrm.R

/**
 * A banner page showing a local drawable.
 */
class DataBean(@JvmField val imageRes: Int) {
    companion object {
        /**
         * Fixed pages for the culture banner, which loads nothing from the server.
         */
        fun getTestData(): List<DataBean> =
            listOf(DataBean(R.drawable.placeholder), DataBean(R.drawable.app_icon_round), DataBean(R.drawable.placeholder))
    }
}
