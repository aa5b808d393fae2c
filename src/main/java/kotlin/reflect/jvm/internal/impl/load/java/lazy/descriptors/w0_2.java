/*
 * Stateless DFS.Neighbors implementation that casts each node to ClassDescriptor and returns the
 * Iterable that LazyJavaStaticClassScope's accessor numbered 3 yields for it.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

class w0_2 implements kotlin.reflect.jvm.internal.impl.utils.DFS.Neighbors {
    public static final kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.w0_2 INSTANCE = new w0_2();

    public w0_2() {}

    @java.lang.Override()
    public java.lang.Iterable getNeighbors(java.lang.Object p1) {
        // A node that is not a ClassDescriptor throws ClassCastException here.
        return LazyJavaStaticClassScope.accessor$LazyJavaStaticClassScope$lambda3((ClassDescriptor) p1);
    }
}
