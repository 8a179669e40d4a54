package com.prinenia.videoline.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import butterknife.ButterKnife;
import com.prinenia.videoline.R;

public class CuckooSmallVideoPlayerActivity extends AppCompatActivity {

    ImageView holder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cuckoo_small_video_player);
        ButterKnife.bind(this);
    }

    public void onb() {

    }
}
