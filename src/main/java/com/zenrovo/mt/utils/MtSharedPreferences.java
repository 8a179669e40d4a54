/*
 * Stores beauty, face-shape, filter, sticker and watermark settings in the private "mt_beauty"
 * SharedPreferences file and pushes them into the SDK. A single instance is reached through
 * getInstance. init must run first to supply the application Context, the SDK and the preferences
 * file. Until then every getter returns its default and every setter does nothing. initAllSPValues
 * reads the stored values, together with the in-memory choices in MtSharedPrefKey, and applies
 * them to the SDK in one pass. Keys are fixed strings, and per-filter and per-preset keys are
 * built by appending a name to a prefix.
 */
package com.zenrovo.mt.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zenrovo.mt.model.MtEffectFilterEnum;
import com.zenrovo.mt.model.MtQuickBeautyDefault;
import com.zenrovo.mt.model.MtSharedPrefKey;
import com.zenrovo.mt.model.MtToneFilterEnum;
import com.zenrovo.mt.model.MtWatermark;
import com.zenrovo.sdk.MtSDK;

public class MtSharedPreferences {
    /**
     * Strength for any beauty, effect or tone filter that has no stored value yet.
     */
    private static final int DEFAULT_FILTER_VALUE = 70;
    /**
     * Strength for a quick-beauty preset when none has been saved.
     */
    private static final int DEFAULT_QUICK_BEAUTY_VALUE = 100;

    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static MtSharedPreferences instance;

    /**
     * Application context, kept instead of the caller's so the singleton does not hold on to an
     * Activity. It is also needed to resolve effect and tone filter names.
     */
    private Context context;
    private MtSDK mtSDK;
    /**
     * Null until init runs. Each private get and put helper checks it first.
     */
    private SharedPreferences sp;

    private MtSharedPreferences() {
    }

    /**
     * The null check is repeated inside the lock, so two threads that both saw null still create
     * only one instance.
     */
    public static MtSharedPreferences getInstance() {
        if (instance == null) {
            synchronized (MtSharedPreferences.class) {
                if (instance == null) {
                    instance = new MtSharedPreferences();
                }
            }
        }
        return instance;
    }

    public void init(Context context, MtSDK mtSDK) {
        // Calling init again replaces the Context, the SDK and the file handle. The file name
        // never changes, so stored values carry over.
        this.context = context.getApplicationContext();
        this.mtSDK = mtSDK;
        sp = this.context.getSharedPreferences("mt_beauty", Context.MODE_PRIVATE);
    }

