/*
 * Dagger scope whose bindings are cached for the lifetime of one StartComponent.
 */
package com.example.promocome.di.start

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class StartScope
