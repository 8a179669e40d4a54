package com.prinenia.videoline.ui;

import android.support.v7.app.AppCompatActivity;

public class PrivateChatActivity extends AppCompatActivity {
}