    public void initAllSPValues() {
        // Falls back to MtSDK.get() when init was never given an SDK.
        MtSDK sdk = mtSDK != null ? mtSDK : MtSDK.get();
        // Each setter below reads one stored value, or its Standard-preset default when unset, and
        // passes it straight to the SDK.
        sdk.setFaceBeautyEnable(isFaceBeautyEnable());
        sdk.setWhitenessValue(getWhitenessValue());
        sdk.setBlurrinessValue(getBlurrinessValue());
        sdk.setRosinessValue(getRosinessValue());
        sdk.setClearnessValue(getClearnessValue());
        sdk.setBrightnessValue(getBrightnessValue());
        sdk.setFaceShapeEnable(isFaceShapeEnable());
        sdk.setEyeEnlargingValue(getEyeEnlargingValue());
        sdk.setCheekThinningValue(getCheekThinningValue());
        sdk.setCheekNarrowingValue(getCheekNarrowingValue());
        sdk.setCheekboneThinningValue(getCheekboneThinningValue());
        sdk.setJawboneThinningValue(getJawboneThinningValue());
        sdk.setTempleEnlargingValue(getTempleEnlargingValue());
        sdk.setHeadLesseningValue(getHeadLesseningValue());
        sdk.setFaceLesseningValue(getFaceLesseningValue());
        sdk.setChinTrimmingValue(getChinTrimmingValue());
        sdk.setPhiltrumTrimmingValue(getPhiltrumTrimmingValue());
        sdk.setForeheadTrimmingValue(getForeheadTrimmingValue());
        sdk.setEyeSpacingTrimmingValue(getEyeSpacingTrimmingValue());
        sdk.setEyeCornerTrimmingValue(getEyeCornerTrimmingValue());
        sdk.setEyeCornerEnlargingValue(getEyeCornerEnlargingValue());
        sdk.setNoseEnlargingValue(getNoseEnlargingValue());
        sdk.setNoseThinningValue(getNoseThinningValue());
        sdk.setNoseApexLesseningValue(getNoseApexLesseningValue());
        sdk.setNoseRootEnlargingValue(getNoseRootEnlargingValue());
        sdk.setMouthTrimmingValue(getMouthTrimmingValue());
        sdk.setMouthSmilingEnlargingValue(getMouthSmilingEnlargingValue());

        // The beauty filter name comes from the in-memory MtSharedPrefKey.filterName. An empty
        // name means no filter and sends strength 0 instead of looking up "beauty_filter_".
        String filterName = MtSharedPrefKey.filterName;
        sdk.setBeautyFilterName(filterName, TextUtils.isEmpty(filterName) ? 0 : getBeautyFilterValue(filterName));
        MtEffectFilterEnum effectFilterEnum = MtSharedPrefKey.effectFilterEnum;
        // Effect and tone strengths are keyed by the filter's display name, which needs a Context.
        // With NO_FILTER, or before init supplies a Context, strength 0 is sent.
        sdk.setEffectFilterType(effectFilterEnum.getEffectFilter(), effectFilterEnum == MtEffectFilterEnum.NO_FILTER || context == null
                ? 0 : getEffectFilterValue(effectFilterEnum.getFilterName(context)));
        MtToneFilterEnum toneFilterEnum = MtSharedPrefKey.toneFilterEnum;
        sdk.setToneFilterType(toneFilterEnum.getToneFilter(), toneFilterEnum == MtToneFilterEnum.NO_FILTER || context == null
                ? 0 : getToneFilterValue(toneFilterEnum.getFilterName(context)));
        // Funny and magic filters carry only a type and no strength.
        sdk.setFunnyFilterType(MtSharedPrefKey.funnyFilterEnum.getFunnyFilter());
        sdk.setMagicFilterType(MtSharedPrefKey.magicFilterEnum.getMagicFilter());

        // Unset sticker, expression, mask and atmosphere names come back as "" and are passed to
        // the SDK unchanged.
        sdk.setDynamicStickerName(getString("dynamic_sticker_name"));
        sdk.setExpressionName(getString("expression_name"));
        sdk.setMaskName(getString("mask_name"));
        sdk.setAtmosphereName(getString("atmosphere_name"));
        String watermarkName = getString("watermark_name");
        // An empty stored watermark name clears the watermark with zero position and ratio.
        // Otherwise the watermark is looked up by that name, and its own name, x, y and ratio are
        // sent.
        if (TextUtils.isEmpty(watermarkName)) {
            sdk.setWatermark("", 0, 0, 0);
        } else {
            MtWatermark watermark = MtWatermark.valueOf(watermarkName);
            sdk.setWatermark(watermark.getName(), watermark.getX(), watermark.getY(), watermark.getRatio());
        }
    }

    /**
     * Returns "" when no version has been saved or before init.
     */
    public String getUiVersion() {
        return getString("ui_version");
    }

    public void setUiVersion(String uiVersion) {
        putString("ui_version", uiVersion);
    }

    /**
     * Both enable switches default to true, so a fresh install starts with beauty and face shape
     * on.
     */
    public boolean isFaceBeautyEnable() {
        return getBoolean("face_beauty_enable", true);
    }

    public void setFaceBeautyEnable(boolean enable) {
        putBoolean("face_beauty_enable", enable);
    }

