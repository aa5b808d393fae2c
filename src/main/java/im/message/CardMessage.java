/*
 * Message with type code 9, carrying a byte flag and a content string.
 */
package im.message;

public final class CardMessage extends MessageBase {
    public byte flag;
    public String content;

    public CardMessage() {
        this.type = 9;
    }
}
