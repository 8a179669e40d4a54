/*
 * Builds a beauty-effects control panel on top of an MtSDK instance and switches which of its
 * layers is on screen. init sets things up in a fixed order: preferences, RxBus registration, a
 * UI-version check, layout inflation, then listeners. The panel has several levels: a collapsed
 * entry icon, the mode container of module buttons, the cute sub-category list, and the shared
 * MtBeautyView. Clicks open deeper levels, and touches on the panel close them one level at a
 * time. Background colours depend on the ratio flag and on whether the cute path is active, and
 * RxBus carries hint text, cute-category picks and HIDE_BTN_CAPTURE posts.
 */
package com.zenrovo.mt.views;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.zenrovo.mt.R;
import com.zenrovo.mt.model.MtBeautyMode;
import com.zenrovo.mt.model.MtSharedPrefKey;
import com.zenrovo.mt.utils.MtJsonParser;
import com.zenrovo.mt.utils.MtSharedPreferences;
import com.zenrovo.sdk.MtSDK;

/**
 * Beauty Panel
 *
 */
public class MtBeautyPanel extends ConstraintLayout {
    /**
     * Picks the colour set in every background method below: translucent variants when true,
     * opaque ones when false.
     */
    private boolean isRatioFull = true;            // Full-screen ratio or not
    /**
     * Static and public, so every panel instance shares one value; this class only reads it and
     * clears it.
     */
    public static boolean isCuteClassVisible = false;  // 二级子目录是否显示

    private MtSDK mtSDK;
    private FrameLayout beautyModeContainer;       // 美颜模块容器
    private MtBeautyView beautyView;               // 美颜组件
    private MtCuteClassView cuteClassView;         // 可爱子目录组件
    private View beauty, faceTrim, cute, filter, quickBeauty;
    private TextView interactionHintTV;            // 操作指南文字
    /**
     * Starts from the value last stored in MtSharedPrefKey.interactionHint, which showHint writes,
     * so a new panel shows the hint left by the previous one.
     */
    private String interactionHint = MtSharedPrefKey.interactionHint;

    /**
     * Found inside cuteClassView in initData rather than in initView, so it stays null until init
     * runs.
     */
    private RecyclerView cuteRV;
    /**
     * Looked up inside beautyView in initData, so these stay null before init; the colour and
     * button helpers check them for null.
     */
    private View indicatorLL, beautyLL, btnBottomContainer, btnBackBottom;
    private ImageView btnBack, beautyIV;

    public MtBeautyPanel(Context context) {
        super(context);
    }

    public MtBeautyPanel(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MtBeautyPanel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 美颜面板初始化方法
     */
    public MtBeautyPanel init(@NonNull MtSDK mtSDK) {
        this.mtSDK = mtSDK;
        // 初始化 sharedPreferences
        MtSharedPreferences.getInstance().init(getContext(), mtSDK);
        // Registers the @Subscribe methods showHint and selectCuteClass for RxBus posts;
        // onDetachedFromWindow undoes this.
        RxBus.get().register(this);

        // Runs after the preferences init above because it reads the stored UI version; initView
        // must come before initData, which calls methods on the views it finds.
        checkVersion();
        initView();
        initData();
        return this;
    }

    /**
     * 检查本地 ui 版本号 是否要更新
     */
    private void checkVersion() {
        String curVersion = MtSharedPreferences.getInstance().getUiVersion();
        String newVersion = "1.2";
        // An empty stored version, or one that parses lower, forces a reset: for example a stored
        // "1.1" gives 1.2 > 1.1, so the JSON file is reset and "1.2" is saved, after which the
        // same check is false.
        if (curVersion.equals("") || Float.parseFloat(newVersion) > Float.parseFloat(curVersion)) {
            MtJsonParser.getInstance().resetFile(getContext());
            MtSharedPreferences.getInstance().setUiVersion(newVersion);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops RxBus delivery once the panel leaves the window, pairing with the register call in
        // init.
        RxBus.get().unregister(this);
    }

    /**
     * 初始化美颜面板界面
     */
    private void initView() {
        // Inflates into this panel itself, so the findViewById calls below search the inflated
        // children.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_beauty_panel, this);

        beautyIV = findViewById(R.id.beautyIV);
        cuteClassView = findViewById(R.id.cute_class_view);
        beautyView = findViewById(R.id.mtBeautyView);
        beautyModeContainer = findViewById(R.id.beautyModeContainer);
        beauty = findViewById(R.id.beauty);
        faceTrim = findViewById(R.id.face_trim);
        cute = findViewById(R.id.cute);
        filter = findViewById(R.id.filter);
        quickBeauty = findViewById(R.id.quick_beauty);
        interactionHintTV = findViewById(R.id.interaction_hint);
    }

    /**
     * 初始化交互，设置监听事件
     */
    private void initData() {
        cuteClassView.init();
        beautyView.init(mtSDK);
        // These lookups must come after beautyView.init and before setRatioFull(true) below,
        // because changeAllViewsBack does nothing while any of these views is null.
        indicatorLL = beautyView.findViewById(R.id.indicatorLL);
        beautyLL = beautyView.findViewById(R.id.beautyLL);
        btnBack = beautyView.findViewById(R.id.btn_back);
        btnBottomContainer = beautyView.findViewById(R.id.btn_bottom);
        btnBackBottom = beautyView.findViewById(R.id.btn_back_2);
        cuteRV = cuteClassView.findViewById(R.id.cute_recyclerview);
        // 默认背景
        setRatioFull(true);
        MtSharedPreferences.getInstance().initAllSPValues();

        // 展示操作指南
        showHint(interactionHint);

        beautyIV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the collapsed icon swaps it for the mode container and posts true on
                // HIDE_BTN_CAPTURE; the touch listener below reverses all three steps.
                if (beautyModeContainer != null && beautyModeContainer.getVisibility() == View.GONE) {
                    beautyModeContainer.setVisibility(View.VISIBLE);
                }
                if (beautyIV != null) {
                    beautyIV.setVisibility(View.GONE);
                }
                // 通知隐藏拍照按钮
                RxBus.get().post("HIDE_BTN_CAPTURE", true);
            }
        });

