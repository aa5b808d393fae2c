/*
 * Stateless one-argument function that casts its argument to MemberScope and returns
 * LazyJavaStaticClassScope's static accessor numbered 1 applied to it.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

class u0_2 implements kotlin.jvm.functions.Function1 {
    /**
     * With no fields, one shared instance can serve every caller.
     */
    public static final kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.u0_2 INSTANCE = new u0_2();

    public u0_2() {}

    @java.lang.Override()
    public java.lang.Object invoke(java.lang.Object p1) {
        return LazyJavaStaticClassScope.accessor$LazyJavaStaticClassScope$lambda1((MemberScope) p1);
    }
}
