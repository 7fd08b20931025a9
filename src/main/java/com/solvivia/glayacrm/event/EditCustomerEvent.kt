package com.solvivia.glayacrm.event

/**
 * Holds one non-null String set by its only constructor and reassignable afterwards.
 */
class EditCustomerEvent {
    var data : String

    constructor(data : String){
        this.data = data
    }
}
