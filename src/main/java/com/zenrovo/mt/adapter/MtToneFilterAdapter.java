/*
 * Shows the tone filter choices as items with text and an image, and marks one item as selected.
 * The selected index starts from the static field MtSharedPrefKey.selectedPositionToneFilter. A
 * tap writes the new index to both the adapter and that static field. It then posts the chosen
 * enum value on RxBus under "ACTION_TONE_FILTER" and rebinds the old and new rows, so that only
 * one row shows the selected state and the cover view.
 */
package com.zenrovo.mt.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hwangjr.rxbus.RxBus;
import com.zenrovo.mt.R;
import com.zenrovo.mt.model.MtSharedPrefKey;
import com.zenrovo.mt.model.MtToneFilterEnum;

import java.util.List;

/**
 * Mt色调适配器
 *
 */

public class MtToneFilterAdapter extends RecyclerView.Adapter<MtDesViewHolder> {
    private List<MtToneFilterEnum> list;
    /**
     * Read once when the adapter is built, so a newly built adapter starts on the index last
     * stored in the static field.
     */
    private int selectedPosition = MtSharedPrefKey.selectedPositionToneFilter;

    public MtToneFilterAdapter(List<MtToneFilterEnum> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public MtDesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mt_filter, parent, false);
        return new MtDesViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MtDesViewHolder holder, int position) {
        //默认第一个item左边空
        if (position == 0) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
            // Converts 24 dp to pixels and rounds by adding 0.5 before truncating. At density 3.0
            // this gives (int) 72.5 = 72 px of left margin, applied to position 0 only.
            params.setMargins((int) (24 * holder.itemView.getContext().getResources().getDisplayMetrics().density + 0.5f), 0, 0, 0);
            holder.itemView.requestLayout();
        } else {
            // The margin is reset here because a recycled holder that last showed position 0 would
            // otherwise keep its 24 dp margin at another position.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
            params.setMargins(0, 0, 0, 0);
            holder.itemView.requestLayout();
        }

        //显示色调特效的文字和图片
        holder.textTV.setText(list.get(position).getString(holder.itemView.getContext()));
        holder.imageIV.setImageDrawable(list.get(position).getImageDrawable(holder.itemView.getContext()));

        //初始化选中状态
        if (selectedPosition == position) {
            // Every bind sets all three views to either the selected or the unselected look, so a
            // recycled holder never keeps the look of the row it showed before.
            holder.textTV.setSelected(true);
            holder.imageIV.setSelected(true);
            holder.coverIV.setVisibility(View.VISIBLE);
        } else {
            holder.textTV.setSelected(false);
            holder.imageIV.setSelected(false);
            holder.coverIV.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The old index is kept before it is overwritten, so that row can be redrawn as
                // unselected.
                int lastPosition = selectedPosition;
                // The index is read from the holder when the tap happens, not from the position
                // captured at bind time, so a row that has moved since binding still reports its
                // current index.
                selectedPosition = holder.getAdapterPosition();

                //保存选中位置并发送通知修改色调滤镜
                MtSharedPrefKey.selectedPositionToneFilter = holder.getAdapterPosition();
                // Subscribers to "ACTION_TONE_FILTER" receive the tapped enum value itself, not
                // its index.
                RxBus.get().post("ACTION_TONE_FILTER", list.get(holder.getAdapterPosition()));

                //刷新UI
                notifyItemChanged(lastPosition);
                notifyItemChanged(selectedPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero items, not as an error.
        return list == null ? 0 : list.size();
    }
}
