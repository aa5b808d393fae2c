/*
 * Stateless one-argument function that casts its argument to KotlinType and returns
 * LazyJavaStaticClassScope's static accessor numbered 4 applied to it.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

class x0_2 implements kotlin.jvm.functions.Function1 {
    public static final kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.x0_2 INSTANCE = new x0_2();

    public x0_2() {}

    @java.lang.Override()
    public java.lang.Object invoke(java.lang.Object p1) {
        return LazyJavaStaticClassScope.accessor$LazyJavaStaticClassScope$lambda4((KotlinType) p1);
    }
}
