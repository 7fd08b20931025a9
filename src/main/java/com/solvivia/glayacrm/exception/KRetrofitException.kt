package com.solvivia.glayacrm.exception

/**
 * A request that got no usable answer (no connection, HTTP error, unreadable body); message is
 * the cause's.
 */
class KRetrofitException(cause: Throwable) : Exception(cause.message, cause)
