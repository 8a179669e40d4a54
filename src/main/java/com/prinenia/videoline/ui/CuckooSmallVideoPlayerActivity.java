/*
 * Plays one video in a loop and shows a cover image until the video is ready to play. Both the
 * cover URL and the video URL come from intent extras.
 */
package com.prinenia.videoline.ui;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;
import butterknife.ButterKnife;
import com.bumptech.glide.Glide;
import com.prinenia.videoline.R;

public class CuckooSmallVideoPlayerActivity extends AppCompatActivity {
    ImageView holder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cuckoo_small_video_player);
        ButterKnife.bind(this);
        // The cover fills holder while the video is still loading.
        Glide.with(this).load(getIntent().getStringExtra("COVER_URL")).into(holder);
        VideoView videoView = findViewById(R.id.video_view);
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Once the player is prepared, the cover is hidden and looping is turned on, so
                // the clip restarts by itself at the end.
                holder.setVisibility(View.GONE);
                mp.setLooping(true);
            }
        });
        // The listener is set before the URI and start, so the prepared callback is in place when
        // preparation finishes.
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("VIDEO_URL")));
        videoView.start();
    }

    public void onb() {
        finish();
    }
}
