/*
 * Message with type code 3 and status 0 at construction, carrying encryption, channel, payload and
 * key fields, from which buildSign derives a signature string.
 */
package im.message;

import util.PathUtils;
import com.xinbida.wukongim.entity.WKMsgSetting;
import com.xinbida.wukongim.utils.CryptoUtils;

public final class EncryptedMessage extends MessageBase {
    public byte encryptType;
    public String salt;
    public int channelType;
    public String channelId;
    public WKMsgSetting setting;
    public String payload;
    public String key;
    public int status;

    public EncryptedMessage() {
        this.type = 3;
        this.status = 0;
    }

    /**
     * Encodes the AES-encrypted payload as Base64 and appends channelType, salt and channelId.
     * PathUtils.appendToString then combines these with encryptType, and the result is
     * AES-encrypted, Base64-encoded again and passed to digestMD5. Reordering any step changes the
     * signature.
     */
    public final String buildSign() {
        String contentEncodeStr = CryptoUtils.getInstance().base64Encode(CryptoUtils.getInstance().aesEncrypt(payload));
        StringBuilder builder = new StringBuilder().append(channelType).append(salt).append(channelId);
        String signStr = PathUtils.appendToString(encryptType, builder, contentEncodeStr);
        byte[] bytes = CryptoUtils.getInstance().aesEncrypt(signStr);
        String encoded = CryptoUtils.getInstance().base64Encode(bytes);
        return CryptoUtils.getInstance().digestMD5(encoded);
    }
}
