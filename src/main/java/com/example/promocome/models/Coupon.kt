/*
 * Coupon record where only is_used is mutable. It is part of equals and hashCode, so marking a
 * coupon used changes both.
 */
package com.example.promocome.models

import java.util.Date

data class Coupon(val name: String, val image: String, val price: String, val start_at: Date, var is_used: Boolean,
val id: String)
