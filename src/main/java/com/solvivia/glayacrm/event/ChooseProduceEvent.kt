package com.solvivia.glayacrm.event

import com.solvivia.glayacrm.http.response.ProductListBean

/**
 * The list is stored as given, and an empty list is accepted.
 */
class ChooseProduceEvent(val mProduceList : MutableList<ProductListBean>)
