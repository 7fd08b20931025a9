/*
 * Carries a single DishwasherBean in a read-only property set at construction.
 */
package com.solvivia.glayacrm.event

import com.solvivia.glayacrm.http.response.DishwasherBean

class ChooseGoodsEvent(val dishwasherBean: DishwasherBean)
