/*
 * Holds one PersonalBean in a var, so it can be reassigned after construction.
 */
package com.solvivia.glayacrm.event

import com.solvivia.glayacrm.http.response.PersonalBean

class ChooseCustomerEvent(var personalBean : PersonalBean)
