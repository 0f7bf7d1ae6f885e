package app.platform

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager

import com.astrorealm.app.MainActivity

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler

// Mode 0 vibrates the device; any other mode handles badge calls.
class PlatformCallHandler(
    private val activity: MainActivity,
    private val mode: Int,
) : MethodCallHandler {

    /**
     * The suppression covers the pre-31 VIBRATOR_SERVICE lookup and the pre-26 vibrate(long) call,
     * both deprecated on newer SDKs.
     */
    @Suppress("DEPRECATION")
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        val context: Context = activity
        when (mode) {
            0 -> {
                val sdk = Build.VERSION.SDK_INT
                // From API 31 the vibrator comes from VibratorManager; older devices fall back to
                // the single VIBRATOR_SERVICE.
                val vibrator: Vibrator = if (sdk >= Build.VERSION_CODES.S) {
                    (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
                } else {
                    context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                }
                // On a device without a vibrator nothing happens, yet the call still reports
                // success.
                if (vibrator.hasVibrator()) {
                    // API 26 and up pass a 280 ms one-shot effect; older devices vibrate for a plain
                    // 280 milliseconds.
                    if (sdk >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(280L, VibrationEffect.DEFAULT_AMPLITUDE))
                    } else {
                        vibrator.vibrate(280L)
                    }
                }
                result.success(null)
            }
            else -> when (call.method) {
                "setBadge" -> {
                    // A missing, non-map or non-numeric "count" gives null, which the next line
                    // treats as 0.
                    val count = (call.arguments as? Map<*, *>)?.get("count") as? Number
                    // Only a count of zero or below acts, cancelling every notification this app
                    // posted; a count of 5 changes nothing but still succeeds.
                    if ((count?.toInt() ?: 0) <= 0) {
                        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        nm.cancelAll()
                    }
                    result.success(null)
                }
                else -> result.notImplemented()
            }
        }
    }

}
