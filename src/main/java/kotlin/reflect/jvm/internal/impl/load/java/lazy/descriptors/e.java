/*
 * Captures a JvmPackageScope and turns it into a no-argument function whose result is that class's
 * static accessor numbered 0, applied to it.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

class e implements kotlin.jvm.functions.Function0 {
    private final kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.JvmPackageScope jvmPackageScope;

    public e(final JvmPackageScope jvmPackageScope) {
        this.jvmPackageScope = jvmPackageScope;
    }

    @java.lang.Override()
    public java.lang.Object invoke() {
        return JvmPackageScope.accessor$JvmPackageScope$lambda0(jvmPackageScope);
    }
}
