/*
 * A mutable holder whose three fields start as empty strings rather than null. A setter given null
 * stores it, and the matching getter then returns null. userName can be set but has no getter
 * here.
 */
package com.jalsavex.busbysideengine.utils;

/**
 * An emergency contact the incident SMS goes to
 */
public class ContactClass {

    private String countryCode = "";
    private String phoneNumber = "";
    private String userName = "";

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
