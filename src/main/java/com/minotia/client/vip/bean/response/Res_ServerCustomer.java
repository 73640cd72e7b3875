/*
 * Contact details for customer service. getQq turns the literal text "null" or "NULL" into an
 * empty string, and convertCustomerServerInfo copies values through the getters so that cleanup
 * applies. toString instead builds JSON by hand from the raw fields, naming email "mail".
 */
package com.minotia.client.vip.bean.response;

import com.minotia.client.bean.CustomerServiceInfo;

public class Res_ServerCustomer {
    private String qq;
    private String email;
    private String mobile;

    public String getQq() {
        // Only these two spellings are matched, so "Null" or a real null passes through unchanged.
        return "null".equals(qq) || "NULL".equals(qq) ? "" : qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public String toString() {
        // Values are concatenated without escaping, and a null field becomes the quoted text
        // "null".
        return "{" +
                "\"qq\":\"" + qq + "\"" +
                ",\"mail\":\"" + email + "\"" +
                ",\"mobile\":\"" + mobile + "\"" +
                "}";
    }


    public CustomerServiceInfo convertCustomerServerInfo() {
        CustomerServiceInfo customerServiceInfo = new CustomerServiceInfo();
        customerServiceInfo.setEmail(getEmail());
        customerServiceInfo.setMobile(getMobile());
        customerServiceInfo.setQq(getQq());
        return customerServiceInfo;
    }
}
