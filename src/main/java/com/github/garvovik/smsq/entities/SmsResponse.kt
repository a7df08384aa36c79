/*
 * Serializable response holding an optional error text and a DeliveryResult encoded by
 * DeliveryResultSerializer.
 */
package com.github.garvovik.smsq.entities

import kotlinx.serialization.Serializable

@Serializable
class SmsResponse : BasicResponse<DeliveryResult> {
    override var error: String? = null

    @Serializable(with = DeliveryResultSerializer::class)
    override var result: DeliveryResult? = null
}
