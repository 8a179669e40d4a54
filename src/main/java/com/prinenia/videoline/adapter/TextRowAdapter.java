/*
 * Shows plain strings as single-text rows. The static column helper builds such strings by pulling
 * one field from every entry of a JSON response's "list" array.
 */
package com.prinenia.videoline.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinenia.videoline.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class TextRowAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public TextRowAdapter() {
        super(R.layout.item_text_row, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.row_text, item);
    }

    /**
     * For {"list":[{"a":"x"},{"b":"y"}]} and key "a" this returns ["x",""], because optString
     * gives an empty string for a missing key. A missing "list" yields an empty result, and a
     * parse failure is logged and returns what was collected up to that point.
     */
    public static List<String> column(String json, String key) {
        List<String> values = new ArrayList<>();
        try {
            JSONArray list = new JSONObject(json).optJSONArray("list");
            for (int i = 0; list != null && i < list.length(); i++) {
                values.add(list.getJSONObject(i).optString(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return values;
    }
}
