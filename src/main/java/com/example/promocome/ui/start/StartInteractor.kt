/*
 * Implements the start interactor over an injected backend and preference store: it checks for
 * stored credentials, logs in with them, or registers new ones. Login and register each run in
 * GlobalScope.async and wrap their work in Result.of, so any thrown exception becomes a Failure
 * for the awaiting caller. On success both write the returned token to preferences.
 */
package com.example.promocome.ui.start

import com.example.promocome.data.IBackEnd
import com.example.promocome.data.IPreferencesRepository
import com.example.promocome.data.LoginData
import com.example.promocome.data.TokenModel
import com.example.promocome.di.DaggerUtils
import com.github.kittinunf.result.Result

import java.security.SecureRandom

import javax.inject.Inject

import kotlin.random.asKotlinRandom

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class StartInteractor : StartContract.Interactor {

    @Inject lateinit var backEnd: IBackEnd
    @Inject lateinit var preferencesRepository: IPreferencesRepository

    /**
     * Injection runs in init, so the lateinit fields are set before any method is called.
     */
    init {
        DaggerUtils.startComponent.inject(this)
    }

    override fun checkLoginData(): Boolean {
        return preferencesRepository.loginData != null
    }

    override fun login(): Deferred<Result<TokenModel, Exception>> = GlobalScope.async {
        Result.of {
            // With no stored login data the elvis branch throws, so the Result is a Failure.
            preferencesRepository.loginData?.run {
                backEnd.login(this).also {
                    preferencesRepository.writeToken(it)
                }
            } ?: throw Exception("")
        }
    }

    override fun register(email: String): Deferred<Result<TokenModel, Exception>> =
        GlobalScope.async {
            Result.of {
                // Registration is refused when credentials are already stored.
                if (preferencesRepository.loginData != null) throw Exception("")
                val allowedChars = ('a'..'z') + ('A'..'Z') + ('0'..'9')
                val login = email.plus("@mail.example")
                val random = SecureRandom().asKotlinRandom()
                // Builds a 10-character password from the 62 letters and digits, drawn with a
                // SecureRandom-backed generator.
                val password = (1..10)
                    .map { allowedChars.random(random) }
                    .joinToString("")
                LoginData(login, password, "v1").let {
                    // Credentials and token are written only after backEnd.register returns, so a
                    // failed call stores nothing.
                    backEnd.register(it).also { token ->
                        preferencesRepository.writeLoginData(it)
                        preferencesRepository.writeToken(token)
                    }
                }
            }
        }
}
