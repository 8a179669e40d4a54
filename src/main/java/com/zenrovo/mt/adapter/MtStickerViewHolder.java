/*
 * Caches the thumbnail and download-marker views of one sticker row, so each bind reaches them
 * without another findViewById. The fields are package-private for the adapters here.
 */
package com.zenrovo.mt.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.zenrovo.mt.R;

public class MtStickerViewHolder extends RecyclerView.ViewHolder {
    ImageView thumbIV;
    View downloadIV;

    public MtStickerViewHolder(View itemView) {
        super(itemView);
        thumbIV = itemView.findViewById(R.id.thumbIV);
        downloadIV = itemView.findViewById(R.id.downloadIV);
    }
}
