/*
 * Holds one int compile-time constant in a final class that cannot be instantiated.
 */
package com.google.android.material;

public final class R$plurals {
   public static final int zXTTbWOBeNllHnG6UQ1vqr7WT = 2131820546;

   private R$plurals() {
   }
}
