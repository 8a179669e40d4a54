/*
 * Lazily fills a horizontal list with every MtFaceShape enum constant, in declaration order, and
 * binds it to MtFaceShapeAdapter. Nothing is fetched and no SDK instance is passed, so the whole
 * list is ready in this single call.
 */
package com.zenrovo.mt.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.shizhefei.fragment.LazyFragment;
import com.zenrovo.mt.R;
import com.zenrovo.mt.adapter.MtFaceShapeAdapter;
import com.zenrovo.mt.model.MtFaceShape;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Mt瘦脸_大眼Fragment
 *
 */

public class MtFaceShapeFragment extends LazyFragment {

    private List<MtFaceShape> faceTrimList = new ArrayList<>();

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_recyclerview);

        // Clearing before the refill keeps a second view creation from doubling the constants.
        faceTrimList.clear();
        //将enum类型转换成List类型
        faceTrimList.addAll(Arrays.asList(MtFaceShape.values()));

        RecyclerView faceShapeRV = (RecyclerView) findViewById(R.id.recyclerView);
        MtFaceShapeAdapter adapter = new MtFaceShapeAdapter(faceTrimList);
        // The list is horizontal and not reversed, so the first declared constant appears at the
        // start.
        faceShapeRV.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        faceShapeRV.setAdapter(adapter);
    }
}
