/*
 * Stateless one-argument function that casts its argument to c1_2 and returns LazyJavaScope's
 * static accessor numbered 9 applied to it.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

import kotlin.reflect.jvm.internal.impl.descriptors.c1_2;

class r0_2 implements kotlin.jvm.functions.Function1 {
    /**
     * With no fields, one shared instance can serve every caller.
     */
    public static final kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.r0_2 INSTANCE = new r0_2();

    public r0_2() {}

    @java.lang.Override()
    public java.lang.Object invoke(java.lang.Object p1) {
        return LazyJavaScope.accessor$LazyJavaScope$lambda9((c1_2) p1);
    }
}
