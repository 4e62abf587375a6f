/*
 * Three int constants, each equal to the number in its name; no instances.
 */
package androidx.core;

// Attribute resource ids.
public final class R$attr {
	
	public static final int attrRes2130969494=2130969494;
	public static final int attrRes2130969237=2130969237;
	public static final int attrRes2130968663=2130968663;
	
	private R$attr(){}
}
