package entity;

/**
 * The "real" part of GET user/info: which real-name checks passed.
 */
public class RealAuthStatus {
    public boolean isIdCardAuthenticated;
    public boolean isPersonAuthenticated;
}
