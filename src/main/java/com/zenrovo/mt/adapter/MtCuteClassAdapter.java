package com.zenrovo.mt.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hwangjr.rxbus.RxBus;
import com.zenrovo.mt.R;

import java.util.List;

/**
 * Shows drawable resource ids as sticker thumbnails and reports each tap on RxBus as
 * ACTION_CUTE_CLASS_SELECTED with the tapped position. It keeps no selection of its own, so
 * subscribers decide what that position means.
 */
public class MtCuteClassAdapter extends RecyclerView.Adapter<MtStickerViewHolder> {
    private List<Integer> list;

    public MtCuteClassAdapter(List<Integer> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public MtStickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mt_sticker, parent, false);
        return new MtStickerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MtStickerViewHolder holder, int position) {
        holder.downloadIV.setVisibility(View.GONE);
        // Each list entry is used directly as a drawable resource id.
        holder.thumbIV.setImageResource(list.get(position));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position, read at click time, is boxed to Integer as the event payload.
                RxBus.get().post("ACTION_CUTE_CLASS_SELECTED", Integer.valueOf(holder.getAdapterPosition()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
