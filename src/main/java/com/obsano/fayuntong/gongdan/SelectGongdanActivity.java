/*
 * Lets the user pick a customer row for a work order from a server list. getDate requests the
 * list, tags each row with an uppercase initial taken from the pinyin of its customer name, sorts
 * by that letter, and hands the same sorted list to both the grouped ListView and the letter index
 * column. getDateSearch fills a separate results card instead. Tapping a row in either view clears
 * the search and opens AddGongdanNextActivity with the process id, the process name and the chosen
 * row. When that screen returns under the NICKNAME request code with data, this screen passes
 * RESULT_OK back and closes.
 */
package com.obsano.fayuntong.gongdan;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.bean.RowListBean;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringRowsCallback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.photo.ImageLoaderHelper;
import com.obsano.fayuntong.util.CircleImageView;

import io.rong.imkit.utils.CharacterParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * 选择工单
 */
public class SelectGongdanActivity extends CCBaseActivity {
    /**
     * Read from the launching Intent and forwarded unchanged into the bundle of every next-screen
     * launch.
     */
    private String processId;
    private String processName;

    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.iv_del)
    ImageView iv_del;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rc_list)
    ListView rvList;
    @BindView(R.id.rv_style)
    RecyclerView rvStyle;
    @BindView(R.id.cv)
    CardView cv;
    @BindView(R.id.rv_zimu)
    RecyclerView rv_zimu;

    private StyleAdapter styleAdapter;
    private MembersAdapter mAdapter;
    private GroupZiMuAdapter ziMuAdapter;
    /**
     * Holds the sorted full list. The ListView adapter keeps this same reference, so clearing and
     * refilling it in getDate changes what the list shows once notified.
     */
    private List<RowListBean.RowsDTO> mAllMemberList = new ArrayList<>();
    private List<RowListBean.RowsDTO> datas = new ArrayList<>();
    private RowListBean.RowsDTO member = new RowListBean.RowsDTO();
    private int mSelectedPos = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_gongdan);

        // Must run after setContentView and before the listeners below, because it assigns the
        // @BindView fields they use.
        ButterKnife.bind(this);
        processId = getIntent().getStringExtra("processId");
        processName = getIntent().getStringExtra("processName");

        // The adapters must exist before getDate runs, because its callback calls mAdapter and
        // ziMuAdapter.
        initAdapter();
        getDate();

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        iv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty box hides the results card and reloads the full list. Any text runs the
                // search instead.
                if (TextUtils.isEmpty(et_content.getText().toString())) {
                    cv.setVisibility(View.GONE);
                    getDate();
                } else {
                    getDateSearch();
                }
            }
        });

        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the box holds text. Clearing the box with iv_del
                // fires this again and hides the icon.
                if (s.length() > 0) {
                    iv_del.setVisibility(View.VISIBLE);
                } else {
                    iv_del.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_content.setText("");
            }
        });

        et_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search key is handled, with the same empty-or-search choice
                // as the search icon. Returning false leaves the event for default handling as
                // well.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    //执行搜索操作
                    if (TextUtils.isEmpty(et_content.getText().toString())) {
                        cv.setVisibility(View.GONE);
                        getDate();
                    } else {
                        getDateSearch();
                    }
                }
                return false;
            }
        });
    }

    //获取全部列表
    private void getDate() {
        HashMap<String, String> map = new HashMap<>();
        // The current box text is sent as keywords here too, so a reload after clearing the box
        // sends an empty value.
        map.put("keywords", et_content.getText().toString());
        OkgoUtils.get(HttpCST.GONGDANLISTKEHU, map, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String response) {
                //把json字符串转换成实体
                RowListBean bean = GsonUtil.gsonIntance().gsonToBean(response, RowListBean.class);
                // An empty result leaves the previous list and letter index as they were, rather
                // than clearing them.
                if (bean.rows.size() > 0) {
                    mAllMemberList.clear();
                    for (int i = 0; i < bean.rows.size(); i++) {
                        RowListBean.RowsDTO dto = bean.rows.get(i);

                        // Example: a name whose pinyin begins with "zhang" gets sortString "Z" and
                        // letter "Z". A null or empty pinyin, or one starting with a character
                        // outside A-Z such as "3", ends up as "#".
                        String pinyin = CharacterParser.getInstance().getSelling(dto.customerName);
                        String sortString = "";
                        if (pinyin != null && pinyin.length() > 0) {
                            sortString = pinyin.substring(0, 1).toUpperCase();
                        } else {
                            sortString = "#";
                        }

                        // sortString is already uppercase, so this test only chooses between the
                        // letter itself and "#".
                        if (sortString.matches("[A-Z]")) {
                            dto.setLetter(sortString.toUpperCase());
                        } else {
                            dto.setLetter("#");
                        }
                        mAllMemberList.add(dto);
                    }
                    // Collections.sort is stable, so rows that share a letter keep the order the
                    // server sent. Sorting must come before both adapter updates, because the
                    // header and index logic looks for the first row of each letter.
                    Collections.sort(mAllMemberList, PinyinComparator.getInstance());
                    mAdapter.setData(mAllMemberList);
                    mAdapter.notifyDataSetChanged();

                    // The index column gets one item per row, not one per letter. Its adapter
                    // hides all but the first item of each letter, so its positions match those of
                    // the ListView and can be used to scroll it.
                    ziMuAdapter.setNewData(mAllMemberList);
                }
            }

            @Override
            public void onTransformError(ToastBean error) {
                toast(error.result_info);
            }
        });
    }

    //获取搜索结果
    private void getDateSearch() {
        HashMap<String, String> map = new HashMap<>();
        map.put("keywords", et_content.getText().toString());
        OkgoUtils.get(HttpCST.GONGDANLISTKEHU, map, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String response) {
                //把json字符串转换成实体
                RowListBean bean = GsonUtil.gsonIntance().gsonToBean(response, RowListBean.class);
                // Search results go only to the card's adapter. The full list below is not
                // changed.
                if (bean.rows.size() > 0) {
                    cv.setVisibility(View.VISIBLE);
                    styleAdapter.setNewData(bean.rows);
                } else {
                    cv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTransformError(ToastBean error) {
                toast(error.result_info);
            }
        });
    }

    /**
     * Caches a row's child views on the recycled item view so that getView does not look them up
     * again.
     */
    class ViewHolder {
        TextView name;
        TextView classfic;
        CircleImageView portrait;
        TextView letter;
        LinearLayout memberItem;
    }

    //通讯录列表
    class MembersAdapter extends BaseAdapter implements SectionIndexer {
        // 数据
        private List<RowListBean.RowsDTO> mList = new ArrayList<>();

        /**
         * Keeps the caller's list by reference, so callers must call notifyDataSetChanged after
         * changing it.
         */
        public void setData(List<RowListBean.RowsDTO> mList) {
            this.mList = mList;
        }

        @Override
        public int getPositionForSection(int sectionIndex) {
            // A linear scan that returns the first row whose letter, uppercased, has a first char
            // equal to sectionIndex as a char code, or -1 if no row matches. Example: letters [A,
            // A, B] with section 66 ('B') give 2.
            for (int i = 0; i < getCount(); i++) {
                String sortStr = mList.get(i).getLetter();
                char firstChar = sortStr.toUpperCase().charAt(0);
                if (firstChar == sectionIndex) {
                    return i;
                }
            }
            return -1;
        }

        @Override
        public int getSectionForPosition(int position) {
            // Returns the char code of the row's letter, e.g. 'A' gives 65, which is the form
            // getPositionForSection expects.
            return mList.get(position).getLetter().charAt(0);
        }

        @Override
        public Object[] getSections() {
            return new Object[0];
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public RowListBean.RowsDTO getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // 加载布局并初始化
            final ViewHolder holder;
            View view;
            // 如果缓存convertView为空，则需要创建View
            if (convertView == null) {
                holder = new ViewHolder();
                // Inflated with a null parent, so the item root's layout params are not resolved
                // against the ListView.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_mention_list_item_gongdan, null);
                holder.name = view.findViewById(R.id.rc_user_name);
                holder.classfic = view.findViewById(R.id.rc_user_class);
                holder.portrait = view.findViewById(R.id.rc_user_portrait);
                holder.letter = view.findViewById(R.id.letter);
                holder.memberItem = view.findViewById(R.id.memberItem);
                // 将ViewHolder存储在View中
                view.setTag(holder);
            } else {
                // convertView不为空，则从tag里面取出ViewHolder
                view = convertView;
                holder = (ViewHolder) view.getTag();
            }

            // Avatar paths that do not start with "http" are treated as relative and prefixed with
            // HttpCST.IMG. Full URLs are loaded as given.
            final RowListBean.RowsDTO member = mList.get(position);
            if (member != null) {
                holder.name.setText(member.customerName);
                holder.classfic.setText(member.deptName);

                //加载用户头像
                if (!member.avatar.startsWith("http")) {
                    Glide.with(view)
                            .load(HttpCST.IMG + member.avatar)
                            .into(holder.portrait);
                } else {
                    Glide.with(view)
                            .load(member.avatar)
                            .into(holder.portrait);
                }

            }
            //按首字母分组显示
            int section = getSectionForPosition(position);

            // Only the first row of each letter shows the letter header. With letters [A, A, B],
            // rows 0 and 2 show it and row 1 hides it. The else branch is needed because a
            // recycled view may still have the header visible.
            if (position == getPositionForSection(section)) {
                holder.letter.setVisibility(View.VISIBLE);
                holder.letter.setText(mList.get(position).getLetter());
            } else {
                holder.letter.setVisibility(View.GONE);
            }

            // A new listener is set on each bind so that the recycled view opens the row at its
            // current position.
            holder.memberItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hides the search card and clears the box before leaving, so the screen is
                    // reset if the user comes back.
                    cv.setVisibility(View.GONE);
                    et_content.setText("");

                    Bundle bundle = new Bundle();
                    bundle.putString("processId", processId);
                    bundle.putString("processName", processName);
                    bundle.putSerializable("list", mList.get(position));

                    overlayResult(AddGongdanNextActivity.class, bundle);

                }
            });
            return view;
        }
    }

    //静态内部类实现Comparator接口
    public static class PinyinComparator implements Comparator<RowListBean.RowsDTO> {
        /**
         * Created lazily and shared. The comparator holds no state, so one instance serves every
         * sort.
         */
        public static PinyinComparator instance = null;

        public static PinyinComparator getInstance() {
            if (instance == null) {
                instance = new PinyinComparator();
            }
            return instance;
        }

        @Override
        public int compare(RowListBean.RowsDTO o1, RowListBean.RowsDTO o2) {
            int ret = 0;
            // Rows lettered "#" sort after every A-Z row, and "@" sorts before them. Rows with the
            // same letter compare as equal.
            if (o1.getLetter().equals(o2.getLetter())) {
                ret = 0;
            } else if (o1.getLetter().equals("@") || o2.getLetter().equals("#")) {
                ret = -1;
            } else if (o1.getLetter().equals("#") || o2.getLetter().equals("@")) {
                ret = 1;
            } else {
                // Two different A-Z letters order alphabetically, e.g. "B" before "D".
                ret = o1.getLetter().compareTo(o2.getLetter());
            }
            return ret;
        }
    }


    /**
     * 初始化列表
     */
    private void initAdapter() {
        mAdapter = new MembersAdapter();
        rvList.setAdapter(mAdapter);

        //字母RecyclerView
        ziMuAdapter = new GroupZiMuAdapter(new ArrayList<>());
        // A vertical column holding one letter item per row of the full list.
        rv_zimu.setLayoutManager(new LinearLayoutManager(SelectGongdanActivity.this, LinearLayoutManager.VERTICAL, false));
        rv_zimu.setAdapter(ziMuAdapter);

        //搜索RecyclerView
        styleAdapter = new StyleAdapter(new ArrayList<>());
        // A single-column grid, which lays the search results out like a vertical list.
        rvStyle.setLayoutManager(new GridLayoutManager(SelectGongdanActivity.this, 1, RecyclerView.VERTICAL, false));
        rvStyle.setAdapter(styleAdapter);

        // Same navigation as a ListView row tap, but it only proceeds when isFastClick() returns
        // true.
        styleAdapter.setOnItemClickListener((adapter, view, position) -> {
            RowListBean.RowsDTO dto = (RowListBean.RowsDTO) adapter.getData().get(position);
            if (isFastClick()) {
                cv.setVisibility(View.GONE);
                et_content.setText("");

                Bundle bundle = new Bundle();
                bundle.putString("processId", processId);
                bundle.putString("processName", processName);
                bundle.putSerializable("list", dto);

                overlayResult(AddGongdanNextActivity.class, bundle);
            }
        });

    }

    //公单头像
    public class StyleAdapter extends BaseQuickAdapter<RowListBean.RowsDTO, BaseViewHolder> {

        /**
         * Starts with an empty list. getDateSearch replaces it through setNewData.
         */
        public StyleAdapter(List<RowListBean.RowsDTO> data) {
            super(R.layout.activity_gongdan_touxiang, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RowListBean.RowsDTO item) {
            helper.setText(R.id.rc_user_name, item.customerName);
            // Uses the same "http" prefix rule as the ListView rows, but loads through
            // ImageLoaderHelper.
            if (!item.avatar.startsWith("http")) {
                ImageLoaderHelper.getInstance().loadV2(mContext,
                        HttpCST.IMG + item.avatar, helper.getView(R.id.rc_user_portrait));
            } else {
                ImageLoaderHelper.getInstance().loadV2(mContext,
                        item.avatar, helper.getView(R.id.rc_user_portrait));
            }
        }
    }

    //字母选项
    public class GroupZiMuAdapter extends BaseQuickAdapter<RowListBean.RowsDTO, BaseViewHolder> {
        public GroupZiMuAdapter(List<RowListBean.RowsDTO> data) {
            super(R.layout.item_group_zimu, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RowListBean.RowsDTO item) {
            TextView textView = helper.getView(R.id.tv_nickname);
            textView.setText(item.getLetter());
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Marks the tapped index, then redraws every item so only that one gets the
                    // red round background. It then jumps the ListView to the same position, which
                    // is the first row of that letter because only those items are visible.
                    mSelectedPos = helper.getAdapterPosition();
                    notifyDataSetChanged();
                    rvList.setSelection(mSelectedPos);
                }
            });
            //按首字母分组显示
            int section = getSectionForPosition(helper.getAdapterPosition());

            // As in MembersAdapter, only the first item of each letter is visible. The rest are
            // GONE and take no space.
            if (helper.getAdapterPosition() == getPositionForSection(section)) {
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.GONE);
            }

            // Both branches set the background and the text color, so a recycled view does not
            // keep an old highlight.
            if (helper.getAdapterPosition() == mSelectedPos) {
                textView.setBackgroundResource(R.drawable.shape_yuan_red);
                textView.setTextColor(getResources().getColor(R.color.white));
            } else {
                textView.setBackground(null);
                textView.setTextColor(getResources().getColor(R.color.c66));
            }
        }

        /**
         * 根据item所对应的数据获取第一个字母,以此来充当分组依据
         */
        private int getSectionForPosition(int position) {
            // Same rule as in MembersAdapter, but it reads this adapter's own data.
            String sortStr = getData().get(position).getLetter();
            return sortStr.charAt(0);
        }

        /**
         * 根据首字母获取该分组第一次出现的位置
         */
        private int getPositionForSection(int section) {
            for (int i = 0; i < getData().size(); i++) {
                String sortStr = getData().get(i).getLetter();
                char firstChar = sortStr.toUpperCase().charAt(0);
                if (firstChar == section) {
                    return i;
                }
            }
            return -1;
        }
    }

    //接收返回值
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result for the NICKNAME request that carries data closes this screen. RESULT_OK
        // is passed back with an empty Intent.
        if (requestCode == NICKNAME && data != null) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }
}
