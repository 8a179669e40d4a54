/*
 * Shows a tabbed ViewPager of WealthDetailFragment pages for the saved user, with a toolbar back
 * button that closes the screen. initView reads the user's sex from SaveData and builds matching
 * title and fragment lists. FragAdapter pairs these lists by position, and TabLayout takes its
 * tabs from the adapter. onCreate binds the annotated views with ButterKnife.
 */
package com.prinenia.videoline.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinenia.videoline.R;
import com.prinenia.videoline.adapter.FragAdapter;
import com.prinenia.videoline.base.BaseActivity;
import com.prinenia.videoline.json.jsonmodle.UserCenterData;
import com.prinenia.videoline.manage.SaveData;
import com.prinenia.videoline.modle.UserModel;

import java.util.ArrayList;

public class ZdDetailActivity extends BaseActivity {

	private UserCenterData data;
	private FragAdapter adapter;
	@BindView(R.id.tab)
	TabLayout tab;
	@BindView(R.id.vp)
	ViewPager vp;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.toolbar_left_btn)
	ImageView toolbarLeftBtn;
	@BindView(R.id.toolbar_title)
	TextView toolbarTitle;

	@Override
	protected Context getNowContext() {
		return this;
	}

	@Override
	protected int getLayoutRes() {
		return R.layout.activity_zd_detail;
	}

	@Override
	protected void initView() {
		UserModel userModel = SaveData.getInstance().getUserInfo();
		int sex = userModel.getSex();
		ArrayList<String> strings = new ArrayList<>();
		ArrayList<Fragment> list = new ArrayList<>();
		// For sex 2, an extra tab holding a type 2 fragment is put first. Other users get only the
		// three tabs of types 0, 1 and 3.
		if (sex == 2) {
			strings.add("提现");
			list.add(new WealthDetailFragment().setType(2));
		}
		// Titles and fragments are matched by index, so anything added to one list must go in the
		// same position in the other.
		strings.add("收入");
		strings.add("支出");
		strings.add("充值");
		list.add(new WealthDetailFragment().setType(0));
		list.add(new WealthDetailFragment().setType(1));
		list.add(new WealthDetailFragment().setType(3));
		adapter = new FragAdapter(getSupportFragmentManager(), list);
		adapter.setTitleList(strings);
		vp.setAdapter(adapter);
		tab.setupWithViewPager(vp);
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
		ButterKnife.bind(this);
	}

	/**
	 * The toolbar's left button ends the activity.
	 */
	@OnClick({R.id.toolbar_left_btn})
	public void onClick() {
		finish();
	}
}
