/*
 * Lets the user pick members of a group chat for removal and submits the choice to the server. The
 * caller passes a group id and a member list through the intent. getDate gives each member an
 * index letter from the pinyin of its name, sorts the members and shows them in a ListView; the
 * side bar jumps to the first row of a letter. The search icon and the keyboard search action both
 * filter by name. Tapping a row's selector toggles a shared isSelect flag and adds the member to
 * or removes it from memberList, which submit posts as JSON, returning RESULT_OK on success.
 */
package com.obsano.fayuntong.im.activity;

import android.content.Intent;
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
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.bean.AnJianBean;
import com.obsano.fayuntong.network.HttpCST;
import com.obsano.fayuntong.network.MyStringToastback;
import com.obsano.fayuntong.network.OkgoUtils;
import com.obsano.fayuntong.network.ToastBean;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.util.CircleImageView;

import io.rong.imkit.utils.CharacterParser;
import io.rong.imkit.widget.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectRemoveActivity extends CCBaseActivity {

    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.rc_list)
    ListView rvList;
    @BindView(R.id.rc_sidebar)
    SideBar mSideBar;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.iv_search)
    ImageView iv_search;

    /**
     * Pool that searches filter within and whose entries the selection toggle updates; it holds
     * the same objects as data, so flags set here also show through data.
     */
    private List<AnJianBean.GroupChatMemberListDTO> mAllMemberList = new ArrayList<>();
    /**
     * Members chosen for removal, in tap order; these are the objects from mAllMemberList, and
     * removal relies on that.
     */
    private List<AnJianBean.GroupChatMemberListDTO> memberList = new ArrayList<>();
    /**
     * Result of the latest search; after any search the adapter displays this list directly.
     */
    private List<AnJianBean.GroupChatMemberListDTO> datas = new ArrayList<>();
    /**
     * Original members from the intent; an empty search restores the pool and the display from it.
     */
    private List<AnJianBean.GroupChatMemberListDTO> data = new ArrayList<>();
    private MembersAdapter mAdapter;
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select);
        ButterKnife.bind(this);

        titlebar.setListener((v, action, extra) -> finish());
        titlebar.getCenterTextView().setText("移除成员");

        id = getIntent().getStringExtra("id");
        // The caller must supply the member list under "list" and the group id under "id".
        data = (List<AnJianBean.GroupChatMemberListDTO>) getIntent().getSerializableExtra("list");

        // The adapter must exist before getDate, which calls setData on it.
        initAdapter();
        getDate();
        mSideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // The touched letter's char code serves as the section number, e.g. "C" gives 67;
                // -1 means no row has that letter, so the list stays put.
                int position = mAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    rvList.setSelection(position);
                }
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFastClick()) {
                    // Submitting needs at least one selected member; otherwise only a prompt is
                    // shown.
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
            public void onClick(View view) {
                hideSoftInput();
                datas.clear();
                // An empty query resets both the display and the search pool to the full member
                // list.
                if (TextUtils.isEmpty(et_content.getText().toString())) {
                    datas.addAll(data);
                    mAllMemberList.clear();
                    mAllMemberList.addAll(data);
                    Collections.sort(mAllMemberList, PinyinComparator.getInstance());
                } else {
                    for (int i = 0; i < mAllMemberList.size(); i++) {
                        // String.contains does a case-sensitive substring match on the display
                        // name, e.g. "王" matches "王明".
                        if (mAllMemberList.get(i).name.contains(et_content.getText().toString())) {
                            datas.add(mAllMemberList.get(i));
                        }
                    }
                    // Only a search with matches narrows mAllMemberList. Later searches then
                    // filter within that subset until an empty query restores the full list.
                    // A search with no matches leaves it intact and
                    // shows an empty list.
                    if (datas.size() > 0) {
                        mAllMemberList.clear();
                        mAllMemberList.addAll(datas);
                    }
                }


                // The adapter keeps a reference to datas rather than a copy.
                mAdapter.setData(datas);
                mAdapter.notifyDataSetChanged();
            }
        });

        et_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs the filter; it repeats the search icon's
                // steps. Returning false leaves the event unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideSoftInput();
                    datas.clear();
                    if (TextUtils.isEmpty(et_content.getText().toString())) {
                        datas.addAll(data);
                        mAllMemberList.clear();
                        mAllMemberList.addAll(data);
                        Collections.sort(mAllMemberList, PinyinComparator.getInstance());
                    } else {
                        for (int i = 0; i < mAllMemberList.size(); i++) {
                            if (mAllMemberList.get(i).name.contains(et_content.getText().toString())) {
                                datas.add(mAllMemberList.get(i));
                            }
                        }
                        if (datas.size() > 0) {
                            mAllMemberList.clear();
                            mAllMemberList.addAll(datas);
                        }
                    }


                    mAdapter.setData(datas);
                    mAdapter.notifyDataSetChanged();
                }
                return false;
            }
        });
    }

    /**
     * Builds {"id": group id, "groupChatMemberList": [{"imUserId": ...}, ...]} from memberList and
     * posts it as JSON to HttpCST.MOVE.
     */
    private void submit() {
        JSONArray imUserIds = new JSONArray();
        for (int i = 0; i < memberList.size(); i++) {
            JSONObject j = new JSONObject();
            try {
                j.put("imUserId", memberList.get(i).imUserId);
                imUserIds.put(j);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("groupChatMemberList", imUserIds);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        OkgoUtils.post(HttpCST.MOVE, body, new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean response) {
                // Shows the server message, then returns RESULT_OK with an empty intent and closes
                // the screen.
                toast(response.result_info);
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onTransformError(ToastBean response) {
                // On error the screen stays open with the selection intact, so the user can submit
                // again.
                toast(response.result_info);
            }
        });
    }

    /**
     * Does nothing for an empty list, leaving the screen empty. Example: a name whose pinyin
     * spelling starts with "z" gets letter "Z"; an empty spelling, or one starting with a digit or
     * symbol, gets "#".
     */
    private void getDate() {
        if (data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                AnJianBean.GroupChatMemberListDTO hshlistbean = data.get(i);
                // pinyin spelling of the name, used for the index letter
                String firstLetter = CharacterParser.getInstance().getSelling(hshlistbean.name);

                String initial;
                if (firstLetter != null && firstLetter.length() > 0) {
                    initial = firstLetter.substring(0, 1).toUpperCase();
                } else {
                    initial = "#";
                }
                // Only a single A–Z character is kept as a letter; everything else falls into the
                // "#" group.
                if (initial.matches("[A-Z]")) {
                    hshlistbean.setLetter(initial.toUpperCase());
                } else {
                    hshlistbean.setLetter("#");
                }

                // The objects from data are added as they are, so the letter set above is also
                // visible through data.
                mAllMemberList.add(hshlistbean);
            }
            // Sorting happens once after all letters are set, because the comparator looks only at
            // letters.
            Collections.sort(mAllMemberList, PinyinComparator.getInstance());
            mAdapter.setData(mAllMemberList);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Orders members by index letter alone: "@" first, "#" last, others alphabetically. Example:
     * comparing "#" with "A" fails the first two tests and returns 1, so "#" sorts after "A".
     * Equal letters compare as 0, and Collections.sort is stable, so members with the same letter
     * keep their incoming order.
     */
    public static class PinyinComparator implements Comparator<AnJianBean.GroupChatMemberListDTO> {
        /**
         * Created on the first getInstance call and reused after that.
         */
        public static PinyinComparator instance = null;

        public static PinyinComparator getInstance() {
            if (instance == null) {
                instance = new PinyinComparator();
            }
            return instance;
        }

        @Override
        public int compare(AnJianBean.GroupChatMemberListDTO lhs, AnJianBean.GroupChatMemberListDTO rhs) {
            if (lhs.getLetter().equals(rhs.getLetter())) {
                return 0;
            } else if (lhs.getLetter().equals("@") || rhs.getLetter().equals("#")) {
                return -1;
            } else if (lhs.getLetter().equals("#") || rhs.getLetter().equals("@")) {
                return 1;
            } else {
                return lhs.getLetter().compareTo(rhs.getLetter());
            }
        }
    }

    private void initAdapter() {
        mAdapter = new MembersAdapter();
        rvList.setAdapter(mAdapter);
    }

    /**
     * Renders the member rows and maps index letters to rows. getSections returns no labels;
     * section numbers are letter char codes.
     */
    class MembersAdapter extends BaseAdapter implements SectionIndexer {

        private List<AnJianBean.GroupChatMemberListDTO> mList = new ArrayList<>();

        MembersAdapter() {
            super();
        }

        /**
         * Stores the caller's list by reference.
         */
        public void setData(List<AnJianBean.GroupChatMemberListDTO> list) {
            this.mList = list;
        }

        @Override
        public Object[] getSections() {
            return new Object[0];
        }

        @Override
        public int getPositionForSection(int sectionIndex) {
            // Linear scan for the first row whose letter starts with that char code, e.g. 66 finds
            // the first "B" row; returns -1 if none.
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
            // The first char of the row's letter as an int, e.g. "A" gives 65.
            return mList.get(position).getLetter().charAt(0);
        }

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
            ViewHolder viewHolder;
            View view;
            // The row view is inflated once, and its child views are cached in a ViewHolder stored
            // as its tag; recycled rows reuse them.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_mention_list_item, null);
                viewHolder.name = view.findViewById(R.id.rc_user_name);
                viewHolder.classfic = view.findViewById(R.id.rc_user_class);
                viewHolder.portrait = view.findViewById(R.id.rc_user_portrait);
                viewHolder.select = view.findViewById(R.id.select);
                viewHolder.letter = view.findViewById(R.id.letter);
                view.setTag(viewHolder);
            } else {
                view = convertView;
                viewHolder = (ViewHolder) view.getTag();
            }
            AnJianBean.GroupChatMemberListDTO hshlistbean = mList.get(position);
            if (hshlistbean != null) {
                viewHolder.name.setText(hshlistbean.name);
                viewHolder.classfic.setText(hshlistbean.deptName);
                Glide.with(view).load(hshlistbean.avatar).into(viewHolder.portrait);
                // "0" means not selected; any other value draws the selector as selected.
                if (hshlistbean.getIsSelect().equals("0")) {
                    viewHolder.select.setSelected(false);
                } else {
                    viewHolder.select.setSelected(true);
                }
            }
            int section = getSectionForPosition(position);
            // The header letter appears only on the first row of each letter group, which needs
            // rows grouped by letter.
            if (position == getPositionForSection(section)) {
                viewHolder.letter.setVisibility(View.VISIBLE);
                viewHolder.letter.setText(mList.get(position).getLetter());
            } else {
                viewHolder.letter.setVisibility(View.GONE);
            }
            // A new listener is set on every bind so that it captures this row's current position.
            viewHolder.select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flag is changed on the pool entry with the same id, which keeps
                    // memberList in step with the pool; each matching entry is affected.
                    if (mList.get(position).getIsSelect().equals("0")) {
                        for (int i = 0; i < mAllMemberList.size(); i++) {
                            if (mList.get(position).id.equals(mAllMemberList.get(i).id)) {
                                mAllMemberList.get(i).setIsSelect("1");
                                memberList.add(mAllMemberList.get(i));
                            }
                        }
                    } else {
                        for (int i = 0; i < mAllMemberList.size(); i++) {
                            if (mList.get(position).id.equals(mAllMemberList.get(i).id)) {
                                mAllMemberList.get(i).setIsSelect("0");
                                // Removes the first element of memberList equal to the entry.
                                memberList.remove(mAllMemberList.get(i));
                            }
                        }
                    }
                    // Redraws every row so the selector reflects the changed flag.
                    mAdapter.notifyDataSetChanged();
                }
            });
            return view;
        }
    }

    /**
     * Holds a row's child views so that recycled rows skip repeated findViewById calls.
     */
    class ViewHolder {
        TextView name;
        TextView classfic;
        CircleImageView portrait;
        LinearLayout select;
        TextView letter;

    }
}
