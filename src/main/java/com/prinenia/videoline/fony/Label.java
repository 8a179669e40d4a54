/*
 * Gson data holder for one label entry, mapping JSON keys such as label_name and orderno to
 * fields; ChooseLabelsAct shows getLabelName as the label text and sends getId when submitting.
 */
package com.prinenia.videoline.fony;

import com.google.gson.annotations.SerializedName;

public class Label {

    /**
     * Boxed Long fields stay null when their key is missing from the JSON.
     */
    @SerializedName("create_time")
    private Long mCreateTime;
    @SerializedName("id")
    private Long mId;
    @SerializedName("label_name")
    private String mLabelName;
    @SerializedName("orderno")
    private Long mOrderno;
    @SerializedName("type")
    private Long mType;

    public Long getCreateTime() {
        return mCreateTime;
    }

    public void setCreateTime(Long createTime) {
        mCreateTime = createTime;
    }

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        mId = id;
    }

    public String getLabelName() {
        return mLabelName;
    }

    public void setLabelName(String labelName) {
        mLabelName = labelName;
    }

    public Long getOrderno() {
        return mOrderno;
    }

    public void setOrderno(Long orderno) {
        mOrderno = orderno;
    }

    public Long getType() {
        return mType;
    }

    public void setType(Long type) {
        mType = type;
    }

}