    public boolean isFaceShapeEnable() {
        return getBoolean("face_shape_enable", true);
    }

    public void setFaceShapeEnable(boolean enable) {
        putBoolean("face_shape_enable", enable);
    }

    /**
     * Defaults to false until a caller turns the reset button on.
     */
    public boolean isBtnResetEnable() {
        return getBoolean("btn_reset_enable", false);
    }

    public void setBtnResetEnable(boolean enable) {
        putBoolean("btn_reset_enable", enable);
    }

    /**
     * Each beauty and shape getter falls back to the matching STANDARD_DEFAULT field, so an unset
     * value equals the Standard preset (whiteness 70, blurriness 80, brightness 0).
     */
    public int getWhitenessValue() {
        return getInt("whiteness", MtQuickBeautyDefault.STANDARD_DEFAULT.whiteness);
    }

    public void setWhitenessValue(int value) {
        putInt("whiteness", value);
    }

    public int getBlurrinessValue() {
        return getInt("blurriness", MtQuickBeautyDefault.STANDARD_DEFAULT.blurriness);
    }

    public void setBlurrinessValue(int value) {
        putInt("blurriness", value);
    }

    public int getRosinessValue() {
        return getInt("rosiness", MtQuickBeautyDefault.STANDARD_DEFAULT.rosiness);
    }

    public void setRosinessValue(int value) {
        putInt("rosiness", value);
    }

    public int getClearnessValue() {
        return getInt("clearness", MtQuickBeautyDefault.STANDARD_DEFAULT.clearness);
    }

    public void setClearnessValue(int value) {
        putInt("clearness", value);
    }

    public int getBrightnessValue() {
        return getInt("brightness", MtQuickBeautyDefault.STANDARD_DEFAULT.brightness);
    }

    public void setBrightnessValue(int value) {
        putInt("brightness", value);
    }

    /**
     * Face-shape keys follow the same pattern. The key strings must stay as they are, or
     * previously saved values would be missed and defaults used instead.
     */
    public int getEyeEnlargingValue() {
        return getInt("eye_enlarging", MtQuickBeautyDefault.STANDARD_DEFAULT.eyeEnlarge);
    }

    public void setEyeEnlargingValue(int value) {
        putInt("eye_enlarging", value);
    }

    public int getCheekThinningValue() {
        return getInt("cheek_thinning", MtQuickBeautyDefault.STANDARD_DEFAULT.cheekThin);
    }

    public void setCheekThinningValue(int value) {
        putInt("cheek_thinning", value);
    }

    public int getCheekNarrowingValue() {
        return getInt("cheek_narrowing", MtQuickBeautyDefault.STANDARD_DEFAULT.cheekNarrow);
    }

    public void setCheekNarrowingValue(int value) {
        putInt("cheek_narrowing", value);
    }

    public int getCheekboneThinningValue() {
        return getInt("cheekbone_thinning", MtQuickBeautyDefault.STANDARD_DEFAULT.cheekBone);
    }

    public void setCheekboneThinningValue(int value) {
        putInt("cheekbone_thinning", value);
    }

    public int getJawboneThinningValue() {
        return getInt("jawbone_thinning", MtQuickBeautyDefault.STANDARD_DEFAULT.jawBone);
    }

    public void setJawboneThinningValue(int value) {
        putInt("jawbone_thinning", value);
    }

    public int getTempleEnlargingValue() {
        return getInt("temple_enlarging", MtQuickBeautyDefault.STANDARD_DEFAULT.temple);
    }

    public void setTempleEnlargingValue(int value) {
        putInt("temple_enlarging", value);
    }

    public int getHeadLesseningValue() {
        return getInt("head_lessening", MtQuickBeautyDefault.STANDARD_DEFAULT.headLessen);
    }

    public void setHeadLesseningValue(int value) {
        putInt("head_lessening", value);
    }

