package clientmsg;

/** The app's one client message number generator. */
public final class ClientMsgNo {

    public static final ClientMsgNoGenerator GENERATOR = new ClientMsgNoGenerator();

    private ClientMsgNo() {
    }
}
