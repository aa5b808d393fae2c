/*
 * Message with type code 1 whose final timestamp and clientMsgNo are fixed at construction. The
 * constructor refreshes the shared ClientMsgNo generator, reads the current millis, and then takes
 * the generator's value.
 */
package im.message;

import clientmsg.ClientMsgNo;
import clientmsg.ClientMsgNoGenerator;
import com.xinbida.wukongim.utils.DateUtils;

public final class TextMessage extends MessageBase {

    public final long timestamp;
    public final String clientMsgNo;

    public TextMessage() {
        ClientMsgNoGenerator generator = ClientMsgNo.GENERATOR;
        generator.refresh();
        timestamp = DateUtils.getInstance().getCurrentMills();
        this.type = 1;
        clientMsgNo = generator.get();
    }
}
