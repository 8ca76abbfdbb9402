/*
 * Dagger scope whose bindings are cached for the lifetime of one CouponComponent.
 */
package com.example.promocome.di.coupon

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CouponScope
