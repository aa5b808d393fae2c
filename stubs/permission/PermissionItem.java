// Stand-in for the ASNP ad SDK's permission of a download app (package as the app's copy names it).
package permission;

public class PermissionItem {
    private final String name;
    private final String description;

    public PermissionItem(String name, String description) {
        this.name = name;
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
