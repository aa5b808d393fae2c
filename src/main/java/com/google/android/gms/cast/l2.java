/*
 * Declares a public final class with no fields, methods or constructors.
 */
package com.google.android.gms.cast;

public final class l2 {}
