// Stand-in for the IM SDK's TIMElemType (com.tencent.imsdk): the kinds of message element kept here.
package com.tencent.imsdk;

public enum TIMElemType {
    Text,
    Custom
}
