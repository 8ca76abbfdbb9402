/*
 * Moxy view state that wraps each toCouponFragment call in a one-execution command, forwards it to
 * every attached view, and keeps it queued for a later view when none is attached.
 */
package com.example.promocome.ui.start

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class StartContractViewState : MvpViewState<StartContract.View>(), StartContract.View {

    override fun toCouponFragment() {
        val command = ToCouponFragmentCommand()
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, so the command stays queued until a view attaches.
        if (hasNotView()) return

        views.forEach {
            it.toCouponFragment()
        }

        viewCommands.afterApply(command)
    }

    inner class ToCouponFragmentCommand : ViewCommand<StartContract.View>("toCouponFragment",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: StartContract.View) {
            view.toCouponFragment()
        }
    }
}
