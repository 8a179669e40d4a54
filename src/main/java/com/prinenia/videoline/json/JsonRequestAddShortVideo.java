package com.prinenia.videoline.json;

/**
 * 发布 短视频 请求返回
 *
 */
public class JsonRequestAddShortVideo extends JsonRequestBase {
}
