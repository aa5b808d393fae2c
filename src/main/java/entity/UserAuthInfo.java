package entity;

/**
 * GET user/info as the real-name screens read it: the check status and the verified identity.
 */
public class UserAuthInfo {
    public RealAuthStatus real;
    public Identity identity;

    public static class Identity {
        public String name = "";
        public String identityCard = "";
    }
}
