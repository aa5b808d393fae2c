/*
 * No-argument function over one LazyJavaClassMemberScope; invoke returns the result of that
 * class's static accessor numbered 3.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

class s_2 implements kotlin.jvm.functions.Function0 {
    private final kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope scope;

    public s_2(final LazyJavaClassMemberScope scope) {
        this.scope = scope;
    }

    @java.lang.Override()
    public java.lang.Object invoke() {
        return LazyJavaClassMemberScope.accessor$LazyJavaClassMemberScope$lambda3(scope);
    }
}
