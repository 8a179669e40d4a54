/*
 * Describes the tone filters, pairing each with two string resources, an SDK MtToneFilter constant
 * and an icon drawable. stringId gives the label shown to users, and filterNameId gives a second
 * string that getFilterName resolves separately. The ids are only turned into text or images when
 * a Context is supplied. Entries keep declaration order, so NO_FILTER is first in values().
 */
package com.zenrovo.mt.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;

import com.zenrovo.mt.R;
import com.zenrovo.sdk.model.MtToneFilter;

public enum MtToneFilterEnum {
    /**
     * NO_FILTER uses R.string.none for both the label and the filter name, so getString and
     * getFilterName return the same text for it.
     */
    NO_FILTER(R.string.none, R.string.none, MtToneFilter.NO_TONE_FILTER, R.drawable.icon_tone_none),
    LIGHT_EXPOSURE(R.string.tone_light_exposure, R.string.tone_key_light_exposure, MtToneFilter.LIGHT_EXPOSURE_TONE_FILTER, R.drawable.icon_tone_light_exposure),
    HIGHLIGHT(R.string.tone_highlight, R.string.tone_key_highlight, MtToneFilter.HIGHLIGHT_TONE_FILTER, R.drawable.icon_tone_highlight),
    GRAY(R.string.tone_gray, R.string.tone_key_gray, MtToneFilter.GRAY_TONE_FILTER, R.drawable.icon_tone_gray),
    AMERICAN(R.string.tone_american, R.string.tone_key_american, MtToneFilter.AMERICAN_TONE_FILTER, R.drawable.icon_tone_american),
    BURLY_WOOD(R.string.tone_burly_wood, R.string.tone_key_burly_wood, MtToneFilter.BURLYWOOD_TONE_FILTER, R.drawable.icon_tone_burly_wood),
    LOW_KEY(R.string.tone_low_key, R.string.tone_key_low_key, MtToneFilter.LOW_KEY_TONE_FILTER, R.drawable.icon_tone_low_key),
    LUCENCY(R.string.tone_lucency, R.string.tone_key_lucency, MtToneFilter.LUCENCY_TONE_FILTER, R.drawable.icon_tone_lucency);

    private int stringId;
    private int filterNameId;
    private MtToneFilter toneFilter;
    private int imageId;

    MtToneFilterEnum(int stringId, int filterNameId, MtToneFilter toneFilter, int imageId) {
        this.stringId = stringId;
        this.filterNameId = filterNameId;
        this.toneFilter = toneFilter;
        this.imageId = imageId;
    }

    public String getString(@NonNull Context context) {
        return context.getResources().getString(stringId);
    }

    /**
     * Resolves filterNameId, the tone_key string, not the display label held in stringId.
     */
    public String getFilterName(@NonNull Context context) {
        return context.getResources().getString(filterNameId);
    }

    public MtToneFilter getToneFilter() {
        return toneFilter;
    }

    public Drawable getImageDrawable(@NonNull Context context) {
        return context.getResources().getDrawable(imageId);
    }
}
