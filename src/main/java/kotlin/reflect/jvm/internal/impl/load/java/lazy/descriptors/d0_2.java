/*
 * Binds a resolver context and a package scope into a no-argument function that passes both to a
 * static accessor on LazyJavaPackageScope.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;

class d0_2 implements kotlin.jvm.functions.Function0 {
    private final kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext context;
    private final kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageScope scope;

    public d0_2(final LazyJavaResolverContext context, final LazyJavaPackageScope scope) {
        this.context = context;
        this.scope = scope;
    }

    @java.lang.Override()
    public java.lang.Object invoke() {
        // Context goes first and scope second, matching both the constructor and the accessor, so
        // swapping either order breaks the call.
        return LazyJavaPackageScope.accessor$LazyJavaPackageScope$lambda0(context, scope);
    }
}
