/*
 * Lets the user pick one group member to mention in a chat: it loads the group's members from the
 * server, sorts them by the pinyin initial of their names, and passes the chosen member, or an
 * everyone entry, to RongMentionManager before closing. On each resume, getUserinfo first requests
 * the group detail and uses the current user's isAdmin value to decide whether the everyone row is
 * shown. It then calls getDate, which requests the same detail again to fill mAllMemberList. The
 * search box filters mAllMemberList by name, the side bar jumps to the first row of a letter, and
 * MembersAdapter renders whichever list it was given last, while its row clicks read positions
 * from mAllMemberList.
 */
package com.obsano.fayuntong.im.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.bean.AnJianBean;
import com.obsano.fayuntong.network.GsonUtil;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringCallback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.scroll.UnScrollListView;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.util.CustomRoundImageView;
import com.obsano.fayuntong.util.MyPreferenceManager;

import io.rong.imkit.feature.mention.RongMentionManager;
import io.rong.imkit.utils.CharacterParser;
import io.rong.imkit.widget.SideBar;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * 选择提及成员列表
 */
public class SelectUserActivity extends CCBaseActivity {

    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.rc_list)
    UnScrollListView rvList;
    @BindView(R.id.rc_sidebar)
    SideBar mSideBar;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.ll_all)
    LinearLayout ll_all;

    /**
     * Created once in initAdapter; afterwards only its backing list is swapped through setData.
     */
    private MembersAdapter mAdapter;
    /**
     * Sorted members other than the current user. getDate refills it in place, a search with
     * matches narrows it in place, and item clicks index into it, so its order must match the list
     * the adapter shows.
     */
    private List<AnJianBean.GroupChatMemberListDTO> mAllMemberList = new ArrayList<>();

    /**
     * Holds the picked member; submit and item clicks read only index 0, and item clicks clear it
     * before adding.
     */
    private List<AnJianBean.GroupChatMemberListDTO> memberList = new ArrayList<>();
    /**
     * Search results; cleared at the start of every search and given to the adapter when the query
     * is not empty.
     */
    private List<AnJianBean.GroupChatMemberListDTO> datas = new ArrayList<>();

    /**
     * Group id from the targetId extra, sent as imGroupId in both group-detail requests.
     */
    private String id;
    /**
     * True when the current user is a group admin; it lets an empty search show the everyone row
     * again after an earlier search hid it.
     */
    private boolean flag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_new);
        ButterKnife.bind(this);
        titlebar.setListener((view, action, position) -> finish());
        titlebar.getCenterTextView().setText("选择成员");

        // Read before onResume sends any request that uses it; a missing extra leaves it null.
        id = getIntent().getStringExtra("targetId");
        initAdapter();
        mSideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // The side bar passes a letter string, and its first char goes in as a char code,
                // e.g. "C" becomes 67, to be matched against each row's letter.
                int position = mAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    rvList.setSelection(position);
                }
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only when isFastClick returns true; with nothing picked, a prompt is shown
                // instead of submitting.
                if (isFastClick()) {
                    if (memberList.size() > 0) {
                        submit();
                    } else {
                        toast("请选择成员");
                    }
                }
            }
        });
        iv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftInput();
                // An empty query reloads the full list from the server; otherwise each name is
                // matched against the current list with a case-sensitive contains.
                datas.clear();
                if (TextUtils.isEmpty(et_content.getText().toString())) {
                    if (flag) {
                        ll_all.setVisibility(View.VISIBLE);
                    }
                    getDate();
                } else {
                    ll_all.setVisibility(View.GONE);
                    for (int i = 0; i < mAllMemberList.size(); i++) {
                        if (mAllMemberList.get(i).name.contains(et_content.getText().toString())) {
                            datas.add(mAllMemberList.get(i));
                        }
                    }
                    // With matches, mAllMemberList is replaced by them in the same order, so item
                    // clicks, which index mAllMemberList, pick the row that is shown. Repeated
                    // searches therefore narrow the previous result until an empty query reloads
                    // it. With no matches, mAllMemberList is kept and the list shows empty.
                    if (datas.size() > 0) {
                        mAllMemberList.clear();
                        mAllMemberList.addAll(datas);
                    }
                    mAdapter.setData(datas);
                    mAdapter.notifyDataSetChanged();
                }

            }
        });

        et_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Runs the same search as the search icon, triggered by the keyboard's search
                // action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //搜索操作
                    hideSoftInput();
                    datas.clear();
                    if (TextUtils.isEmpty(et_content.getText().toString())) {
                        if (flag) {
                            ll_all.setVisibility(View.VISIBLE);
                        }
                        getDate();
                    } else {
                        ll_all.setVisibility(View.GONE);
                        for (int i = 0; i < mAllMemberList.size(); i++) {
                            if (mAllMemberList.get(i).name.contains(et_content.getText().toString())) {
                                datas.add(mAllMemberList.get(i));
                            }
                        }
                        if (datas.size() > 0) {
                            mAllMemberList.clear();
                            mAllMemberList.addAll(datas);
                        }
                        mAdapter.setData(datas);
                        mAdapter.notifyDataSetChanged();
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
        ll_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Everyone mention: a fixed id of "-1" and an empty avatar Uri, after which the
                // screen closes.
                UserInfo mentionedInfo = new UserInfo("-1", "所有人", Uri.parse(""));
                mentionedInfo.setAlias(null);
                RongMentionManager.getInstance().mentionMember(mentionedInfo);
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the screen reloads both the admin flag and the
        // member list.
        getUserinfo();


    }

    private void getUserinfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("imGroupId", id);
        OkgoUtils.get(HttpCST.GROUPCHATDETAIL, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String json) {
                AnJianBean confBean = GsonUtil.gsonIntance().gsonToBean(json, AnJianBean.class);
                for (int i = 0; i < confBean.groupChatMemberList.size(); i++) {
                    // Finds the current user by the id saved in preferences; only an isAdmin value
                    // of "1" shows the everyone row. If the user is not in the list, the row and
                    // flag keep their previous state.
                    if (MyPreferenceManager.getString("id", "").equals(confBean.groupChatMemberList.get(i).userId)) {
                        if (confBean.groupChatMemberList.get(i).isAdmin.equals("1")) {
                            ll_all.setVisibility(View.VISIBLE);
                            flag = true;
                        } else {
                            ll_all.setVisibility(View.GONE);
                            flag = false;
                        }
                    }
                }
                // The member list loads only after the admin check has answered; on error neither
                // step runs and only a toast is shown.
                getDate();
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                toast(toastBean.result_info);
            }
        });
    }

    /**
     * Mentions only the first picked member. A name of "a所有人" loses its first character before it
     * is sent, so it goes out as "所有人".
     */
    private void submit() {
        //提交
        if (memberList.get(0).name.equals("a所有人")) {
            String name = memberList.get(0).name.substring(1, memberList.get(0).name.length());
            UserInfo mentionedInfo = new UserInfo(memberList.get(0).imUserId, name, Uri.parse(memberList.get(0).avatar));
            mentionedInfo.setAlias(null);
            RongMentionManager.getInstance().mentionMember(mentionedInfo);
        } else {
            UserInfo mentionedInfo = new UserInfo(memberList.get(0).imUserId, memberList.get(0).name, Uri.parse(memberList.get(0).avatar));
            mentionedInfo.setAlias(null);
            RongMentionManager.getInstance().mentionMember(mentionedInfo);
        }
        finish();

    }

    /**
     * Members from the latest response minus the current user, held before letters are assigned;
     * cleared on each success.
     */
    private List<AnJianBean.GroupChatMemberListDTO> data = new ArrayList<>();

    private void getDate() {
        // The progress dialog is hidden on both success and error.
        showDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("imGroupId", id);
        OkgoUtils.get(HttpCST.GROUPCHATDETAIL, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String json) {
                data.clear();
                mAllMemberList.clear();
                AnJianBean confBean = GsonUtil.gsonIntance().gsonToBean(json, AnJianBean.class);
                for (int i = 0; i < confBean.groupChatMemberList.size(); i++) {
                    // Skips the current user, so that user never appears in the list.
                    if (!MyPreferenceManager.getString("id", "").equals(confBean.groupChatMemberList.get(i).userId)) {
                        data.add(confBean.groupChatMemberList.get(i));
                    }

                }
                // With no other members the adapter is still given the emptied mAllMemberList and
                // notified.
                if (data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        AnJianBean.GroupChatMemberListDTO member = data.get(i);

                        String pinyin = CharacterParser.getInstance().getSelling(member.name);
                        String sortString;
                        // The letter is the uppercased first pinyin character. A name with no
                        // pinyin, or whose pinyin starts with anything other than A–Z (for example
                        // a digit), gets "#".
                        if (pinyin != null && pinyin.length() > 0) {
                            sortString = pinyin.substring(0, 1).toUpperCase();
                        } else {
                            sortString = "#";
                        }

                        // 正则表达式，判断首字母是否是英文字母
                        if (sortString.matches("[A-Z]")) {
                            member.setLetter(sortString.toUpperCase());

                        } else {
                            member.setLetter("#");
                        }
                        mAllMemberList.add(member);
                    }

                    // Collections.sort is stable, so members that share a letter keep the server's
                    // order.
                    Collections.sort(mAllMemberList, PinyinComparator.getInstance());

                }
                // The adapter now shares mAllMemberList itself, so later in-place changes to it
                // appear after a notify.
                mAdapter.setData(mAllMemberList);
                mAdapter.notifyDataSetChanged();
                hideDialog();
            }

            @Override
            public void onTransformError(ToastBean toastBean) {
                hideDialog();
                toast(toastBean.result_info);
            }
        });
    }

    //A-Z排序
    public static class PinyinComparator implements Comparator<AnJianBean.GroupChatMemberListDTO> {

        /**
         * Created on the first getInstance call and then shared by every sort.
         */
        public static PinyinComparator instance;

        public static PinyinComparator getInstance() {
            if (instance == null) {
                instance = new PinyinComparator();
            }
            return instance;
        }

        /**
         * Compares letters only: "#" sorts after every other letter and "@" before them. For
         * example, "#" against "B" returns 1, and "A" against "B" returns -1 through compareTo.
         * Names are never compared, so order within a letter comes from the stable sort.
         */
        @Override
        public int compare(AnJianBean.GroupChatMemberListDTO o1, AnJianBean.GroupChatMemberListDTO o2) {
            // 这里主要是用来对ListView里面的数据根据ABCDEFG...来排序
            if (o1.getLetter().equals(o2.getLetter())) {
                return 0;
            } else if (o1.getLetter().equals("@")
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
     * Must run before the side bar or search listeners fire, since both use mAdapter.
     */
    private void initAdapter() {
        mAdapter = new MembersAdapter();
        rvList.setAdapter(mAdapter);
    }

    /**
     * Renders member rows with a letter header on the first row of each letter group, and maps
     * letters to rows for the side bar.
     */
    class MembersAdapter extends BaseAdapter implements SectionIndexer {
        private List<AnJianBean.GroupChatMemberListDTO> mList = new ArrayList<>();

        /**
         * Stores the list reference without copying it; callers must call notifyDataSetChanged
         * afterwards, because setData does not.
         */
        public void setData(List<AnJianBean.GroupChatMemberListDTO> mlist) {
            this.mList = mlist;
        }

        @Override
        public Object[] getSections() {
            // No section labels are offered; sections here are letter char codes, not indexes into
            // this array.
            return new Object[0];
        }

        /**
         * Scans linearly and returns the first row whose letter's first char equals the code, or
         * -1 when no row has it. Because rows are sorted by letter, that row starts its group.
         */
        @Override
        public int getPositionForSection(int sectionIndex) {
            // 返回当前索引对应的首字母的position值
            for (int i = 0; i < getCount(); i++) {
                String data = mList.get(i).getLetter();
                char firstChar = data.toUpperCase().charAt(0);
                if (firstChar == sectionIndex) {
                    return i;
                }
            }
            return -1;
        }

        @Override
        public int getSectionForPosition(int position) {
            // Returns the char code of the row's letter, e.g. 65 for "A", which is the form
            // getPositionForSection expects.
            return mList.get(position).getLetter().charAt(0);
        }

        /**
         * Records the last tapped row position.
         */
        private int mSelectedPos = -1;

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public AnJianBean.GroupChatMemberListDTO getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Reuses a recycled row when one is given, keeping its looked-up views in the tag
            // holder.
            if (convertView == null) {
                holder = new ViewHolder();
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                convertView = inflater.inflate(R.layout.activity_mention_list_item_new, null);
                holder.name = (TextView) convertView.findViewById(R.id.rc_user_name);
                holder.classfic = (TextView) convertView.findViewById(R.id.rc_user_class);
                holder.portrait = (CustomRoundImageView) convertView.findViewById(R.id.rc_user_portrait);
                holder.select = (LinearLayout) convertView.findViewById(R.id.select);
                holder.letter = (TextView) convertView.findViewById(R.id.letter);
                holder.memberItem = (LinearLayout) convertView.findViewById(R.id.memberItem);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            AnJianBean.GroupChatMemberListDTO memberInfo = getItem(position);

            if (memberInfo != null) {
                holder.name.setText(memberInfo.name);
                holder.classfic.setText(memberInfo.deptName);
                // An empty avatar string shows the local all_img picture instead of loading a URL.
                if (memberInfo.avatar.equals("")) {
                    Glide.with(convertView).load(R.mipmap.all_img).into(holder.portrait);
                } else {
                    Glide.with(convertView).load(memberInfo.avatar).into(holder.portrait);
                }
            }

            int section = getSectionForPosition(position);
            // The header shows only on the first row of its letter; for letters A, A, B, headers
            // appear at rows 0 and 2.
            if (position == getPositionForSection(section)) {
                holder.letter.setVisibility(View.VISIBLE);
                holder.letter.setText(mList.get(position).getLetter());


            } else {
                holder.letter.setVisibility(View.GONE);
            }
            holder.memberItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    memberList.clear();
                    mSelectedPos = position;
                    // Reads mAllMemberList rather than mList at the same position. This matches
                    // the shown row because a search with results copies them into mAllMemberList
                    // in the same order.
                    memberList.add(mAllMemberList.get(position));
                    UserInfo mentionedInfo = new UserInfo(memberList.get(0).imUserId, memberList.get(0).name, Uri.parse(memberList.get(0).avatar));
                    mentionedInfo.setAlias(null);
                    RongMentionManager.getInstance().mentionMember(mentionedInfo);
                    // Picking a row mentions that member at once and closes the screen.
                    finish();
                }
            });
            return convertView;
        }

    }


    /**
     * Caches a row's child views so recycled rows skip findViewById.
     */
    class ViewHolder {
        TextView name;
        CustomRoundImageView portrait;
        LinearLayout select;
        TextView letter;
        LinearLayout memberItem;
        TextView classfic;
    }
}
