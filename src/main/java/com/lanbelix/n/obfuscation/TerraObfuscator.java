package com.lanbelix.n.obfuscation;

import android.content.Context;

/**
 * The SDK's string obfuscator, kept as a pass-through: it decodes nothing and hands every value
 * back as it was given.
 */
public final class TerraObfuscator {
    public TerraObfuscator() {
    }

    public String admobDecode(String encoded, Context context) {
        return encoded;
    }
}
