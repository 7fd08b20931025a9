/*
 * Bundles five nullable Strings and two non-null java.util.ArrayList of Int; every field is a var,
 * so any holder can change any of them.
 */
package com.solvivia.glayacrm.event

import java.util.ArrayList

class ScreenEvent(var billType : String? ,var crmStatus : String? ,var collectionScope : String?
                  ,var collectionStartTime : String? ,var collectionEndTime : String?
                  ,var maintainSalesUserIdArr :ArrayList<Int> ,var deptIdArr :ArrayList<Int>)
