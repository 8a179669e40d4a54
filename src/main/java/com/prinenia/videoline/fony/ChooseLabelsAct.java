/*
 * Lets a user pick labels from a server-provided list and submit the chosen ids together with a
 * birthday and the user's id. initView reads birthday and sex from the launching intent, sets the
 * prompt text, wires the buttons and calls req. initData reads the user model. req fetches the
 * list, stores it in labelArrayList and posts a message so handler fills labelsView. On submit,
 * selected positions map back to ids in labelArrayList, which are joined and sent by submitLables;
 * a reply code of "1" logs the user in and closes the screen.
 */
package com.prinenia.videoline.fony;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.donkingliang.labels.LabelsView;
import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.prinenia.videoline.R;
import com.prinenia.videoline.api.Api;
import com.prinenia.videoline.base.BaseActivity;
import com.prinenia.videoline.modle.UserModel;
import com.prinenia.videoline.ui.common.LoginUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择标签
 */
public class ChooseLabelsAct extends BaseActivity {
    /**
     * Intent extra key under which the launching screen passes the UserModel that initData reads.
     */
    public static final String USER_LOGIN_INFO = "USER_LOGIN_INFO";

    private Button mBtnSubmit;
    private LabelsView labelsView;
    private TextView sexTv;
    private String sex;//性别 2.女
    private ImageView toolbar_left_btn;
    private String birthday;



    private UserModel userModel;
    /**
     * Holds the labels from the last successful fetch; onClick indexes it by the positions
     * labelsView reports, so it must be the same list that was passed to setLabels.
     */
    List<Label> labelArrayList = new ArrayList<>();

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.user_labels_act;
    }

    @Override
    protected void initView() {
        birthday = getIntent().getStringExtra("birthday");
        sex = getIntent().getStringExtra("sex");
        mBtnSubmit = findViewById(R.id.btn_submit);
        labelsView = findViewById(R.id.labels);
        sexTv = findViewById(R.id.is_grid);
        // Only the exact string "2" selects the first prompt; any other value gets the second.
        sexTv.setText(sex.equals("2")?"你是个什么样的妹子？":"你喜欢什么样的妹子？");
        toolbar_left_btn = findViewById(R.id.toolbar_left_btn);
        toolbar_left_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChooseLabelsAct.this.finish();
            }
        });
        // The activity itself handles the submit click in onClick.
        mBtnSubmit.setOnClickListener(this);
        labelsView.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
            }
        });
        labelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
            }
        });
        req();
    }

    /**
     * Shows a loading dialog and requests the label list. On success it parses the body with Gson
     * into Labels and, if that yields an object, replaces labelArrayList with its list and signals
     * handler to redraw. On error it hides the dialog and shows an error toast.
     */
    private void req(){
        showLoadingDialog("");
        Api.getLablesList(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                hideLoadingDialog();
                Gson gson = new Gson();
                Labels labels = gson.fromJson(s, Labels.class);
                if(labels != null){
                    labelArrayList = labels.getList();
                    // The message carries what = 0, but handler redraws for any message it gets.
                    handler.obtainMessage(0).sendToTarget();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                hideLoadingDialog();
                showToastMsg(getString(R.string.upload_data_error));
            }
        });
    }
    /**
     * lables is a comma-separated string of label ids, for example "3,7". It is sent with the
     * user's id and birthday. The JSON reply's code and msg are read; when code is "1" the user is
     * logged in with userModel and the screen finishes, and msg is toasted whatever the code.
     */
    private void submitLables(String birthday,String lables){
        showLoadingDialog(getString(R.string.loading_upload_data));
        System.out.println("lables= "+lables+",birthday= "+birthday);
        Api.commitLables(userModel.getId(), lables, birthday, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                hideLoadingDialog();
                System.out.println("标签提交返回的数据= "+s);
                try {
                    JSONObject result = new JSONObject(s);
                    // getString throws JSONException if code or msg is absent, in which case no
                    // toast is shown.
                    String code = result.getString("code");
                    String msg = result.getString("msg");
                    if (code.equals("1")) {
                        LoginUtils.doLogin(getNowContext(), userModel);
                        finish();
                    }
                    ToastUtils.showShort(msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                hideLoadingDialog();
                showToastMsg(getString(R.string.upload_data_error));
            }
        });
    }

    /**
     * Rebuilds labelsView from labelArrayList on each message, using each label's name as its
     * text.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            labelsView.setLabels(labelArrayList, new LabelsView.LabelTextProvider<Label>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, Label data) {
                    return data.getLabelName();
                }
            });
        }
    };

    @Override
    protected void initSet() {

    }

    @Override
    protected void initData() {
        // Must be set before submit, since submitLables reads its id.
        userModel = getIntent().getParcelableExtra(USER_LOGIN_INFO);
        System.out.println("ChooselabelsAct userModel = " + userModel);
    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.btn_submit){
            StringBuilder str = new StringBuilder();
            // These positions index into labelArrayList.
            List<Integer> selectNo = labelsView.getSelectLabels();
            if (selectNo.isEmpty()) {
                ToastUtils.showShort("请选择标签");
                return;
            }
            for (Integer position : selectNo) {
                str.append(labelArrayList.get(position).getId());
                str.append(",");
            }
            String lables = str.toString();
            // Drops the trailing comma; e.g. selected labels with ids 5 and 9 build "5,9," and
            // become "5,9". The empty check above guarantees there is a comma to cut.
            lables = lables.substring(0, lables.length() - 1);
            submitLables(birthday,lables);
        }
    }


    private void submitInfo() {

    }
}
