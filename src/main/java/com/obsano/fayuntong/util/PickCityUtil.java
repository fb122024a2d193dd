/*
 * Shows a region picker and a grade picker for the hosting Activity, which must also implement
 * pickCityListener. For regions, start() either shows the picker again over loaded data or posts
 * MSG_LOAD_DATA; the handler then starts a worker running initJsonData, which reads region.json,
 * fills three parallel option lists plus name-to-id maps, and posts MSG_LOAD_SUCCESS so select()
 * builds and shows a three-column picker. For grades, grade() copies the given items and posts
 * MSG_GRADE_DATA; a worker runs initJsonDataGrade, which posts MSG_LOAD_GRADE so selectGrade()
 * shows a one-column picker. Picks and cancels reach the Activity through the listener.
 */
package com.obsano.fayuntong.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.bean.CityJsonBean;
import com.obsano.fayuntong.bean.PendBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

public class PickCityUtil {


    /**
     * It is non-null while a region load runs and is reset once MSG_LOAD_SUCCESS is handled, so a
     * repeated MSG_LOAD_DATA never starts a second worker.
     */
    private Thread thread;

    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    private static final int MSG_LOAD_GRADE = 0x0004;
    /**
     * Plays the same single-worker role as thread, but for the grade load; it is cleared when
     * MSG_LOAD_GRADE is handled.
     */
    private Thread threadGrade;
    private static final int MSG_GRADE_DATA = 0x0005;


    private Context context;
    /**
     * Province entries, the first picker column; at the same index i, options2Items holds that
     * province's city names and options3Items holds one list of area names per city, so all three
     * lists describe the same province.
     */
    private ArrayList<CityJsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * These maps are keyed by name, and names repeat across parents, so the region picker takes
     * its ids from the picked entries instead.
     */
    private HashMap<String, String> province = new HashMap<>();
    private HashMap<String, String> city = new HashMap<>();
    private HashMap<String, String> area = new HashMap<>();

    private pickCityListener pickCityListener;

    /**
     * Built with the Handler constructor that takes no Looper, so messages run on the thread that
     * created this object, while the loads run on worker threads.
     */
    private MyHandler mHandler;

    public interface pickCityListener {
        void pickCityData(String province, String provinceId, String city, String cityId, String area, String areaId);

        void pickCityDataGrade(String title, String gradeCash, String gradeId);

        void pickCityDataDiss();
    }


    /**
     * The context must be an Activity that also implements pickCityListener; either cast throws
     * ClassCastException otherwise.
     */
    public PickCityUtil(Context context) {
        mHandler = new MyHandler((Activity) context);
        this.context = context;
        pickCityListener = (PickCityUtil.pickCityListener) context;
    }

    public void start() {
        if (options1Items.size() > 0) {
            mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
        } else {
            mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        }
    }

    /**
     * grade() refills this same list instance instead of replacing it, so selectGrade's picker
     * keeps the list object it was built with.
     */
    public void grade(List<PendBean.Data> lists) {
        synchronized (this.lists) {
            this.lists.clear();
            this.lists.addAll(lists);
        }
        mHandler.sendEmptyMessage(MSG_GRADE_DATA);
    }


    private OptionsPickerView pvOptions;
    private OptionsPickerView pvOption;

    private List<PendBean.Data> lists = new ArrayList<>();

