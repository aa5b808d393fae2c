/*
 * Declares a public final class with no fields or methods.
 */
package com.google.android.gms.cast;

public final class h4_2 {
}
