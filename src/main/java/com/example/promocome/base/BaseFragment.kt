/*
 * Base Moxy fragment that inflates the subclass's layout, finds the NavController, shows API
 * errors in an alert dialog and shows messages in a green snackbar. It also carries an object
 * across view re-creation: onDestroyView stores the result of getOnRetainNonConfigurationInstance
 * in a NonConfigHolder ViewModel, and getLastNonConfigurationInstance reads it back. Subclasses
 * supply the layout, the destination id and the loading handlers.
 */
package com.example.promocome.base

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.example.promocome.R
import com.google.android.material.snackbar.Snackbar
import moxy.MvpAppCompatFragment

abstract class BaseFragment : MvpAppCompatFragment(),
    OnBackPressedListener,
    OnApiErrorListener {

    protected lateinit var navController: NavController

    /**
     * viewModels() scopes the holder to this fragment, so it outlives destruction of the view and
     * is cleared only when the fragment itself goes away.
     */
    private val configHolderDelegate: Lazy<NonConfigHolder> = viewModels()

    fun getLastNonConfigurationInstance(): Any? = getConfigHolder().config

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // navController is assigned only here, so reading it before onCreateView throws.
        navController = NavHostFragment.findNavController(this)
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onUnauthorized() {}

    override fun onError(errorMessage: String) {
        // Errors that arrive while the fragment is detached or hidden are dropped, not queued.
        if (activity == null || !isVisible) return

        AlertDialog.Builder(requireActivity())
            .setTitle("Error")
            .setMessage(errorMessage.replace("[", "").replace("]", ""))
            .setPositiveButton("Ok") { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }


    override fun onError(resId: Int) {
        onError(getString(resId))
    }

    open fun showMessage(message: String) {
        val snack = Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT)
        snack.setBackgroundTint(resources.getColor(R.color.green_main))
        snack.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The default override returns null, which overwrites any value stored earlier.
        getConfigHolder().config = getOnRetainNonConfigurationInstance()
    }

    open fun getOnRetainNonConfigurationInstance(): Any? = null

    private fun getConfigHolder(): NonConfigHolder = configHolderDelegate.value

    abstract fun getLayoutId(): Int

    abstract fun getDestinationId(): Int

    abstract fun showLoading()

    abstract fun hideLoading()

    override fun onBackPressed(): Boolean = false
}
