/*
 * Shows the employee list fetched from HttpCST.EMPLOYEE so the user can pick members, then passes
 * the picks to GroupSetActivity. Each member gets an index letter from the first letter of
 * CharacterParser's spelling of the nickname, and the list is sorted by that letter. The same list
 * feeds the ListView, through MembersAdapter with letter headers, and the letter column, through
 * GroupZiMuAdapter, so an index in one is the same row in the other. Selection is a flag on the
 * shared RowsDTO objects plus the memberList collection, which also backs the horizontal strip of
 * picked members and the count on the confirm button.
 */
package com.obsano.fayuntong.im.activity;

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
import com.obsano.fayuntong.im.adapter.GroupImgAdapter;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringRowsCallback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.util.CircleImageView;

import io.rong.imkit.utils.CharacterParser;
import io.rong.imkit.widget.SideBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class SelectGroupActivity extends CCBaseActivity {

    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.iv_del)
    ImageView iv_del;
    @BindView(R.id.rc_list)
    ListView rvList;
    @BindView(R.id.rv_list)
    RecyclerView rcvList;
    @BindView(R.id.rv_zimu)
    RecyclerView rv_zimu;
    @BindView(R.id.rc_sidebar)
    SideBar mSideBar;

    /**
     * Master list, rebuilt on each successful load and kept sorted by letter; the isSelect flags
     * on its objects are the selection state, so picks survive a search.
     */
    private List<RowListBean.RowsDTO> mAllMemberList = new ArrayList<>();
    private MembersAdapter mAdapter;
    /**
     * Members picked so far; holds the same objects as mAllMemberList, so removal by object works.
     */
    private List<RowListBean.RowsDTO> memberList = new ArrayList<>();
    private GroupImgAdapter groupImgAdapter;
    /**
     * Search result; it holds a subset of mAllMemberList's objects and is cleared and refilled on
     * every search.
     */
    private List<RowListBean.RowsDTO> datas = new ArrayList<>();
    private GroupZiMuAdapter ziMuAdapter;
    /**
     * Index in the letter column drawn highlighted; -1 means none.
     */
    private int mSelectedPos = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_group);
        ButterKnife.bind(this);
        titlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                finish();
            }
        });

        // Adapters must exist before the network callback and the listeners below touch mAdapter
        // and ziMuAdapter.
        initAdapter();
        getDate();

        mSideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // The letter's char is used as the section number and matched against each row's
                // letter. For example "B" becomes 66 and gives the first row whose letter is "B",
                // or -1 when no member has that letter, in which case nothing scrolls.
                int pos = mAdapter.getPositionForSection(s.charAt(0));
                if (pos != -1) {
                    rvList.setSelection(pos);
                }

            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts only when isFastClick() returns true.
                if (isFastClick()) {
                    if (memberList.size() > 0) {
                        submit();
                    } else {
                        toast("请选择联系人");
                    }

                }
            }
        });
        iv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty text restores the full list; otherwise keeps members whose nickName
                // contains the text, case-sensitive, so "Li" matches "Lily" but not "lily".
                datas.clear();
                if (TextUtils.isEmpty(et_content.getText().toString())) {
                    datas.addAll(mAllMemberList);
                } else {
                    for (int i = 0; i < mAllMemberList.size(); i++) {
                        if (mAllMemberList.get(i).nickName.contains(et_content.getText().toString())) {
                            datas.add(mAllMemberList.get(i));
                        }
                    }
                }
                // Both adapters get the same datas list, which keeps their positions aligned for
                // the letter-column jump.
                mAdapter.setData(datas);
                mAdapter.notifyDataSetChanged();
                // Positions change with the filter, so the old highlight index no longer refers to
                // the same row.
                mSelectedPos = -1;
                ziMuAdapter.setNewData(datas);
            }
        });
        et_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView view, int actionId,
                                          KeyEvent event) {
                // Same filter as the search icon, run from the keyboard's search key; returning
                // false leaves the action unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    datas.clear();
                    if (TextUtils.isEmpty(et_content.getText().toString())) {
                        datas.addAll(mAllMemberList);
                    } else {
                        for (int i = 0; i < mAllMemberList.size(); i++) {
                            if (mAllMemberList.get(i).nickName.contains(et_content.getText().toString())) {
                                datas.add(mAllMemberList.get(i));
                            }
                        }
                    }
                    mAdapter.setData(datas);
                    mAdapter.notifyDataSetChanged();
                    mSelectedPos = -1;
                    ziMuAdapter.setNewData(datas);
                }
                return false;
            }
        });
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
               // The clear icon is shown only while the box holds text.
               if(s.length()>0){
                   iv_del.setVisibility(View.VISIBLE);
               }else{
                   iv_del.setVisibility(View.GONE);
               }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empties the box, which hides the icon through the watcher, but does not rerun
                // the filter.
                et_content.setText("");
            }
        });
    }

    private void submit() {
        Intent intent = new Intent(this, GroupSetActivity.class);
        // The cast holds because memberList is an ArrayList.
        intent.putExtra("list", (Serializable) memberList);
        startActivity(intent);
        // Closing here means backing out of GroupSetActivity does not return to this picker.
        finish();
    }

    private void getDate() {
        HashMap<String, String> map = new HashMap<>();
        map.put("nickName", "");
        OkgoUtils.get(HttpCST.EMPLOYEE, map, new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String s) {
                mAllMemberList.clear();
                RowListBean bean = GsonUtil.gsonIntance().gsonToBean(s, RowListBean.class);
                // Only a non-empty result rebuilds the letters and refreshes the adapters.
                if (bean.rows.size() > 0) {
                    for (int i = 0; i < bean.rows.size(); i++) {
                        RowListBean.RowsDTO dto = bean.rows.get(i);
                        String pinyin = CharacterParser.getInstance().getSelling(dto.nickName);
                        // A null or empty spelling yields "#". Otherwise the first letter is
                        // upper-cased, and anything outside A–Z, such as a digit, is also mapped
                        // to "#".
                        String sortString = pinyin != null && pinyin.length() > 0 ? pinyin.substring(0, 1).toUpperCase() : "#";
                        if (sortString.matches("[A-Z]")) {
                            dto.setLetter(sortString.toUpperCase());
                        } else {
                            dto.setLetter("#");
                        }
                        mAllMemberList.add(dto);
                    }
                    // Sorting groups equal letters together; the header and letter-column logic
                    // relies on each group being contiguous.
                    Collections.sort(mAllMemberList, PinyinComparator.getInstance());
                    // The adapter keeps this list itself, not a copy.
                    mAdapter.setData(mAllMemberList);
                    mAdapter.notifyDataSetChanged();
                    ziMuAdapter.setNewData(mAllMemberList);
                }
            }

            @Override
            public void onTransformError(ToastBean data) {
                toast(data.result_info);
            }
        });
    }

    private void initAdapter() {
        mAdapter = new MembersAdapter();
        rvList.setAdapter(mAdapter);
        groupImgAdapter = new GroupImgAdapter(new ArrayList<>());
        rcvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rcvList.setAdapter(groupImgAdapter);

        ziMuAdapter = new GroupZiMuAdapter(new ArrayList<>());
        rv_zimu.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv_zimu.setAdapter(ziMuAdapter);

        groupImgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Unpicks from the strip: clears the flag on the master entry with the same id,
                // then drops the object from memberList, which is the strip's own data list.
                RowListBean.RowsDTO dto = (RowListBean.RowsDTO) adapter.getData().get(position);
                if (view.getId() == R.id.iv01) {
                    for (int i = 0; i < mAllMemberList.size(); i++) {
                        if (dto.id.equals(mAllMemberList.get(i).id)) {
                            mAllMemberList.get(i).setIsSelect("0");
                        }
                    }

                    memberList.remove(dto);
                    mAdapter.notifyDataSetChanged();
                    groupImgAdapter.notifyDataSetChanged();
                    setNum();
                }
            }
        });


    }

    /**
     * The confirm button shows the pick count; for example, 3 picks give "完成(3)".
     */
    private void setNum() {
        if (memberList.size() > 0) {
            tv_sure.setText("完成(" + memberList.size() + ")");
        } else {
            tv_sure.setText("完成");
        }
    }

    /**
     * Child views cached on each recycled row through setTag/getTag.
     */
    class ViewHolder {
        TextView name;
        TextView classfic;
        CircleImageView portrait;
        LinearLayout select;
        TextView letter;
    }

    /**
     * Section numbers are the char codes of row letters; getSections returns an empty array, and
     * positions are found by scanning the list.
     */
    class MembersAdapter extends BaseAdapter implements SectionIndexer {

        private List<RowListBean.RowsDTO> mList = new ArrayList<RowListBean.RowsDTO>();

        /**
         * Stores the reference, so later changes to the caller's list show up after
         * notifyDataSetChanged.
         */
        public void setData(List<RowListBean.RowsDTO> list) {
            this.mList = list;
        }

        @Override
        public Object[] getSections() {
            return new Object[0];
        }

        @Override
        public int getPositionForSection(int sectionIndex) {
            // Linear scan returning the first match, which is the top of that letter's group
            // because the list is sorted.
            for (int i = 0; i < this.getCount(); i++) {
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
            // Char code of the row's letter; for example, "A" gives 65.
            return mList.get(position).getLetter().charAt(0);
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                // Inflated without a parent ViewGroup.
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_mention_list_item, null);
                holder.name = (TextView) convertView.findViewById(R.id.rc_user_name);
                holder.classfic = convertView.findViewById(R.id.rc_user_class);
                holder.portrait = (CircleImageView) convertView.findViewById(R.id.rc_user_portrait);
                holder.select = (LinearLayout) convertView.findViewById(R.id.select);
                holder.letter = (TextView) convertView.findViewById(R.id.letter);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            RowListBean.RowsDTO bean = mList.get(position);
            if (bean != null) {
                holder.name.setText(bean.nickName);
                holder.classfic.setText(bean.deptName);
                Glide.with(convertView).load(bean.avatar).into(holder.portrait);

                // "0" means not picked; any other value draws the row as picked.
                if (bean.getIsSelect().equals("0")) {
                    holder.select.setSelected(false);
                } else {
                    holder.select.setSelected(true);
                }
            }


            // A header is shown only on the first row of its letter group. For rows A, A, B, row 1
            // maps to 'A', whose first row is 0, so its header is hidden.
            if (position == getPositionForSection(getSectionForPosition(position))) {
                holder.letter.setVisibility(View.VISIBLE);
                holder.letter.setText(mList.get(position).getLetter());
            } else {
                holder.letter.setVisibility(View.GONE);
            }
            // Toggles by the row's state but updates the master entry with the same id, so a pick
            // made in a filtered list is stored on the shared object.
            holder.select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mList.get(position).getIsSelect().equals("0")) {
                        for (int i = 0; i < mAllMemberList.size(); i++) {
                            if (mList.get(position).id.equals(mAllMemberList.get(i).id)) {
                                mAllMemberList.get(i).setIsSelect("1");
                                memberList.add(mAllMemberList.get(i));

                            }
                        }
                        setNum();
                    } else {
                        for (int i = 0; i < mAllMemberList.size(); i++) {
                            if (mList.get(position).id.equals(mAllMemberList.get(i).id)) {
                                mAllMemberList.get(i).setIsSelect("0");
                                memberList.remove(mAllMemberList.get(i));

                            }
                        }
                    }

                    mAdapter.notifyDataSetChanged();
                    // Hands memberList to the strip, so the strip and the selection share one list
                    // afterward.
                    groupImgAdapter.setNewData(memberList);
                    setNum();

                }
            });
            return convertView;
        }

    }

    /**
     * Lazily created shared comparator.
     */
    public static class PinyinComparator implements Comparator<RowListBean.RowsDTO> {
        public static PinyinComparator instance = null;

        public static PinyinComparator getInstance() {
            if (instance == null) {
                instance = new PinyinComparator();
            }
            return instance;
        }

        @Override
        public int compare(RowListBean.RowsDTO o1, RowListBean.RowsDTO o2) {
            // Equal letters compare as 0, so the sort keeps the server's order within a letter
            // group.
            if (o1.getLetter().equals(o2.getLetter())) {
                return 0;
            }
            // "@" sorts before every other letter and "#" after every other letter. For example,
            // compare("B","#") gives -1, and compare("#","B") gives 1.
            if (o1.getLetter().equals("@")
                    || o2.getLetter().equals("#")) {
                return -1;
            } else if (o1.getLetter().equals("#")
                    || o2.getLetter().equals("@")) {
                return 1;
            } else {
                return o1.getLetter().compareTo(o2.getLetter());
            }
        }
    }

    /**
     * Letter column with one item per member, where only the first item of each letter group is
     * visible. Because its data is the same list in the same order as MembersAdapter's, a tapped
     * index is also a ListView position.
     */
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
                public void onClick(View view) {
                    // Records the tapped index and rebinds every item to move the highlight, then
                    // scrolls the ListView to that same row, which is the first member of the
                    // letter.
                    mSelectedPos = helper.getAdapterPosition();
                    notifyDataSetChanged();
                    rvList.setSelection(mSelectedPos);
                }
            });

            // Same first-of-group test as the ListView headers, applied to this adapter's data.
            int section = getSectionForPosition(helper.getAdapterPosition());
            if (helper.getAdapterPosition() == getPositionForSection(section)) {
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.GONE);
            }
            // The tapped letter gets a red round background and white text; all others get no
            // background and the c66 color.
            if (helper.getAdapterPosition() == mSelectedPos) {
                textView.setBackgroundResource(R.drawable.shape_yuan_red);
                textView.setTextColor(getResources().getColor(R.color.white));
            } else {
                textView.setBackground(null);
                textView.setTextColor(getResources().getColor(R.color.c66));
            }
        }

        private int getSectionForPosition(int position) {
            // Char code of the item's letter, for example 90 for "Z".
            return getData().get(position).getLetter().charAt(0);
        }


        /**
         * Index of the first item whose letter starts with the given char code, or -1.
         */
        private int getPositionForSection(int section) {
            for (int i = 0; i < getData().size(); i++) {
                String c = getData().get(i).getLetter();
                if (c.toUpperCase().charAt(0) == section) {
                    return i;
                }
            }
            return -1;
        }
    }
}
