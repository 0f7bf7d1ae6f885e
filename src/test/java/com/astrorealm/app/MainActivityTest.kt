/*
 * Robolectric tests that drive the channels MainActivity registers and check the effects on
 * shadowed system services. The test class is itself the MethodChannel.Result, so each reply is
 * appended to one string and the order and kind of replies are asserted together.
 */
package com.astrorealm.app

import android.app.Notification
import android.app.NotificationManager
import android.os.Vibrator
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest : MethodChannel.Result {
    private val activity = Robolectric.setupActivity(MainActivity::class.java)
    /**
     * Each success adds "success " with a trailing space and notImplemented adds no space, so the
     * three badge calls must give exactly "success success notImplemented".
     */
    private var replies = ""

    override fun success(result: Any?) { replies += "success " }

    override fun notImplemented() { replies += "notImplemented" }

    /**
     * setupActivity runs onCreate, which registers the handlers; the !! throws if no handler was
     * stored under that channel name.
     */
    private fun call(channel: String, method: String, arguments: Any? = null) =
        activity.flutterEngine.dartExecutor[channel]!!.onMethodCall(MethodCall(method, arguments), this)

    @Test
    fun vibrate() {
        call("vibrate", "vibrate")
        assertEquals(280L, shadowOf(activity.getSystemService(Vibrator::class.java)).milliseconds)
        assertEquals("success ", replies)
    }

    @Test
    fun setBadge() {
        val notifications = activity.getSystemService(NotificationManager::class.java)!!
        // Posts one notification first so that clearing it can be observed.
        notifications.notify(1, Notification())
        call("badge", "setBadge", mapOf("count" to 5))
        assertEquals(1, shadowOf(notifications).size())
        // With no arguments the handler must remove every posted notification.
        call("badge", "setBadge")
        assertEquals(0, shadowOf(notifications).size())
        // An unknown method on this channel must answer notImplemented.
        call("badge", "clear")
        assertEquals("success success notImplemented", replies)
    }
}
