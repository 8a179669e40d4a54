package com.prinenia.videoline.json;

/**
 * 检测视频价格范围
 *
 */
public class JsonRequestCheckVideoCoinRange extends JsonRequestBase {
}
