/*
 * Extends Sms with a key string, starting from an existing Sms.
 */
package com.github.garvovik.smsq.entities

import kotlinx.serialization.Serializable

@Serializable
class SmsRequest : Sms {
    var key: String = ""

    constructor(sms: Sms) : super(sms)
}
