/*
 * The offers arrive as a JSON object holding them under data.
 */
package com.example.promocome.api

import com.example.promocome.models.Coupon

data class CouponsResponse(val data: List<Coupon>)
