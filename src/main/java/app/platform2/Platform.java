/*
 * Abstract holder of a platform name and a target version, where the target name is the version's
 * description.
 */
package app.platform2;

import org.jetbrains.annotations.NotNull;

public abstract class Platform {
    @NotNull
    private String platformName;
    @NotNull
    private PlatformVersion targetPlatformVersion;

    @NotNull
    public String getTargetName() {
        return getTargetPlatformVersion().getDescription();
    }

    @NotNull
    public PlatformVersion getTargetPlatformVersion() {
        return targetPlatformVersion;
    }

    /**
     * For a name X, a description "1.2" gives "X (1.2)", and an empty description gives just "X".
     */
    @Override
    public @NotNull String toString() {
        String targetVersion = getTargetName();
        if (targetVersion.length() > 0) {
            return platformName + " (" + targetVersion + ")";
        }
        return platformName;
    }
}
