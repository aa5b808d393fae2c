/*
 * An abstract mutable list where size and remove(int) are final and forward to getSize and
 * removeAt. Subclasses implement those two along with get, add(int, E) and set.
 */
package kotlin.collections;

import java.util.AbstractList;
import java.util.List;

import kotlin.jvm.internal.markers.KMutableList;
import kotlin.SinceKotlin;

@SinceKotlin(version = "1.1")
public abstract class g<E> extends AbstractList<E> implements List<E>, KMutableList {
    @Override // java.util.List
    public abstract void add(int i, E e);

    @Override // java.util.List
    public final E remove(int i) {
        // Returns whatever removeAt returns, so the index check and the shifting of later elements
        // are up to the subclass.
        return removeAt(i);
    }

    @Override // java.util.List
    public abstract E set(int i, E e);

    @Override // java.util.List
    public final int size() {
        return getSize();
    }

    public abstract int getSize();

    public abstract E removeAt(int i);
}
