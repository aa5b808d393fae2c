/*
 * Public-field holder for a user's uid, username and name strings.
 */
package app.account;

public class UserInfo {
    public String uid;
    public String username;
    public String name;
}
