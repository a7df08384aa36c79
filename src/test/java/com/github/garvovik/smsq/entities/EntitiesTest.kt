/*
 * Checks the JSON forms of the entities. A request puts its Sms fields beside key and comes back
 * unchanged after a round trip, and responses decode lowercase delivery results.
 */
package com.github.garvovik.smsq.entities

import kotlinx.serialization.json.Json
import org.junit.Assert.*
import org.junit.Test

class EntitiesTest {
    @Test
    fun requestRoundTrips() {
        val request = SmsRequest(Sms("+100", "hi"))
        request.key = "k"
        val json = Json.encodeToString(request)
        // The phone and text fields sit flat beside key, with no nested object for the message.
        assertEquals("""{"phone":"+100","text":"hi","key":"k"}""", json)
        assertEquals(json, Json.encodeToString(Json.decodeFromString<SmsRequest>(json)))
    }

    private fun response(json: String) = Json.decodeFromString<SmsResponse>(json)

    @Test
    fun responseDecodes() {
        assertEquals(DeliveryResult.DELIVERED, response("""{"error":null,"result":"delivered"}""").result)
        val failed = response("""{"error":"busy","result":"failed"}""")
        assertEquals("busy", failed.error)
        assertEquals(DeliveryResult.FAILED, failed.result)
        // A missing result field decodes to null.
        assertNull(response("{}").result)
        assertEquals("\"sent\"", Json.encodeToString(DeliveryResultSerializer, DeliveryResult.SENT))
        // An unknown name such as "lost" reaches valueOf, which throws IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { response("""{"result":"lost"}""") }
    }
}
