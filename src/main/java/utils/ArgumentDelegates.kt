/*
 * Backs a fragment property with the fragment's arguments Bundle, keyed by the property's name.
 * Reads fail unless the key was stored; writes create the Bundle on first use and leave its other
 * keys in place.
 */
@file:JvmName("ArgumentDelegates")

package utils

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A fragment property kept in the fragment's arguments under the property's name. */
fun <T> argument(): ReadWriteProperty<Fragment, T> = object : ReadWriteProperty<Fragment, T> {

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val args = thisRef.arguments
        // Checking containsKey instead of a null result lets a key stored with a null value read
        // back as null, while an absent key throws IllegalStateException.
        check(args != null && args.containsKey(property.name)) { "Argument ${property.name} is not set" }
        return args.get(property.name) as T
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        // bundleOf picks the put method from the value's runtime type and rejects types a Bundle
        // cannot hold; putAll merges that single entry.
        args.putAll(bundleOf(property.name to value))
    }
}
