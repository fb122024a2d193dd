/*
 * Gives typed, ready-made references to every view with an id that is listed in the
 * activity_gongdan_detail_other layout. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up each id under that root, passes every view it finds to the private
 * constructor, and fails with a NullPointerException naming the first id it cannot find. Each
 * field is final and is set once in the constructor, so a binding never changes after it is built.
 */
package com.obsano.fayuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obsano.fayuntong.R;

/**
 * An instance exists only after bind has found every listed view, so callers never need a null
 * check on a field. The binding holds references only; it does not own or detach the views, which
 * stay in the tree under the root.
 */
public final class ActivityGongdanDetailOtherBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same view that bind received, cast to
   * LinearLayout, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the view that bind found under the root for the matching id, and
   * it has the declared widget type. None of them is null on a built binding.
   */
  @NonNull
  public final RecyclerView clFujian;

  @NonNull
  public final TextView clResult;

  @NonNull
  public final TextView clSuccTime;

  @NonNull
  public final CardView cvCancle;

  @NonNull
  public final CardView cvChuli;

  @NonNull
  public final CardView cvNeirong;

  @NonNull
  public final CardView cvSure;

  @NonNull
  public final ImageView ivZhe;

  @NonNull
  public final LinearLayout llCaozuo;

  @NonNull
  public final LinearLayout llDingzhi;

  @NonNull
  public final LinearLayout llErji;

  @NonNull
  public final LinearLayout llGaixu;

  @NonNull
  public final LinearLayout llHetong;

  @NonNull
  public final LinearLayout llJieguo;

  @NonNull
  public final LinearLayout llLook;

  @NonNull
  public final LinearLayout llLvshihan;

  @NonNull
  public final LinearLayout llQueren;

  @NonNull
  public final LinearLayout llSusong;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final LinearLayout llZhe;

  @NonNull
  public final RecyclerView nrFujian;

  @NonNull
  public final TextView nrResult;

  @NonNull
  public final TextView nrSuccTime;

  @NonNull
  public final TextView nrSureNick;

  @NonNull
  public final TextView nrTime;

  @NonNull
  public final TextView qrNick;

  @NonNull
  public final TextView qrTime;

  @NonNull
  public final TextView qxNick;

  @NonNull
  public final TextView qxTime;

  @NonNull
  public final TextView qxYuanyin;

  @NonNull
  public final RecyclerView rvFujian;

  @NonNull
  public final RecyclerView rvWeituo;

  @NonNull
  public final RecyclerView rvXuqiu;

  @NonNull
  public final TextView tvBeigao;

  @NonNull
  public final TextView tvBohui;

  @NonNull
  public final TextView tvGaishu;

  @NonNull
  public final TextView tvGuanlian;

  @NonNull
  public final TextView tvJiaji;

  @NonNull
  public final TextView tvKehu;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvPingjia;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStyle;

  @NonNull
  public final TextView tvSuqiu;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvXuqiu;

  @NonNull
  public final TextView tvYuangao;

  @NonNull
  public final TextView tvZhe;

  /**
   * Private, so bind is the only way to get an instance. There are many parameters of the same
   * type, so the order of arguments in bind must match this list exactly. A swapped pair of
   * TextViews would still compile but would wire two fields to each other's views.
   */
  private ActivityGongdanDetailOtherBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView clFujian, @NonNull TextView clResult, @NonNull TextView clSuccTime,
      @NonNull CardView cvCancle, @NonNull CardView cvChuli, @NonNull CardView cvNeirong,
      @NonNull CardView cvSure, @NonNull ImageView ivZhe, @NonNull LinearLayout llCaozuo,
      @NonNull LinearLayout llDingzhi, @NonNull LinearLayout llErji, @NonNull LinearLayout llGaixu,
      @NonNull LinearLayout llHetong, @NonNull LinearLayout llJieguo, @NonNull LinearLayout llLook,
      @NonNull LinearLayout llLvshihan, @NonNull LinearLayout llQueren,
      @NonNull LinearLayout llSusong, @NonNull LinearLayout llUpdate, @NonNull LinearLayout llZhe,
      @NonNull RecyclerView nrFujian, @NonNull TextView nrResult, @NonNull TextView nrSuccTime,
      @NonNull TextView nrSureNick, @NonNull TextView nrTime, @NonNull TextView qrNick,
      @NonNull TextView qrTime, @NonNull TextView qxNick, @NonNull TextView qxTime,
      @NonNull TextView qxYuanyin, @NonNull RecyclerView rvFujian, @NonNull RecyclerView rvWeituo,
      @NonNull RecyclerView rvXuqiu, @NonNull TextView tvBeigao, @NonNull TextView tvBohui,
      @NonNull TextView tvGaishu, @NonNull TextView tvGuanlian, @NonNull TextView tvJiaji,
      @NonNull TextView tvKehu, @NonNull TextView tvNick, @NonNull TextView tvPingjia,
      @NonNull TextView tvStatus, @NonNull TextView tvStyle, @NonNull TextView tvSuqiu,
      @NonNull TextView tvSure, @NonNull TextView tvTime, @NonNull TextView tvUpdate,
      @NonNull TextView tvXuqiu, @NonNull TextView tvYuangao, @NonNull TextView tvZhe) {
    // Only stores the references and does no checks. bind has already rejected any missing view
    // before this runs.
    this.rootView = rootView;
    this.clFujian = clFujian;
    this.clResult = clResult;
    this.clSuccTime = clSuccTime;
    this.cvCancle = cvCancle;
    this.cvChuli = cvChuli;
    this.cvNeirong = cvNeirong;
    this.cvSure = cvSure;
    this.ivZhe = ivZhe;
    this.llCaozuo = llCaozuo;
    this.llDingzhi = llDingzhi;
    this.llErji = llErji;
    this.llGaixu = llGaixu;
    this.llHetong = llHetong;
    this.llJieguo = llJieguo;
    this.llLook = llLook;
    this.llLvshihan = llLvshihan;
    this.llQueren = llQueren;
    this.llSusong = llSusong;
    this.llUpdate = llUpdate;
    this.llZhe = llZhe;
    this.nrFujian = nrFujian;
    this.nrResult = nrResult;
    this.nrSuccTime = nrSuccTime;
    this.nrSureNick = nrSureNick;
    this.nrTime = nrTime;
    this.qrNick = qrNick;
    this.qrTime = qrTime;
    this.qxNick = qxNick;
    this.qxTime = qxTime;
    this.qxYuanyin = qxYuanyin;
    this.rvFujian = rvFujian;
    this.rvWeituo = rvWeituo;
    this.rvXuqiu = rvXuqiu;
    this.tvBeigao = tvBeigao;
    this.tvBohui = tvBohui;
    this.tvGaishu = tvGaishu;
    this.tvGuanlian = tvGuanlian;
    this.tvJiaji = tvJiaji;
    this.tvKehu = tvKehu;
    this.tvNick = tvNick;
    this.tvPingjia = tvPingjia;
    this.tvStatus = tvStatus;
    this.tvStyle = tvStyle;
    this.tvSuqiu = tvSuqiu;
    this.tvSure = tvSure;
    this.tvTime = tvTime;
    this.tvUpdate = tvUpdate;
    this.tvXuqiu = tvXuqiu;
    this.tvYuangao = tvYuangao;
    this.tvZhe = tvZhe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that bind received, with its LinearLayout type, for callers that need the
    // top of the tree to attach or show it.
    return rootView;
  }

  @NonNull
  public static ActivityGongdanDetailOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach. The returned tree is detached, and any layout_ attributes on
    // the root element are not turned into LayoutParams, because there is no parent to build them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGongdanDetailOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so inflate returns the layout's own root rather than the
    // parent. A non-null parent is still used here to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_gongdan_detail_other, parent, false);
    // Attaching is done by hand so that root stays the layout root for bind. With attachToParent
    // true and a null parent, addView is called on null and throws a NullPointerException before
    // any lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after any attach. findViewById searches only root and its descendants, so
    // attaching does not change which views are found.
    return bind(root);
  }

  /**
   * Works on a tree built by either inflate overload or by any other means, as long as it contains
   * every required id. findViewById returns the root itself or the first match in its subtree. If
   * two views share an id, only one of them is bound.
   */
  @NonNull
  public static ActivityGongdanDetailOtherBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    // A labeled block stands in for an error path. Every failed lookup breaks out past the return
    // with id still set to the id that failed. For example, if cv_chuli is absent, the three
    // lookups before cv_cancle and cv_cancle itself succeed, id is set to R.id.cv_chuli, the
    // lookup returns null, and control jumps to the throw, which names that id.
    missingId: {
      id = R.id.cl_fujian;
      // The generic findViewById infers the type from this assignment. If a view with this id
      // exists but is not a RecyclerView, a ClassCastException is thrown here rather than the
      // missing-view error.
      RecyclerView clFujian = rootView.findViewById(id);
      if (clFujian == null) {
        break missingId;
      }

      id = R.id.cl_result;
      TextView clResult = rootView.findViewById(id);
      if (clResult == null) {
        break missingId;
      }

      id = R.id.cl_succ_time;
      TextView clSuccTime = rootView.findViewById(id);
      if (clSuccTime == null) {
        break missingId;
      }

      id = R.id.cv_cancle;
      CardView cvCancle = rootView.findViewById(id);
      if (cvCancle == null) {
        break missingId;
      }

      id = R.id.cv_chuli;
      CardView cvChuli = rootView.findViewById(id);
      if (cvChuli == null) {
        break missingId;
      }

      id = R.id.cv_neirong;
      CardView cvNeirong = rootView.findViewById(id);
      if (cvNeirong == null) {
        break missingId;
      }

      id = R.id.cv_sure;
      CardView cvSure = rootView.findViewById(id);
      if (cvSure == null) {
        break missingId;
      }

      // The target type changes from CardView to ImageView here. Each local's type has to agree
      // with the element the layout uses for that id, or the assignment fails with a cast error as
      // described above.
      id = R.id.iv_zhe;
      ImageView ivZhe = rootView.findViewById(id);
      if (ivZhe == null) {
        break missingId;
      }

      id = R.id.ll_caozuo;
      LinearLayout llCaozuo = rootView.findViewById(id);
      if (llCaozuo == null) {
        break missingId;
      }

      id = R.id.ll_dingzhi;
      LinearLayout llDingzhi = rootView.findViewById(id);
      if (llDingzhi == null) {
        break missingId;
      }

      id = R.id.ll_erji;
      LinearLayout llErji = rootView.findViewById(id);
      if (llErji == null) {
        break missingId;
      }

      id = R.id.ll_gaixu;
      LinearLayout llGaixu = rootView.findViewById(id);
      if (llGaixu == null) {
        break missingId;
      }

      id = R.id.ll_hetong;
      LinearLayout llHetong = rootView.findViewById(id);
      if (llHetong == null) {
        break missingId;
      }

      id = R.id.ll_jieguo;
      LinearLayout llJieguo = rootView.findViewById(id);
      if (llJieguo == null) {
        break missingId;
      }

      id = R.id.ll_look;
      LinearLayout llLook = rootView.findViewById(id);
      if (llLook == null) {
        break missingId;
      }

      id = R.id.ll_lvshihan;
      LinearLayout llLvshihan = rootView.findViewById(id);
      if (llLvshihan == null) {
        break missingId;
      }

      id = R.id.ll_queren;
      LinearLayout llQueren = rootView.findViewById(id);
      if (llQueren == null) {
        break missingId;
      }

      id = R.id.ll_susong;
      LinearLayout llSusong = rootView.findViewById(id);
      if (llSusong == null) {
        break missingId;
      }

      id = R.id.ll_update;
      LinearLayout llUpdate = rootView.findViewById(id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.ll_zhe;
      LinearLayout llZhe = rootView.findViewById(id);
      if (llZhe == null) {
        break missingId;
      }

      // From here on, several ids repeat the same suffixes under different prefixes, such as
      // fujian, result and succ_time. Each local is tied to its exact id, so mixing them up when
      // editing would bind the wrong view without any error.
      id = R.id.nr_fujian;
      RecyclerView nrFujian = rootView.findViewById(id);
      if (nrFujian == null) {
        break missingId;
      }

      id = R.id.nr_result;
      TextView nrResult = rootView.findViewById(id);
      if (nrResult == null) {
        break missingId;
      }

      id = R.id.nr_succ_time;
      TextView nrSuccTime = rootView.findViewById(id);
      if (nrSuccTime == null) {
        break missingId;
      }

      id = R.id.nr_sure_nick;
      TextView nrSureNick = rootView.findViewById(id);
      if (nrSureNick == null) {
        break missingId;
      }

      id = R.id.nr_time;
      TextView nrTime = rootView.findViewById(id);
      if (nrTime == null) {
        break missingId;
      }

      id = R.id.qr_nick;
      TextView qrNick = rootView.findViewById(id);
      if (qrNick == null) {
        break missingId;
      }

      id = R.id.qr_time;
      TextView qrTime = rootView.findViewById(id);
      if (qrTime == null) {
        break missingId;
      }

      id = R.id.qx_nick;
      TextView qxNick = rootView.findViewById(id);
      if (qxNick == null) {
        break missingId;
      }

      id = R.id.qx_time;
      TextView qxTime = rootView.findViewById(id);
      if (qxTime == null) {
        break missingId;
      }

      id = R.id.qx_yuanyin;
      TextView qxYuanyin = rootView.findViewById(id);
      if (qxYuanyin == null) {
        break missingId;
      }

      // Three more RecyclerViews follow. Like the other views, they are only found here; setting
      // adapters or layout managers is left to whoever holds the binding.
      id = R.id.rv_fujian;
      RecyclerView rvFujian = rootView.findViewById(id);
      if (rvFujian == null) {
        break missingId;
      }

      id = R.id.rv_weituo;
      RecyclerView rvWeituo = rootView.findViewById(id);
      if (rvWeituo == null) {
        break missingId;
      }

      id = R.id.rv_xuqiu;
      RecyclerView rvXuqiu = rootView.findViewById(id);
      if (rvXuqiu == null) {
        break missingId;
      }

      id = R.id.tv_beigao;
      TextView tvBeigao = rootView.findViewById(id);
      if (tvBeigao == null) {
        break missingId;
      }

      id = R.id.tv_bohui;
      TextView tvBohui = rootView.findViewById(id);
      if (tvBohui == null) {
        break missingId;
      }

      id = R.id.tv_gaishu;
      TextView tvGaishu = rootView.findViewById(id);
      if (tvGaishu == null) {
        break missingId;
      }

      id = R.id.tv_guanlian;
      TextView tvGuanlian = rootView.findViewById(id);
      if (tvGuanlian == null) {
        break missingId;
      }

      id = R.id.tv_jiaji;
      TextView tvJiaji = rootView.findViewById(id);
      if (tvJiaji == null) {
        break missingId;
      }

      id = R.id.tv_kehu;
      TextView tvKehu = rootView.findViewById(id);
      if (tvKehu == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_pingjia;
      TextView tvPingjia = rootView.findViewById(id);
      if (tvPingjia == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_style;
      TextView tvStyle = rootView.findViewById(id);
      if (tvStyle == null) {
        break missingId;
      }

      id = R.id.tv_suqiu;
      TextView tvSuqiu = rootView.findViewById(id);
      if (tvSuqiu == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_xuqiu;
      TextView tvXuqiu = rootView.findViewById(id);
      if (tvXuqiu == null) {
        break missingId;
      }

      id = R.id.tv_yuangao;
      TextView tvYuangao = rootView.findViewById(id);
      if (tvYuangao == null) {
        break missingId;
      }

      id = R.id.tv_zhe;
      TextView tvZhe = rootView.findViewById(id);
      if (tvZhe == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded. The cast of rootView is done only at this
      // point, so a root that is not a LinearLayout but has every child id fails here with a
      // ClassCastException.
      return new ActivityGongdanDetailOtherBinding((LinearLayout) rootView, clFujian, clResult,
          clSuccTime, cvCancle, cvChuli, cvNeirong, cvSure, ivZhe, llCaozuo, llDingzhi, llErji,
          llGaixu, llHetong, llJieguo, llLook, llLvshihan, llQueren, llSusong, llUpdate, llZhe,
          nrFujian, nrResult, nrSuccTime, nrSureNick, nrTime, qrNick, qrTime, qxNick, qxTime,
          qxYuanyin, rvFujian, rvWeituo, rvXuqiu, tvBeigao, tvBohui, tvGaishu, tvGuanlian, tvJiaji,
          tvKehu, tvNick, tvPingjia, tvStatus, tvStyle, tvSuqiu, tvSure, tvTime, tvUpdate, tvXuqiu,
          tvYuangao, tvZhe);
    }
    // id always holds a real R.id value when control gets here, since each break comes right after
    // that id is assigned. getResourceName turns it into the full package:type/entry name, so the
    // message is readable rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, matching the @NonNull promise on
    // every field. Nothing is caught here, so the caller of bind or inflate gets the exception
    // directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
