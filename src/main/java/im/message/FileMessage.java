/*
 * Message with only the base fields; its constructor sets type code 8.
 */
package im.message;

public final class FileMessage extends MessageBase {
    public FileMessage() {
        this.type = 8;
    }
}
