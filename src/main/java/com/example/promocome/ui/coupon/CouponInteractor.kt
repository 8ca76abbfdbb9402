/*
 * Runs the coupon screen's back-end calls on GlobalScope and hands callers a Deferred they must
 * await. The fields are injected from the coupon component in init, so they are set before any
 * call can use them.
 */
package com.example.promocome.ui.coupon

import com.example.promocome.api.ResultResponse
import com.example.promocome.data.IBackEnd
import com.example.promocome.data.IPreferencesRepository
import com.example.promocome.di.DaggerUtils
import com.example.promocome.models.Coupon
import com.github.kittinunf.result.Result
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class CouponInteractor: CouponContract.Interactor{

    @Inject
    lateinit var backEnd: IBackEnd

    @Inject
    lateinit var preferencesRepository: IPreferencesRepository

    init {
        DaggerUtils.couponComponent.inject(this)
    }

    override fun loadCoupons(): Deferred<Result<List<Coupon>, Exception>>
            = GlobalScope.async {
        // Result.of catches an exception thrown by getOffers and returns it as a Failure, so the
        // coroutine does not fail.
        Result.of { backEnd.getOffers() }
    }

    override fun participate(id: Int): Deferred<Result<ResultResponse, Exception>>
            = GlobalScope.async {
        Result.of { backEnd.participate(id) }
    }

}
