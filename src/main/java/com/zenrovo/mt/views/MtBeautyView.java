/*
 * A LinearLayout panel that drives the beauty SDK's settings screen. init(mtSDK) must run first:
 * it stores the SDK, registers with RxBus, inflates the layout, restores the persisted beauty and
 * face-shape switches into the SDK, and builds a tab indicator over a ViewPager. The pager's
 * adapter picks its fragments from beautyMode and the tabs list. refreshData and refreshCuteData
 * change both of these, then notify the adapter so every page is rebuilt. RxBus events from other
 * views toggle the reset and cancel buttons. The cancel button and the enable row act on whichever
 * mode is current.
 */
package com.zenrovo.mt.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.zenrovo.mt.R;
import com.zenrovo.mt.fragment.MtAtmosphereFragment;
import com.zenrovo.mt.fragment.MtBeautyFragment;
import com.zenrovo.mt.fragment.MtCuteStickerFragment;
import com.zenrovo.mt.fragment.MtEffectFilterFragment;
import com.zenrovo.mt.fragment.MtExpressionFragment;
import com.zenrovo.mt.fragment.MtFaceShapeFragment;
import com.zenrovo.mt.fragment.MtFestivalStickerFragment;
import com.zenrovo.mt.fragment.MtFilterFragment;
import com.zenrovo.mt.fragment.MtFunnyFilterFragment;
import com.zenrovo.mt.fragment.MtHotStickerFragment;
import com.zenrovo.mt.fragment.MtMagicFilterFragment;
import com.zenrovo.mt.fragment.MtMaskFragment;
import com.zenrovo.mt.fragment.MtQuickBeautyFragment;
import com.zenrovo.mt.fragment.MtToneFilterFragment;
import com.zenrovo.mt.fragment.MtWatermarkFragment;
import com.zenrovo.mt.model.MtBeautyMode;
import com.zenrovo.mt.utils.MtResetDialogFragment;
import com.zenrovo.mt.utils.MtSharedPreferences;
import com.zenrovo.sdk.MtSDK;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 美颜的顶层view
 */
public class MtBeautyView extends LinearLayout {

    /**
     * SDK handle from init; the switches and the sticker name are written to it, and several
     * fragments receive it through setMtSDK.
     */
    private MtSDK mtSDK;

    //顶层的几个按钮
    private MtBarView mtBarView;

    //底层的顶部线
    private LinearLayout enableLL;//美颜是否开启
    /**
     * The label and icon of the enable row show whichever switch belongs to the current mode,
     * through both the selected state and the on/off text.
     */
    private TextView enableTV;
    private ImageView enableIV;
    private View dividerV;

    private ScrollIndicatorView indicatorView;
    private ViewPager viewPager;
    /**
     * Tab titles as string resource IDs; the adapter's page count and tab labels read this list,
     * so it must be refilled before the adapter is notified.
     */
    private List<Integer> tabs = new ArrayList<> ();
    private IndicatorViewPager.IndicatorFragmentPagerAdapter fragmentPagerAdapter;

    /**
     * In-memory copies of the persisted switches; they are loaded in initData and refreshData and
     * flipped by the enable row.
     */
    private boolean isBeautyEnable = false;
    private boolean isFaceShapeEnable = false;

    /**
     * Chooses which fragments getFragmentForPage builds and which branch the cancel and enable
     * handlers take; only refreshData and refreshCuteData change it.
     */
    private int beautyMode = MtBeautyMode.MODE_BEAUTY; //0 美颜,1 美型,3 滤镜, 4 快速美颜,5 可爱贴纸,6 表情动图, 7 哈哈镜, 8 气氛贴纸,9 水印


    //底层按钮
    private TextView btnReset;
    /**
     * Its enabled state is derived from persisted selection positions, where -1 means nothing is
     * selected.
     */
    private View btnCancel;