    public int getFaceLesseningValue() {
        return getInt("face_lessening", MtQuickBeautyDefault.STANDARD_DEFAULT.faceLessen);
    }

    public void setFaceLesseningValue(int value) {
        putInt("face_lessening", value);
    }

    public int getChinTrimmingValue() {
        return getInt("chin_trimming", MtQuickBeautyDefault.STANDARD_DEFAULT.chin);
    }

    public void setChinTrimmingValue(int value) {
        putInt("chin_trimming", value);
    }

    public int getPhiltrumTrimmingValue() {
        return getInt("philtrum_trimming", MtQuickBeautyDefault.STANDARD_DEFAULT.philtrum);
    }

    public void setPhiltrumTrimmingValue(int value) {
        putInt("philtrum_trimming", value);
    }

    public int getForeheadTrimmingValue() {
        return getInt("forehead_trimming", MtQuickBeautyDefault.STANDARD_DEFAULT.forehead);
    }

    public void setForeheadTrimmingValue(int value) {
        putInt("forehead_trimming", value);
    }

    public int getEyeSpacingTrimmingValue() {
        return getInt("eye_spacing_trimming", MtQuickBeautyDefault.STANDARD_DEFAULT.eyeSpace);
    }

    public void setEyeSpacingTrimmingValue(int value) {
        putInt("eye_spacing_trimming", value);
    }

    public int getEyeCornerTrimmingValue() {
        return getInt("eye_corner_trimming", MtQuickBeautyDefault.STANDARD_DEFAULT.eyeCornerTrim);
    }

    public void setEyeCornerTrimmingValue(int value) {
        putInt("eye_corner_trimming", value);
    }

    public int getEyeCornerEnlargingValue() {
        return getInt("eye_corner_enlarging", MtQuickBeautyDefault.STANDARD_DEFAULT.eyeCornerEnlarge);
    }

    public void setEyeCornerEnlargingValue(int value) {
        putInt("eye_corner_enlarging", value);
    }

    public int getNoseEnlargingValue() {
        return getInt("nose_enlarging", MtQuickBeautyDefault.STANDARD_DEFAULT.noseEnlarge);
    }

    public void setNoseEnlargingValue(int value) {
        putInt("nose_enlarging", value);
    }

    public int getNoseThinningValue() {
        return getInt("nose_thinning", MtQuickBeautyDefault.STANDARD_DEFAULT.noseThin);
    }

    public void setNoseThinningValue(int value) {
        putInt("nose_thinning", value);
    }

    public int getNoseApexLesseningValue() {
        return getInt("nose_apex_lessening", MtQuickBeautyDefault.STANDARD_DEFAULT.noseApex);
    }

    public void setNoseApexLesseningValue(int value) {
        putInt("nose_apex_lessening", value);
    }

    public int getNoseRootEnlargingValue() {
        return getInt("nose_root_enlarging", MtQuickBeautyDefault.STANDARD_DEFAULT.noseRoot);
    }

    public void setNoseRootEnlargingValue(int value) {
        putInt("nose_root_enlarging", value);
    }

    public int getMouthTrimmingValue() {
        return getInt("mouth_trimming", MtQuickBeautyDefault.STANDARD_DEFAULT.mouthTrim);
    }

    public void setMouthTrimmingValue(int value) {
        putInt("mouth_trimming", value);
    }

    public int getMouthSmilingEnlargingValue() {
        return getInt("mouth_smiling_enlarging", MtQuickBeautyDefault.STANDARD_DEFAULT.mouthSmile);
    }

    public void setMouthSmilingEnlargingValue(int value) {
        putInt("mouth_smiling_enlarging", value);
    }

    /**
     * The key is the prefix plus the filter name, for example "beauty_filter_fennen". A name with
     * nothing saved gives 70.
     */
    public int getBeautyFilterValue(String filterName) {
        return getInt("beauty_filter_" + filterName, DEFAULT_FILTER_VALUE);
    }

