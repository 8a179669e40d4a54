/*
 * Lets the user pick one or more labels and returns the choice to the screen that started it.
 * initData fetches every label and builds one toggleable tag view per label in tab_flow. Labels
 * whose names came in the "names" extra start selected. On submit, selected tags are mapped back
 * to labels by child position and returned as a comma-joined id string plus a list of names. The
 * back button closes the screen without setting a result.
 */
package com.prinenia.videoline.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.prinenia.videoline.R;
import com.prinenia.videoline.api.Api;
import com.prinenia.videoline.base.BaseActivity;
import com.prinenia.videoline.fony.Label;
import com.prinenia.videoline.fony.Labels;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class CuckooSelectLabelActivity extends BaseActivity {
    TagFlowLayout tab_flow;
    /**
     * Kept in the same order as tab_flow's children, which onClick relies on to turn a selected
     * child index into its label.
     */
    private List<Label> labels = new ArrayList<>();

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_cuckoo_select_label;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initSet() {
        findViewById(R.id.title_back).setOnClickListener(this);
        findViewById(R.id.btn_submit).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // May be null when the caller sends no names; then no tag starts selected.
        final ArrayList<String> picked = getIntent().getStringArrayListExtra("names");
        Api.getLablesList(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                List<Label> list = new Gson().fromJson(s, Labels.class).getList();
                // A reply without a list becomes an empty list, so the loop and later index
                // lookups work with zero labels.
                labels = list == null ? new ArrayList<Label>() : list;
                // Clears tags from any earlier reply so that child positions line up with the new
                // labels list.
                tab_flow.removeAllViews();
                for (Label label : labels) {
                    TextView tag = (TextView) getLayoutInflater().inflate(R.layout.item_label_tag, tab_flow, false);
                    tag.setText(label.getLabelName());
                    tag.setSelected(picked != null && picked.contains(label.getLabelName()));
                    tag.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Selection lives only in each view's selected state; no separate set
                            // of picked labels is kept.
                            v.setSelected(!v.isSelected());
                        }
                    });
                    tab_flow.addView(tag);
                }
            }
        });
    }

    @Override
    protected void initPlayerDisplayData() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_submit) {
            List<String> ids = new ArrayList<>();
            ArrayList<String> names = new ArrayList<>();
            // Child i and labels.get(i) describe the same label because the reply handler added
            // them in the same order.
            for (int i = 0; i < tab_flow.getChildCount(); i++) {
                if (tab_flow.getChildAt(i).isSelected()) {
                    ids.add(String.valueOf(labels.get(i).getId()));
                    names.add(labels.get(i).getLabelName());
                }
            }
            // With nothing selected the screen stays open, shows the toast and returns no result.
            if (ids.isEmpty()) {
                showToastMsg("请至少选择一个标签");
                return;
            }
            // For example, selected labels with ids 4 and 9 produce "4,9" under "labels", and
            // their names go under "names".
            setResult(RESULT_OK, new Intent().putExtra("labels", TextUtils.join(",", ids)).putExtra("names", names));
        }
        // Reached after a successful submit or from the back button; only the submit path has set
        // a result first.
        finish();
    }
}
