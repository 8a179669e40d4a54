/*
 * Asks for confirmation and, on confirm, restores the Standard preset while keeping the user's two
 * enable switches. The negative button has no listener, so it only closes the dialog.
 */
package com.zenrovo.mt.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;

import com.hwangjr.rxbus.RxBus;
import com.zenrovo.mt.R;
import com.zenrovo.mt.model.MtQuickBeautyDefault;

public class MtResetDialogFragment extends DialogFragment {
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage(R.string.mt_reset_message)
                .setNegativeButton(R.string.mt_cancel, null)
                .setPositiveButton(R.string.mt_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        reset();
                    }
                })
                .create();
    }

    private void reset() {
        MtSharedPreferences sp = MtSharedPreferences.getInstance();
        // Read before the preset is saved because saveQuickBeautyChanged forces both flags to
        // true. Writing them back afterwards keeps the user's on/off choices.
        boolean faceBeautyEnable = sp.isFaceBeautyEnable();
        boolean faceShapeEnable = sp.isFaceShapeEnable();
        // Scale 1f stores the preset values unchanged, for example whiteness 70 and blurriness 80.
        sp.saveQuickBeautyChanged(MtQuickBeautyDefault.STANDARD_DEFAULT, 1f);
        sp.setFaceBeautyEnable(faceBeautyEnable);
        sp.setFaceShapeEnable(faceShapeEnable);
        // Saving only updates storage. This call pushes every stored value into the SDK, so the
        // reset shows at once.
        sp.initAllSPValues();

        // Posted last, once storage and the SDK agree: false goes out under the
        // "ACTION_RESET_IS_ENABLED" tag.
        RxBus.get().post("ACTION_RESET_IS_ENABLED", false);
    }
}
