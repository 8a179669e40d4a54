/*
 * Builds and shows bottom option pickers through the pickerview library. Each picker uses a custom
 * layout with a title, a cancel button and a finish button. showQu loads province, city and area
 * names from the asset province.json into three linked lists and preselects the entries matching
 * the given names. showPickerViewSingle does the same for one flat list. Each show call replaces
 * the shared picker field, and the button handlers act on whichever picker is currently in that
 * field.
 */
package com.prinenia.videoline.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinenia.videoline.R;
import com.prinenia.videoline.modle.CityDetailBean;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class OptionsPickerUtils {
    /**
     * Shared by every show method and read by the cancel and finish handlers, so it always refers
     * to the most recently built picker.
     */
    OptionsPickerView pvNoLinkOptions;

    public ArrayList<String> sexList = new ArrayList<>();
    public ArrayList<String> ageFromList = new ArrayList<>();
    public ArrayList<ArrayList<String>> ageToList = new ArrayList<>();
    public ArrayList<String> provinceList = new ArrayList<>();
    public ArrayList<String> schoolList = new ArrayList<>();
    public ArrayList<ArrayList<String>> schoolCity = new ArrayList<>();
    public ArrayList<ArrayList<String>> cityList = new ArrayList<>();
    /**
     * s1, s2 and s3 are parallel: s1.get(i) is a province name, s2.get(i) lists its cities, and
     * s3.get(i).get(j) lists the areas of city j in that province.
     */
    public ArrayList<String> s1 = new ArrayList<>();
    public ArrayList<ArrayList<String>> s2 = new ArrayList<>();
    public ArrayList<ArrayList<ArrayList<String>>> s3 = new ArrayList<>();
    /**
     * Used both to open assets and to construct the picker.
     */
    Context context;

    public OptionsPickerUtils(Context context){
        this.context=context;
    }

    /**
     * Names that are empty or not found leave their level at index 0, so the picker opens on the
     * first entry.
     */
    public void showQu(String province1, String city1, String quyu, OnOptionsSelectListener listener) {
        // Cleared so that repeated calls rebuild the lists instead of appending a second copy of
        // every province.
        s1.clear();
        s2.clear();
        s3.clear();
        String json = getJson(context, "province.json");
        Gson gson = new Gson();
        List<CityDetailBean> provinceBeans = gson.fromJson(json, new TypeToken<List<CityDetailBean>>() {
        }.getType());
        int position1 = 0, position2 = 0, position3 = 0;
        for (int i = 0; i < provinceBeans.size(); i++) {
            s1.add(provinceBeans.get(i).getName());
            // There is no break here, so if a name repeats, the last match wins. For example,
            // province1 "B" in ["A","B"] gives position1 = 1.
            if (!TextUtils.isEmpty(province1) && provinceBeans.get(i).getName().equals(province1)) {
                position1 = i;
            }
            ArrayList<ArrayList<String>> qu = new ArrayList<>();
            ArrayList<String> city = new ArrayList<>();
            for (int j = 0; j < provinceBeans.get(i).getCity().size(); j++) {
                city.add(provinceBeans.get(i).getCity().get(j).getName());
                // The province is checked too, so a same-named city in another province cannot
                // overwrite position2, which is an index within the matching province's own city
                // list.
                if (!TextUtils.isEmpty(city1) && provinceBeans.get(i).getCity().get(j).getName().equals(city1) && provinceBeans.get(i).getName().equals(province1)) {
                    position2 = j;
                }
                ArrayList<String> ar = new ArrayList<>();
                for (int k = 0; k < provinceBeans.get(i).getCity().get(j).getArea().size(); k++) {
                    ar.add(provinceBeans.get(i).getCity().get(j).getArea().get(k));
                    // An area counts only when its city and province also match, so position3
                    // indexes the area list of the preselected city.
                    if (!TextUtils.isEmpty(quyu) && provinceBeans.get(i).getCity().get(j).getName().equals(city1) && provinceBeans.get(i).getName().equals(province1) && provinceBeans.get(i).getCity().get(j).getArea().get(k).equals(quyu)) {
                        position3 = k;
                    }
                }
                qu.add(ar);
            }
            s2.add(city);
            s3.add(qu);
        }

        // setSelectOptions is applied before build, so the initial selection takes effect when the
        // picker is first shown.
        pvNoLinkOptions = new OptionsPickerBuilder(context, listener).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvSubmit = v.findViewById(R.id.tv_finish);
                TextView name = v.findViewById(R.id.iv_name);
                name.setText("选择城市");
                v.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvNoLinkOptions.dismiss();
                    }
                });
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData passes the currently selected indices to the listener given
                        // to the builder; the picker is then closed.
                        pvNoLinkOptions.returnData();
                        pvNoLinkOptions.dismiss();
                    }
                });
            }
        }).setSelectOptions(position1, position2, position3).build();
        // The three lists are set after build, and their shape must match the nesting described
        // for s1 to s3.
        pvNoLinkOptions.setPicker(s1, s2, s3);//三级选择器
        pvNoLinkOptions.show();
    }

    /**
     * The first exact match of selectStr sets the initial position. An empty or unmatched value
     * selects index 0.
     */
    public void showPickerViewSingle(final ArrayList<String> options1, final String title, String selectStr, OnOptionsSelectListener listener) {
        int position = 0;
        if (!TextUtils.isEmpty(selectStr)) {
            for (int i = 0; i < options1.size(); i++) {
                if (selectStr.equals(options1.get(i))) {
                    position = i;
                    break;
                }
            }
        }
        pvNoLinkOptions = new OptionsPickerBuilder(context, listener).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvSubmit = v.findViewById(R.id.tv_finish);
                TextView name = v.findViewById(R.id.iv_name);
                name.setText(title);
                v.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvNoLinkOptions.dismiss();
                    }
                });
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvNoLinkOptions.returnData();
                        pvNoLinkOptions.dismiss();
                    }
                });
            }
        }).setSelectOptions(position).build();
        pvNoLinkOptions.setPicker(options1);
        pvNoLinkOptions.show();
    }

    /**
     * Returns a new list on each call, so callers can modify it without affecting later calls.
     */
    public ArrayList<String> getJob() {
        ArrayList<String> list = new ArrayList<>();
        list.add("国企");
        list.add("技术");
        list.add("金融");
        list.add("法律");
        list.add("教育");
        list.add("文学艺术");
        list.add("体育");
        list.add("新闻");
        list.add("商业");
        return list;
    }



    /**
     * Reads an asset as UTF-8 and joins its lines without separators, which is harmless for JSON.
     * If any exception occurs, it returns whatever was read so far, which may be an empty string.
     */
    public static String getJson(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        BufferedReader bf = null;
        try {
            bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName), "utf-8"));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
            bf.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return stringBuilder.toString();
    }
}
