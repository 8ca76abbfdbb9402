/*
 * Carries the device's push token for updatePushToken.
 */
package com.example.promocome.data

data class NotificationTokenRequest(val push_token: String)
