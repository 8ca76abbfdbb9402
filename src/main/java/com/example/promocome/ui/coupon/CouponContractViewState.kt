/*
 * Forwards each CouponContract.View call to every attached view while recording it as a Moxy
 * command, so calls made with no view attached are not lost. Each method builds a command, hands
 * it to the command queue, then calls all views directly. The inner command classes repeat the
 * same call when Moxy later applies a queued command. All commands use the one-execution strategy.
 */
package com.example.promocome.ui.coupon

import com.example.promocome.models.Coupon
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `CouponContract$View$$State` : MvpViewState<CouponContract.View>(), CouponContract.View {

    override fun showCoupons(coupon: List<Coupon>) {
        val command = ShowCouponsCommand(coupon)
        // beforeApply queues the command under its strategy. With the one-execution strategy,
        // afterApply removes it again, so the command stays queued only when the early return
        // below skips afterApply.
        viewCommands.beforeApply(command)
        // With no view attached the method stops here, leaving the command queued so it is applied
        // once a view attaches.
        if (hasNotView()) return
        for (view in views) {
            view.showCoupons(coupon)
        }
        viewCommands.afterApply(command)
    }

    override fun hideLoading() {
        val command = HideLoadingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideLoading()
        }
        viewCommands.afterApply(command)
    }

    override fun restoreParticipate(id: Int) {
        val command = RestoreParticipateCommand(id)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.restoreParticipate(id)
        }
        viewCommands.afterApply(command)
    }

    override fun showForm() {
        val command = ShowFormCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showForm()
        }
        viewCommands.afterApply(command)
    }

    override fun showErrorMessage(message: String) {
        val command = ShowErrorMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showErrorMessage(message)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowCouponsCommand(val coupon: List<Coupon>) :
        ViewCommand<CouponContract.View>("showCoupons", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CouponContract.View) {
            view.showCoupons(coupon)
        }
    }

    inner class HideLoadingCommand :
        ViewCommand<CouponContract.View>("hideLoading", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CouponContract.View) {
            view.hideLoading()
        }
    }

    inner class RestoreParticipateCommand(val id: Int) :
        ViewCommand<CouponContract.View>("restoreParticipate", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CouponContract.View) {
            view.restoreParticipate(id)
        }
    }

    inner class ShowFormCommand :
        ViewCommand<CouponContract.View>("showForm", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CouponContract.View) {
            view.showForm()
        }
    }

    inner class ShowErrorMessageCommand(val message: String) :
        ViewCommand<CouponContract.View>("showErrorMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CouponContract.View) {
            view.showErrorMessage(message)
        }
    }
}
