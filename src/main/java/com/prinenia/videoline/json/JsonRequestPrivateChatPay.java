package com.prinenia.videoline.json;

/**
 * 询问是否要付费的返回
 *
 */
public class JsonRequestPrivateChatPay extends JsonRequestBase {
}
