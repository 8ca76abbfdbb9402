package com.example.promocome

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackEndStub
import com.example.promocome.data.LoginData
import com.example.promocome.di.DaggerUtils
import com.example.promocome.ui.MainActivity
import com.google.firebase.provider.FirebaseInitProvider
import com.squareup.picasso.PicassoProvider
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Starts the back-end stand-in on the app's BASE_URL for each test, and the app as a device would.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var backEnd: BackEndStub
    val preferences get() = DaggerUtils.appComponent.preferencesRepository

    companion object {
        private val initializers = HashMap<String, Any?>()
    }

    /**
     * DaggerUtils builds its start and coupon components once a process, from the app component of
     * that moment; Robolectric keeps them from test to test, so each test starts them afresh as a
     * new process would.
     */
    @Before
    fun freshComponents() {
        val uninitialized = Class.forName("kotlin.UNINITIALIZED_VALUE").getField("INSTANCE").get(null)
        for (name in listOf("startComponent\$delegate", "couponComponent\$delegate")) {
            val lazy = DaggerUtils::class.java.getDeclaredField(name).apply { isAccessible = true }.get(null)
            val initializer = lazy.javaClass.getDeclaredField("initializer").apply { isAccessible = true }
            if (!(lazy as Lazy<*>).isInitialized()) {
                initializers.getOrPut(name) { initializer.get(lazy) }
            } else {
                lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy, uninitialized)
                initializer.set(lazy, initializers[name])
            }
        }
    }

    @Before
    fun startBackEnd() {
        backEnd = BackEndStub(8080)
    }

    @After
    fun stopBackEnd() {
        backEnd.stop()
    }

    /** An account at the stand-in whose login data the app has saved, as after a sign-up. */
    fun signUp(): LoginData {
        val loginData = LoginData("ann@mail.example", "secret", "v1")
        DaggerUtils.appComponent.backEnd.register(loginData)
        preferences.writeLoginData(loginData)
        return loginData
    }

    fun launch(): MainActivity {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.example.promocome.firebaseinitprovider")
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.example.promocome.com.squareup.picasso")
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    fun MainActivity.screen(): Fragment? = navHostFragment.childFragmentManager.primaryNavigationFragment

    fun MainActivity.click(id: Int) = findViewById<View>(id).performClick()

    /** Waits for the coupon list to show its first row. */
    fun idleUntilListed(activity: MainActivity): RecyclerView {
        idleUntil { activity.findViewById<RecyclerView>(R.id.couponsRv)?.findViewHolderForAdapterPosition(0) != null }
        return activity.findViewById(R.id.couponsRv)
    }

    /** Idles the main looper, its clock going with real time, until the condition holds (ten seconds at most). */
    fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
    }

    /** Once the stand-in has answered [path], gives the app half a second to act on the answer. */
    fun settleAfter(path: String) {
        idleUntil { path in backEnd.served() }
        idleFor(500)
    }

    /** Idles the main looper, its clock going with real time, for [millis]. */
    fun idleFor(millis: Long) {
        val end = System.currentTimeMillis() + millis
        idleUntil { System.currentTimeMillis() > end }
    }
}
