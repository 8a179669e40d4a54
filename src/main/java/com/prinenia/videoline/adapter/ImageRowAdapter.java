/*
 * Shows a list of image URLs as rows and loads each one into its ImageView with Glide. The static
 * images helper builds such a list from a user detail record.
 */
package com.prinenia.videoline.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinenia.videoline.R;
import com.prinenia.videoline.modle.MyUserDetailBean;

import java.util.ArrayList;
import java.util.List;

public class ImageRowAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ImageRowAdapter() {
        // Starts with no data, so no rows appear until a list is supplied.
        super(R.layout.item_image_row, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView image = helper.getView(R.id.row_image);
        Glide.with(image.getContext()).load(item).into(image);
    }

    /**
     * Collects up to five image fields in order and skips null and empty ones. For example, only
     * img1 and img3 set gives a two-item list, and none set gives an empty list.
     */
    public static List<String> images(MyUserDetailBean.DataDTO data) {
        List<String> images = new ArrayList<>();
        for (String img : new String[]{data.getImg1(), data.getImg2(), data.getImg3(), data.getImg4(), data.getImg5()}) {
            if (img != null && !img.isEmpty()) {
                images.add(img);
            }
        }
        return images;
    }
}
