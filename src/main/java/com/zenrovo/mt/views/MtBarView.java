/*
 * Shows one slider that edits a single beauty, face-shape, filter or quick-beauty parameter at a
 * time, and applies each change to the MtSDK renderer while saving it in MtSharedPreferences.
 * init(mtSDK) must run first: it stores the SDK, registers the view on RxBus, inflates the
 * children and wires the listeners. Bus events or the select* methods set currentAction and load
 * the saved value into the bar. User drags then go through onSeekBarChangeListener, which branches
 * on currentAction to restyle, call the SDK, persist and post a reset-enable event. Signed
 * parameters are shifted by 50 so a bar position of 50 means zero, and the current selections are
 * mirrored into static MtSharedPrefKey fields.
 */
package com.zenrovo.mt.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.zenrovo.mt.R;
import com.zenrovo.mt.model.MtEffectFilterEnum;
import com.zenrovo.mt.model.MtQuickBeautyDefault;
import com.zenrovo.mt.model.MtSharedPrefKey;
import com.zenrovo.mt.model.MtToneFilterEnum;
import com.zenrovo.mt.utils.MtSharedPreferences;
import com.zenrovo.sdk.MtSDK;

/**
 * The constructors only call the LinearLayout ones, so every child view and mtSDK stay null until
 * init is called; any select*, style or bus method used before then fails on those fields.
 */
public class MtBarView extends LinearLayout {

    private TextView bubbleTV;
    private TextView numberTV;
    private SeekBar seekBar;
    private View progressV;
    private View middleV;
    private ImageView renderEnableIV;

    /**
     * Picks the branch that onProgressChanged takes. Every bus handler overwrites it, so the most
     * recent selection of any kind decides what a drag edits.
     */
    public String currentAction = "ACTION_WHITENESS";
    /**
     * Remembers the last beauty sub-action so that selectBeauty can return to it. Only the five
     * beauty cases of busCurrentAction update it.
     */
    private String currentBeautyAction = "ACTION_WHITENESS";
    /**
     * Same role as currentBeautyAction for the face-shape cases; selectFaceTrim reopens whichever
     * of them was chosen last.
     */
    private String currentFaceTrimAction = "ACTION_EYE_ENLARGING";
    /**
     * These four selections start from the static MtSharedPrefKey fields. The handlers write both
     * the field and the static, so a new bar built later starts from the same choices.
     */
    private MtQuickBeautyDefault quickBeautyDefault = MtSharedPrefKey.quickBeautyDefault;
    private String filterName = MtSharedPrefKey.filterName;
    private MtEffectFilterEnum effectFilterEnum = MtSharedPrefKey.effectFilterEnum;
    private MtToneFilterEnum toneFilterEnum = MtSharedPrefKey.toneFilterEnum;

    private MtSDK mtSDK;

    public MtBarView(Context context) {
        super(context);
    }

    public MtBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MtBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * initView must come before initData because initData attaches listeners to seekBar and
     * renderEnableIV. Returns this so the call can be chained after construction. Calling it again
     * would inflate the layout a second time into this view.
     */
    public MtBarView init(MtSDK mtSDK) {
        this.mtSDK = mtSDK;
        RxBus.get().register(this);
        initView();
        initData();
        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with the register call in init so the bus stops calling handlers on a detached
        // view. A view that is reattached is not registered again unless init runs again.
        RxBus.get().unregister(this);
    }

