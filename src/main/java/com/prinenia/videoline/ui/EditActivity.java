/*
 * Edits the signed-in user's profile: nickname, signature, province, job and labels. initData
 * loads the current profile into the fields. Nickname and labels are edited in other screens
 * started for a result and written back in onActivityResult. Province and job are picked in place
 * with pickers. save sends all fields with the chosen label ids and, on success, posts a
 * MyRefreshEvent on the default EventBus and closes.
 */
package com.prinenia.videoline.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.prinenia.videoline.R;
import com.prinenia.videoline.api.Api;
import com.prinenia.videoline.base.BaseActivity;
import com.prinenia.videoline.event.MyRefreshEvent;
import com.prinenia.videoline.json.JsonRequest;
import com.prinenia.videoline.modle.MyUserDetailBean;
import com.prinenia.videoline.utils.OptionsPickerUtils;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class EditActivity extends BaseActivity {
    /**
     * Request codes that onActivityResult uses to tell the nickname screen's result from the label
     * screen's.
     */
    private static final int REQUEST_NICKNAME = 1;
    private static final int REQUEST_LABELS = 2;

    private TextView nicknameTv;
    private EditText signatureEt;
    private TextView provinceTv;
    private TextView jobTv;
    private TextView labelsTv;
    private OptionsPickerUtils pickerUtils;
    /**
     * Comma-joined label ids; set only from the label screen's result, while initData fills label
     * names and leaves this as it is.
     */
    private String labelIds = "";
    /**
     * Current label names, passed to the label screen so its tags start selected, and shown in
     * labelsTv joined by spaces.
     */
    private ArrayList<String> labelNames = new ArrayList<>();

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_edit;
    }

    @Override
    protected void initView() {
        nicknameTv = findViewById(R.id.edit_nickname);
        signatureEt = findViewById(R.id.edit_signature);
        provinceTv = findViewById(R.id.edit_province);
        jobTv = findViewById(R.id.edit_job);
        labelsTv = findViewById(R.id.edit_labels);
        pickerUtils = new OptionsPickerUtils(this);
    }

    @Override
    protected void initSet() {
        // One listener serves every tappable view; onClick dispatches by id, and title_back falls
        // through to the default case.
        for (int id : new int[]{R.id.title_back, R.id.edit_nickname, R.id.edit_province, R.id.edit_job,
                R.id.edit_labels, R.id.edit_private_photo, R.id.edit_save}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    protected void initData() {
        // Passing uId as both the target and the viewer loads the user's own profile.
        Api.getStringUserHomePageInfo(uId, uId, uToken, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                MyUserDetailBean.DataDTO data = new Gson().fromJson(s, MyUserDetailBean.class).getData();
                // A reply without data leaves every field at its layout default.
                if (data == null) {
                    return;
                }
                nicknameTv.setText(data.getUser_nickname());
                signatureEt.setText(data.getSignature());
                provinceTv.setText(data.getProvince());
                jobTv.setText(data.getOccupation());
                // Cleared first so that repeated loads do not append duplicate names.
                labelNames.clear();
                // The reply is expected to carry a label array, possibly empty; each entry
                // contributes only its name.
                for (MyUserDetailBean.DataDTO.LabelDTO label : data.getLabel()) {
                    labelNames.add(label.getLabel_name());
                }
                // For example, labels "A" and "B" display as "A B".
                labelsTv.setText(TextUtils.join(" ", labelNames));
            }
        });
    }

    @Override
    protected void initPlayerDisplayData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edit_nickname:
                startActivityForResult(new Intent(this, CuckooAuthUserNicknameActivity.class)
                        .putExtra("nickname", nicknameTv.getText().toString()), REQUEST_NICKNAME);
                break;
            case R.id.edit_province:
                // Opens the region picker at the current province; only the first-level choice is
                // written back, read from pickerUtils.s1.
                pickerUtils.showQu(provinceTv.getText().toString(), "", "", new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        provinceTv.setText(pickerUtils.s1.get(options1));
                    }
                });
                break;
            case R.id.edit_job:
                // Held in a final local so the listener can map the picked index back to the same
                // job text that was shown.
                final ArrayList<String> jobs = pickerUtils.getJob();
                pickerUtils.showPickerViewSingle(jobs, "选择职业", jobTv.getText().toString(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        jobTv.setText(jobs.get(options1));
                    }
                });
                break;
            case R.id.edit_labels:
                // Sending the current names lets the label screen preselect them.
                startActivityForResult(new Intent(this, CuckooSelectLabelActivity.class)
                        .putStringArrayListExtra("names", labelNames), REQUEST_LABELS);
                break;
            case R.id.edit_private_photo:
                startActivity(new Intent(this, PrivatePhotoActivity.class));
                break;
            case R.id.edit_save:
                save();
                break;
            // Reached by title_back, the only registered id without its own case.
            default:
                finish();
                break;
        }
    }

    private void save() {
        String nickname = nicknameTv.getText().toString().trim();
        // The trimmed nickname must not be empty; the other fields may be.
        if (nickname.isEmpty()) {
            showToastMsg("请输入昵称");
            return;
        }
        Api.saveUserInfo(nickname, signatureEt.getText().toString(), provinceTv.getText().toString(),
                jobTv.getText().toString(), labelIds, new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        JsonRequest json = JsonRequest.getJsonObj(s);
                        showToastMsg(json.getMsg());
                        // Only code 1 posts the refresh event and closes; otherwise the screen
                        // stays open after showing the message.
                        if (json.getCode() == 1) {
                            EventBus.getDefault().post(new MyRefreshEvent());
                            finish();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen or missing data leaves the fields untouched; the label screen returns
        // no result from its back button.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // Both result screens are started from onClick with the codes checked here.
        if (requestCode == REQUEST_NICKNAME) {
            nicknameTv.setText(data.getStringExtra("nickname"));
        } else if (requestCode == REQUEST_LABELS) {
            // Ids and names both come from the same result, so they stay in step. For example,
            // "4,9" and their two names replace the local copies used by the next save and the
            // next label selection.
            labelIds = data.getStringExtra("labels");
            labelNames = data.getStringArrayListExtra("names");
            labelsTv.setText(TextUtils.join(" ", labelNames));
        }
    }
}
