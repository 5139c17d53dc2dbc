/*
 * Stand-in for the JD Kepler SDK's KeplerAttachParameter (see KeplerApiManager): what the app
 * attaches to a JD page it opens.
 */
package com.kepler.jd.sdk.bean;

import com.kepler.jd.sdk.exception.KeplerBufferOverflowException;

public class KeplerAttachParameter {
    static final int MAX_CUSTOMER_INFO = 256;
    private String customerInfo = "";

    /** The app's own mark for the page, at most 256 characters. */
    public void setCustomerInfo(String customerInfo) throws KeplerBufferOverflowException {
        if (customerInfo != null && customerInfo.length() > MAX_CUSTOMER_INFO) {
            throw new KeplerBufferOverflowException("customerInfo longer than " + MAX_CUSTOMER_INFO);
        }
        this.customerInfo = customerInfo;
    }

    public String getCustomerInfo() {
        return customerInfo;
    }
}
