package com.prinenia.videoline.pay;

/**
 * Has no fields, so instances carry no state between calls.
 */
public class PayBusiness {
    public void startPay(){
    }
}
