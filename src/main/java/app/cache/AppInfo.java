/*
 * Immutable value holding one installed app's display label, icon and size, built per package by
 * the cache scan in AppInfoCache.
 */
package app.cache;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppInfo implements Serializable {
    public static final Companion Companion = new Companion(null);
    private static final long serialVersionUID = 5357647717811259377L;

    public final String label;

    /**
     * Null when loading this app's icon ran out of memory during the scan.
     */
    public final Drawable icon;

    /**
     * Byte length of the app's public source file, which File.length reports as 0 when that file
     * can't be read.
     */
    public final long size;

    public AppInfo(String label, Drawable icon, long size) {
        Intrinsics.checkNotNullParameter(label, "label");
        this.label = label;
        this.icon = icon;
        this.size = size;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
