/*
 * Adapts a ClassDeclaredMemberIndex into a one-argument Kotlin function that hands the index and
 * its argument to a static accessor on that class.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

class a_2 implements kotlin.jvm.functions.Function1 {
    private final kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.ClassDeclaredMemberIndex classDeclaredMemberIndex;

    public a_2(final ClassDeclaredMemberIndex classDeclaredMemberIndex) {
        this.classDeclaredMemberIndex = classDeclaredMemberIndex;
    }

    @java.lang.Override()
    public java.lang.Object invoke(java.lang.Object p1) {
        // The cast passes null through, but a non-null argument that is not an nc.r_2 fails here
        // with ClassCastException.
        return ClassDeclaredMemberIndex.accessor$ClassDeclaredMemberIndex$lambda0(classDeclaredMemberIndex, (nc.r_2) p1);
    }
}
