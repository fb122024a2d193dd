/*
 * Runs a grid of service tiles whose clicks all go through one ButterKnife handler. A click either
 * scrolls the tile strip, stacks a service screen with overlay, or leads to MainActivityFaWu. Four
 * tiles open MainActivityFaWu and close the hosting activity. The ll_fawu tile opens it with
 * forward, and only when the stored preferences grant the rights; otherwise it shows a toast.
 */
package com.obsano.fayuntong.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseFragment;
import com.obsano.fayuntong.money.AnLiActivity;
import com.obsano.fayuntong.money.FaLvZiXunActivity;
import com.obsano.fayuntong.money.FaWuActivity;
import com.obsano.fayuntong.money.JiangTangActivity;
import com.obsano.fayuntong.money.JinPaiFaWuActivity;
import com.obsano.fayuntong.money.LvShiFeiActivity;
import com.obsano.fayuntong.money.SuSongFeiActivity;
import com.obsano.fayuntong.money.WeiYueJinActivity;
import com.obsano.fayuntong.money.WenKuActivity;
import com.obsano.fayuntong.util.MyPreferenceManager;

/**
 * The services grid, the home screen's start tab. Its tiles open the same screens as the tiles
 * of MoreActivity and HomeFragment.
 */
public class ConversationListFragment extends CCBaseFragment {

    /**
     * img_left and img_right scroll this strip by a quarter of its content width per tap.
     */
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.ll_yincang)
    LinearLayout ll_yincang;
    @BindView(R.id.ll_taocan)
    LinearLayout ll_taocan;
    @BindView(R.id.img_left)
    ImageView img_left;
    @BindView(R.id.img_right)
    ImageView img_right;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, layout params on the root of the layout are not resolved against the
        // container.
        View view = inflater.inflate(R.layout.demo_conversationlist_fragment, null);
        // This binds the view fields and the @OnClick handler, and the fields stay null until it
        // runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.img_left, R.id.img_right, R.id.ll_taocan, R.id.ll_wenku, R.id.ll_wenshu, R.id.ll_lvshi,
            R.id.ll_dingzhi, R.id.ll_shenhe, R.id.ll_fawu, R.id.ll_wyj, R.id.ll_lsf, R.id.ll_susong,
            R.id.ll_jiangtang, R.id.ll_anli, R.id.ll_jinpai, R.id.ll_flzixun, R.id.ll_type_select})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                // The step is a quarter of the strip's single child: a 1600 px row moves 400 px.
                // smoothScrollBy stops at either end, so repeated taps cannot overrun.
                horizontalScrollView.smoothScrollBy(-horizontalScrollView.getChildAt(0).getWidth() / 4, 0);
                break;
            case R.id.img_right:
                horizontalScrollView.smoothScrollBy(horizontalScrollView.getChildAt(0).getWidth() / 4, 0);
                break;
            case R.id.ll_taocan:
                overlay(FaWuActivity.class);
                break;
            case R.id.ll_flzixun:
                overlay(FaLvZiXunActivity.class);
                break;
            case R.id.ll_wenku:
                overlay(WenKuActivity.class);
                break;
            case R.id.ll_anli:
                overlay(AnLiActivity.class);
                break;
            case R.id.ll_jiangtang:
                overlay(JiangTangActivity.class);
                break;
            case R.id.ll_jinpai:
                overlay(JinPaiFaWuActivity.class);
                break;
            case R.id.ll_lsf:
                overlay(LvShiFeiActivity.class);
                break;
            case R.id.ll_susong:
                overlay(SuSongFeiActivity.class);
                break;
            case R.id.ll_wyj:
                overlay(WeiYueJinActivity.class);
                break;
            case R.id.ll_wenshu:
            case R.id.ll_dingzhi:
            case R.id.ll_lvshi:
            case R.id.ll_shenhe:
                // These four tiles open the same screen and then finish the hosting activity, so
                // it is not left below the new one.
                overlay(MainActivityFaWu.class);
                getActivity().finish();
                break;
            case R.id.ll_fawu:
                // The same rights MainActivity checks before its legal-department tile.
                if ((MyPreferenceManager.getString("name", "").equals("3") || MyPreferenceManager.getString("daili", "").equals("1"))
                        || MyPreferenceManager.getString("qianyue", "").equals("1")
                        || MyPreferenceManager.getString("isHasGroup", "").equals("1")) {
                    // Any one of the four stored flags is enough. A key that was never stored
                    // reads as "" and fails its test.
                    forward(MainActivityFaWu.class);
                } else {
                    // Users without any of the rights stay on this screen and only see the toast.
                    toast("暂未开通套餐，无法进入专属法务部");
                }
                break;
            case R.id.ll_type_select:
                // The tile hides itself on tap, and nothing in this class shows it again.
                view.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
