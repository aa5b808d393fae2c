/*
 * Message with only the base fields; its constructor sets type code 7.
 */
package im.message;

public final class CustomMessage extends MessageBase {
    public CustomMessage() {
        this.type = 7;
    }
}
