/*
 * Binds a c1_2 and a class member scope into a one-argument function that adds a Name argument and
 * calls LazyJavaClassMemberScope's static accessor numbered 6.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

import kotlin.reflect.jvm.internal.impl.descriptors.c1_2;

class v_2 implements kotlin.jvm.functions.Function1 {
    private final kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope scope;
    private final kotlin.reflect.jvm.internal.impl.descriptors.c1_2 function;

    public v_2(final c1_2 function, final LazyJavaClassMemberScope scope) {
        this.function = function;
        this.scope = scope;
    }

    @java.lang.Override()
    public java.lang.Object invoke(java.lang.Object p1) {
        // Field declaration order differs from the constructor's, but the accessor receives
        // function, then scope, then the Name, exactly as the constructor takes them.
        return LazyJavaClassMemberScope.accessor$LazyJavaClassMemberScope$lambda6(function, scope, (kotlin.reflect.jvm.internal.impl.name.Name) p1);
    }
}
