/*
 * Lists the face shape adjustments, each carrying a label string, an icon and an integer type. In
 * every constant here the type is either 1 or 2, and getType returns it unchanged. The label and
 * icon are looked up through the Context passed to each call. Because values() follows declaration
 * order, any list built from it shows EYE_ENLARGING first and MOUTH_SMILING last.
 */
package com.zenrovo.mt.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.zenrovo.mt.R;

public enum MtFaceShape {
    /**
     * Four of the twenty constants have type 2: CHEEK_THINNING, FOREHEAD_TRIMMING,
     * EYE_CORNER_ENLARGING and NOSE_ROOT_ENLARGING. The other sixteen have type 1.
     */
    EYE_ENLARGING(R.string.eye_enlarging, R.drawable.icon_eye_magnifying, 1),
    /**
     * Icon resource names do not follow the constant names; for example CHEEK_THINNING uses
     * icon_chin_slimming and CHIN_TRIMMING uses icon_jaw_transforming. Read the pairing from these
     * entries instead of deriving it from a name.
     */
    CHEEK_THINNING(R.string.cheek_thinning, R.drawable.icon_chin_slimming, 2),
    CHEEK_NARROWING(R.string.cheek_narrowing, R.drawable.icon_face_narrowing, 1),
    CHEEK_BONE_THINNING(R.string.cheek_bone_thinning, R.drawable.icon_cheek_bone_thinning, 1),
    JAW_BONE_THINNING(R.string.jaw_bone_thinning, R.drawable.icon_jaw_bone_thinning, 1),
    TEMPLE_ENLARGING(R.string.temple_enlarging, R.drawable.icon_temple_enlarging, 1),
    HEAD_LESSENING(R.string.head_lessening, R.drawable.icon_head_lessening, 1),
    FACE_LESSENING(R.string.face_lessening, R.drawable.icon_face_lessening, 1),
    CHIN_TRIMMING(R.string.chin_trimming, R.drawable.icon_jaw_transforming, 1),
    PHILTRUM_TRIMMING(R.string.philtrum_trimming, R.drawable.icon_philtrum_trimming, 1),
    FOREHEAD_TRIMMING(R.string.forehead_trimming, R.drawable.icon_forehead_transforming, 2),
    EYE_SPACING(R.string.eye_sapcing, R.drawable.icon_eye_spacing, 1),
    EYE_CORNER_TRIMMING(R.string.eye_corner_trimming, R.drawable.icon_eye_corner_trimming, 1),
    EYE_CORNER_ENLARGING(R.string.eye_corner_enlarging, R.drawable.icon_eye_corner_enlarging, 2),
    NOSE_ENLARGING(R.string.nose_enlarging, R.drawable.icon_nose_elongating, 1),
    NOSE_THINNING(R.string.nose_thinning, R.drawable.icon_nose_minifying, 1),
    NOSE_APEX_LESSENING(R.string.nose_apex_lessening, R.drawable.icon_nose_apex_lessening, 1),
    NOSE_ROOT_ENLARGING(R.string.nose_root_enlarging, R.drawable.icon_nose_root_enlarging, 2),
    MOUTH_TRIMMING(R.string.mouth_trimming, R.drawable.icon_mouth_trimming, 1),
    MOUTH_SMILING(R.string.mouth_smiling, R.drawable.icon_mouth_smiling, 1);

    private int stringId;
    private int imageId;
    /**
     * Set only by the constructor; callers branching on it see 1 or 2.
     */
    private int type;

    MtFaceShape(@StringRes int stringId, @DrawableRes int imageId, int type) {
        this.stringId = stringId;
        this.imageId = imageId;
        this.type = type;
    }

    public String getString(@NonNull Context context) {
        return context.getResources().getString(stringId);
    }

    /**
     * The one-argument getDrawable loads the icon without any theme.
     */
    public Drawable getImageDrawable(@NonNull Context context) {
        return context.getResources().getDrawable(imageId);
    }

    public int getType() {
        return type;
    }
}