        // 模块按钮点击事件
        beauty.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                loadBeautyAndShapeView(MtBeautyMode.MODE_BEAUTY);
            }
        });
        faceTrim.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                loadBeautyAndShapeView(MtBeautyMode.MODE_FACE_SHAPE);
            }
        });
        cute.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                loadCuteView();
            }
        });
        filter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFilterAndQuickView(MtBeautyMode.MODE_FILTER);
            }
        });
        quickBeauty.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFilterAndQuickView(MtBeautyMode.MODE_QUICK_BEAUTY);
            }
        });

        // 点击返回键的操作
        btnBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                doHideBeautyView();
            }
        });

        // Unlike btnBack, this bottom back button ignores isCuteClassVisible and always returns to
        // the mode container.
        btnBackBottom.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (beautyView != null && beautyView.getVisibility() == View.VISIBLE) {
                    beautyView.setVisibility(View.GONE);
                    showBeautyModeContainer();
                }
            }
        });

        // 全局点击事件
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Runs for touch events that reach the panel, and each run closes only the topmost
                // visible level: beautyView first, else the cute class list, else the mode
                // container.
                v.performClick();
                if (beautyView != null && beautyView.getVisibility() == View.VISIBLE) {
                    doHideBeautyView();
                } else if (cuteClassView != null && cuteClassView.getVisibility() == View.VISIBLE) {
                    cuteClassView.setVisibility(View.GONE);
                    showBeautyModeContainer();
                } else if (beautyModeContainer != null && beautyModeContainer.getVisibility() == View.VISIBLE) {
                    beautyModeContainer.setVisibility(View.GONE);
                    if (beautyIV != null) {
                        beautyIV.setVisibility(View.VISIBLE);
                    }
                    RxBus.get().post("HIDE_BTN_CAPTURE", false);
                }

                // Returning false leaves the event unconsumed by this listener, so the panel's own
                // touch handling still runs.
                return false;
            }
        });
    }

    /**
     * 展示可爱子目录
     */
    public void loadCuteView() {
        // The container and colour changes run only when beautyView is hidden, so its open state
        // is left as is; the cute class list is shown either way.
        if (beautyView != null && beautyView.getVisibility() == View.GONE){
            hideBtnBottomContainer();
            changeBeautyViewBackBlack();
            hideBeautyModeContainer();
        }
        showCuteClassView();
    }

    /**
     * 加载滤镜及快速美妆子目录
     */
    public void loadFilterAndQuickView(int modeQuickBeauty) {
        // Content is refreshed on every call. The visibility and colour changes below run only
        // when beautyView is hidden, so switching modes while it is open keeps its current look.
        beautyView.refreshData(modeQuickBeauty);
        if (beautyView != null && beautyView.getVisibility() == View.GONE){
            // Filter and quick-beauty use the top back button, so the bottom container is hidden
            // here, whereas loadBeautyAndShapeView shows it.
            hideBtnBottomContainer();
            changeBeautyViewBackWhite();
            beautyView.setVisibility(View.VISIBLE);
            hideBeautyModeContainer();
        }
    }

    /**
     * 加载美颜或者脸型子目录
     */
    public void loadBeautyAndShapeView(int modeBeauty) {
        beautyView.refreshData(modeBeauty);
        if (beautyView != null && beautyView.getVisibility() == View.GONE){
            // Beauty and face-shape modes show the bottom back container and hide the top back
            // button.
            showBtnBottomContainer();
            changeBeautyViewBackWhite();
            beautyView.setVisibility(View.VISIBLE);
            hideBeautyModeContainer();
        }
    }

    /**
     * Stores the flag and repaints the mode container, cute list and beautyView strips at once;
     * the white and black helpers read the same flag the next time they run.
     */
    public void setRatioFull(boolean ratioFull) {
        isRatioFull = ratioFull;
        changeAllViewsBack();
    }

    @Subscribe(tags = {@Tag("ACTION_SHOW_INTERACTION")}, thread = EventThread.MAIN_THREAD)
    public void showHint(String hint) {
        // Saves the hint in the static field so a later panel starts with it. The label is hidden
        // for null or empty text, since TextUtils.isEmpty is true for both.
        MtSharedPrefKey.interactionHint = hint;
        interactionHintTV.setVisibility(TextUtils.isEmpty(hint) ? GONE : VISIBLE);
        interactionHintTV.setText(hint);
    }

    @Subscribe(tags = {@Tag("ACTION_CUTE_CLASS_SELECTED")}, thread = EventThread.MAIN_THREAD)
    public void selectCuteClass(Integer position) {
        changeBeautyViewBackBlack();
        // Maps the cute list position to a mode: 0 sticker, 1 expression, 2 mask, 3 atmosphere, 4
        // watermark. Any other position refreshes nothing, but beautyView is still shown below.
        switch (position) {
            case 0:
                beautyView.refreshCuteData(MtBeautyMode.MODE_STICKER);
                break;
            case 1:
                beautyView.refreshCuteData(MtBeautyMode.MODE_EXPRESSION);
                break;
            case 2:
                beautyView.refreshCuteData(MtBeautyMode.MODE_MASK);
                break;
            case 3:
                beautyView.refreshCuteData(MtBeautyMode.MODE_ATMOSPHERE);
                break;
            case 4:
                beautyView.refreshCuteData(MtBeautyMode.MODE_WATERMARK);
                break;
        }
        if (beautyView != null) {
            hideCuteClassView();
            beautyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏美颜面板
     */
    private void doHideBeautyView() {
        beautyView.setVisibility(View.GONE);
        // When the flag is set, closing goes back to the cute class list and clears the flag;
        // otherwise it returns to the mode container.
        if (isCuteClassVisible) {
            isCuteClassVisible = false;
            showCuteClassView();
        } else {
            showBeautyModeContainer();
        }
    }

    private void showBeautyModeContainer() {
        // The visibility checks make repeated calls harmless, and the null checks cover calls made
        // before initView has run.
        if (beautyModeContainer != null && beautyModeContainer.getVisibility() != View.VISIBLE) {
            beautyModeContainer.setVisibility(View.VISIBLE);
        }
    }

    private void hideBeautyModeContainer() {
        if (beautyModeContainer != null && beautyModeContainer.getVisibility() == View.VISIBLE) {
            beautyModeContainer.setVisibility(View.GONE);
        }
    }

    private void showCuteClassView() {
        if (cuteClassView != null && cuteClassView.getVisibility() != View.VISIBLE) {
            cuteClassView.setVisibility(View.VISIBLE);
        }
    }

    private void hideCuteClassView() {
        if (cuteClassView != null && cuteClassView.getVisibility() == View.VISIBLE) {
            cuteClassView.setVisibility(View.GONE);
        }
    }

    private void showBtnBottomContainer() {
        // With the hide method below, this keeps the bottom container and the top back button on
        // opposite visibility; both do nothing until initData has found them.
        if (btnBottomContainer != null && btnBack != null) {
            btnBottomContainer.setVisibility(View.VISIBLE);
            btnBack.setVisibility(View.GONE);
        }
    }

    private void hideBtnBottomContainer() {
        if (btnBottomContainer != null && btnBack != null) {
            btnBottomContainer.setVisibility(View.GONE);
            btnBack.setVisibility(View.VISIBLE);
        }
    }

    private void changeBeautyViewBackWhite() {
        // Applies the light panel colours and the black back icon. With isRatioFull true, all
        // three strips get bg_panel_80_transparent; with false, the tab strip gets bg_panel_tab
        // and the other two bg_panel_content.
        if (indicatorLL != null && beautyLL != null && btnBack != null && btnBottomContainer != null) {
            if (isRatioFull) {
                indicatorLL.setBackgroundColor(getResources().getColor(R.color.bg_panel_80_transparent));
                beautyLL.setBackgroundColor(getResources().getColor(R.color.bg_panel_80_transparent));
                btnBottomContainer.setBackgroundColor(getResources().getColor(R.color.bg_panel_80_transparent));
            } else {
                indicatorLL.setBackgroundColor(getResources().getColor(R.color.bg_panel_tab));
                beautyLL.setBackgroundColor(getResources().getColor(R.color.bg_panel_content));
                btnBottomContainer.setBackgroundColor(getResources().getColor(R.color.bg_panel_content));
            }
            btnBack.setImageResource(R.drawable.icon_back_black);
        }
    }

    private void changeBeautyViewBackBlack() {
        // Uses the cute tab colours and the white back icon. It leaves btnBottomContainer's
        // background alone, so that strip keeps the colour set by the last white or full repaint.
        if (indicatorLL != null && beautyLL != null && btnBack != null) {
            if (isRatioFull) {
                indicatorLL.setBackgroundColor(getResources().getColor(R.color.bg_tab_cute_70_transparent));
                beautyLL.setBackgroundColor(getResources().getColor(R.color.bg_tab_cute_70_transparent));
            } else {
                indicatorLL.setBackgroundColor(getResources().getColor(R.color.bg_tab_cute));
                beautyLL.setBackgroundColor(getResources().getColor(R.color.bg_tab_cute));
            }
            btnBack.setImageResource(R.drawable.icon_back_white);
        }
    }

    private void changeAllViewsBack() {
        // Does nothing until every view here is found. When isCuteClassVisible is set,
        // btnBottomContainer is skipped and the two strips get the cute colours, as in
        // changeBeautyViewBackBlack. For example, with isRatioFull false and the flag clear, the
        // tab strip gets bg_panel_tab and the rest get bg_panel_content.
        if (beautyModeContainer != null && cuteRV != null && indicatorLL != null && beautyLL != null && btnBottomContainer != null) {
            if (isRatioFull) {
                beautyModeContainer.setBackgroundColor(getResources().getColor(R.color.bg_panel_80_transparent));
                cuteRV.setBackgroundColor(getResources().getColor(R.color.bg_panel_80_transparent));
                if (isCuteClassVisible) {
                    indicatorLL.setBackgroundColor(getResources().getColor(R.color.bg_tab_cute_70_transparent));
                    beautyLL.setBackgroundColor(getResources().getColor(R.color.bg_tab_cute_70_transparent));
                } else {
                    indicatorLL.setBackgroundColor(getResources().getColor(R.color.bg_panel_80_transparent));
                    beautyLL.setBackgroundColor(getResources().getColor(R.color.bg_panel_80_transparent));
                    btnBottomContainer.setBackgroundColor(getResources().getColor(R.color.bg_panel_80_transparent));
                }
            } else {
                beautyModeContainer.setBackgroundColor(getResources().getColor(R.color.bg_panel_content));
                cuteRV.setBackgroundColor(getResources().getColor(R.color.bg_panel_content));
                if (isCuteClassVisible) {
                    indicatorLL.setBackgroundColor(getResources().getColor(R.color.bg_tab_cute));
                    beautyLL.setBackgroundColor(getResources().getColor(R.color.bg_tab_cute));
                } else {
                    indicatorLL.setBackgroundColor(getResources().getColor(R.color.bg_panel_tab));
                    beautyLL.setBackgroundColor(getResources().getColor(R.color.bg_panel_content));
                    btnBottomContainer.setBackgroundColor(getResources().getColor(R.color.bg_panel_content));
                }
            }
        }
    }
}
