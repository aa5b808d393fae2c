/*
 * One-argument function over a LazyJavaClassMemberScope that casts its argument to Name and passes
 * both to that class's static accessor numbered 8.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

class x_2 implements kotlin.jvm.functions.Function1 {
    private final kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope scope;

    public x_2(final LazyJavaClassMemberScope scope) {
        this.scope = scope;
    }

    @java.lang.Override()
    public java.lang.Object invoke(java.lang.Object p1) {
        return LazyJavaClassMemberScope.accessor$LazyJavaClassMemberScope$lambda8(scope, (kotlin.reflect.jvm.internal.impl.name.Name) p1);
    }
}
