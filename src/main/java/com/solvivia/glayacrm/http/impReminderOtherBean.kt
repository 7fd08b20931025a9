/*
 * Holds a flat set of figures, all typed as String, so any arithmetic or comparison on them needs
 * parsing first; being a data class, it gets value-based equals, hashCode and copy.
 */
package com.solvivia.glayacrm.http

/**
 * Every property is non-null with no default, so each must be supplied on construction.
 */
data class impReminderOtherBean(
    val collectionAmount: String,
    val collectionAmountBySameMonth: String,
    val focusUserStoreNum: String,
    val incompleteWorkOrderNum: String,
    val installedCustomerNum: String,
    val installedCustomerNumBySameMonth: String,
    val netIncrease: String,
    val newCustomersCollectionAmount: String,
    val oldCustomersCollectionAmount: String,
    val overdueNum: String,
    val pendingPaymentNum: String,
    val rentGrowthAmount: String,
    val rentGrowthAmountBySameMonth: String,
    val seriousOverdueNum: String,
    val signingCustomerNum: String,
    val signingCustomerNumBySameMonth: String,
    val soonReturnHighSeasNum: String,
    val teardownCustomerNum: String,
    val teardownCustomerNumBySameMonth: String
)
