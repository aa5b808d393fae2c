/*
 * Message with type code 4, holding a voice path, byte format, code and duration.
 */
package im.message;

public final class VoiceMessage extends MessageBase {
    public String voicePath;
    public byte format;
    public int code;
    public long duration;

    public VoiceMessage() {
        this.type = 4;
    }
}
