package com.zenrovo.mt.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hwangjr.rxbus.RxBus;
import com.zenrovo.mt.R;
import com.zenrovo.mt.model.MtDynamicSticker;
import com.zenrovo.mt.utils.MtSharedPreferences;
import com.zenrovo.sdk.MtSDK;

import java.util.List;

/**
 * Mt萌系贴纸适配器: stickers of category "mengxi". A tap applies the sticker to the SDK, saves it and posts
 * its category on "ACTION_ENABLE_CANCEL", so MtBeautyView clears the other two sticker categories.
 */

public class MtCuteStickerAdapter extends RecyclerView.Adapter<MtStickerViewHolder> {
    private List<MtDynamicSticker> list;
    private MtSDK mtSDK;
    /**
     * Restored from preferences; -1 matches no row, so nothing is highlighted.
     */
    private int selectedPosition = MtSharedPreferences.getInstance().getCuteStickerPosition();

    public MtCuteStickerAdapter(List<MtDynamicSticker> list, MtSDK mtSDK) {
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
        final MtDynamicSticker item = list.get(position);

        holder.itemView.setSelected(selectedPosition == position);

        // The bundled items are all local, so the download badge stays hidden.
        holder.downloadIV.setVisibility(View.GONE);

        holder.thumbIV.setImageResource(R.drawable.icon_class_sticker);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Applied to the SDK first, then the name and position are persisted.
                mtSDK.setDynamicStickerName(item.getName());
                MtSharedPreferences.getInstance().setDynamicStickerName(item.getName());
                MtSharedPreferences.getInstance().setCuteStickerPosition(holder.getAdapterPosition());
                int lastPosition = selectedPosition;
                selectedPosition = holder.getAdapterPosition();

                notifyItemChanged(selectedPosition);
                notifyItemChanged(lastPosition);
                // Enables the cancel button and clears the highlight of the other categories.
                RxBus.get().post("ACTION_ENABLE_CANCEL", "mengxi");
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
        // Only the highlight: MtBeautyView calls this on the other categories right after a pick
        // here, and the cancel button clears the SDK sticker and the saved name itself.
        selectedPosition = -1;
        notifyDataSetChanged();
    }
}
