package kotlin.text;

import java.util.Collection;

import markers.CollectionMarker;

import org.jetbrains.annotations.Nullable;

public abstract interface n_2 extends Collection<m_2>, CollectionMarker {
	/**
	 * May return null for an index, so callers must handle a missing entry.
	 */
	@Nullable
	public abstract m_2 get(int index);
}
