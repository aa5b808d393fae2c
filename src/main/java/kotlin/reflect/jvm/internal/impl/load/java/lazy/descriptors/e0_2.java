/*
 * Binds a package scope and a resolver context into a one-argument function that forwards them,
 * plus its argument, to a LazyJavaPackageScope static accessor.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;

class e0_2 implements kotlin.jvm.functions.Function1 {
    private final kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageScope scope;
    private final kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext context;

    public e0_2(final LazyJavaPackageScope scope, final LazyJavaResolverContext context) {
        this.scope = scope;
        this.context = context;
    }

    @java.lang.Override()
    public java.lang.Object invoke(java.lang.Object p1) {
        // The argument must be a LazyJavaPackageScope.a_2 or null; any other type throws
        // ClassCastException before the accessor runs.
        return LazyJavaPackageScope.accessor$LazyJavaPackageScope$lambda1(scope, context, (LazyJavaPackageScope.a_2) p1);
    }
}