    //可爱贴纸才有的分类
    private MtHotStickerFragment hotStickerFragment;
    /**
     * References to the last fragments the adapter built, so the cancel handler can call into
     * them; each stays null until its page has been created.
     */
    private MtFestivalStickerFragment festivalStickerFragment;
    private MtCuteStickerFragment cuteStickerFragment;
    private MtExpressionFragment expressionFragment;
    private MtMaskFragment maskFragment;
    private MtAtmosphereFragment atmosphereFragment;
    private MtWatermarkFragment watermarkFragment;

    /**
     * The constructors only call the superclass; the view is not usable until init runs.
     */
    public MtBeautyView(Context context) {
        super(context);
    }

    public MtBeautyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MtBeautyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MtBeautyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * mtSDK is assigned before initView because initView hands it to the bar view, and
     * registration comes before initData so this view can receive the bus events that follow.
     * Returns this so the call can be chained.
     */
    public MtBeautyView init(@NonNull MtSDK mtSDK){
        this.mtSDK = mtSDK;

        RxBus.get ().register (this);

        initView();

        initData();

        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow ();

        // Balances the register call in init; a view that is later re-attached is not registered
        // again unless init is called again.
        RxBus.get ().unregister (this);
    }

    private void initView(){
        // Inflating with this as the root makes the children findable through findViewById below.
        LayoutInflater.from (this.getContext ()).inflate (R.layout.layout_mt_beauty,this);

        mtBarView = findViewById (R.id.mtBarView);
        // Needs mtSDK, which init has already set.
        mtBarView.init (mtSDK);

        indicatorView = findViewById (R.id.indicatorView);
        enableLL = findViewById (R.id.enableLL);
        enableTV = findViewById (R.id.enableTV);
        enableIV = findViewById (R.id.enableIV);
        dividerV = findViewById (R.id.dividerV);
        viewPager = findViewById (R.id.viewPager);
        btnReset = findViewById (R.id.btn_reset);
        btnCancel = findViewById (R.id.btn_cancel);

    }

