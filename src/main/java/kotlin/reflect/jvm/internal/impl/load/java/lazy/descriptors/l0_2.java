/*
 * One-argument function over a LazyJavaScope that casts its argument to Name and passes both to
 * the static accessor numbered 3.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

class l0_2 implements kotlin.jvm.functions.Function1 {
    private final kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope scope;

    public l0_2(final LazyJavaScope scope) {
        this.scope = scope;
    }

    @java.lang.Override()
    public java.lang.Object invoke(java.lang.Object p1) {
        return LazyJavaScope.accessor$LazyJavaScope$lambda3(scope, (kotlin.reflect.jvm.internal.impl.name.Name) p1);
    }
}
