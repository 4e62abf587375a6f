package com.lanbelix.sdk.foreground

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import scans.ScanType

/** The widget, i.e. the foreground service's notification, as the app configures it. */
object Widget {
    class Configuration(
        val scans: List<Scan>,
        val appearance: Appearance,
        @DrawableRes val closeIcon: Int?,
        val colors: Colors,
    ) {
        class Scan(val type: ScanType, @DrawableRes val iconRes: Int)

        class Appearance(@DrawableRes val smallIcon: Int, @LayoutRes val layoutId: Int)

        /** Icon colours of enabled and disabled slots, for dark and light mode. */
        class Colors(
            val darkEnabled: Color,
            @ColorInt val darkDisabled: Int,
            val lightEnabled: Color,
            @ColorInt val lightDisabled: Int,
        ) {
            sealed class Color {
                class Custom(@ColorInt val value: Int) : Color()

                /** Keeps the icon's own colour. */
                object Default : Color()
            }
        }
    }
}
