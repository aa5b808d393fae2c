/*
 * Every static method here has an empty body and only carries a SinceKotlin 1.1 annotation, so
 * calling one has no effect. The class can still be instantiated through its empty public
 * constructor.
 */
package kotlin.collections;

import kotlin.SinceKotlin;

public final class p1_2 {
    public p1_2() {
    }

    @SinceKotlin(version = "1.1")
    public static void ArrayList$annotations() {
    }

    @SinceKotlin(version = "1.1")
    public static void HashMap$annotations() {
    }

    @SinceKotlin(version = "1.1")
    public static void HashSet$annotations() {
    }

    @SinceKotlin(version = "1.1")
    public static void LinkedHashMap$annotations() {
    }

    @SinceKotlin(version = "1.1")
    public static void LinkedHashSet$annotations() {
    }

    @SinceKotlin(version = "1.1")
    public static void RandomAccess$annotations() {
    }
}
