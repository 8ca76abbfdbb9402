/*
 * Keeps the app's Dagger components in one process-wide object. buildComponents must run first,
 * because the screen components are built lazily on top of appComponent.
 */
package com.example.promocome.di

import android.content.Context

import com.example.promocome.di.coupon.CouponComponent
import com.example.promocome.di.coupon.CouponMvpModule
import com.example.promocome.di.coupon.DaggerCouponComponent
import com.example.promocome.di.main.MainMvpModule
import com.example.promocome.di.start.DaggerStartComponent
import com.example.promocome.di.start.StartComponent
import com.example.promocome.di.start.StartMvpModule

object DaggerUtils {

    /**
     * Reading this before buildComponents has run throws UninitializedPropertyAccessException.
     */
    lateinit var appComponent: AppComponent

    fun buildComponents(context: Context) {
        appComponent = buildAppComponent(context)
    }

    private fun buildAppComponent(context: Context): AppComponent =
        DaggerAppComponent.builder()
            .appModule(AppModule(context))
            .mainMvpModule(MainMvpModule())
            .repositoryModule(RepositoryModule(context))
            .build()

    /**
     * Built on first access and then kept, so one StartContract.Interactor is shared for the whole
     * process. If buildComponents runs again after this access, the component stays tied to the
     * earlier appComponent.
     */
    val startComponent: StartComponent by lazy {
        DaggerStartComponent.builder()
            .appComponent(appComponent)
            .startMvpModule(
                StartMvpModule()
            )
            .build()
    }

    /**
     * Built lazily in the same way as startComponent, so one CouponScope interactor is shared for
     * the whole process.
     */
    val couponComponent: CouponComponent by lazy {
        DaggerCouponComponent.builder()
            .appComponent(appComponent)
            .couponMvpModule(CouponMvpModule())
            .build()
    }
}
