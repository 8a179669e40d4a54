package com.prinenia.videoline.ui;

import android.support.v7.app.AppCompatActivity;

public class WealthActivity extends AppCompatActivity {

    public static void startWealthActivity(android.content.Context context) {
        context.startActivity(new android.content.Intent(context, WealthActivity.class));
    }
}
