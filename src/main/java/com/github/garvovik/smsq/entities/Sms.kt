/*
 * A serializable phone-and-text message whose copy constructor lets subclasses wrap an existing
 * Sms.
 */
package com.github.garvovik.smsq.entities

import kotlinx.serialization.Serializable

@Serializable
open class Sms(val phone: String, val text: String) {
    constructor(sms: Sms) : this(sms.phone, sms.text)
}
