package com.prinenia.videoline.json;

/**
 * 提现
 *
 */
public class JsonRequestDoCashMoney extends JsonRequestBase {
}
