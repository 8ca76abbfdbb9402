/*
 * Builds Retrofit services for BuildConfig.BASE_URL, each on a new OkHttp client with
 * TokenInterceptor and a Gson converter using DATE_FORMAT.
 */
package com.example.promocome.api

import com.example.promocome.BuildConfig
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitUtils {
    /**
     * The back end's format for dates such as start_at.
     */
    const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"

    fun <T> createService(service: Class<T>): T = Retrofit.Builder()
        .baseUrl(BuildConfig.BASE_URL)
        .client(OkHttpClient.Builder().addInterceptor(TokenInterceptor()).build())
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setDateFormat(DATE_FORMAT).create()))
        .build()
        .create(service)
}