    private void initView() {
        // Passing this as the root attaches the inflated children directly to this LinearLayout,
        // which is why findViewById on this view can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_mt_bar, this);
        bubbleTV = findViewById(R.id.bubbleTV);
        numberTV = findViewById(R.id.numberTV);
        seekBar = findViewById(R.id.seekBar);
        progressV = findViewById(R.id.progressV);
        middleV = findViewById(R.id.middleV);
        renderEnableIV = findViewById(R.id.renderEnableIV);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initData() {
        seekBar.setOnSeekBarChangeListener(onSeekBarChangeListener);
        // A programmatic setProgress reaches the listener with fromUser false, so it only logs and
        // never sends a value to the SDK.
        seekBar.setProgress(0);
        // 按住时关闭渲染以对比原图
        renderEnableIV.setOnTouchListener(new OnTouchListener() {
            // Returning true on ACTION_DOWN is what lets the view receive the matching ACTION_UP
            // or ACTION_CANCEL. Every other action returns false.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Rendering stays off for as long as the finger is down, so the preview
                        // shows the unprocessed picture.
                        mtSDK.setRenderEnable(false);
                        return true;
                    // CANCEL is handled like UP so rendering comes back on even when a parent
                    // takes over the gesture; otherwise the preview would stay unprocessed.
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        mtSDK.setRenderEnable(true);
                        return true;
                    default:
                        return false;
                }
            }
        });
    }

    // 只有正值的状态(例如美白)
    private void styleNormal(int progress) {
        // Zero secondary progress and a hidden middleV remove any marks left by styleTransform, so
        // the bar reads as a plain 0-based scale.
        seekBar.setSecondaryProgress(0);
        middleV.setVisibility(GONE);
        numberTV.setText(progress + "%");
        // lineWidth is the bar width minus 32 dp in pixels. For example, a 1080 px bar at density
        // 3 gives 1080 - 96.5 = 983.5. Before layout getWidth is 0, so the result is negative.
        float lineWidth = seekBar.getWidth() - (getContext().getResources().getDisplayMetrics().density * 32 + 0.5f);
        bubbleTV.setText(progress + "%");
        // The bubble's x is the matching fraction of lineWidth plus 1 dp. With lineWidth 983.5 at
        // density 3 and progress 40, that is 393.4 + 3.5 = 396.9 px.
        bubbleTV.setX(lineWidth / 100f * progress + (getContext().getResources().getDisplayMetrics().density * 1 + 0.5f));
        progressV.setVisibility(GONE);
    }

    // 正负都有的状态(例如亮度的正负)
    private void styleTransform(int progress) {
        // Secondary progress is pinned at 50 to mark the bar's midpoint, which is the zero of
        // every signed parameter.
        seekBar.setSecondaryProgress(50);
        // middleV is hidden only for progress 49 to 51, meaning displayed values of -1 to 1.
        middleV.setVisibility(progress > 48 && progress < 52 ? GONE : VISIBLE);
        // The label is the bar position minus 50, so position 80 reads "30%" and position 20 reads
        // "-30%".
        numberTV.setText((progress - 50) + "%");
        float lineWidth = seekBar.getWidth() - (getContext().getResources().getDisplayMetrics().density * 32 + 0.5f);
        bubbleTV.setText((progress - 50) + "%");
        bubbleTV.setX(lineWidth / 100f * progress + (getContext().getResources().getDisplayMetrics().density * 1 + 0.5f));
        progressV.setVisibility(VISIBLE);
        // 进度的初始位置
        float progressX = getContext().getResources().getDisplayMetrics().density * 5 + 0.5f;
        ViewGroup.LayoutParams layoutParams = progressV.getLayoutParams();
        // progressV's width follows the thumb's pixel position minus the 5 dp start until progress
        // reaches 53; from there it is fixed at half the track. Example at density 3 with
        // lineWidth 983.5: progress 30 gives 295.05 - 15.5 = 279 px, progress 80 gives 491 px, and
        // progress 0 falls below 15.5 px and gets width 0.
        if (lineWidth / 100f * progress > progressX) {
            layoutParams.width = (int) (progress < 53 ? (lineWidth / 100f * progress - progressX) : lineWidth / 2f);
        } else {
            layoutParams.width = 0;
        }
        progressV.setLayoutParams(layoutParams);
    }

    /**
     * The bar stays visible but accepts touches only when the saved face-beauty switch is on.
     * busCurrentAction is called directly, not through the bus, to reload the remembered beauty
     * sub-action.
     */
    public void selectBeauty() {
        numberTV.setVisibility(VISIBLE);
        seekBar.setVisibility(VISIBLE);
        seekBar.setEnabled(MtSharedPreferences.getInstance().isFaceBeautyEnable());
        busCurrentAction(currentBeautyAction);
    }

    /**
     * Same steps as selectBeauty, but gated by the saved face-shape switch and restoring the last
     * face-shape sub-action.
     */
    public void selectFaceTrim() {
        numberTV.setVisibility(VISIBLE);
        seekBar.setVisibility(VISIBLE);
        seekBar.setEnabled(MtSharedPreferences.getInstance().isFaceShapeEnable());
        busCurrentAction(currentFaceTrimAction);
    }

    /**
     * Filter strength can always be edited. filterName may have been replaced by setQuickBeauty,
     * in which case the preset's filter is shown.
     */
    public void selectFilter() {
        numberTV.setVisibility(VISIBLE);
        seekBar.setVisibility(VISIBLE);
        seekBar.setEnabled(true);
        busCurrentFilter(filterName);
    }

    /**
     * Re-applies the remembered effect filter; the handler hides the bar again if that filter is
     * NO_FILTER.
     */
    public void selectEffectFilter() {
        numberTV.setVisibility(VISIBLE);
        seekBar.setVisibility(VISIBLE);
        seekBar.setEnabled(true);
        busCurrentEffectFilter(effectFilterEnum);
    }

    public void selectToneFilter() {
        numberTV.setVisibility(VISIBLE);
        seekBar.setVisibility(VISIBLE);
        seekBar.setEnabled(true);
        busCurrentToneFilter(toneFilterEnum);
    }

    /**
     * Makes the bar visible itself, because busCurrentQuickBeauty never changes visibility, unlike
     * the filter handlers.
     */
    public void selectQuickBeauty() {
        numberTV.setVisibility(VISIBLE);
        seekBar.setVisibility(VISIBLE);
        seekBar.setEnabled(true);
        busCurrentQuickBeauty(quickBeautyDefault);
    }

    /**
     * INVISIBLE keeps the number and the bar's layout space so the row does not shift, while the
     * two signed-mode overlays are removed with GONE.
     */
    public void hideSeekBar() {
        numberTV.setVisibility(INVISIBLE);
        seekBar.setVisibility(INVISIBLE);
        progressV.setVisibility(GONE);
        middleV.setVisibility(GONE);
    }

    /**
     * Clears the signed-mode overlays but leaves the enabled state as the caller set it.
     */
    public void showNormalSeekBar() {
        numberTV.setVisibility(VISIBLE);
        seekBar.setVisibility(VISIBLE);
        progressV.setVisibility(GONE);
        middleV.setVisibility(GONE);
    }

    /**
     * Delivered on the main thread for posts tagged ACTION_FILTER and also called directly by
     * selectFilter. The name goes to both the field and the shared static before any branch runs.
     */
    @Subscribe(tags = @Tag("ACTION_FILTER"), thread = EventThread.MAIN_THREAD)
    public void busCurrentFilter(String filterName) {
        this.currentAction = "ACTION_FILTER";
        this.filterName = filterName;
        MtSharedPrefKey.filterName = filterName;
        // A null or empty name means no filter: the bar is hidden and the SDK gets strength 0 with
        // that same name. Any other name loads its own saved strength, so each filter keeps a
        // separate value.
        if (TextUtils.isEmpty(filterName)) {
            hideSeekBar();
            mtSDK.setBeautyFilterName(filterName, 0);
        } else {
            showNormalSeekBar();
            int value = MtSharedPreferences.getInstance().getBeautyFilterValue(filterName);
            seekBar.setProgress(value);
            styleNormal(value);
            mtSDK.setBeautyFilterName(filterName, value);
        }
    }

    /**
     * Mirrors busCurrentFilter for effect filters, with NO_FILTER as the off case. The saved
     * strength is keyed by the name string the enum returns for this context, not by the enum
     * constant.
     */
    @Subscribe(tags = @Tag("ACTION_EFFECT_FILTER"), thread = EventThread.MAIN_THREAD)
    public void busCurrentEffectFilter(MtEffectFilterEnum effectFilterEnum) {
        this.currentAction = "ACTION_EFFECT_FILTER";
        this.effectFilterEnum = effectFilterEnum;
        MtSharedPrefKey.effectFilterEnum = effectFilterEnum;
        if (this.effectFilterEnum == MtEffectFilterEnum.NO_FILTER) {
            hideSeekBar();
            mtSDK.setEffectFilterType(effectFilterEnum.getEffectFilter(), 0);
        } else {
            showNormalSeekBar();
            int value = MtSharedPreferences.getInstance().getEffectFilterValue(effectFilterEnum.getFilterName(getContext()));
            seekBar.setProgress(value);
            styleNormal(value);
            mtSDK.setEffectFilterType(effectFilterEnum.getEffectFilter(), value);
        }
    }

    /**
     * Same flow as the effect-filter handler, applied to tone filters and their separately keyed
     * saved strengths.
     */
    @Subscribe(tags = @Tag("ACTION_TONE_FILTER"), thread = EventThread.MAIN_THREAD)
    public void busCurrentToneFilter(MtToneFilterEnum toneFilterEnum) {
        this.currentAction = "ACTION_TONE_FILTER";
        this.toneFilterEnum = toneFilterEnum;
        MtSharedPrefKey.toneFilterEnum = toneFilterEnum;
        if (this.toneFilterEnum == MtToneFilterEnum.NO_FILTER) {
            hideSeekBar();
            mtSDK.setToneFilterType(toneFilterEnum.getToneFilter(), 0);
        } else {
            showNormalSeekBar();
            int value = MtSharedPreferences.getInstance().getToneFilterValue(toneFilterEnum.getFilterName(getContext()));
            seekBar.setProgress(value);
            styleNormal(value);
            mtSDK.setToneFilterType(toneFilterEnum.getToneFilter(), value);
        }
    }

    /**
     * Has no off case: the preset's saved strength, keyed by its enum name, is always loaded and
     * applied through setQuickBeauty, which also saves and posts the reset flag.
     */
    @Subscribe(tags = @Tag("ACTION_QUICK_BEAUTY"), thread = EventThread.MAIN_THREAD)
    public void busCurrentQuickBeauty(MtQuickBeautyDefault quickBeautyDefault) {
        this.currentAction = "ACTION_QUICK_BEAUTY";
        this.quickBeautyDefault = quickBeautyDefault;
        MtSharedPrefKey.quickBeautyDefault = quickBeautyDefault;
        int value = MtSharedPreferences.getInstance().getQuickBeautyValue(quickBeautyDefault.name());
        seekBar.setProgress(value);
        styleNormal(value);
        setQuickBeauty(quickBeautyDefault, value);
    }

    /**
     * Registered with no tag, so it receives plain String posts as well as the direct calls from
     * selectBeauty and selectFaceTrim. An unknown action still becomes currentAction but matches
     * no case here or in onProgressChanged, so the bar stays as it was and drags are ignored.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD)
    public void busCurrentAction(String action) {
        this.currentAction = action;
        switch (action) {
            // Beauty cases record themselves in currentBeautyAction. The face-shape cases further
            // down record themselves in currentFaceTrimAction instead.
            case "ACTION_WHITENESS":
                seekBar.setProgress(MtSharedPreferences.getInstance().getWhitenessValue());
                styleNormal(MtSharedPreferences.getInstance().getWhitenessValue());
                currentBeautyAction = "ACTION_WHITENESS";
                break;
            case "ACTION_BLURRINESS":
                seekBar.setProgress(MtSharedPreferences.getInstance().getBlurrinessValue());
                styleNormal(MtSharedPreferences.getInstance().getBlurrinessValue());
                currentBeautyAction = "ACTION_BLURRINESS";
                break;
            case "ACTION_ROSINESS":
                seekBar.setProgress(MtSharedPreferences.getInstance().getRosinessValue());
                styleNormal(MtSharedPreferences.getInstance().getRosinessValue());
                currentBeautyAction = "ACTION_ROSINESS";
                break;
            case "ACTION_CLEARNESS":
                seekBar.setProgress(MtSharedPreferences.getInstance().getClearnessValue());
                styleNormal(MtSharedPreferences.getInstance().getClearnessValue());
                currentBeautyAction = "ACTION_CLEARNESS";
                break;
            case "ACTION_BRIGHTNESS":
                // Brightness is stored signed, so 50 is added to reach a bar position. A stored
                // -20 becomes position 30, which styleTransform labels "-20%".
                seekBar.setProgress(MtSharedPreferences.getInstance().getBrightnessValue() + 50);
                styleTransform(MtSharedPreferences.getInstance().getBrightnessValue() + 50);
                currentBeautyAction = "ACTION_BRIGHTNESS";
                break;
            // Face-shape cases start here. Like the beauty ones, unsigned values go to the bar
            // unchanged and use styleNormal.
            case "ACTION_EYE_ENLARGING":
                seekBar.setProgress(MtSharedPreferences.getInstance().getEyeEnlargingValue());
                styleNormal(MtSharedPreferences.getInstance().getEyeEnlargingValue());
                currentFaceTrimAction = "ACTION_EYE_ENLARGING";
                break;
            case "ACTION_CHEEK_THINNING":
                seekBar.setProgress(MtSharedPreferences.getInstance().getCheekThinningValue());
                styleNormal(MtSharedPreferences.getInstance().getCheekThinningValue());
                currentFaceTrimAction = "ACTION_CHEEK_THINNING";
                break;
            case "ACTION_CHEEK_NARROWING":
                seekBar.setProgress(MtSharedPreferences.getInstance().getCheekNarrowingValue());
                styleNormal(MtSharedPreferences.getInstance().getCheekNarrowingValue());
                currentFaceTrimAction = "ACTION_CHEEK_NARROWING";
                break;
            case "ACTION_CHEEK_BONE_THINNING":
                seekBar.setProgress(MtSharedPreferences.getInstance().getCheekboneThinningValue());
                styleNormal(MtSharedPreferences.getInstance().getCheekboneThinningValue());
                currentFaceTrimAction = "ACTION_CHEEK_BONE_THINNING";
                break;
            case "ACTION_JAW_BONE_THINNING":
                seekBar.setProgress(MtSharedPreferences.getInstance().getJawboneThinningValue());
                styleNormal(MtSharedPreferences.getInstance().getJawboneThinningValue());
                currentFaceTrimAction = "ACTION_JAW_BONE_THINNING";
                break;
            case "ACTION_TEMPLE_ENLARGING":
                seekBar.setProgress(MtSharedPreferences.getInstance().getTempleEnlargingValue());
                styleNormal(MtSharedPreferences.getInstance().getTempleEnlargingValue());
                currentFaceTrimAction = "ACTION_TEMPLE_ENLARGING";
                break;
            case "ACTION_HEAD_LESSENING":
                seekBar.setProgress(MtSharedPreferences.getInstance().getHeadLesseningValue());
                styleNormal(MtSharedPreferences.getInstance().getHeadLesseningValue());
                currentFaceTrimAction = "ACTION_HEAD_LESSENING";
                break;
            case "ACTION_FACE_LESSENING":
                seekBar.setProgress(MtSharedPreferences.getInstance().getFaceLesseningValue());
                styleNormal(MtSharedPreferences.getInstance().getFaceLesseningValue());
                currentFaceTrimAction = "ACTION_FACE_LESSENING";
                break;
            case "ACTION_CHIN_TRIMMING":
                // Chin, forehead, eye spacing, eye corner trimming, nose enlarging and mouth
                // trimming all use the same +50 shift as brightness.
                seekBar.setProgress(MtSharedPreferences.getInstance().getChinTrimmingValue() + 50);
                styleTransform(MtSharedPreferences.getInstance().getChinTrimmingValue() + 50);
                currentFaceTrimAction = "ACTION_CHIN_TRIMMING";
                break;
            case "ACTION_PHILTRUM_TRIMMING":
                // Philtrum is mirrored: position = 50 - stored. A stored 20 gives position 30, and
                // dragging back to 30 stores -(30 - 50) = 20 again, so reading and writing match.
                seekBar.setProgress(-(MtSharedPreferences.getInstance().getPhiltrumTrimmingValue() - 50));
                styleTransform(-(MtSharedPreferences.getInstance().getPhiltrumTrimmingValue() - 50));
                currentFaceTrimAction = "ACTION_PHILTRUM_TRIMMING";
                break;
            case "ACTION_FOREHEAD_TRIMMING":
                seekBar.setProgress(MtSharedPreferences.getInstance().getForeheadTrimmingValue() + 50);
                styleTransform(MtSharedPreferences.getInstance().getForeheadTrimmingValue() + 50);
                currentFaceTrimAction = "ACTION_FOREHEAD_TRIMMING";
                break;
            case "ACTION_EYE_SPACING":
                seekBar.setProgress(MtSharedPreferences.getInstance().getEyeSpacingTrimmingValue() + 50);
                styleTransform(MtSharedPreferences.getInstance().getEyeSpacingTrimmingValue() + 50);
                currentFaceTrimAction = "ACTION_EYE_SPACING";
                break;
            case "ACTION_EYE_CORNER_TRIMMING":
                seekBar.setProgress(MtSharedPreferences.getInstance().getEyeCornerTrimmingValue() + 50);
                styleTransform(MtSharedPreferences.getInstance().getEyeCornerTrimmingValue() + 50);
                currentFaceTrimAction = "ACTION_EYE_CORNER_TRIMMING";
                break;
            case "ACTION_EYE_CORNER_ENLARGING":
                seekBar.setProgress(MtSharedPreferences.getInstance().getEyeCornerEnlargingValue());
                styleNormal(MtSharedPreferences.getInstance().getEyeCornerEnlargingValue());
                currentFaceTrimAction = "ACTION_EYE_CORNER_ENLARGING";
                break;
            case "ACTION_NOSE_ENLARGING":
                seekBar.setProgress(MtSharedPreferences.getInstance().getNoseEnlargingValue() + 50);
                styleTransform(MtSharedPreferences.getInstance().getNoseEnlargingValue() + 50);
                currentFaceTrimAction = "ACTION_NOSE_ENLARGING";
                break;
            case "ACTION_NOSE_THINNING":
                // Nose thinning uses the same mirrored mapping as philtrum, undone by the matching
                // negation in onProgressChanged.
                seekBar.setProgress(-(MtSharedPreferences.getInstance().getNoseThinningValue() - 50));
                styleTransform(-(MtSharedPreferences.getInstance().getNoseThinningValue() - 50));
                currentFaceTrimAction = "ACTION_NOSE_THINNING";
                break;
            case "ACTION_NOSE_APEX_LESSENING":
                seekBar.setProgress(MtSharedPreferences.getInstance().getNoseApexLesseningValue());
                styleNormal(MtSharedPreferences.getInstance().getNoseApexLesseningValue());
                currentFaceTrimAction = "ACTION_NOSE_APEX_LESSENING";
                break;
            case "ACTION_NOSE_ROOT_ENLARGING":
                seekBar.setProgress(MtSharedPreferences.getInstance().getNoseRootEnlargingValue());
                styleNormal(MtSharedPreferences.getInstance().getNoseRootEnlargingValue());
                currentFaceTrimAction = "ACTION_NOSE_ROOT_ENLARGING";
                break;
            case "ACTION_MOUTH_TRIMMING":
                seekBar.setProgress(MtSharedPreferences.getInstance().getMouthTrimmingValue() + 50);
                styleTransform(MtSharedPreferences.getInstance().getMouthTrimmingValue() + 50);
                currentFaceTrimAction = "ACTION_MOUTH_TRIMMING";
                break;
            case "ACTION_MOUTH_SMILING":
                seekBar.setProgress(MtSharedPreferences.getInstance().getMouthSmilingEnlargingValue());
                styleNormal(MtSharedPreferences.getInstance().getMouthSmilingEnlargingValue());
                currentFaceTrimAction = "ACTION_MOUTH_SMILING";
                break;
        }
    }

    /**
     * Swaps the label color and render-toggle icon between a dark set (true) and a white set
     * (false) so they stay readable on either background.
     */
    @Subscribe(tags = @Tag("MT_BAR_TO_BLACK"), thread = EventThread.MAIN_THREAD)
    public void changeColor(Boolean changed) {
        if (changed) {
            numberTV.setTextColor(getResources().getColor(R.color.mt_text));
            renderEnableIV.setImageResource(R.drawable.icon_render_black);
        } else {
            numberTV.setTextColor(Color.WHITE);
            renderEnableIV.setImageResource(R.drawable.icon_render);
        }
    }

    /**
     * Only user drags change anything. Programmatic progress changes, such as those from the
     * handlers above, fall into the else branch and are just logged.
     */
    private SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (fromUser) {
                // Each case restyles, sends the value to the SDK and saves it, in that order. The
                // beauty and face-shape cases then post the reset-enable flag.
                switch (currentAction) {
                    case "ACTION_WHITENESS":
                        styleNormal(progress);
                        mtSDK.setWhitenessValue(progress);
                        MtSharedPreferences.getInstance().setWhitenessValue(progress);
                        postEnableReset();
                        break;
                    case "ACTION_BLURRINESS":
                        styleNormal(progress);
                        mtSDK.setBlurrinessValue(progress);
                        MtSharedPreferences.getInstance().setBlurrinessValue(progress);
                        postEnableReset();
                        break;
                    case "ACTION_ROSINESS":
                        styleNormal(progress);
                        mtSDK.setRosinessValue(progress);
                        MtSharedPreferences.getInstance().setRosinessValue(progress);
                        postEnableReset();
                        break;
                    case "ACTION_CLEARNESS":
                        styleNormal(progress);
                        mtSDK.setClearnessValue(progress);
                        MtSharedPreferences.getInstance().setClearnessValue(progress);
                        postEnableReset();
                        break;
                    case "ACTION_BRIGHTNESS":
                        // The SDK and storage receive the signed value: position 70 becomes 20 and
                        // position 20 becomes -30.
                        styleTransform(progress);  // 界面展示正负
                        mtSDK.setBrightnessValue(progress - 50);
                        MtSharedPreferences.getInstance().setBrightnessValue(progress - 50);
                        postEnableReset();
                        break;
                    case "ACTION_EYE_ENLARGING":
                        styleNormal(progress);
                        mtSDK.setEyeEnlargingValue(progress);
                        MtSharedPreferences.getInstance().setEyeEnlargingValue(progress);
                        postEnableReset();
                        break;
                    case "ACTION_CHEEK_THINNING":
                        styleNormal(progress);
                        mtSDK.setCheekThinningValue(progress);
                        MtSharedPreferences.getInstance().setCheekThinningValue(progress);
                        postEnableReset();
                        break;
                    case "ACTION_CHEEK_NARROWING":
                        styleNormal(progress);
                        mtSDK.setCheekNarrowingValue(progress);
                        MtSharedPreferences.getInstance().setCheekNarrowingValue(progress);
                        postEnableReset();
                        break;
                    case "ACTION_CHEEK_BONE_THINNING":
                        styleNormal(progress);
                        mtSDK.setCheekboneThinningValue(progress);
                        MtSharedPreferences.getInstance().setCheekboneThinningValue(progress);
                        postEnableReset();
                        break;
                    case "ACTION_JAW_BONE_THINNING":
                        styleNormal(progress);
                        mtSDK.setJawboneThinningValue(progress);
                        MtSharedPreferences.getInstance().setJawboneThinningValue(progress);
                        postEnableReset();
                        break;
                    case "ACTION_TEMPLE_ENLARGING":
                        styleNormal(progress);
                        mtSDK.setTempleEnlargingValue(progress);
                        MtSharedPreferences.getInstance().setTempleEnlargingValue(progress);
                        postEnableReset();
                        break;
                    case "ACTION_HEAD_LESSENING":
                        styleNormal(progress);
                        mtSDK.setHeadLesseningValue(progress);
                        MtSharedPreferences.getInstance().setHeadLesseningValue(progress);
                        postEnableReset();
                        break;
                    case "ACTION_FACE_LESSENING":
                        styleNormal(progress);
                        mtSDK.setFaceLesseningValue(progress);
                        MtSharedPreferences.getInstance().setFaceLesseningValue(progress);
                        postEnableReset();
                        break;
                    case "ACTION_CHIN_TRIMMING":
                        styleTransform(progress); // 界面展示正负
                        mtSDK.setChinTrimmingValue(progress - 50);
                        MtSharedPreferences.getInstance().setChinTrimmingValue(progress - 50);
                        postEnableReset();
                        break;
                    case "ACTION_PHILTRUM_TRIMMING":
                        styleTransform(progress); // 界面展示正负
                        // Mirrored write, so position 70 sends -20 and position 30 sends 20.
                        mtSDK.setPhiltrumTrimmingValue(-(progress - 50));
                        MtSharedPreferences.getInstance().setPhiltrumTrimmingValue(-(progress - 50));
                        postEnableReset();
                        break;
                    case "ACTION_FOREHEAD_TRIMMING":
                        styleTransform(progress); // 界面展示正负
                        mtSDK.setForeheadTrimmingValue(progress - 50);
                        MtSharedPreferences.getInstance().setForeheadTrimmingValue(progress - 50);
                        postEnableReset();
                        break;
                    case "ACTION_EYE_SPACING":
                        styleTransform(progress); // 界面展示正负
                        mtSDK.setEyeSpacingTrimmingValue(progress - 50);
                        MtSharedPreferences.getInstance().setEyeSpacingTrimmingValue(progress - 50);
                        postEnableReset();
                        break;
                    case "ACTION_EYE_CORNER_TRIMMING":
                        styleTransform(progress); // 界面展示正负
                        mtSDK.setEyeCornerTrimmingValue(progress - 50);
                        MtSharedPreferences.getInstance().setEyeCornerTrimmingValue(progress - 50);
                        postEnableReset();
                        break;
                    case "ACTION_EYE_CORNER_ENLARGING":
                        styleNormal(progress);
                        mtSDK.setEyeCornerEnlargingValue(progress);
                        MtSharedPreferences.getInstance().setEyeCornerEnlargingValue(progress);
                        postEnableReset();
                        break;
                    case "ACTION_NOSE_ENLARGING":
                        styleTransform(progress); // 界面展示正负
                        mtSDK.setNoseEnlargingValue(progress - 50);
                        MtSharedPreferences.getInstance().setNoseEnlargingValue(progress - 50);
                        postEnableReset();
                        break;
                    case "ACTION_NOSE_THINNING":
                        styleTransform(progress); // 界面展示正负
                        mtSDK.setNoseThinningValue(-(progress - 50));
                        MtSharedPreferences.getInstance().setNoseThinningValue(-(progress - 50));
                        postEnableReset();
                        break;
                    case "ACTION_NOSE_APEX_LESSENING":
                        styleNormal(progress);
                        mtSDK.setNoseApexLesseningValue(progress);
                        MtSharedPreferences.getInstance().setNoseApexLesseningValue(progress);
                        postEnableReset();
                        break;
                    case "ACTION_NOSE_ROOT_ENLARGING":
                        styleNormal(progress);
                        mtSDK.setNoseRootEnlargingValue(progress);
                        MtSharedPreferences.getInstance().setNoseRootEnlargingValue(progress);
                        postEnableReset();
                        break;
                    case "ACTION_MOUTH_TRIMMING":
                        styleTransform(progress); // 界面展示正负
                        mtSDK.setMouthTrimmingValue(progress - 50);
                        MtSharedPreferences.getInstance().setMouthTrimmingValue(progress - 50);
                        postEnableReset();
                        break;
                    case "ACTION_MOUTH_SMILING":
                        styleNormal(progress);
                        mtSDK.setMouthSmilingEnlargingValue(progress);
                        MtSharedPreferences.getInstance().setMouthSmilingEnlargingValue(progress);
                        postEnableReset();
                        break;
                    // The filter, effect and tone cases save strength under the current filter's
                    // key and post no reset event; quick beauty posts one through setQuickBeauty.
                    case "ACTION_FILTER":
                        styleNormal(progress);
                        mtSDK.setBeautyFilterName(filterName, progress);
                        MtSharedPreferences.getInstance().setBeautyFilterValue(filterName, progress);
                        break;
                    case "ACTION_EFFECT_FILTER":
                        styleNormal(progress);
                        mtSDK.setEffectFilterType(effectFilterEnum.getEffectFilter(), progress);
                        MtSharedPreferences.getInstance().setEffectFilterValue(effectFilterEnum.getFilterName(getContext()), progress);
                        break;
                    case "ACTION_TONE_FILTER":
                        styleNormal(progress);
                        mtSDK.setToneFilterType(toneFilterEnum.getToneFilter(), progress);
                        MtSharedPreferences.getInstance().setToneFilterValue(toneFilterEnum.getFilterName(getContext()), progress);
                        break;
                    case "ACTION_QUICK_BEAUTY":
                        styleNormal(progress);
                        // Every preset parameter is recomputed from the new position, and the
                        // position is then saved under the preset's enum name.
                        setQuickBeauty(quickBeautyDefault, progress);
                        MtSharedPreferences.getInstance().setQuickBeautyValue(quickBeautyDefault.name(), progress);
                        break;
                }
            } else {
                Log.e("myLog", "not from user");
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // The bubble is shown only while a finger is on the bar; between drags, styleNormal
            // and styleTransform still move it and update its text.
            bubbleTV.setVisibility(VISIBLE);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            bubbleTV.setVisibility(GONE);
        }
    };

    /**
     * Scales every preset value by progress / 100 and sends it straight to the SDK, already in the
     * SDK's signed units with no 50 offset. The int cast truncates toward zero: a whiteness of 60
     * at progress 45 gives 27, and a chin of -10 gives -4.5, which becomes -4. Both beauty groups
     * are switched on first so the values take effect.
     */
    private void setQuickBeauty(MtQuickBeautyDefault quickBeautyDefault, int progress) {
        float scale = (progress / 100f);
        mtSDK.setFaceBeautyEnable(true);
        mtSDK.setWhitenessValue((int) (quickBeautyDefault.whiteness * scale));
        mtSDK.setBlurrinessValue((int) (quickBeautyDefault.blurriness * scale));
        mtSDK.setRosinessValue((int) (quickBeautyDefault.rosiness * scale));
        mtSDK.setClearnessValue((int) (quickBeautyDefault.clearness * scale));
        mtSDK.setBrightnessValue((int) (quickBeautyDefault.brightness * scale));

        mtSDK.setFaceShapeEnable(true);
        mtSDK.setEyeEnlargingValue((int) (quickBeautyDefault.eyeEnlarge * scale));
        mtSDK.setCheekThinningValue((int) (quickBeautyDefault.cheekThin * scale));
        mtSDK.setCheekNarrowingValue((int) (quickBeautyDefault.cheekNarrow * scale));
        mtSDK.setCheekboneThinningValue((int) (quickBeautyDefault.cheekBone * scale));
        mtSDK.setJawboneThinningValue((int) (quickBeautyDefault.jawBone * scale));
        mtSDK.setTempleEnlargingValue((int) (quickBeautyDefault.temple * scale));
        mtSDK.setHeadLesseningValue((int) (quickBeautyDefault.headLessen * scale));
        mtSDK.setFaceLesseningValue((int) (quickBeautyDefault.faceLessen * scale));
        mtSDK.setChinTrimmingValue((int) (quickBeautyDefault.chin * scale));
        mtSDK.setPhiltrumTrimmingValue((int) (quickBeautyDefault.philtrum * scale));
        mtSDK.setForeheadTrimmingValue((int) (quickBeautyDefault.forehead * scale));
        mtSDK.setEyeSpacingTrimmingValue((int) (quickBeautyDefault.eyeSpace * scale));
        mtSDK.setEyeCornerTrimmingValue((int) (quickBeautyDefault.eyeCornerTrim * scale));
        mtSDK.setEyeCornerEnlargingValue((int) (quickBeautyDefault.eyeCornerEnlarge * scale));
        mtSDK.setNoseEnlargingValue((int) (quickBeautyDefault.noseEnlarge * scale));
        mtSDK.setNoseThinningValue((int) (quickBeautyDefault.noseThin * scale));
        mtSDK.setNoseApexLesseningValue((int) (quickBeautyDefault.noseApex * scale));
        mtSDK.setNoseRootEnlargingValue((int) (quickBeautyDefault.noseRoot * scale));
        mtSDK.setMouthTrimmingValue((int) (quickBeautyDefault.mouthTrim * scale));
        mtSDK.setMouthSmilingEnlargingValue((int) (quickBeautyDefault.mouthSmile * scale));

        // The preset's filter replaces the current one in the SDK, in this view and in the shared
        // statics, so a later selectFilter shows and edits that filter.
        mtSDK.setBeautyFilterName(quickBeautyDefault.filterName, (int) (quickBeautyDefault.filterVal * scale));
        this.filterName = quickBeautyDefault.filterName;
        MtSharedPrefKey.filterName = quickBeautyDefault.filterName;
        MtSharedPrefKey.selectedPositionFilter = quickBeautyDefault.filterPosition; //更新控制

        // 缓存
        MtSharedPreferences.getInstance().saveQuickBeautyChanged(quickBeautyDefault, scale);

        // Only the standard preset at exactly 100 posts false; any other preset, or the standard
        // one at 99 or less, posts true.
        if (quickBeautyDefault == MtQuickBeautyDefault.STANDARD_DEFAULT && progress == 100) { // 执行至默认
            RxBus.get().post("ACTION_RESET_IS_ENABLED", false);
        } else {
            postEnableReset();
        }
    }

    /**
     * Sends true on the ACTION_RESET_IS_ENABLED tag. It is called after every beauty or face-shape
     * drag and by most quick-beauty changes.
     */
    private void postEnableReset() {
        RxBus.get().post("ACTION_RESET_IS_ENABLED", true);
    }
}
