/*
 * Holds one ApprovalBean in a var, so whoever has the object can swap it.
 */
package com.solvivia.glayacrm.event

import com.solvivia.glayacrm.http.response.ApprovalBean

class ApprovalEvent(var approvalBean: ApprovalBean)
