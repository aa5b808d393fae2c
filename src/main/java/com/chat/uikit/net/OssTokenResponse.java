/*
 * Reply read by CloudUploadModel: object path, token or upload URL, and storage type.
 */
package com.chat.uikit.net;

public class OssTokenResponse {
    public String path;
    public String token;
    public String oss_type;
}
