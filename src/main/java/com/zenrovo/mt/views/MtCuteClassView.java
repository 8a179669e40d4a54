/*
 * A horizontal strip of category icons. init inflates the layout, fills a list with five drawable
 * IDs and hands it to MtCuteClassAdapter on a horizontal RecyclerView. The constructors only call
 * the superclass, so init must be called before the strip shows anything.
 */
package com.zenrovo.mt.views;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.zenrovo.mt.R;
import com.zenrovo.mt.adapter.MtCuteClassAdapter;

import java.util.ArrayList;
import java.util.List;

public class MtCuteClassView extends FrameLayout {

    private RecyclerView cuteRV;
    /**
     * Created in initView, so initData only works after it, which is the order init uses.
     */
    private List<Integer> classList;

    public MtCuteClassView(@NonNull Context context) {
        super(context);
    }

    public MtCuteClassView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MtCuteClassView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MtCuteClassView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void init(){
        initView ();

        initData ();
    }

    private void initView(){
        LayoutInflater.from (getContext ()).inflate (R.layout.layout_cute,this);

        cuteRV = findViewById (R.id.cute_recyclerview);
        classList = new ArrayList<> ();
    }

    private void initData(){
        // Clearing first means a second call to init does not duplicate the icons.
        classList.clear ();
        classList.add (R.drawable.icon_class_sticker);
        classList.add (R.drawable.icon_class_expression);
        classList.add (R.drawable.icon_class_mask);
        classList.add (R.drawable.icon_class_atmosphere);
        classList.add (R.drawable.icon_class_watermark);


        // Horizontal and not reversed, so the icons appear left to right in list order.
        LinearLayoutManager layoutManager = new LinearLayoutManager (getContext (), LinearLayoutManager.HORIZONTAL, false);
        cuteRV.setLayoutManager (layoutManager);
        MtCuteClassAdapter adapter = new MtCuteClassAdapter (classList);
        cuteRV.setAdapter (adapter);
    }
}
