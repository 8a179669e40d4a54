/*
 * Lists festival stickers, applies the tapped one to the SDK and remembers it across launches. The
 * starting highlight comes from the stored festival position. A click writes the sticker name and
 * this list's position to MtSharedPreferences, rebinds the old and new rows and posts an
 * enable-cancel event. cancelSelected clears the highlight.
 */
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

public class MtFestivalStickerAdapter extends RecyclerView.Adapter<MtStickerViewHolder> {
    private List<MtDynamicSticker> list;
    private MtSDK mtSDK;
    /**
     * Read once when the adapter is built. If MtSharedPreferences has not been initialised yet,
     * its getter returns the default -1, so no row shows as selected.
     */
    private int selectedPosition = MtSharedPreferences.getInstance().getFestivalStickerPosition();

    public MtFestivalStickerAdapter(List<MtDynamicSticker> list, MtSDK mtSDK) {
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

        // The row's selected state alone carries the highlight, so every bind sets it either way
        // for recycled holders.
        holder.itemView.setSelected(selectedPosition == position);

        // The download marker is always hidden and every row shows the same placeholder thumbnail.
        // The item itself is used only by the click handler.
        holder.downloadIV.setVisibility(View.GONE);

        holder.thumbIV.setImageResource(R.drawable.icon_class_sticker);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The SDK is switched first, then the name and position are persisted so a later
                // initAllSPValues reapplies this sticker.
                mtSDK.setDynamicStickerName(item.getName());
                MtSharedPreferences.getInstance().setDynamicStickerName(item.getName());
                MtSharedPreferences.getInstance().setFestivalStickerPosition(holder.getAdapterPosition());
                int lastPosition = selectedPosition;
                selectedPosition = holder.getAdapterPosition();

                notifyItemChanged(selectedPosition);
                notifyItemChanged(lastPosition);
                // Posts "jieri" under the "ACTION_ENABLE_CANCEL" tag after the rows are refreshed.
                RxBus.get().post("ACTION_ENABLE_CANCEL", "jieri");
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * -1 matches no index, so the full rebind leaves every row unselected. The SDK sticker and the
     * stored name and position are not changed here.
     */
    public void cancelSelected() {
        selectedPosition = -1;
        notifyDataSetChanged();
    }
}
