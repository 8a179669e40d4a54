package com.prinenia.videoline.json;

/**
 * Paypal 请求订单
 *
 */

public class JsonRequestDoGetPayPalOrderStatus extends JsonRequestBase {
}
