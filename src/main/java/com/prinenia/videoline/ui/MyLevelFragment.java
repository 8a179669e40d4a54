/*
 * Shows the user's level progress: current score and level, a bar filling toward the next level,
 * and a table of levels with the score each needs. initView builds a WealthRowAdapter over the
 * list view that labels each row "LV" plus its level and shows its score with a points suffix.
 * initDate fetches the level info once and fills every view from its data object.
 */
package com.prinenia.videoline.ui;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.lzy.okgo.callback.StringCallback;
import com.prinenia.videoline.R;
import com.prinenia.videoline.adapter.WealthRowAdapter;
import com.prinenia.videoline.api.Api;
import com.prinenia.videoline.base.BaseFragment;

import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Response;

public class MyLevelFragment extends BaseFragment {
    TextView je;
    TextView top_l;
    TextView hint_level;
    TextView v_l;
    TextView v_r;
    ProgressBar pb;
    RecyclerView list;
    private WealthRowAdapter rules;

    @Override
    protected View getBaseView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_my_level, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView(View view) {
        // An anonymous subclass supplies how each rule row is labelled and valued.
        rules = new WealthRowAdapter(list) {
            @Override
            protected String name(JSONObject item) {
                return "LV" + item.optInt("level");
            }

            @Override
            protected String value(JSONObject item) {
                return item.optInt("score") + "积分";
            }
        };
    }

    @Override
    protected void initDate(View view) {
        Api.getLevelInfo(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JSONObject data = WealthRowAdapter.read(s).optJSONObject("data");
                // Without a data object nothing is updated and the views keep their layout
                // defaults.
                if (data == null) {
                    return;
                }
                int score = data.optInt("score");
                int level = data.optInt("level");
                int next = data.optInt("next_level");
                je.setText("积分：" + score);
                top_l.setText("当前等级：LV" + level);
                v_l.setText("LV" + level);
                v_r.setText("LV" + next);
                int from = data.optInt("level_score");
                int to = data.optInt("next_score");
                // The bar spans the current level only. With level_score 100, next_score 300 and
                // score 150, max is 200 and progress 50, and the hint says 150 more points are
                // needed. Math.max keeps max at least 1 when the span is zero or negative.
                pb.setMax(Math.max(1, to - from));
                // Equal next and current levels mean the top has been reached, so the bar is drawn
                // full instead of from the score.
                pb.setProgress(next == level ? pb.getMax() : score - from);
                hint_level.setText(next == level ? "已达最高等级" : "还差" + (to - score) + "积分升到LV" + next);
                // The same reply carries the rule rows for the table.
                rules.setList(data.optJSONArray("list"));
            }
        });
    }

    @Override
    protected void initSet(View view) {
    }

    @Override
    protected void initDisplayData(View view) {
    }
}
