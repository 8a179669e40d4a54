/*
 * Shows another user's profile details. A fragment created by getInstance carries the user id in
 * its arguments, and initDate reads that id and starts the request. The request sends the id to
 * Api together with the current user's id and token from SaveData. The JSON reply is parsed with
 * Gson into MyUserDetailBean, and its values are written into the TextViews. ButterKnife binds
 * those views in onCreateView and unbinds them in onDestroyView, so the callback first checks a
 * bound field to skip replies that arrive after the view is gone.
 */
package com.prinenia.videoline.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.prinenia.videoline.R;
import com.prinenia.videoline.api.Api;
import com.prinenia.videoline.base.BaseFragment;
import com.prinenia.videoline.manage.SaveData;
import com.prinenia.videoline.modle.MyUserDetailBean;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class MyDeatailFragment extends BaseFragment {

    /**
     * Bundle key that getInstance writes and initDate reads back.
     */
    public static final String TO_USER_ID = "TO_USER_ID";
    @BindView(R.id.constellation)
    TextView constellation; // 星座
    @BindView(R.id.height)
    TextView height; //身高
    @BindView(R.id.weight)
    TextView weight; // 体重
    @BindView(R.id.job)
    TextView job; // 职业
    @BindView(R.id.distance)
    TextView distance;
    @BindView(R.id.is_sprz)
    TextView isSprz; // 是否实名认证
    @BindView(R.id.is_card)
    TextView isCard; // 用户id
    @BindView(R.id.industry)
    TextView industry; // 行业
    @BindView(R.id.signature)
    TextView signature; //签名
    @BindView(R.id.bq1)
    TextView bq1; // 标签
    @BindView(R.id.bq2)
    TextView bq2; // 标签
    @BindView(R.id.bq3)
    TextView bq3; // 标签

    private String toUserId; // 用户id
    /**
     * Set in onCreateView and released in onDestroyView; onSuccess relies on the null fields this
     * leaves behind.
     */
    Unbinder unbinder;

    // 标签
    private List<MyUserDetailBean.DataDTO.LabelDTO> label;

    /**
     * Repeats the profile request. It relies on toUserId having been set by initDate.
     */
    public void getUiData() {
        getDeta();
    }

    /**
     * For example, getInstance("42") yields a fragment whose arguments map TO_USER_ID to "42".
     */
    public static MyDeatailFragment getInstance(String toUserId) {
        MyDeatailFragment fragment = new MyDeatailFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TO_USER_ID, toUserId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected View getBaseView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_my_detail, container, false);
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initDate(View view) {

        // Expects the arguments bundle that getInstance sets.
        toUserId = getArguments().getString(TO_USER_ID);

        getDeta();

    }

    private void getDeta() {
        Api.getStringUserHomePageInfo(toUserId, SaveData.getInstance().getId(),
                SaveData.getInstance().getToken(),new StringCallback() {
                    @SuppressLint("ResourceAsColor")
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // After onDestroyView, unbind has nulled isSprz, so a late reply stops
                        // here instead of writing into released views.
                        if (isSprz == null) {
                            return;
                        }
                        MyUserDetailBean myUserDetailBean = new Gson().fromJson(s, MyUserDetailBean.class);
                        // An is_id_auth of 0 gives the unverified text, black colour and
                        // shape_not_rz background. Any other value gives the verified text, colour
                        // and background.
                        isSprz.setText(myUserDetailBean.getData().getIs_id_auth()==0?"未认证":"已认证");
                        isSprz.setTextColor(getResources().getColor(myUserDetailBean.getData().getIs_id_auth()==0?R.color.black:R.color.gift_msg_color));
                        isSprz.setBackgroundResource(myUserDetailBean.getData().getIs_id_auth()==0?R.drawable.shape_not_rz:R.drawable.shape_yes_rz);
                        isCard.setText(""+myUserDetailBean.getData().getId()); // id
                        // A null or empty signature shows a placeholder sentence instead.
                        signature.setText(TextUtils.isEmpty(myUserDetailBean.getData().getSignature())?"此用户很懒，什么都没有写":""+myUserDetailBean.getData().getSignature());
                        // Only an exact empty string counts as unset here and for weight and
                        // height.
                        constellation.setText(myUserDetailBean.getData().getConstellation().equals("")?"未设置":myUserDetailBean.getData().getConstellation());
                        label = myUserDetailBean.getData().getLabel();
                        job.setText(myUserDetailBean.getData().getOccupation());
                        // The distance view is filled with the user's province.
                        distance.setText(myUserDetailBean.getData().getProvince());
                        // A set value gets a unit suffix, e.g. weight "55" becomes "55kg" and
                        // height "170" becomes "170cm".
                        weight.setText(myUserDetailBean.getData().getWeight().equals("")?"未设置":myUserDetailBean.getData().getWeight()+"kg");
                        height.setText(myUserDetailBean.getData().getHeight().equals("")?"未设置":myUserDetailBean.getData().getHeight()+"cm");
                        // Only the first three labels are shown, in order, and extra labels are
                        // ignored. With two labels, bq1 and bq2 are set and bq3 keeps whatever
                        // text it had before.
                        for (int i = 0; i < label.size(); i++) {
                            if (i==0){
                                bq1.setText(label.get(i).getLabel_name());
                            }else if(i==1){
                                bq2.setText(label.get(i).getLabel_name());
                            }else if (i==2){
                                bq3.setText(label.get(i).getLabel_name());
                            }

                        }

                    }
                });
    }

    @Override
    protected void initSet(View view) {

    }

    @Override
    protected void initDisplayData(View view) {

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields from the view the base class created; onDestroyView uses the
        // returned Unbinder.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass teardown and nulls the bound views that onSuccess checks.
        unbinder.unbind();
    }
}
