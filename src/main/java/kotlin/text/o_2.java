/*
 * Extends n_2 so a MatchGroup can be looked up by name as well as by index. Both lookups may
 * return null.
 */
package kotlin.text;

import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SinceKotlin(version = "1.1")
public abstract interface o_2 extends n_2 {
	@Override
	@Nullable
	public abstract MatchGroup get(int group);

	@Nullable
	public abstract MatchGroup get(@NotNull String name);
}
