/*
 * Captures one Name and acts as a one-argument function that pairs it with a MemberScope argument
 * for LazyJavaStaticClassScope's static accessor numbered 2.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

class v0_2 implements kotlin.jvm.functions.Function1 {
    private final kotlin.reflect.jvm.internal.impl.name.Name name;

    public v0_2(final Name name) {
        this.name = name;
    }

    @java.lang.Override()
    public java.lang.Object invoke(java.lang.Object p1) {
        // The same captured name is reused on every call while the scope varies per call.
        return LazyJavaStaticClassScope.accessor$LazyJavaStaticClassScope$lambda2(name, (MemberScope) p1);
    }
}
