/*
 * Manages automatic greeting messages for the user whose uid comes from the launching intent: it
 * shows whether auto-greeting is on, lists saved greetings, and adds or deletes them. The switch
 * state and the list are loaded independently on create. Every change that alters the list (add or
 * delete) reloads it through getUserAutuList, which rebuilds the adapter.
 */
package com.prinenia.videoline.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.callback.StringCallback;
import com.prinenia.videoline.R;
import com.prinenia.videoline.adapter.AutoListAdapter;
import com.prinenia.videoline.api.Api;
import com.prinenia.videoline.modle.AutoListBean;
import com.prinenia.videoline.modle.CodeBean;
import com.prinenia.videoline.modle.InfoAutoBean;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class AutoHelloActivity extends AppCompatActivity {


    @BindView(R.id.toolbar_left_btn)
    ImageView toolbarLeftBtn;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.add_sw)
    Switch addSw;
    @BindView(R.id.rec)
    RecyclerView rec;
    @BindView(R.id.add_et)
    EditText addEt;
    @BindView(R.id.add_auto)
    TextView addAuto;
    /**
     * Both values are read from intent extras named "uid" and "token" in onCreate and are null if
     * the caller did not supply them.
     */
    private String uid;
    private String token;
    /**
     * Replaced on every reload; the delete listener reads this field at click time, so positions
     * index the latest list.
     */
    private List<AutoListBean.ListDTO> list;
    private AutoListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_hello);

        ButterKnife.bind(this);


        ImmersionBar.with(this).statusBarDarkFont(true).init();

        uid = getIntent().getStringExtra("uid");
        token = getIntent().getStringExtra("token");

        rec.setLayoutManager(new LinearLayoutManager(this));

        // The two requests are independent, so either the switch or the list may be filled first.
        getUserInfo(uid);
        getUserAutuList();
    }

    private void getUserAutuList() {
        Api.autoHelloList(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                AutoListBean bean = new Gson().fromJson(s, AutoListBean.class);
                list = bean.getList();
                // A new adapter is created and attached on each reload rather than updating the
                // old one's data.
                adapter = new AutoListAdapter(AutoHelloActivity.this, list);
                rec.setAdapter(adapter);
                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                        // Deletes the greeting at the tapped position by its id, converted to a
                        // string, and reloads the whole list once the server confirms.
                        Api.greet_del(list.get(position).getId() + "", new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                getUserAutuList();
                            }
                        });
                    }
                });
            }
        });
    }

    private void getUserInfo(String uid) {
        Api.getJifen(uid, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                InfoAutoBean bean = new Gson().fromJson(s, InfoAutoBean.class);
                // Any non-zero auto_say value shows the switch as on; 0 shows it as off.
                addSw.setChecked(bean.getInfo().getAuto_say()!=0);
            }
        });
    }


    @OnClick({R.id.toolbar_left_btn, R.id.add_sw, R.id.add_auto})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left_btn:
                finish();
                break;
            case R.id.add_sw:
                // The request carries no checked state from the switch; the toast shows the
                // message the server returns, and the switch is not reset if the request fails.
                Api.setAutoHello(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        CodeBean bean = new Gson().fromJson(s, CodeBean.class);
                        ToastUtils.showLong(bean.getMsg());
                    }
                });
                break;
            case R.id.add_auto:
                // Only an exactly empty field is rejected; text made of spaces is still sent.
                if (addEt.getText().toString().equals("")) {
                    ToastUtils.showLong("输入的内容不能为空");
                } else {
                    Api.addAutoHello(addEt.getText().toString(), new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            CodeBean bean = new Gson().fromJson(s, CodeBean.class);
                            ToastUtils.showLong(bean.getMsg());
                            // The input is cleared and the list reloaded only after a successful
                            // add, so a failed request keeps the typed text.
                            addEt.setText("");
                            getUserAutuList();
                        }
                    });
                }
                break;
        }
    }
}
