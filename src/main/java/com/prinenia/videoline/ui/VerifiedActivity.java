/*
 * Shows the state of two verifications and lets the user act on each one. onCreate starts two
 * separate requests, getVerifiedStatus and getVideoStatus. Each reply is parsed into a
 * VerifiedStatusBean and its status is shown as text in smStatus or spStatus. The beans are kept
 * in smBean and spBean so onClick can branch on the same status code: -1 opens a screen to start
 * that verification, 0 and 1 show a toast, and 2 sets the rejected text. Until a reply arrives its
 * bean stays null and taps for it do nothing.
 */
package com.prinenia.videoline.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.callback.StringCallback;
import com.prinenia.videoline.R;
import com.prinenia.videoline.api.Api;
import com.prinenia.videoline.modle.VerifiedStatusBean;

import okhttp3.Call;
import okhttp3.Response;

public class VerifiedActivity extends AppCompatActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.sm)
    LinearLayout sm;
    @BindView(R.id.sp)
    LinearLayout sp;
    @BindView(R.id.ll)
    RelativeLayout ll;
    @BindView(R.id.sm_status)
    TextView smStatus;
    @BindView(R.id.sp_status)
    TextView spStatus;
    /**
     * Written only from the status callbacks in onCreate, and read by onClick to choose the
     * action.
     */
    private VerifiedStatusBean smBean;
    private VerifiedStatusBean spBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verified);
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        // The two requests are not chained, so either reply may arrive first, and each one touches
        // only its own bean and label. Statuses are fetched only in onCreate, so coming back from
        // a screen this one started does not refresh them.
        Api.getVerifiedStatus(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // The bean is stored before the label is set, so a tap after this point acts on
                // the same status the label shows.
                smBean = new Gson().fromJson(s, VerifiedStatusBean.class);
                // Codes map to labels as -1 not verified, 0 under review, 1 verified and 2 review
                // rejected. Any other value leaves the label as it was in the layout.
                switch (smBean.getStatus()) {
                    case -1:
                        smStatus.setText("未认证");
                        break;
                    case 0:
                        smStatus.setText("审核中");
                        break;
                    case 1:
                        smStatus.setText("已认证");
                        break;
                    case 2:
                        smStatus.setText("审核拒绝");
                        break;

                }
            }
        });
        Api.getVideoStatus(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {

                // Uses the same code-to-label mapping as the first request, applied to spStatus.
                spBean = new Gson().fromJson(s, VerifiedStatusBean.class);
                switch (spBean.getStatus()) {
                    case -1:
                        spStatus.setText("未认证");
                        break;
                    case 0:
                        spStatus.setText("审核中");
                        break;
                    case 1:
                        spStatus.setText("已认证");
                        break;
                    case 2:
                        spStatus.setText("审核拒绝");
                        break;

                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.sm, R.id.sp})
    public void onClick(View view) {
        // All three bound ids share this method; each case handles one of them by its view id.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.sm:
                // status not loaded yet
                if (smBean == null) {
                    break;
                }
                // Only -1 leads to another screen, Verified2Activity, where identity details are
                // entered. For example, status 0 only shows the "under review" toast.
                switch (smBean.getStatus()) {
                    case -1:
                        startActivity(new Intent(this, Verified2Activity.class));
                        break;
                    case 0:
                        ToastUtils.showLong("审核中");
                        break;
                    case 1:
                        ToastUtils.showLong("已认证");
                        break;
                    case 2:
                        // For status 2 the tap sets the rejected text on the label, with no toast
                        // and no navigation.
                        smStatus.setText("审核拒绝");
                        break;
                }
                break;
            case R.id.sp:
                // status not loaded yet
                if (spBean == null) {
                    break;
                }
                // Follows the same codes as the branch above, except that -1 opens
                // AddUpdateDataActivity.
                switch (spBean.getStatus()) {
                    case -1:
                        startActivity(new Intent(this, AddUpdateDataActivity.class));
                        break;
                    case 0:
                        ToastUtils.showLong("审核中");
                        break;
                    case 1:
                        ToastUtils.showLong("已认证");
                        break;
                    case 2:
                        // As in the branch above, status 2 only sets the rejected text on
                        // spStatus.
                        spStatus.setText("审核拒绝");
                        break;

                }
                break;
        }
    }
}
