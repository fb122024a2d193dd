/*
 * Binds each appended requirement of a work-order detail into a publish_xuqiu row. Each row gets a
 * label in Chinese digits, the appended text and time, and a nested vertical list of its
 * attachments. changeCN turns the 1-based adapter position into that label, and the attachments go
 * to a new FuJianDetailAdapter built on every bind.
 */
package com.obsano.fayuntong.gongdan.detail.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.bean.GongdanDetailBean;
import com.obsano.fayuntong.gongdan.adapter.FuJianDetailAdapter;

import java.util.List;

public class GongdanXuQiuAdapter extends BaseQuickAdapter<GongdanDetailBean.AppendInfoForAppsDTO, BaseViewHolder> {

	/**
	 * Indexed by digit value, so index 0 maps '0' and index 9 maps '9'.
	 */
	private static final String[] CN_NUMBER = new String[]{"〇", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

	private Activity activity;

	private String download;

	public GongdanXuQiuAdapter(List<GongdanDetailBean.AppendInfoForAppsDTO> data, Activity context, String download) {
		super(R.layout.publish_xuqiu, data);
		this.activity = context;
		this.download = download;
	}

	@Override
	protected void convert(BaseViewHolder helper, GongdanDetailBean.AppendInfoForAppsDTO item) {
		// Position 0 gives "需求追加一"; position 11 gives "12", which changeCN writes digit by digit
		// as "一二", not in positional Chinese form.
		helper.setText(R.id.tv_pos, "需求追加" + changeCN(String.valueOf(helper.getAdapterPosition() + 1))).setText(R.id.tv_name, item.appendContent).setText(R.id.tv_time, item.appendTime);
		LinearLayout ll_content = helper.getView(R.id.ll_content);
		LinearLayout ll_fujian = helper.getView(R.id.ll_fujian);
		// Both branches set visibility because recycled rows otherwise keep the state the previous
		// item left.
		if (TextUtils.isEmpty(item.appendContent)) {
			ll_content.setVisibility(View.GONE);
		} else {
			ll_content.setVisibility(View.VISIBLE);
		}
		// A null or empty list hides the attachment block, but the nested adapter below is still
		// created with that list.
		if (item.appendBusinessInfoDetailList != null && item.appendBusinessInfoDetailList.size() > 0) {
			ll_fujian.setVisibility(View.VISIBLE);
		} else {
			ll_fujian.setVisibility(View.GONE);
		}
		RecyclerView ry_good_list = helper.getView(R.id.ry_good_list);
		ry_good_list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
		FuJianDetailAdapter shopProductAdapter1 = new FuJianDetailAdapter(item.appendBusinessInfoDetailList, activity, 0, download);
		shopProductAdapter1.openLoadAnimation();
		ry_good_list.setAdapter(shopProductAdapter1);
	}

	/**
	 * Replaces each ASCII digit (char codes 48 to 57) with its Chinese character and copies other
	 * characters unchanged, so "1a" gives "一a". Input is trimmed first, an empty result returns
	 * "〇", and num must be non-null.
	 */
	public static String changeCN(String num) {
		StringBuilder str = new StringBuilder();
		num = num.trim();
		int len = num.length();
		if (len < 1) {
			return CN_NUMBER[0];
		}
		for (int i = 0; i < len; i++) {
			if (num.charAt(i) >= 48 && num.charAt(i) <= 57) {
				str.append(CN_NUMBER[num.charAt(i) - 48]);
			} else {
				str.append(num.charAt(i));
			}
		}

		return str.toString();
	}


}
