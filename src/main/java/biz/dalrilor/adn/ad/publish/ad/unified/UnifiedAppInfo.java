/*
 * Provides read-only metadata for the app behind a download ad, as returned by
 * UnifiedNativeAd.getDownloadInfo. Its scalar values, including size and version, are all Strings.
 * The privacy policy and the permissions are each offered both as a URL and as content, with the
 * permissions given as a list of nested entries that each hold a type, title and description.
 */
package biz.dalrilor.adn.ad.publish.ad.unified;

import java.util.List;

public interface UnifiedAppInfo {

    /**
     * 获取应用名称
     */
    String getName();

    /**
     * 获取应用包名
     */
    String getPackageName();

    /**
     * 获取应用图标
     */
    String getIconUrl();

    /**
     * 获取应用版本号
     */
    String getVersion();

    /**
     * 获取App MD5
     */
    String getApkMD5();

    /**
     * 获取应用包大小
     */
    String getSize();

    /**
     * 获取开发者
     */
    String getDeveloper();

    /**
     * 获取应用介绍
     */
    String getAppIntroduction();

    /**
     * 获取隐私协议 URL
     */
    String getPolicyUrl();

    /**
     * 获取隐私协议
     */
    String getPolicy();

    /**
     * 获取权限URL
     */
    String getPermissionUrl();

    /**
     * 获取权限信息
     */
    List<UnifiedPermissionInfo> getPermission();


    /**
     * 应用权限信息
     */
    interface UnifiedPermissionInfo {

        String getPermissionType();

        String getTitle();

        String getDescribe();
    }


}
