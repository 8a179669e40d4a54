/*
 * Holds the text, image and cover views of an item_mt_filter cell. They are looked up once per
 * holder, so the beauty and effect filter adapters bind them without repeated findViewById calls.
 */
package com.zenrovo.mt.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrovo.mt.R;

public class MtDesViewHolder extends RecyclerView.ViewHolder {
    TextView textTV;
    ImageView imageIV;
    View coverIV;

    public MtDesViewHolder(View itemView) {
        super(itemView);
        textTV = itemView.findViewById(R.id.textTV);
        imageIV = itemView.findViewById(R.id.imageIV);
        coverIV = itemView.findViewById(R.id.coverIV);
    }
}
