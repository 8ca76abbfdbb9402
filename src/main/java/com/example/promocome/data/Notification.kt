/*
 * Push notification content, including its typed payload.
 */
package com.example.promocome.data

data class Notification(val title: String, val body: String, val image: String, val payload: Payload)
