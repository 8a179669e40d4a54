// Stand-in for the beauty renderer's rotation constants (com.zenrovo.sdk.model.MtRotation): the
// camera image rotation handed to MtSDK.initRenderTextureOES.
package com.zenrovo.sdk.model;

public enum MtRotation {
    CLOCKWISE_90,
    CLOCKWISE_270
}
