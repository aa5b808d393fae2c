// Stand-in for the ASNP ad SDK's interaction event types (package as the app's copy names it).
package event;

public enum EventType {
    EULER_INTERACTIVE_TRIGGER("euler"), SHAKE_INTERACTIVE_TRIGGER("shake"), CLICK_INTERACTIVE_TRIGGER("click");

    private final String code;

    EventType(String code) {
        this.code = code;
    }

    public String getEventCode() {
        return code;
    }
}
