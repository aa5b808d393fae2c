/*
 * A mutable-map contract that adds Kotlin's mutable-map marker to the v0_2 contract and keeps
 * getMap non-null.
 */
package kotlin.collections;

import java.util.Map;

import kotlin.jvm.internal.markers.KMutableMap;
import org.jetbrains.annotations.NotNull;

interface e1_2<K, V> extends Map<K, V>, v0_2<K, V>, KMutableMap {
    @Override // kotlin.collections.v0_2
    @NotNull
    Map<K, V> getMap();

    @Override // kotlin.collections.v0_2
    Object getOrImplicitDefault(Object key);
}
