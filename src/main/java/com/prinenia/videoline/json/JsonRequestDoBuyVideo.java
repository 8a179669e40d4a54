package com.prinenia.videoline.json;

/**
 * 点击购买视频请求
 *
 */

public class JsonRequestDoBuyVideo extends JsonRequestBase {
}
