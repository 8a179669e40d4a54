// Stand-in for the maker's beauty renderer (com.zenrovo.sdk.MtSDK). It renders nothing: it keeps
// the values it is given that are read back (the getters return them), keeps the renderer set-up of
// initRenderTextureOES, and renderTextureOES returns the texture it is handed. init(Context) gives it
// the folder under the app's files where the sticker, expression, mask and atmosphere lists live.
package com.zenrovo.sdk;

import android.content.Context;

import com.zenrovo.sdk.model.MtEffectFilter;
import com.zenrovo.sdk.model.MtFunnyFilter;
import com.zenrovo.sdk.model.MtMagicFilter;
import com.zenrovo.sdk.model.MtRotation;
import com.zenrovo.sdk.model.MtToneFilter;

import java.io.File;

public class MtSDK {
    private static final MtSDK instance = new MtSDK();

    private File resourceDir;

    private boolean renderInit;
    private int renderWidth;
    private MtRotation rotation;
    private boolean mirror;

    private boolean faceBeautyEnable;
    private boolean faceShapeEnable;
    private int whitenessValue;
    private int blurrinessValue;
    private int rosinessValue;
    private int clearnessValue;
    private int brightnessValue;
    private int eyeEnlargingValue;
    private int cheekThinningValue;
    private int cheekNarrowingValue;
    private int cheekboneThinningValue;
    private int jawboneThinningValue;
    private int templeEnlargingValue;
    private int headLesseningValue;
    private int faceLesseningValue;
    private int chinTrimmingValue;
    private int philtrumTrimmingValue;
    private int foreheadTrimmingValue;
    private int eyeSpacingTrimmingValue;
    private int eyeCornerTrimmingValue;
    private int eyeCornerEnlargingValue;
    private int noseEnlargingValue;
    private int noseThinningValue;
    private int noseApexLesseningValue;
    private int noseRootEnlargingValue;
    private int mouthTrimmingValue;
    private int mouthSmilingEnlargingValue;

    private String beautyFilterName = "";
    private int beautyFilterValue;
    private MtEffectFilter effectFilter = MtEffectFilter.NO_FILTER;
    private int effectFilterValue;
    private MtToneFilter toneFilter = MtToneFilter.NO_TONE_FILTER;
    private int toneFilterValue;
    private MtFunnyFilter funnyFilter = MtFunnyFilter.NO_FUNNY_FILTER;
    private MtMagicFilter magicFilter = MtMagicFilter.NO_MAGIC_FILTER;

    private String dynamicStickerName = "";
    private String expressionName = "";
    private String maskName = "";
    private String atmosphereName = "";
    private String watermarkName = "";
    private int watermarkX;

    private MtSDK() {
    }

    public static MtSDK get() {
        return instance;
    }

    public void init(Context context) {
        resourceDir = new File(context.getFilesDir(), "mt");
    }

    public String getStickerPath() {
        return resourcePath("sticker");
    }

    public String getExpressionPath() {
        return resourcePath("expression");
    }

    public String getMaskPath() {
        return resourcePath("mask");
    }

    public String getAtmospherePath() {
        return resourcePath("atmosphere");
    }

    private String resourcePath(String name) {
        File dir = new File(resourceDir, name);
        dir.mkdirs();
        return dir.getPath();
    }

    public synchronized boolean initRenderTextureOES(int width, int height, MtRotation rotation, boolean mirror, int param) {
        renderWidth = width;
        this.rotation = rotation;
        this.mirror = mirror;
        renderInit = width > 0 && height > 0;
        return renderInit;
    }

    public synchronized int renderTextureOES(int textureId) {
        return textureId;
    }

    public synchronized void destroyRenderTextureOES() {
        renderInit = false;
    }

    public synchronized boolean isRenderInit() {
        return renderInit;
    }

    public int getRenderWidth() {
        return renderWidth;
    }

    public MtRotation getRotation() {
        return rotation;
    }

    public boolean isMirror() {
        return mirror;
    }

    public void setRenderEnable(boolean enable) {
    }

    public void setFaceBeautyEnable(boolean enable) {
        faceBeautyEnable = enable;
    }

    public boolean isFaceBeautyEnable() {
        return faceBeautyEnable;
    }

    public void setFaceShapeEnable(boolean enable) {
        faceShapeEnable = enable;
    }

    public boolean isFaceShapeEnable() {
        return faceShapeEnable;
    }

    public void setWhitenessValue(int value) {
        whitenessValue = value;
    }

    public int getWhitenessValue() {
        return whitenessValue;
    }

    public void setBlurrinessValue(int value) {
        blurrinessValue = value;
    }

    public int getBlurrinessValue() {
        return blurrinessValue;
    }

    public void setRosinessValue(int value) {
        rosinessValue = value;
    }

    public int getRosinessValue() {
        return rosinessValue;
    }

    public void setClearnessValue(int value) {
        clearnessValue = value;
    }

    public int getClearnessValue() {
        return clearnessValue;
    }

    public void setBrightnessValue(int value) {
        brightnessValue = value;
    }

    public int getBrightnessValue() {
        return brightnessValue;
    }

    public void setEyeEnlargingValue(int value) {
        eyeEnlargingValue = value;
    }

    public int getEyeEnlargingValue() {
        return eyeEnlargingValue;
    }

    public void setCheekThinningValue(int value) {
        cheekThinningValue = value;
    }