    private void selectGrade() {
        if (pvOption == null) {
            pvOption = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
//                    返回点击时所选中的值
                      String title = lists.get(options1).title;
                      String ysjCash = lists.get(options1).price;
                      String gradeId = lists.get(options1)._id;

                   pickCityListener.pickCityDataGrade(title,ysjCash,gradeId);
                }
            })
                    .setTitleText("")
                    .setDividerColor(context.getResources().getColor(R.color.transparent))
                    .setTextColorCenter(context.getResources().getColor(R.color.c33))
                    .setCancelColor(context.getResources().getColor(R.color.c33))
                    .setTextColorOut(context.getResources().getColor(R.color.c99))
                    .setSubmitColor(context.getResources().getColor(R.color.text_2f62))
                    .setOutSideColor(context.getResources().getColor(R.color.dialog_bg))
                    .setContentTextSize(15)
                    .setLineSpacingMultiplier(2.5f)
                    .setOutSideCancelable(true)
                    .build();
            // The picker and its data are set only on the first call; later calls show the same
            // picker again.
            pvOption.setPicker(lists);
        }
        pvOption.show();
    }


    /**
     * Runs on threadGrade. It writes _id to title into the same province map that the region
     * loader fills with name to id. Then it posts MSG_LOAD_GRADE so the picker is shown on the
     * handler thread.
     */
    private void initJsonDataGrade() {

        // Holding the lock for the whole loop keeps grade() from clearing or refilling the items
        // while they are read.
        synchronized (lists) {
            for (int i = 0; i < lists.size(); i++) {
                // initJsonData writes this same map from its own worker, hence the lock.
                synchronized (province) {
                    province.put(lists.get(i)._id, lists.get(i).title);
                }
            }
        }

        mHandler.sendEmptyMessage(MSG_LOAD_GRADE);

    }

    /**
     * Builds the three-column picker on first call from the lists filled by initJsonData, so it
     * must run only after that load has posted MSG_LOAD_SUCCESS.
     */
    private void select() {
        if (pvOptions == null) {
            pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {

                    // The three indexes walk the parallel lists: options1 = 2, option2 = 0,
                    // options3 = 1 gives the third province, its first city and that city's second
                    // area.
                    String province = options1Items.get(options1).getName();
                    String city = options2Items.get(options1).get(option2);
                    String area = options3Items.get(options1).get(option2).get(options3);
                    // Ids come from this CityJsonBean entry; for a city without areas the area
                    // column holds the single "" entry, so area is "" and its id is null.
                    CityJsonBean.City picked = options1Items.get(options1).getCity().get(option2);
                    pickCityListener.pickCityData(province, options1Items.get(options1).get_id(), city, picked.get_id(),
                            area, picked.getArea() == null ? null : picked.getArea().get(options3).get_id());
                }
            })
                    .setTitleText("")
                    .setDividerColor(context.getResources().getColor(R.color.transparent))
                    .setTextColorCenter(context.getResources().getColor(R.color.c33))
                    .setCancelColor(context.getResources().getColor(R.color.c33))
                    .setTextColorOut(context.getResources().getColor(R.color.c99))
                    .setSubmitColor(context.getResources().getColor(R.color.text_2f62))
                    .setOutSideColor(context.getResources().getColor(R.color.dialog_bg))
                    .setContentTextSize(15)
                    .setLineSpacingMultiplier(2.5f)
                    .setOutSideCancelable(true)
                    .build();
            pvOptions.setPicker(options1Items, options2Items, options3Items);
        }
        // Set on every call, replacing the previous listener, so a cancel both dismisses the
        // picker and reports pickCityDataDiss.
        pvOptions.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                pvOptions.dismiss();
                pickCityListener.pickCityDataDiss();
            }
        });
        pvOptions.show();
    }


    private void initJsonData() {
        JsonUtil jsonUtil = new JsonUtil();

        String str = jsonUtil.getJson(context, "region.json");

        ArrayList<CityJsonBean> dataBean = parseData(str);
        options1Items = dataBean;
        for (int i = 0; i < dataBean.size(); i++) {
            synchronized (province) {
                province.put(options1Items.get(i).getName(), options1Items.get(i).get_id());
            }
            ArrayList<String> options2Items_01 = new ArrayList<>();
            ArrayList<ArrayList<String>> options3Items_01 = new ArrayList<>();
            // Each province must have a non-null city list, since its size is read without a
            // check.
            for (int c = 0; c < dataBean.get(i).getCity().size(); c++) {
                String cityName = dataBean.get(i).getCity().get(c).getName();
                city.put(cityName, dataBean.get(i).getCity().get(c).get_id());
                options2Items_01.add(cityName);
                ArrayList<String> aridata = new ArrayList<>();

                // A city without an area list still gets one "" entry, so the third column has a
                // row for it and the pick indexes stay in range.
                if (dataBean.get(i).getCity().get(c).getArea() == null) {
                    aridata.add("");
                } else {
                    for (int a = 0; a < dataBean.get(i).getCity().get(c).getArea().size(); a++) {
                        String area_name = dataBean.get(i).getCity().get(c).getArea().get(a).getName();
                        area.put(area_name, dataBean.get(i).getCity().get(c).getArea().get(a).get_id());
                        aridata.add(area_name);
                    }
                }
                options3Items_01.add(aridata);
            }
            options2Items.add(options2Items_01);
            options3Items.add(options3Items_01);
        }
        // Also posted after a parse failure, so the failure toast is followed by a picker over
        // whatever entries were parsed, possibly none.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Parses the JSON array one element at a time with Gson; any exception, such as a non-object
     * element for which optJSONObject returns null, posts MSG_LOAD_FAILED and returns the entries
     * parsed before it.
     */
    public ArrayList<CityJsonBean> parseData(String result) {//Gson 解析
        ArrayList<CityJsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                CityJsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), CityJsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
            e.printStackTrace();
        }
        return detail;
    }

    private class MyHandler extends Handler {
        private WeakReference<Activity> reference;

        public MyHandler(Activity activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            Activity activity = reference.get();
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;
                case MSG_LOAD_SUCCESS:
                    select();
                    thread = null;

                    break;
                case MSG_LOAD_FAILED:
                    ToastUtils.showShort("解析数据失败");
                    break;
                case MSG_LOAD_GRADE:
                    selectGrade();
                    threadGrade = null;
                    break;
                case MSG_GRADE_DATA:
                    if (threadGrade == null) {//如果已创建就不再重新创建子线程了

                        threadGrade = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                initJsonDataGrade();

                            }
                        });
                        threadGrade.start();
                    }
                    break;
            }
        }
    }

}
