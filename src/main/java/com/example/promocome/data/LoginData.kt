/*
 * Credentials and OS version passed to login and register.
 */
package com.example.promocome.data

data class LoginData(val username: String, val password: String, val os_version: String)
