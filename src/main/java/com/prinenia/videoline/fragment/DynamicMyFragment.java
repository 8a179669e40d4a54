package com.prinenia.videoline.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * The "动态" tab of a user's page: that user's posts.
 */
public class DynamicMyFragment extends Fragment {

    public static DynamicMyFragment getInstance(String userId) {
        DynamicMyFragment fragment = new DynamicMyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("str", userId);
        fragment.setArguments(bundle);
        return fragment;
    }
}
