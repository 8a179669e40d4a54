package com.prinenia.videoline.json;

/**
 * 上传私密照片
 *
 */
public class JsonRequestDoUploadPrivatePhoto extends JsonRequestBase {
}
