/*
 * Result of updatePushToken: a success flag and a server message.
 */
package com.example.promocome.data

data class NotificationTokenResponse(val success: Boolean, val message: String)
