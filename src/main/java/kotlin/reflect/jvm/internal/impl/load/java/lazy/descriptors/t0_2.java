/*
 * Stateless one-argument function that casts its argument to nc.q_2 and returns
 * LazyJavaStaticClassScope's accessor numbered 0 applied to it.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

class t0_2 implements kotlin.jvm.functions.Function1 {
    public static final kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.t0_2 INSTANCE = new t0_2();

    public t0_2() {}

    @java.lang.Override()
    public java.lang.Object invoke(java.lang.Object p1) {
        return LazyJavaStaticClassScope.accessor$LazyJavaStaticClassScope$lambda0((nc.q_2) p1);
    }
}
