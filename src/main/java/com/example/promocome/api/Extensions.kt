package com.example.promocome.api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Response

/**
 * The body of a successful response; otherwise throws an Exception with the error body's text.
 */
fun <T> Response<T>.bodyOrError(): T =
    body().takeIf { isSuccessful } ?: throw Exception(errorBody()?.string() ?: message())

/**
 * Runs the call on the calling thread, so it must be off the main thread.
 */
fun <T> Call<T>.bodyOrError(): T = execute().bodyOrError()

/**
 * Starts the presenters' coroutines on the main thread.
 */
fun launchUI(block: suspend CoroutineScope.() -> Unit): Job = GlobalScope.launch(Dispatchers.Main, block = block)
