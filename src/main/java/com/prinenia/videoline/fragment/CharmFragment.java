/*
 * Shows the charm ranking. When the view is created it requests the ranking once, passes the first
 * three entries to header.setData, and sends the rest to an inline WealthRowAdapter subclass. That
 * adapter numbers rows from 4 and shows each entry's charm value. Both the header and the list are
 * looked up in initView, which BaseFragment calls before initDate, so they exist when the response
 * arrives.
 */
package com.prinenia.videoline.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import butterknife.ButterKnife;
import android.support.v7.widget.RecyclerView;
import com.lzy.okgo.callback.StringCallback;
import com.prinenia.videoline.R;
import com.prinenia.videoline.adapter.WealthRowAdapter;
import com.prinenia.videoline.api.Api;
import com.prinenia.videoline.base.BaseFragment;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class CharmFragment extends BaseFragment {
    View bg;
    private RankingHeaderView header;
    private WealthRowAdapter others;

    @Override
    protected View getBaseView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_charm, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView(View view) {
        header = view.findViewById(R.id.ranking_header_view);
        // The adapter attaches itself and a linear layout to the list view in its constructor.
        others = new WealthRowAdapter((RecyclerView) view.findViewById(R.id.rv_content_list)) {
            @Override
            protected String name(JSONObject item) {
                // The rank is the row's index plus 4, because ranks 1 to 3 go to the header; the
                // first row reads "4  name". indexOf compares by identity here, since JSONObject
                // does not override equals.
                return (getData().indexOf(item) + 4) + "  " + item.optString("user_nickname");
            }

            @Override
            protected String value(JSONObject item) {
                // A missing charm field shows as 0 followed by the fixed suffix.
                return item.optInt("charm") + "魅力";
            }
        };
    }

    @Override
    protected void initDate(View view) {
        Api.getCharmRanking(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // A malformed response or a missing "list" gives a null array, so both the header
                // and the list receive empty data.
                JSONArray array = WealthRowAdapter.read(s).optJSONArray("list");
                List<JSONObject> top = new ArrayList<>();
                JSONArray rest = new JSONArray();
                for (int i = 0; array != null && i < array.length(); i++) {
                    // For example, with 5 entries, indexes 0 to 2 go to the header and indexes 3
                    // and 4 go to the list, shown as ranks 4 and 5.
                    if (i < 3) {
                        top.add(array.optJSONObject(i));
                    } else {
                        rest.put(array.optJSONObject(i));
                    }
                }
                // The header receives fewer than three entries when the ranking is short; setList
                // also clears any selected row.
                header.setData(top);
                others.setList(rest);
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
