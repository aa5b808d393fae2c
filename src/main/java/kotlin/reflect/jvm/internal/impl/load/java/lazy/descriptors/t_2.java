/*
 * Binds a class member scope and a resolver context into a one-argument function that adds a Name
 * argument and calls LazyJavaClassMemberScope's static accessor numbered 4.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;

class t_2 implements kotlin.jvm.functions.Function1 {
    private final kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope scope;
    private final kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext context;

    public t_2(final LazyJavaClassMemberScope scope,
            final LazyJavaResolverContext context) {
        this.scope = scope;
        this.context = context;
    }

    @java.lang.Override()
    public java.lang.Object invoke(java.lang.Object p1) {
        // The captured scope and context always come first and the per-call Name last; a non-null
        // argument that is not a Name throws ClassCastException.
        return LazyJavaClassMemberScope.accessor$LazyJavaClassMemberScope$lambda4(scope, context,
                (kotlin.reflect.jvm.internal.impl.name.Name) p1);
    }
}
