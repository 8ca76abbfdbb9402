/*
 * Body of the participate call, carrying only the chosen offer's id.
 */
package com.example.promocome.api

data class ParticipateRequest(val id: Int)
