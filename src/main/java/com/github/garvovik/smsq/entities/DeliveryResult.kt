/*
 * Turns delivery outcomes into lowercase JSON strings and back. Decoding uppercases the text
 * before calling valueOf, so an unknown name throws IllegalArgumentException.
 */
package com.github.garvovik.smsq.entities

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.*
import kotlinx.serialization.encoding.*

enum class DeliveryResult { SENT, DELIVERED, FAILED }

object DeliveryResultSerializer : KSerializer<DeliveryResult> {
    override val descriptor = PrimitiveSerialDescriptor("DeliveryResult", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: DeliveryResult) = encoder.encodeString(value.name.lowercase())

    /**
     * For example, "delivered" decodes to DELIVERED.
     */
    override fun deserialize(decoder: Decoder) = DeliveryResult.valueOf(decoder.decodeString().uppercase())
}
