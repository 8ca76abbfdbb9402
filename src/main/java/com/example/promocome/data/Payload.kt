/*
 * Notification payload: a type string, an optional id and a URL.
 */
package com.example.promocome.data

data class Payload(val type: String, val id: Int?, val url: String)
