package io.flutter.plugin.editing

import android.os.VibrationEffect

object l_2 {
    fun d(): VibrationEffect = VibrationEffect.createOneShot(280L, VibrationEffect.DEFAULT_AMPLITUDE)
}