    public void setBeautyFilterValue(String filterName, int value) {
        putInt("beauty_filter_" + filterName, value);
    }

    /**
     * Effect filters have their own prefix, so one name can hold separate strengths as a beauty,
     * effect or tone filter.
     */
    public int getEffectFilterValue(String filterName) {
        return getInt("effect_filter_" + filterName, DEFAULT_FILTER_VALUE);
    }

    public void setEffectFilterValue(String filterName, int value) {
        putInt("effect_filter_" + filterName, value);
    }

    public int getToneFilterValue(String filterName) {
        return getInt("tone_filter_" + filterName, DEFAULT_FILTER_VALUE);
    }

    public void setToneFilterValue(String filterName, int value) {
        putInt("tone_filter_" + filterName, value);
    }

    /**
     * Per-preset strength under "quick_beauty_" plus the name, defaulting to 100.
     */
    public int getQuickBeautyValue(String quickBeautyName) {
        return getInt("quick_beauty_" + quickBeautyName, DEFAULT_QUICK_BEAUTY_VALUE);
    }

    public void setQuickBeautyValue(String quickBeautyName, int value) {
        putInt("quick_beauty_" + quickBeautyName, value);
    }

    /**
     * Writes one preset's values, each multiplied by scale and cast to int, which truncates toward
     * zero. With LOLITA_DEFAULT at 0.5: whiteness 75 gives 37 (from 37.5), noseEnlarge -10 gives
     * -5, and filter value 70 gives 35 under "beauty_filter_fennen". Nothing here touches the SDK;
     * initAllSPValues must run to apply the result.
     */
    public void saveQuickBeautyChanged(MtQuickBeautyDefault quickBeautyDefault, float scale) {
        setWhitenessValue((int) (quickBeautyDefault.whiteness * scale));
        setBlurrinessValue((int) (quickBeautyDefault.blurriness * scale));
        setRosinessValue((int) (quickBeautyDefault.rosiness * scale));
        setClearnessValue((int) (quickBeautyDefault.clearness * scale));
        setBrightnessValue((int) (quickBeautyDefault.brightness * scale));
        setEyeEnlargingValue((int) (quickBeautyDefault.eyeEnlarge * scale));
        setCheekThinningValue((int) (quickBeautyDefault.cheekThin * scale));
        setCheekNarrowingValue((int) (quickBeautyDefault.cheekNarrow * scale));
        setCheekboneThinningValue((int) (quickBeautyDefault.cheekBone * scale));
        setJawboneThinningValue((int) (quickBeautyDefault.jawBone * scale));
        setTempleEnlargingValue((int) (quickBeautyDefault.temple * scale));
        setHeadLesseningValue((int) (quickBeautyDefault.headLessen * scale));
        setFaceLesseningValue((int) (quickBeautyDefault.faceLessen * scale));
        setChinTrimmingValue((int) (quickBeautyDefault.chin * scale));
        setPhiltrumTrimmingValue((int) (quickBeautyDefault.philtrum * scale));
        setForeheadTrimmingValue((int) (quickBeautyDefault.forehead * scale));
        setEyeSpacingTrimmingValue((int) (quickBeautyDefault.eyeSpace * scale));
        setEyeCornerTrimmingValue((int) (quickBeautyDefault.eyeCornerTrim * scale));
        setEyeCornerEnlargingValue((int) (quickBeautyDefault.eyeCornerEnlarge * scale));
        setNoseEnlargingValue((int) (quickBeautyDefault.noseEnlarge * scale));
        setNoseThinningValue((int) (quickBeautyDefault.noseThin * scale));
        setNoseApexLesseningValue((int) (quickBeautyDefault.noseApex * scale));
        setNoseRootEnlargingValue((int) (quickBeautyDefault.noseRoot * scale));
        setMouthTrimmingValue((int) (quickBeautyDefault.mouthTrim * scale));
        setMouthSmilingEnlargingValue((int) (quickBeautyDefault.mouthSmile * scale));
        // The filter strength is saved under the preset's filter name. The in-memory
        // MtSharedPrefKey.filterName is left as it was.
        setBeautyFilterValue(quickBeautyDefault.filterName, (int) (quickBeautyDefault.filterVal * scale));
        // Both switches are forced on. A caller that wants to keep them must read them first and
        // write them back afterwards.
        setFaceBeautyEnable(true);
        setFaceShapeEnable(true);
    }