    private void initData(){

        // Setting a listener, even a null one, makes the view clickable, so taps on empty panel
        // space are consumed here and do not reach views underneath.
        this.setOnClickListener (null);

        // Pushing the persisted flags into the SDK keeps the SDK's state matching what the switch
        // row shows at start.
        isBeautyEnable = MtSharedPreferences.getInstance().isFaceBeautyEnable ();
        mtSDK.setFaceBeautyEnable(isBeautyEnable);

        isFaceShapeEnable = MtSharedPreferences.getInstance().isFaceShapeEnable ();
        mtSDK.setFaceShapeEnable(isFaceShapeEnable);

        enableIV.setSelected (isBeautyEnable);
        enableTV.setSelected(isBeautyEnable);
        enableTV.setText(isBeautyEnable ? R.string.beauty_on : R.string.beauty_off);


        // Restores the reset button; changeResetStatus writes preferences only when the state
        // actually flips.
        boolean isBtnResetEnable = MtSharedPreferences.getInstance().isBtnResetEnable ();
        //初始化重置按钮
        changeResetStatus (isBtnResetEnable);

        // The click only opens the confirmation dialog; the reset itself is left to
        // MtResetDialogFragment.
        btnReset.setOnClickListener (new OnClickListener() {
            @Override
            public void onClick(View v) {

                //显示重置的提示框
                showResetDialog();
            }
        });

        // The cancel action depends on the mode. Stickers clear the SDK's sticker name, the stored
        // name and all three category positions. The other modes hand off to the fragment built
        // for their page. The button is greyed out afterwards in every case.
        btnCancel.setOnClickListener (new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sticker mode spans three category pages, so all three selections are cleared
                // rather than only the visible one.
                if(beautyMode == MtBeautyMode.MODE_STICKER){
                    //取消可爱贴纸的选中
                    mtSDK.setDynamicStickerName ("");

                    //保存到sp
                    MtSharedPreferences.getInstance().setDynamicStickerName ("");

                    //通知其他分类取消选中
                    cancelHotSelected();
                    cancelFestivalSelected();
                    cancelCuteSelected();

                }else if(beautyMode == MtBeautyMode.MODE_EXPRESSION){
                    //表情动图
                    expressionFragment.cancelExpression ();

                }else if(beautyMode == MtBeautyMode.MODE_MASK){
                    //哈哈镜
                    maskFragment.cancelMask ();

                }else if(beautyMode == MtBeautyMode.MODE_ATMOSPHERE){
                    atmosphereFragment.cancelAtmosphere ();
                }else if(beautyMode == MtBeautyMode.MODE_WATERMARK){
                    watermarkFragment.cancelWatermark ();
                }

                //点击取消后,置灰
                btnCancel.setEnabled (false);
            }
        });


        // Toggles the switch that belongs to the current mode; only beauty and face shape react,
        // and refreshData hides this row in filter and quick-beauty modes.
        enableLL.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(beautyMode == MtBeautyMode.MODE_BEAUTY){
                    // Flip, push to the SDK, persist, then refresh the row; face shape below
                    // follows the same order.
                    isBeautyEnable = !isBeautyEnable;
                    mtSDK.setFaceBeautyEnable(isBeautyEnable);

                    MtSharedPreferences.getInstance().setFaceBeautyEnable (isBeautyEnable);

                    enableIV.setSelected (isBeautyEnable);
                    enableTV.setSelected(isBeautyEnable);
                    enableTV.setText(isBeautyEnable ? R.string.beauty_on : R.string.beauty_off);
                    mtBarView.selectBeauty ();

                }else if(beautyMode == MtBeautyMode.MODE_FACE_SHAPE){
                    isFaceShapeEnable = !isFaceShapeEnable;

                    mtSDK.setFaceShapeEnable(isFaceShapeEnable);

                    MtSharedPreferences.getInstance().setFaceShapeEnable (isFaceShapeEnable);

                    enableIV.setSelected (isFaceShapeEnable);
                    enableTV.setSelected(isFaceShapeEnable);
                    enableTV.setText(isFaceShapeEnable ? R.string.face_trim_on : R.string.face_trim_off);
                    mtBarView.selectFaceTrim ();
                }


            }
        });

        //默认初始状态显示美颜
        tabs.clear();
        // The first state is beauty mode with a single tab, matching the default value of
        // beautyMode.
        tabs.add(R.string.face_beauty);
        enableIV.setSelected (isBeautyEnable);
        enableTV.setSelected(isBeautyEnable);
        enableTV.setText(isBeautyEnable ? R.string.beauty_on : R.string.beauty_off);

        //更新美颜滚动条
        RxBus.get ().post ("ACTION_WHITENESS");

        // In filter mode, the selected page index decides which slider the bar shows.
        viewPager.addOnPageChangeListener (new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Redraws the tab labels so the selected and unselected colours follow the new
                // page.
                indicatorView.getIndicatorAdapter().notifyDataSetChanged();

                if(beautyMode == MtBeautyMode.MODE_FILTER){
                    //如果是滤镜
                    switch (position){
                        // Positions match the tab order set in refreshData: 0 filter, 1 effect, 2
                        // and 3 share the hide branch through fall-through, and 4 tone.
                        case 0:
                            //美颜
                            mtBarView.selectFilter ();
                            break;
                        case 1:
                            //效果
                            mtBarView.selectEffectFilter ();
                            break;
                        case 2:
                            //趣味
                        case 3:
                            //魔法
                            mtBarView.hideSeekBar ();
                            break;
                        case 4:
                            //色调
                            mtBarView.selectToneFilter ();

                            break;

                            default:
                                break;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });

        indicatorView.setSplitAuto(false);

        IndicatorViewPager indicatorViewPager =
                new IndicatorViewPager(indicatorView, viewPager);

        // The tab lists hold at most five entries, so this limit covers every page once it has
        // been built.
        indicatorViewPager.setPageOffscreenLimit (6); //缓存多少个page

        // The context is cast to FragmentActivity for its fragment manager; any other context type
        // throws ClassCastException here.
        fragmentPagerAdapter = new IndicatorViewPager.IndicatorFragmentPagerAdapter(
                ((FragmentActivity)getContext()).getSupportFragmentManager()) {
            @Override
            public int getCount() {
                // The page count follows tabs, so it is whatever the last refresh put there.
                return tabs.size();
            }

            @Override
            public View getViewForTab(int position, View convertView, ViewGroup container) {

                // A new tab view is inflated on every call and convertView is ignored, so each
                // branch below sets its margins explicitly.
                View view = LayoutInflater.from (getContext ())
                        .inflate (R.layout.item_indicator_tab, container, false);

                // The first tab gets a 16dp left inset only when the cute class strip is hidden.
                // The dp value is rounded to pixels: at density 2.0 it is 16*2+0.5=32.5, which
                // truncates to 32px, and at 1.5 it is 24.5, which truncates to 24px.
                if(position == 0 && MtBeautyPanel.isCuteClassVisible == false){
                    // The cast assumes that inflating against container yields MarginLayoutParams.
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

                    int leftMargin = (int) (16 * view.getContext ().getResources ().getDisplayMetrics ().density + 0.5f);

                    params.setMargins (leftMargin, 0, 0, 0);
                    view.requestLayout ();

                }else {
                    //清除setMargins
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                    params.setMargins (0, 0, 0, 0);
                    view.requestLayout ();
                }

                ((TextView) view).setText(view.getContext ().getResources ()
                        .getString(tabs.get(position)));

                return view;
            }

            @Override
            public int getItemPosition(Object object) {
                // Returning POSITION_NONE makes the pager drop and recreate every page on
                // notifyDataSetChanged, which is how a mode switch replaces all fragments.
                return FragmentPagerAdapter.POSITION_NONE;
            }

            @Override
            public Fragment getFragmentForPage(int position) {
                if(beautyMode == MtBeautyMode.MODE_BEAUTY){
                    return new MtBeautyFragment ();

                }else if(beautyMode == MtBeautyMode.MODE_FACE_SHAPE){
                    return new MtFaceShapeFragment ();

                }else if(beautyMode == MtBeautyMode.MODE_FILTER){
                    // Positions 0 to 4 follow the order of the five filter tabs added in
                    // refreshData.
                    if (position == 0) {
                        return new MtFilterFragment ();

                    } else if (position == 1) {
                        return new MtEffectFilterFragment ();

                    }else if (position == 2) {
                        return new MtFunnyFilterFragment ().setMtSDK(mtSDK);

                    }else if (position == 3) {
                        return new MtMagicFilterFragment ().setMtSDK(mtSDK);

                    }else if(position == 4){
                        return new MtToneFilterFragment ();
                    }

                }else if(beautyMode == MtBeautyMode.MODE_QUICK_BEAUTY){
                    return new MtQuickBeautyFragment ();

                }else if(beautyMode == MtBeautyMode.MODE_STICKER){
                    // Cancel is enabled if any of the three category positions is set; for example
                    // hot -1, festival 2 and cute -1 gives enabled.
                    boolean isCancelBtnEnable = true;

                    //如果3个都为-1,则说明都没有选中
                    if(MtSharedPreferences.getInstance ().getHotStickerPosition () == -1
                            && MtSharedPreferences.getInstance ().getFestivalStickerPosition () == -1
                            && MtSharedPreferences.getInstance ().getCuteStickerPosition () == -1
                            ){
                        isCancelBtnEnable = false;
                    }

                    //是否显示取消按钮
                    btnCancel.setEnabled (isCancelBtnEnable);

                    // Each case keeps its fragment in a field so cancelHotSelected and its
                    // siblings can reach it later.
                    switch (position){
                        case 0:
                            hotStickerFragment = new MtHotStickerFragment ().setMtSDK(mtSDK);
                            return hotStickerFragment;

                        case 1:
                            festivalStickerFragment = new MtFestivalStickerFragment ().setMtSDK(mtSDK);
                            return festivalStickerFragment;

                        case 2:
                            cuteStickerFragment = new MtCuteStickerFragment ().setMtSDK(mtSDK);
                            return cuteStickerFragment;

                        default:
                            return null;
                    }

                }else if(beautyMode == MtBeautyMode.MODE_EXPRESSION){
                    //是否显示取消按钮
                    boolean isCancelBtnEnable = MtSharedPreferences.getInstance ().getExpressionPosition () != -1;

                    // Like stickers, the cancel button is enabled whenever a stored position is
                    // not -1; mask, atmosphere and watermark below repeat this.
                    btnCancel.setEnabled (isCancelBtnEnable);

                    expressionFragment = new MtExpressionFragment ().setMtSDK(mtSDK);
                    return expressionFragment;

                }else if(beautyMode == MtBeautyMode.MODE_MASK){
                    //是否显示取消按钮
                    boolean isCancelBtnEnable = MtSharedPreferences.getInstance ().getMaskPosition () != -1;
                    btnCancel.setEnabled (isCancelBtnEnable);

                    maskFragment = new MtMaskFragment ().setMtSDK(mtSDK);
                    return maskFragment;

                }else if(beautyMode == MtBeautyMode.MODE_ATMOSPHERE){
                    //是否显示取消按钮
                    boolean isCancelBtnEnable = MtSharedPreferences.getInstance ().getAtmospherePosition () != -1;

                    btnCancel.setEnabled (isCancelBtnEnable);

                    atmosphereFragment = new MtAtmosphereFragment ().setMtSDK(mtSDK);
                    return atmosphereFragment;

                }else if(beautyMode == MtBeautyMode.MODE_WATERMARK){
                    //是否显示取消按钮
                    boolean isCancelBtnEnable = MtSharedPreferences.getInstance ().getWatermarkPosition () != -1;

                    btnCancel.setEnabled (isCancelBtnEnable);

                    watermarkFragment = new MtWatermarkFragment ().setMtSDK(mtSDK);
                    return watermarkFragment;
                }


                // Reached for any mode or position not matched above.
                return null;
            }
        };

        indicatorViewPager.setAdapter(fragmentPagerAdapter);

    }





    /**
     * Switches to one of the non-sticker modes. It resets to the first page, rebuilds tabs, shows
     * the enable row only for beauty and face shape, restyles the indicator and rebuilds the
     * pages. It depends on views and the adapter created in init.
     */
    public void refreshData(int beautyMode){

        // This static flag is read by getViewForTab, so it must be set before the adapter is
        // notified at the end.
        MtBeautyPanel.isCuteClassVisible = false;
        if(btnCancel != null) {
            btnCancel.setVisibility (GONE);
        }

        this.beautyMode = beautyMode;

        // Going back to page 0 first keeps the current index within range for modes with a single
        // tab.
        viewPager.setCurrentItem (0);

        tabs.clear ();

        if(beautyMode == MtBeautyMode.MODE_BEAUTY){
            tabs.add(R.string.face_beauty);

            enableLL.setVisibility (VISIBLE);
            dividerV.setVisibility (VISIBLE);

            mtBarView.selectBeauty ();

            // The flag is re-read from preferences, so this row shows the stored value even if the
            // in-memory copy differed.
            isBeautyEnable = MtSharedPreferences.getInstance().isFaceBeautyEnable ();
            enableIV.setSelected (isBeautyEnable);
            enableTV.setSelected(isBeautyEnable);
            enableTV.setText(isBeautyEnable ? R.string.beauty_on : R.string.beauty_off);

            //更新美颜滚动条
            RxBus.get ().post ("ACTION_WHITENESS");
        }
        else if(beautyMode == MtBeautyMode.MODE_FACE_SHAPE){
            tabs.add(R.string.face_shape);

            enableLL.setVisibility (VISIBLE);
            dividerV.setVisibility (VISIBLE);

            mtBarView.selectFaceTrim ();

            isFaceShapeEnable = MtSharedPreferences.getInstance ().isFaceShapeEnable ();
            enableIV.setSelected (isFaceShapeEnable);
            enableTV.setSelected(isFaceShapeEnable);
            enableTV.setText(isFaceShapeEnable ? R.string.face_trim_on : R.string.face_trim_off);

            //更新美颜滚动条
            RxBus.get ().post ("ACTION_EYE_ENLARGING");
        }else if(beautyMode == MtBeautyMode.MODE_FILTER){
            // The order here must stay aligned with the filter positions in getFragmentForPage and
            // onPageSelected.
            tabs.add(R.string.beauty_filter);
            tabs.add(R.string.effect_filter);
            tabs.add(R.string.funny_filter);
            tabs.add(R.string.magic_filter);
            tabs.add(R.string.tone_filter);

            // Filter and quick beauty have no on/off switch, so the row and its divider are
            // hidden.
            enableLL.setVisibility (GONE);
            dividerV.setVisibility (GONE);

            mtBarView.selectFilter ();

        }else if(beautyMode == MtBeautyMode.MODE_QUICK_BEAUTY){
            tabs.add(R.string.quick_beauty);

            enableLL.setVisibility (GONE);
            dividerV.setVisibility (GONE);

            mtBarView.selectQuickBeauty ();

        }

        //设置滚动条样式
        indicatorView.setOnTransitionListener(new OnTransitionTextListener()
                .setColor(getResources().getColor(R.color.mt_selected),
                        getResources().getColor(R.color.mt_unselected)));

        // Together with POSITION_NONE, this recreates every page for the new mode.
        fragmentPagerAdapter.notifyDataSetChanged ();
    }

    //可爱贴纸的布局特殊一点
    public void refreshCuteData(int beautyMode) {

        // The sticker-type modes show the cute class strip and the cancel button, and the strip
        // flag removes the first tab's extra margin.
        MtBeautyPanel.isCuteClassVisible = true;
        if (btnCancel != null) {
            btnCancel.setVisibility(VISIBLE);
        }

        this.beautyMode = beautyMode;

        viewPager.setCurrentItem (0);

        tabs.clear();

        // A mode not listed here leaves tabs empty, so the pager ends up with no pages.
        switch (beautyMode) {
            case MtBeautyMode.MODE_STICKER:
                //可爱贴纸
                tabs.add(R.string.hot);
                tabs.add(R.string.festival);
                tabs.add(R.string.cute_series);

                break;

            case MtBeautyMode.MODE_EXPRESSION:
                //表情动图
                tabs.add(R.string.expression_recreation);
                break;

            case MtBeautyMode.MODE_MASK:
                //哈哈镜
                tabs.add(R.string.mask);
                break;

            case MtBeautyMode.MODE_ATMOSPHERE:
                //气氛贴纸
                tabs.add(R.string.atmosphere_sticker);
                break;

            case MtBeautyMode.MODE_WATERMARK:
                //水印
                tabs.add(R.string.watermark);
                break;
        }

        enableLL.setVisibility(GONE);
        dividerV.setVisibility(GONE);

        // None of these modes use the bar's seek bar.
        mtBarView.hideSeekBar ();

        //设置滚动条样式
        indicatorView.setOnTransitionListener(new OnTransitionTextListener()
                .setColor(getResources().getColor(R.color.mt_selected),
                getResources().getColor(R.color.mt_unselected_cute)));

        fragmentPagerAdapter.notifyDataSetChanged ();
    }

    //显示重置框
    private void showResetDialog() {

        // Also requires a FragmentActivity context; the tag names the dialog in the fragment
        // manager.
        FragmentActivity activity = (FragmentActivity) getContext();
        MtResetDialogFragment dialogFragment = new MtResetDialogFragment();
        dialogFragment.show(activity.getSupportFragmentManager(),
                "MtResetDialogFragment");
    }

    /**
     * Clearing the stored position to -1 comes first, so the stickers' cancel-enable check sees
     * this category as unselected even if its fragment was never built.
     */
    private void cancelHotSelected(){

        //通知hot sticker分类重置
        MtSharedPreferences.getInstance().setHotStickerPosition(-1);

        //由于这里是cute sticker自己设置取消可爱贴纸中某一分类的选中,所以要call方法通知它
        if(hotStickerFragment != null){
            hotStickerFragment.cancelSticker ();
        }
    }

    /**
     * Same as the hot category, for the festival position and fragment.
     */
    private void cancelFestivalSelected(){

        //通知festival sticker分类重置
        MtSharedPreferences.getInstance ().setFestivalStickerPosition (-1);

        //由于这里是cute sticker自己设置取消可爱贴纸中某一分类的选中,所以要call方法通知它
        if(festivalStickerFragment != null){
            festivalStickerFragment.cancelSticker ();
        }
    }

    /**
     * Same as the hot category, for the cute-series position and fragment.
     */
    private void cancelCuteSelected(){

        //通知cute sticker分类重置
        MtSharedPreferences.getInstance ().setCuteStickerPosition (-1);

        //由于这里是cute sticker自己设置取消可爱贴纸中某一分类的选中,所以要call方法通知它
        if(cuteStickerFragment != null){
            cuteStickerFragment.cancelSticker ();
        }
    }


    //======== RxBus事件 ========

    //是否可重置
    @Subscribe(tags = {@Tag("ACTION_RESET_IS_ENABLED")}, thread = EventThread.MAIN_THREAD)
    public void changeResetStatus(Boolean isEnable) {

        // Acts only on transitions, so repeated events with the same value change nothing and
        // preferences are written once per change. When the button turns off in beauty or
        // face-shape mode, the bar re-posts its current action so the slider shows the reset
        // value.
        if (isEnable) {
            if(!btnReset.isEnabled ()){
                btnReset.setEnabled (true);
                MtSharedPreferences.getInstance().setBtnResetEnable (true);
            }

        }else {
            if(btnReset.isEnabled ()){
                btnReset.setEnabled (false);
                MtSharedPreferences.getInstance().setBtnResetEnable (false);

                //美颜/美型的滚动条做一次重置
                if(beautyMode == MtBeautyMode.MODE_BEAUTY || beautyMode == MtBeautyMode.MODE_FACE_SHAPE){
                    //更新美颜滚动条
                    mtBarView.busCurrentAction(mtBarView.currentAction);
                }
            }
        }

    }

    //是否开启了可爱贴纸的取消按钮 ,且取消其他分类的选中
    @Subscribe(tags = {@Tag("ACTION_ENABLE_CANCEL")}, thread = EventThread.MAIN_THREAD)
    public void enableBtnCancel(String categoryId) {
        // Any selection in a sticker category enables cancel, then clears the other two
        // categories. For example, "jieri" runs cancelHotSelected and cancelCuteSelected but keeps
        // the festival selection. An empty or null id only enables the button, and an id matching
        // none of the three clears all of them.
        if(btnCancel != null){
            btnCancel.setEnabled (true);
        }

        if(!TextUtils.isEmpty(categoryId)){
            //非热门贴纸
            if(!categoryId.equals("default")){
                cancelHotSelected();
            }

            //非节日贴纸
            if(!categoryId.equals("jieri")){
                cancelFestivalSelected();
            }

            //非可爱系列
            if(!categoryId.equals("mengxi")){
                cancelCuteSelected();
            }

        }

    }
}