    public int getCheekThinningValue() {
        return cheekThinningValue;
    }

    public void setCheekNarrowingValue(int value) {
        cheekNarrowingValue = value;
    }

    public int getCheekNarrowingValue() {
        return cheekNarrowingValue;
    }

    public void setCheekboneThinningValue(int value) {
        cheekboneThinningValue = value;
    }

    public int getCheekboneThinningValue() {
        return cheekboneThinningValue;
    }

    public void setJawboneThinningValue(int value) {
        jawboneThinningValue = value;
    }

    public int getJawboneThinningValue() {
        return jawboneThinningValue;
    }

    public void setTempleEnlargingValue(int value) {
        templeEnlargingValue = value;
    }

    public int getTempleEnlargingValue() {
        return templeEnlargingValue;
    }

    public void setHeadLesseningValue(int value) {
        headLesseningValue = value;
    }

    public int getHeadLesseningValue() {
        return headLesseningValue;
    }

    public void setFaceLesseningValue(int value) {
        faceLesseningValue = value;
    }

    public int getFaceLesseningValue() {
        return faceLesseningValue;
    }

    public void setChinTrimmingValue(int value) {
        chinTrimmingValue = value;
    }

    public int getChinTrimmingValue() {
        return chinTrimmingValue;
    }

    public void setPhiltrumTrimmingValue(int value) {
        philtrumTrimmingValue = value;
    }

    public int getPhiltrumTrimmingValue() {
        return philtrumTrimmingValue;
    }

    public void setForeheadTrimmingValue(int value) {
        foreheadTrimmingValue = value;
    }

    public int getForeheadTrimmingValue() {
        return foreheadTrimmingValue;
    }

    public void setEyeSpacingTrimmingValue(int value) {
        eyeSpacingTrimmingValue = value;
    }

    public int getEyeSpacingTrimmingValue() {
        return eyeSpacingTrimmingValue;
    }

    public void setEyeCornerTrimmingValue(int value) {
        eyeCornerTrimmingValue = value;
    }

    public int getEyeCornerTrimmingValue() {
        return eyeCornerTrimmingValue;
    }

    public void setEyeCornerEnlargingValue(int value) {
        eyeCornerEnlargingValue = value;
    }

    public int getEyeCornerEnlargingValue() {
        return eyeCornerEnlargingValue;
    }

    public void setNoseEnlargingValue(int value) {
        noseEnlargingValue = value;
    }

    public int getNoseEnlargingValue() {
        return noseEnlargingValue;
    }

    public void setNoseThinningValue(int value) {
        noseThinningValue = value;
    }

    public int getNoseThinningValue() {
        return noseThinningValue;
    }

    public void setNoseApexLesseningValue(int value) {
        noseApexLesseningValue = value;
    }

    public int getNoseApexLesseningValue() {
        return noseApexLesseningValue;
    }

    public void setNoseRootEnlargingValue(int value) {
        noseRootEnlargingValue = value;
    }

    public int getNoseRootEnlargingValue() {
        return noseRootEnlargingValue;
    }

    public void setMouthTrimmingValue(int value) {
        mouthTrimmingValue = value;
    }

    public int getMouthTrimmingValue() {
        return mouthTrimmingValue;
    }

    public void setMouthSmilingEnlargingValue(int value) {
        mouthSmilingEnlargingValue = value;
    }

    public int getMouthSmilingEnlargingValue() {
        return mouthSmilingEnlargingValue;
    }

    public void setBeautyFilterName(String name, int value) {
        beautyFilterName = name;
        beautyFilterValue = value;
    }

    public String getBeautyFilterName() {
        return beautyFilterName;
    }

    public int getBeautyFilterValue() {
        return beautyFilterValue;
    }

    public void setEffectFilterType(MtEffectFilter filter, int value) {
        effectFilter = filter;
        effectFilterValue = value;
    }

    public MtEffectFilter getEffectFilterType() {
        return effectFilter;
    }

    public int getEffectFilterValue() {
        return effectFilterValue;
    }

    public void setToneFilterType(MtToneFilter filter, int value) {
        toneFilter = filter;
        toneFilterValue = value;
    }

    public MtToneFilter getToneFilterType() {
        return toneFilter;
    }

    public int getToneFilterValue() {
        return toneFilterValue;
    }

    public void setFunnyFilterType(MtFunnyFilter filter) {
        funnyFilter = filter;
    }

    public MtFunnyFilter getFunnyFilterType() {
        return funnyFilter;
    }

    public void setMagicFilterType(MtMagicFilter filter) {
        magicFilter = filter;
    }

    public MtMagicFilter getMagicFilterType() {
        return magicFilter;
    }

    public void setDynamicStickerName(String name) {
        dynamicStickerName = name;
    }

    public String getDynamicStickerName() {
        return dynamicStickerName;
    }

    public void setExpressionName(String name) {
        expressionName = name;
    }

    public String getExpressionName() {
        return expressionName;
    }

    public void setMaskName(String name) {
        maskName = name;
    }

    public String getMaskName() {
        return maskName;
    }

    public void setAtmosphereName(String name) {
        atmosphereName = name;
    }

    public String getAtmosphereName() {
        return atmosphereName;
    }

    public void setWatermark(String name, int x, int y, int ratio) {
        watermarkName = name;
        watermarkX = x;
    }

    public String getWatermarkName() {
        return watermarkName;
    }

    public int getWatermarkX() {
        return watermarkX;
    }
}
