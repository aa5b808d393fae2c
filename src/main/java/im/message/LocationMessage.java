/*
 * Message with type code 6, holding a text string and an int radius.
 */
package im.message;

public final class LocationMessage extends MessageBase {
    public String text;
    public int radius;

    public LocationMessage() {
        this.type = 6;
    }
}
