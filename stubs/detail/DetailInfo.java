// Stand-in for the ASNP ad SDK's download-app details read from the "dlm" JSON (package as the app's
// copy names it): title, introduction, privacy text/url, permissions/url. A missing title or an
// unreadable value is a parse error.
package detail;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import permission.PermissionItem;

public class DetailInfo {
    private boolean parseException;
    private String title;
    private String introduction;
    private String privacyText;
    private String privacyUrl;
    private String permissionUrl;
    private final List<PermissionItem> permissions = new ArrayList<>();

    public DetailInfo(JSONObject json) {
        try {
            title = json.getString("title");
            introduction = json.optString("introduction");
            privacyText = json.optString("privacy");
            privacyUrl = json.optString("privacyUrl");
            permissionUrl = json.optString("permissionUrl");
            JSONArray items = json.optJSONArray("permissions");
            for (int i = 0; items != null && i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                permissions.add(new PermissionItem(item.optString("name"), item.optString("description")));
            }
        } catch (JSONException | NullPointerException e) {
            parseException = true;
        }
    }

    public boolean hasParseException() {
        return parseException;
    }

    public String getTitle() {
        return title;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getPrivacyText() {
        return privacyText;
    }

    public String getPrivacyUrl() {
        return privacyUrl;
    }

    public List<PermissionItem> getPermissions() {
        return permissions;
    }

    public String getPermissionUrl() {
        return permissionUrl;
    }
}
