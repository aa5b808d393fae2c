/*
 * Binds a resolver context and a class member scope into a no-argument function returning
 * LazyJavaClassMemberScope's static accessor numbered 2 applied to both.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;

class r_2 implements kotlin.jvm.functions.Function0 {
    private final kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext context;
    private final kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope scope;

    public r_2(final LazyJavaResolverContext context, final LazyJavaClassMemberScope scope) {
        this.context = context;
        this.scope = scope;
    }

    @java.lang.Override()
    public java.lang.Object invoke() {
        // Context precedes scope here, the reverse of p_2's order, because this accessor declares
        // its parameters that way.
        return LazyJavaClassMemberScope.accessor$LazyJavaClassMemberScope$lambda2(context, scope);
    }
}
