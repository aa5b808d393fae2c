/*
 * Binds a class member scope and a resolver context into a no-argument function that returns
 * LazyJavaClassMemberScope's static accessor numbered 0 applied to both.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;

class p_2 implements kotlin.jvm.functions.Function0 {
    private final kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope scope;
    private final kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext context;

    public p_2(final LazyJavaClassMemberScope scope, final LazyJavaResolverContext context) {
        this.scope = scope;
        this.context = context;
    }

    @java.lang.Override()
    public java.lang.Object invoke() {
        // Scope goes first and context second, matching the accessor's parameter order; both
        // references are fixed at construction.
        return LazyJavaClassMemberScope.accessor$LazyJavaClassMemberScope$lambda0(scope, context);
    }
}
