package com.prinenia.videoline.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinenia.videoline.R;

/**
 * A list of images, one image url per row.
 */
public class ImageRowAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImageRowAdapter() {
        super(R.layout.item_image_row, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView image = helper.getView(R.id.row_image);
        Glide.with(image.getContext()).load(item).into(image);
    }
}
