/*
 * Supplies the non-null description that Platform returns as its target name.
 */
package app.platform2;

import org.jetbrains.annotations.NotNull;

public interface PlatformVersion {
    @NotNull
    String getDescription();
}
