package com.lanbelix.n.obfuscation;

import android.content.Context;

/**
 * Hands the stored ad unit ids on as they are: this build decodes no hidden strings.
 */
public final class TerraObfuscator {

    public TerraObfuscator() {
    }

    public String admobDecode(String encoded, Context context) {
        return encoded;
    }
}
