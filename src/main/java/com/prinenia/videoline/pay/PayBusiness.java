/*
 * Starts a payment through PayService and, ignoring the callback's result value, posts
 * EWxPayResultCodeComplete on the default EventBus.
 */
package com.prinenia.videoline.pay;

import billing.PayService;

import com.prinenia.videoline.event.EWxPayResultCodeComplete;

import org.greenrobot.eventbus.EventBus;

public class PayBusiness {
    public void startPay(){
        PayService.pay(result -> EventBus.getDefault().post(new EWxPayResultCodeComplete()));
    }
}
