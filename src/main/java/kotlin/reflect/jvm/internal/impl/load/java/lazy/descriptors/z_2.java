/*
 * Holds one LazyJavaPackageFragment and exposes it as a no-argument function that forwards to the
 * fragment class's static accessor numbered 0, returning its result unchanged.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

class z_2 implements kotlin.jvm.functions.Function0 {
    private final kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment packageFragment;

    public z_2(final LazyJavaPackageFragment packageFragment) {
        this.packageFragment = packageFragment;
    }

    @java.lang.Override()
    public java.lang.Object invoke() {
        return LazyJavaPackageFragment.accessor$LazyJavaPackageFragment$lambda0(packageFragment);
    }
}
