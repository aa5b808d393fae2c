/*
 * Public-field record of a device's id, model, name, last login and an int self.
 */
package app.account;

public class LoginDevice {
    public String device_id;
    public String device_model;
    public String device_name;
    public String last_login;
    public int self;
}
