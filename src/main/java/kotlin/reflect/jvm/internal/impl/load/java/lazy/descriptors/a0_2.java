/*
 * Wraps one LazyJavaPackageFragment as a no-argument Kotlin function whose invoke returns whatever
 * that fragment class's static accessor numbered 1 returns for it.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

class a0_2 implements kotlin.jvm.functions.Function0 {
    private final kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment packageFragment;

    public a0_2(final LazyJavaPackageFragment packageFragment) {
        this.packageFragment = packageFragment;
    }

    @java.lang.Override()
    public java.lang.Object invoke() {
        return LazyJavaPackageFragment.accessor$LazyJavaPackageFragment$lambda1(packageFragment);
    }
}
