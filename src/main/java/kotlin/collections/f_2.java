/*
 * An abstract mutable collection whose final size delegates to getSize. Subclasses supply getSize,
 * add and the iterator that AbstractCollection requires.
 */
package kotlin.collections;

import java.util.AbstractCollection;
import java.util.Collection;

import kotlin.jvm.internal.markers.KMutableCollection;
import kotlin.SinceKotlin;

@SinceKotlin(version = "1.1")
public abstract class f_2<E> extends AbstractCollection<E> implements Collection<E>, KMutableCollection {
    @Override // java.util.Collection
    public abstract boolean add(E e);

    @Override // java.util.Collection
    public final int size() {
        // Because size is final, a subclass can change the reported count only through getSize.
        return getSize();
    }

    public abstract int getSize();
}
