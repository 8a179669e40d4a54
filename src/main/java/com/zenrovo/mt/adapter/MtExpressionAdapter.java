/*
 * Shows expression items with one selection restored from MtSharedPreferences. A tap applies the
 * name to MtSDK, saves the name with its position, moves the highlight and posts
 * ACTION_ENABLE_CANCEL with an empty payload. cancelSelected resets the SDK name, the saved values
 * and the highlight together.
 */
package com.zenrovo.mt.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hwangjr.rxbus.RxBus;
import com.zenrovo.mt.R;
import com.zenrovo.mt.model.MtExpression;
import com.zenrovo.mt.utils.MtSharedPreferences;
import com.zenrovo.sdk.MtSDK;

import java.util.List;

public class MtExpressionAdapter extends RecyclerView.Adapter<MtStickerViewHolder> {
    private List<MtExpression> list;
    private MtSDK mtSDK;
    /**
     * The saved position is read once, at construction. A value of -1 matches no row.
     */
    private int selectedPosition = MtSharedPreferences.getInstance().getExpressionPosition();

    public MtExpressionAdapter(List<MtExpression> list, MtSDK mtSDK) {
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
        final MtExpression item = list.get(position);

        // The selected flag drives the highlight. Every row shows the same class icon with the
        // download icon hidden.
        holder.itemView.setSelected(selectedPosition == position);

        holder.downloadIV.setVisibility(View.GONE);

        holder.thumbIV.setImageResource(R.drawable.icon_class_expression);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mtSDK.setExpressionName(item.getName());
                MtSharedPreferences.getInstance().setExpressionName(item.getName(), holder.getAdapterPosition());
                int lastPosition = selectedPosition;
                // The position is read at click time because the bound position can be stale.
                selectedPosition = holder.getAdapterPosition();

                // Only the new and old rows are rebound.
                notifyItemChanged(selectedPosition);
                notifyItemChanged(lastPosition);
                RxBus.get().post("ACTION_ENABLE_CANCEL", "");
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void cancelSelected() {
        selectedPosition = -1;
        mtSDK.setExpressionName("");
        // Saves an empty name together with position -1.
        MtSharedPreferences.getInstance().setExpressionName("", selectedPosition);
        notifyDataSetChanged();
    }
}
