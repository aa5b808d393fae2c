/*
 * An abstract mutable set whose final size forwards to getSize. Subclasses supply getSize, add and
 * the iterator that AbstractSet requires.
 */
package kotlin.collections;

import java.util.AbstractSet;
import java.util.Set;

import kotlin.jvm.internal.markers.KMutableSet;
import kotlin.SinceKotlin;

@SinceKotlin(version = "1.1")
public abstract class i<E> extends AbstractSet<E> implements Set<E>, KMutableSet {
    @Override // java.util.Set, java.util.Collection
    public abstract boolean add(E e);

    @Override // java.util.Set, java.util.Collection
    public final int size() {
        return getSize();
    }

    public abstract int getSize();
}
