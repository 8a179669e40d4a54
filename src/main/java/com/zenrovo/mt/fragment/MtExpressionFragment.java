/*
 * Lazily builds a five-column grid of expression stickers. It uses the list MtJsonParser already
 * holds, or, if that list is null or empty, asks the parser to load it and builds the grid in the
 * callback. The instance from setMtSDK is handed to the adapter when the grid is built.
 * cancelExpression clears the adapter's selection and does nothing until the grid exists.
 */
package com.zenrovo.mt.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.shizhefei.fragment.LazyFragment;
import com.zenrovo.mt.R;
import com.zenrovo.mt.adapter.MtExpressionAdapter;
import com.zenrovo.mt.model.MtExpression;
import com.zenrovo.mt.utils.MtCallback;
import com.zenrovo.mt.utils.MtJsonParser;
import com.zenrovo.sdk.MtSDK;

import java.util.ArrayList;
import java.util.List;

/**
 * Mt表情贴纸Fragment
 *
 */

public class MtExpressionFragment extends LazyFragment {
    private List<MtExpression> list = new ArrayList<>();
    private MtSDK mtSDK;
    private MtExpressionAdapter adapter;

    /**
     * Returns this for chaining; it needs to be set before the grid is built, since the adapter
     * receives it only then.
     */
    public MtExpressionFragment setMtSDK(MtSDK mtSDK) {
        this.mtSDK = mtSDK;
        return this;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_sticker_recyclerview);

        // Without a context, neither the load nor the layout manager can proceed, so the view
        // stays empty.
        if (getContext() == null) {
            return;
        }

        // Clearing first keeps a repeated lazy creation from adding the expressions twice.
        list.clear();

        //从内存中拿到表情贴纸列表，进而显示
        List<MtExpression> expressions = MtJsonParser.getInstance().getAllExpressions();
        if (expressions != null && expressions.size() != 0) {
            list.addAll(expressions);
            showExpression();
        } else {
            //若没有找到，则重新获取数据，进而显示
            MtJsonParser.getInstance().getExpressions(getContext(), new MtCallback<List<MtExpression>>() {
                @Override
                public void callback(List<MtExpression> bean) {
                    // A null result leaves the grid unbuilt, while an empty list builds an empty
                    // grid.
                    if (bean != null) {
                        list.addAll(bean);
                        showExpression();
                    }
                }
            });
        }
    }

    private void showExpression() {
        RecyclerView expressionRV = (RecyclerView) findViewById(R.id.recyclerView);
        // Each call replaces the adapter that cancelExpression acts on.
        adapter = new MtExpressionAdapter(list, mtSDK);
        expressionRV.setLayoutManager(new GridLayoutManager(getContext(), 5));
        expressionRV.setAdapter(adapter);
    }

    /**
     * 清除选中状态
     */
    public void cancelExpression() {
        // The adapter is null while the load is pending, so a cancel in that state does nothing.
        if (adapter != null) {
            adapter.cancelSelected();
        }
    }
}
