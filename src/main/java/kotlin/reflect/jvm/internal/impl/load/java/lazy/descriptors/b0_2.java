/*
 * Holds one LazyJavaPackageFragment and exposes it as a no-argument function that forwards to the
 * fragment class's static accessor numbered 2, returning its result unchanged.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

class b0_2 implements kotlin.jvm.functions.Function0 {
    private final kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment packageFragment;

    public b0_2(final LazyJavaPackageFragment packageFragment) {
        this.packageFragment = packageFragment;
    }

    @java.lang.Override()
    public java.lang.Object invoke() {
        return LazyJavaPackageFragment.accessor$LazyJavaPackageFragment$lambda2(packageFragment);
    }
}
