/*
 * Inflates the main layout, requests the device's push token from Firebase Messaging and passes it
 * to the presenter, then looks up the navigation controller and host fragment from the same
 * container view.
 */
package com.example.promocome.ui

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.example.promocome.R
import com.google.firebase.messaging.FirebaseMessaging
import moxy.MvpAppCompatActivity
import moxy.ktx.moxyPresenter

class MainActivity : MvpAppCompatActivity(),
    MainContract.View {

    private val presenter by moxyPresenter { MainPresenter() }
    private lateinit var navController: NavController

    lateinit var navHostFragment: NavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // The token arrives asynchronously; an unsuccessful task is dropped without retry, so no
        // token reaches the presenter.
        FirebaseMessaging.getInstance()
            .token
            .addOnCompleteListener { task ->
                if (!task.isSuccessful)
                    return@addOnCompleteListener
                presenter.onSendToken(task.result!!)

            }
        // Both lookups need setContentView to have run first.
        navController = Navigation.findNavController(this, R.id.fragmentNavHost)
        navHostFragment = supportFragmentManager.findFragmentById(R.id.fragmentNavHost) as NavHostFragment

    }

    override fun onBackPressed() {
        // back navigation is disabled
    }
}
