/*
 * Builds an AlertDialog around an EditText and ties its positive button to a coroutine on the main
 * thread, where the result of StartInteractor.register either closes the dialog or marks the
 * field. The constructor injects from DaggerUtils.appComponent, so DaggerUtils must have built its
 * components first, as PromocomeApplication.onCreate does.
 */
package com.example.promocome.ui.formdialog

import android.app.AlertDialog
import android.content.Context
import android.text.InputType
import android.widget.EditText
import com.example.promocome.R
import com.example.promocome.api.launchUI
import com.example.promocome.data.IBackEnd
import com.example.promocome.data.IPreferencesRepository
import com.example.promocome.di.DaggerUtils
import com.example.promocome.ui.start.StartInteractor
import javax.inject.Inject

/**
 * The sign-up form: one e-mail field, registered through StartInteractor.register on confirm.
 */
class FormDialog private constructor(private val context: Context) {
    @Inject lateinit var backEnd: IBackEnd
    @Inject lateinit var preferencesRepository: IPreferencesRepository

    init {
        DaggerUtils.appComponent.inject(this)
    }

    class Builder(private val context: Context) {
        fun build() = FormDialog(context)
    }

    fun showMail() {
        val mailField = EditText(context).apply {
            // A fixed id lets tests find the field inside the dialog, as NavigationTest does.
            id = R.id.mailET
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            setHint(R.string.email_hint)
        }
        val dialog = AlertDialog.Builder(context)
            .setTitle(R.string.sign_up_email)
            .setView(mailField)
            .setPositiveButton(R.string.sign_up, null)
            .setNegativeButton(android.R.string.cancel, null)
            .show()
        // Set after show() so that a failed sign-up keeps the dialog open.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            launchUI {
                // Each tap builds a new StartInteractor and starts its own registration with the
                // field's text as typed.
                StartInteractor().register(mailField.text.toString()).await().fold(
                    success = { dialog.dismiss() },
                    failure = { mailField.error = context.getString(R.string.sign_up_failed) }
                )
            }
        }
    }
}
