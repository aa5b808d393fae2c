/*
 * A map contract with a non-null getMap accessor and a getOrImplicitDefault lookup by key.
 */
package kotlin.collections;

import java.util.Map;

import kotlin.jvm.internal.markers.KMappedMarker;
import org.jetbrains.annotations.NotNull;

interface v0_2<K, V> extends Map<K, V>, KMappedMarker {
    @NotNull
    Map<K, V> getMap();

    V getOrImplicitDefault(K k);
}
