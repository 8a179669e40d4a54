/*
 * Lists watermark thumbnails and applies the tapped one to the MtSDK. The selected index starts
 * from the position stored in MtSharedPreferences. A tap passes the item's name, x, y and ratio to
 * setWatermark, stores the item's string form with its index, redraws the old and new rows, and
 * posts "ACTION_ENABLE_CANCEL". cancelSelected reverses this: it clears the SDK watermark with an
 * empty name and zero values, stores -1, and rebinds every row.
 */
package com.zenrovo.mt.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hwangjr.rxbus.RxBus;
import com.zenrovo.mt.R;
import com.zenrovo.mt.model.MtWatermark;
import com.zenrovo.mt.utils.MtSharedPreferences;
import com.zenrovo.sdk.MtSDK;

import java.util.List;

/**
 * Mt水印适配器
 *
 */

public class MtWatermarkAdapter extends RecyclerView.Adapter<MtStickerViewHolder> {
    private List<MtWatermark> list;
    private MtSDK mtSDK;
    /**
     * After cancelSelected this stored value is -1, which matches no position, so no row starts
     * out selected.
     */
    private int selectedPosition = MtSharedPreferences.getInstance().getWatermarkPosition();

    public MtWatermarkAdapter(List<MtWatermark> list, MtSDK mtSDK) {
        this.list = list;
        this.mtSDK = mtSDK;
    }

    @NonNull
    @Override
    public MtStickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mt_sticker, parent, false);
        return new MtStickerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MtStickerViewHolder holder, int position) {
        // The item is captured here so the click listener applies the same watermark that this
        // bind displayed.
        final MtWatermark watermark = list.get(holder.getAdapterPosition());

        if (selectedPosition == position) {
            holder.itemView.setSelected(true);
        } else {
            holder.itemView.setSelected(false);
        }

        // The download indicator in the shared sticker item layout is always hidden for
        // watermarks.
        holder.downloadIV.setVisibility(View.GONE);

        holder.thumbIV.setImageDrawable(list.get(position).getThumbDrawable(holder.itemView.getContext()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The SDK watermark changes before the stored name and index, so the stored values
                // always follow the last tap.
                mtSDK.setWatermark(watermark.getName(), watermark.getX(), watermark.getY(), watermark.getRatio());
                MtSharedPreferences.getInstance().setWatermarkName(watermark.toString(), holder.getAdapterPosition());
                int lastPosition = selectedPosition;
                selectedPosition = holder.getAdapterPosition();

                notifyItemChanged(selectedPosition);
                notifyItemChanged(lastPosition);
                // The payload is an empty string; subscribers react to the event tag alone.
                RxBus.get().post("ACTION_ENABLE_CANCEL", "");
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * 清除选中状态
     */
    public void cancelSelected() {
        // -1 matches no bound position, so after the full rebind every row shows as unselected.
        selectedPosition = -1;
        mtSDK.setWatermark("", 0, 0, 0);
        MtSharedPreferences.getInstance().setWatermarkName("", selectedPosition);
        // Every row is rebound because the previously selected index has already been overwritten
        // and is no longer known.
        notifyDataSetChanged();
    }
}