    /**
     * Only the name is stored here. The hot and festival adapters save their row positions with
     * their own setters.
     */
    public void setDynamicStickerName(String name) {
        putString("dynamic_sticker_name", name);
    }

    /**
     * Position getters default to -1, which matches no row, so an adapter built with nothing saved
     * highlights no item.
     */
    public int getHotStickerPosition() {
        return getInt("hot_sticker_position", -1);
    }

    public void setHotStickerPosition(int position) {
        putInt("hot_sticker_position", position);
    }

    public int getFestivalStickerPosition() {
        return getInt("festival_sticker_position", -1);
    }

    public void setFestivalStickerPosition(int position) {
        putInt("festival_sticker_position", position);
    }

    public int getCuteStickerPosition() {
        return getInt("cute_sticker_position", -1);
    }

    public void setCuteStickerPosition(int position) {
        putInt("cute_sticker_position", position);
    }

    public int getExpressionPosition() {
        return getInt("expression_position", -1);
    }

    /**
     * The name, for initAllSPValues, and the row position, for the list, are written by one call
     * so they stay paired.
     */
    public void setExpressionName(String name, int position) {
        putString("expression_name", name);
        putInt("expression_position", position);
    }

    public int getMaskPosition() {
        return getInt("mask_position", -1);
    }

    /**
     * MtMaskAdapter calls this with the clicked row, and from cancelSelected with "" and -1.
     */
    public void setMaskName(String name, int position) {
        putString("mask_name", name);
        putInt("mask_position", position);
    }

    public int getAtmospherePosition() {
        return getInt("atmosphere_position", -1);
    }

    public void setAtmosphereName(String name, int position) {
        putString("atmosphere_name", name);
        putInt("atmosphere_position", position);
    }

    public int getWatermarkPosition() {
        return getInt("watermark_position", -1);
    }

    /**
     * The stored name must match a MtWatermark entry, because initAllSPValues looks the watermark
     * up by this name.
     */
    public void setWatermarkName(String name, int position) {
        putString("watermark_name", name);
        putInt("watermark_position", position);
    }

    /**
     * With no preferences file yet, the caller's default is returned without touching storage.
     */
    private int getInt(String key, int defValue) {
        return sp == null ? defValue : sp.getInt(key, defValue);
    }

    /**
     * apply() updates the in-memory copy at once and writes to disk in the background, so a
     * following get already sees the value. Before init the write is skipped.
     */
    private void putInt(String key, int value) {
        if (sp != null) {
            sp.edit().putInt(key, value).apply();
        }
    }

    private boolean getBoolean(String key, boolean defValue) {
        return sp == null ? defValue : sp.getBoolean(key, defValue);
    }

    /**
     * Same guard and apply() behaviour as putInt, for boolean keys.
     */
    private void putBoolean(String key, boolean value) {
        if (sp != null) {
            sp.edit().putBoolean(key, value).apply();
        }
    }

    /**
     * A missing key and a missing file both yield "", so callers can test the result with
     * TextUtils.isEmpty.
     */
    private String getString(String key) {
        return sp == null ? "" : sp.getString(key, "");
    }

    /**
     * Each put opens its own editor and applies it, so multi-value saves such as
     * saveQuickBeautyChanged are many separate edits.
     */
    private void putString(String key, String value) {
        if (sp != null) {
            sp.edit().putString(key, value).apply();
        }
    }
}
