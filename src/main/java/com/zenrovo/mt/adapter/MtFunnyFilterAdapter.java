/*
 * Lists funny filters and applies the tapped one straight to the SDK. The starting row is the
 * ordinal of MtSharedPrefKey.funnyFilterEnum. A click overwrites that field, and initAllSPValues
 * later reads the same field to reapply the effect. No RxBus event is posted here, so the SDK call
 * is the only outside effect of a click.
 */
package com.zenrovo.mt.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenrovo.mt.R;
import com.zenrovo.mt.model.MtFunnyFilterEnum;
import com.zenrovo.mt.model.MtSharedPrefKey;
import com.zenrovo.sdk.MtSDK;

import java.util.List;

public class MtFunnyFilterAdapter extends RecyclerView.Adapter<MtDesViewHolder> {
    private List<MtFunnyFilterEnum> list;
    private MtSDK mtSDK;
    /**
     * The ordinal works as a row index only while the list holds the enum constants in declaration
     * order. Any other order highlights the wrong row.
     */
    private int selectedPosition = MtSharedPrefKey.funnyFilterEnum.ordinal();

    public MtFunnyFilterAdapter(List<MtFunnyFilterEnum> list, MtSDK mtSDK) {
        this.list = list;
        this.mtSDK = mtSDK;
    }

    @NonNull
    @Override
    public MtDesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mt_filter, parent, false);
        return new MtDesViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MtDesViewHolder holder, int position) {
        // Row 0 alone gets a 24dp start margin, rounded to pixels with +0.5 (density 3.0 gives
        // 72.5, cast to 72). Other rows are reset so recycled holders lose it.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        if (position == 0) {
            params.setMargins((int) (24 * holder.itemView.getContext().getResources().getDisplayMetrics().density + 0.5f), 0, 0, 0);
        } else {
            params.setMargins(0, 0, 0, 0);
        }
        // Forces a layout pass so the changed margin is applied.
        holder.itemView.requestLayout();

        holder.textTV.setText(list.get(position).getString(holder.itemView.getContext()));
        holder.imageIV.setImageDrawable(list.get(position).getImageDrawable(holder.itemView.getContext()));

        // One flag drives the label, the icon and the cover so a rebind fully clears an old
        // highlight.
        boolean selected = selectedPosition == position;
        holder.textTV.setSelected(selected);
        holder.imageIV.setSelected(selected);
        holder.coverIV.setVisibility(selected ? View.VISIBLE : View.GONE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The old index is kept so that row can be rebound without its highlight.
                int lastPosition = selectedPosition;
                selectedPosition = holder.getAdapterPosition();
                MtFunnyFilterEnum item = list.get(selectedPosition);

                // The SDK gets the enum's filter value first. The static field is updated next, so
                // the stored choice matches what was applied.
                mtSDK.setFunnyFilterType(item.getFunnyFilter());
                MtSharedPrefKey.funnyFilterEnum = item;

                // Both rows are rebound. A repeat click on the same row rebinds one index twice.
                notifyItemChanged(lastPosition);
                notifyItemChanged(selectedPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
