/*
 * Reply to the participate call; Gson ignores any other JSON fields.
 */
package com.example.promocome.api

data class ResultResponse(val success: Boolean)
