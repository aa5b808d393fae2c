/*
 * Common fields for messages; each subclass constructor sets type, and visible starts as true.
 */
package im.message;

public abstract class MessageBase {
    public short type;
    public boolean visible = true;
    public boolean pending;
    public boolean deleted;
}
