/*
 * Wraps the access token that PreferencesRepository saves and restores as JSON.
 */
package com.example.promocome.data

data class TokenModel(val token: String)
