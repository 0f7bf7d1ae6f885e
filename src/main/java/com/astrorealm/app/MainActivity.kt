/*
 * Binds two Flutter method channels, "vibrate" and "badge", to PlatformCallHandler instances that
 * share this activity and differ only in the integer passed, 0 or 1.
 */
package com.astrorealm.app

import app.platform.PlatformCallHandler
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel

class MainActivity : FlutterActivity() {
    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        MethodChannel(flutterEngine.dartExecutor, "vibrate").setMethodCallHandler(PlatformCallHandler(this, 0))
        MethodChannel(flutterEngine.dartExecutor, "badge").setMethodCallHandler(PlatformCallHandler(this, 1))
    }
}
