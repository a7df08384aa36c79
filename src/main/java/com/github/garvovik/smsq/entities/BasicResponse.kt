/*
 * Shape of a reply that carries an optional error message and an optional typed result.
 */
package com.github.garvovik.smsq.entities

interface BasicResponse<T> {
    var error: String?
    var result: T?
}
