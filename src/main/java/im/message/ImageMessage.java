/*
 * Message with type code 2, carrying url, path, width, height and a short subType.
 */
package im.message;

public final class ImageMessage extends MessageBase {
    public String url;
    public String path;
    public int width;
    public int height;
    public short subType;

    public ImageMessage() {
        this.type = 2;
    }
}
