/*
 * Lets the user pick three images (zhengmian, fanmian, zipai) and one video (shipin) from the
 * gallery, preview them, upload them and submit the uploaded URLs. Each slot's click opens a
 * single-selection picker with its own request code, 1 to 4, and onActivityResult routes the
 * result back to that slot's path, File and preview. Image slots upload as soon as they are picked
 * and keep the returned URL in a field, while the video is held as a File until add_data is
 * tapped. Submitting uploads the video first and calls Api.submitInfo only when it and every
 * picked image have URLs, then closes the activity.
 */
package com.prinenia.videoline.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.callback.StringCallback;
import com.prinenia.videoline.R;
import com.prinenia.videoline.api.Api;
import com.prinenia.videoline.base.BaseActivity;
import com.prinenia.videoline.json.UpdateFileBean;

import java.io.File;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class AddUpdateDataActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.zhengmian)
    ImageView zhengmian;
    @BindView(R.id.fanmian)
    ImageView fanmian;
    @BindView(R.id.zipai)
    ImageView zipai;
    @BindView(R.id.shipin)
    ImageView shipin;
    @BindView(R.id.add_data)
    TextView addData;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Each slot keeps the picked local path and the File built from it; a File stays null until
     * its slot has been picked, which submit uses to tell unpicked slots apart.
     */
    private String zhengmianPath;
    private File zhengmianFile;
    private String fanmianPath;
    private File fanmianFile;
    private String zipaiPath;
    private File zipaiFile;
    private String shipinPath;
    private File shipinFile;
    /**
     * URLs returned by the upload endpoint, null until that slot's upload succeeds; an image
     * picked again overwrites its URL only when the new upload finishes.
     */
    private String zhengmianUrl;
    private String fanmianUrl;
    private String zipaiUrl;
    private String shipinUrl;


    /**
     * Satisfies BaseActivity's hooks; the initView, initSet, initData and initPlayerDisplayData
     * overrides below do nothing, and all work happens in the click and result handlers.
     */
    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_add_update_data;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initSet() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler, so the view fields are usable only
        // after this call.
        ButterKnife.bind(this);

    }


    /**
     * A cancelled pick (result not RESULT_OK) leaves the slot's earlier path, File and URL
     * unchanged; the request code must match the number passed to forResult in onClick.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case 1:
                    List<LocalMedia> selectList1 = PictureSelector.obtainMultipleResult(data);
                    // The loop keeps the last selected path, which under SINGLE selection mode is
                    // the one picked item.
                    for (int i = 0; i < selectList1.size(); i++) {
                        zhengmianPath = selectList1.get(i).getPath();
                    }
                    Glide.with(this).load(zhengmianPath).into(zhengmian);
                    zhengmianFile = new File(zhengmianPath);
                    // The upload runs in the background; its URL arrives later through onSuccess,
                    // so a quick submit can find it still null.
                    Api.shangchuan(zhengmianFile, new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            UpdateFileBean fileBean = new Gson().fromJson(s, UpdateFileBean.class);
                            zhengmianUrl = fileBean.getUrl();
                        }
                    });
                    break;
                case 2:
                    List<LocalMedia> selectList2 = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < selectList2.size(); i++) {
                        fanmianPath = selectList2.get(i).getPath();
                    }
                    Glide.with(this).load(fanmianPath).into(fanmian);
                    fanmianFile = new File(fanmianPath);
                    Api.shangchuan(fanmianFile, new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            UpdateFileBean fileBean = new Gson().fromJson(s, UpdateFileBean.class);
                            fanmianUrl = fileBean.getUrl();
                        }
                    });
                    break;
                case 3:
                    List<LocalMedia> selectList3 = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < selectList3.size(); i++) {
                        zipaiPath = selectList3.get(i).getPath();
                    }
                    Glide.with(this).load(zipaiPath).into(zipai);
                    zipaiFile = new File(zipaiPath);
                    Api.shangchuan(zipaiFile, new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            UpdateFileBean fileBean = new Gson().fromJson(s, UpdateFileBean.class);
                            zipaiUrl = fileBean.getUrl();
                        }
                    });
                    break;
                case 4:
                    // the video is only uploaded when the form is submitted
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < selectList.size(); i++) {
                        shipinPath = selectList.get(i).getPath();
                    }
                    // Unlike the image slots, nothing is uploaded here, so shipinUrl stays null
                    // until the submit flow runs.
                    Glide.with(this).load(shipinPath).into(shipin);
                    shipinFile = new File(shipinPath);
                    break;
            }
        }
    }


    @Override
    @OnClick({R.id.zhengmian, R.id.fanmian, R.id.zipai, R.id.shipin, R.id.add_data,R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Request codes 1, 2 and 3 are for the image slots and 4 for the video; they are the
            // case labels handled in onActivityResult.
            case R.id.zhengmian:
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.SINGLE)
                        .forResult(1);
                break;
            case R.id.fanmian:
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.SINGLE)
                        .forResult(2);
                break;
            case R.id.zipai:
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.SINGLE)
                        .forResult(3);
                break;
            case R.id.shipin:
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofVideo())
                        .selectionMode(PictureConfig.SINGLE)
                        .forResult(4);
                break;
            // The loading dialog is shown first, and every exit path below hides it: no video,
            // failed upload, incomplete URLs, or the submit response.
            case R.id.add_data:
                showLoadingDialog("上传中...");
                // A video is required; the image slots are optional, and their URLs go to
                // submitInfo as null when not picked.
                if (shipinFile != null) {
                    Api.shangchuan(shipinFile, new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            UpdateFileBean fileBean = new Gson().fromJson(s, UpdateFileBean.class);
                            // Example: zhengmian and fanmian picked, zipai not. If fanmianUrl is
                            // still null because that upload has not returned, the check fails;
                            // zipaiUrl being null is accepted because zipaiFile is null.
                            shipinUrl = fileBean.getUrl();
                            // Each picked image must have its URL by the time the video returns.
                            if (shipinUrl != null && (zhengmianFile == null || zhengmianUrl != null)
                                    && (fanmianFile == null || fanmianUrl != null) && (zipaiFile == null || zipaiUrl != null)) {
                                Api.submitInfo(zhengmianUrl, fanmianUrl, zipaiUrl, shipinUrl, new StringCallback() {
                                    @Override
                                    public void onSuccess(String s, Call call, Response response) {
                                        hideLoadingDialog();
                                        UpdateFileBean bean = new Gson().fromJson(s, UpdateFileBean.class);
                                        // A response code of 0 is treated as failure and any other
                                        // code as success; the activity finishes in both cases.
                                        if (bean.getCode() == 0) {
                                            ToastUtils.showLong("提交认证信息失败");
                                        } else {
                                            ToastUtils.showLong("提交认证信息成功");
                                        }
                                        finish();
                                    }
                                });
                            } else {
                                // Routes the incomplete-URL case through the same handler as a
                                // network error, so the user sees the upload failure toast and the
                                // dialog is hidden.
                                onError(call, response, null);
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            hideLoadingDialog();
                            ToastUtils.showLong("上传失败");
                        }
                    });
                } else {
                    hideLoadingDialog();
                    ToastUtils.showLong("请选择视频");
                }
                break;
        }
    }
}
