package com.prinenia.videoline.ui;

import android.support.v7.app.AppCompatActivity;

public class InviteActivityNew extends AppCompatActivity {

    public static void start(android.content.Context context) {
        context.startActivity(new android.content.Intent(context, InviteActivityNew.class));
    }
}
