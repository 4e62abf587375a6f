package com.yandex.metrica.impl.subscription

/** One active SIM card as `SubscriptionInfoProvider` reads it. */
data class SimSubscription(val mcc: Int?, val mnc: Int?, val dataRoaming: Boolean, val carrierName: String?)
