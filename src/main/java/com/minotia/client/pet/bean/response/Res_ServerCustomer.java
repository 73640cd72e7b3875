/*
 * Customer-service contact data from the server, with conversion into the shared
 * CustomerServiceInfo bean.
 */
package com.minotia.client.pet.bean.response;

import com.minotia.client.bean.CustomerServiceInfo;

public class Res_ServerCustomer {

    private String qq;
    private String mail;
    private String mobile;

    public String getQq() {
        // Treats the literal strings "null" and "NULL" as absent and returns an empty string; a
        // real null is returned as null.
        if ("null".equals(qq) || "NULL".equals(qq)) {
            return "";
        }
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public String toString() {
        // Uses the raw fields, so a qq of "null" appears here unlike through getQq, and a Java
        // null prints as null inside quotes.
        return "{" +
                "\"qq\":\"" + qq + '\"' +
                ",\"mail\":\"" + mail + '\"' +
                ",\"mobile\":\"" + mobile + '\"' +
                '}';
    }

    /**
     * Copies through the getters, so the qq normalization applies.
     */
    public CustomerServiceInfo convertCustomerServerInfo() {
        CustomerServiceInfo customerServiceInfo = new CustomerServiceInfo();
        customerServiceInfo.setEmail(this.getMail());
        customerServiceInfo.setMobile(this.getMobile());
        customerServiceInfo.setQq(this.getQq());
        return customerServiceInfo;
    }
}
