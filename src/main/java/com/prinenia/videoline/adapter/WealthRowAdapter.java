/*
 * Base for ranking-style lists of JSON objects. The constructor wires the adapter into the given
 * RecyclerView, and subclasses supply each row's name and value text. At most one row is marked
 * selected with a different background. setList replaces the data and clears the selection, and
 * read parses a response string without throwing.
 */
package com.prinenia.videoline.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinenia.videoline.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public abstract class WealthRowAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {
    /**
     * Compared by identity in convert, so it matches only the exact object held in the current
     * data list.
     */
    private JSONObject selected;

    public WealthRowAdapter(RecyclerView rv) {
        super(R.layout.item_wealth_row, null);
        // Attaches a vertical linear layout and this adapter to the view during construction, so
        // callers need no further list setup.
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        rv.setAdapter(this);
    }

    protected abstract String name(JSONObject item);

    protected abstract String value(JSONObject item);

    @Override
    protected void convert(BaseViewHolder helper, JSONObject item) {
        helper.setText(R.id.wealth_row_name, name(item)).setText(R.id.wealth_row_value, value(item));
        helper.itemView.setBackgroundResource(item == selected ? R.color.wealth_row_selected : R.color.wealth_row_normal);
    }

    public void select(int position) {
        // Throws if position is outside the current data. The full refresh repaints both the
        // previously selected row and the new one.
        selected = getData().get(position);
        notifyDataSetChanged();
    }

    public JSONObject getSelected() {
        return selected;
    }

    public void setList(JSONArray array) {
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.optJSONObject(i));
        }
        // Cleared because the new list holds new objects that could never pass the identity check.
        selected = null;
        setNewData(list);
    }

    public static JSONObject read(String s) {
        try {
            return new JSONObject(s);
        } catch (JSONException e) {
            // Malformed input yields an empty object, so optJSONArray on it returns null and
            // callers end up with an empty list instead of an exception.
            return new JSONObject();
        }
    }
}
