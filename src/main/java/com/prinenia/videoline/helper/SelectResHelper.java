/*
 * Maps an auth status to a badge drawable: 1 gives attestation_yes, and every other value gives
 * attestation_no.
 */
package com.prinenia.videoline.helper;

import com.prinenia.videoline.R;

public class SelectResHelper {
    public static int getAttestationRes(int authStatus) {
        return authStatus == 1 ? R.drawable.attestation_yes : R.drawable.attestation_no;
    }
}
