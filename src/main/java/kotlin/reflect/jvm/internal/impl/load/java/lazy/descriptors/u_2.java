/*
 * Stateless one-argument function that casts its argument to nc.q_2 and returns
 * LazyJavaClassMemberScope's accessor numbered 5 applied to it.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

class u_2 implements kotlin.jvm.functions.Function1 {
    public static final kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.u_2 INSTANCE = new u_2();

    public u_2() {}

    @java.lang.Override()
    public java.lang.Object invoke(java.lang.Object p1) {
        return LazyJavaClassMemberScope.accessor$LazyJavaClassMemberScope$lambda5((nc.q_2) p1);
    }
}
