package clientmsg;

import java.util.UUID;

/** Client message numbers: refresh() makes a new unique one (no dashes), get() the current one. */
public final class ClientMsgNoGenerator {

    private String current;

    public synchronized void refresh() {
        current = UUID.randomUUID().toString().replace("-", "");
    }

    public synchronized String get() {
        if (current == null) refresh();
        return current;
    }
}
