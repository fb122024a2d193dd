/*
 * Shows five tabbed lists of chat records (all, wenzi, photo, video, file) for the conversation
 * whose "id" arrives in the launching intent, with one fragment per page of a ViewPager. Tab
 * headers and pager are kept in step two ways: tapping a header restyles all five headers and then
 * moves the pager, while swiping reaches onPageSelected, which restyles them for the new position.
 * The selected header gets c33 bold text and a c33 underline, and every other header gets c66
 * regular text and a text_f3f4 underline. Fragment list order, header order and the position
 * branches all use the same indexes 0 to 4, so they must be changed together.
 */
package com.obsano.fayuntong.im.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.im.fragment.RecordListFileFragment;
import com.obsano.fayuntong.im.fragment.RecordListFragment;
import com.obsano.fayuntong.im.fragment.RecordListPhotoFragment;
import com.obsano.fayuntong.im.fragment.RecordListVideoFragment;
import com.obsano.fayuntong.im.fragment.RecordListWenZiFragment;
import com.obsano.fayuntong.titleBar.CommonTitleBar;
import com.obsano.fayuntong.util.StatusBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the title bar, the five header text/underline pairs and the pager; the shared index order
 * is what ties a header to its page.
 */
public class ChatRecordDetailActivity extends AppCompatActivity {


    /**
     * Its left-button action is wired in onCreate to close this screen; other actions are ignored.
     */
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;

    /**
     * Holds the five record fragments; page index n corresponds to the nth header pair below.
     */
    @BindView(R.id.vp_viewPage)
    ViewPager mVpViewPage;
    /**
     * Filled once by initAdapter and handed by reference to FragAdapter, so the adapter reads
     * pages straight from this list.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private FragAdapter adapter;
    /**
     * The empty default is replaced in onCreate by the intent extra; if the extra is absent,
     * getStringExtra yields null and that null is what every fragment receives.
     */
    private String id="";

    /**
     * Each tv_ header is paired with the vw_ underline of the same suffix; both are restyled
     * together whenever the selection changes.
     */
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.vw_all)
    View vw_all;
    @BindView(R.id.tv_wenzi)
    TextView tv_wenzi;
    @BindView(R.id.vw_wenzi)
    View vw_wenzi;
    @BindView(R.id.tv_photo)
    TextView tv_photo;
    @BindView(R.id.vw_photo)
    View vw_photo;
    @BindView(R.id.tv_video)
    TextView tv_video;
    @BindView(R.id.vw_video)
    View vw_video;
    @BindView(R.id.tv_file)
    TextView tv_file;
    @BindView(R.id.vw_file)
    View vw_file;

    /**
     * Order matters: the layout must be set before ButterKnife.bind fills the bound fields, and id
     * must be read before initAdapter builds the fragments from it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_detail);
        ButterKnife.bind(this);
        StatusBar statusbar = new StatusBar(this);
        statusbar.setColor(R.color.transparent);
        statusbar.setTextColor(false);

        // Read before initAdapter because each fragment is constructed with this value and does
        // not see later changes to the field.
        id=getIntent().getStringExtra("id");
        initAdapter();

        // Only the left button is handled, and it finishes the activity; any other action falls
        // through without effect.
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
    }


    /**
     * Builds the five fragments in fixed order, attaches them to the pager, then registers the
     * listener that keeps the headers in step with swipes. To add a tab, append a fragment here
     * and add a matching header pair plus a branch in both onPageSelected and onClick, otherwise
     * the new page will show with no header highlighted.
     */
    private void initAdapter() {
        // Index 0 is the all-records page, matched to tv_all/vw_all; the next four follow the same
        // header order.
        mFragments.add(new RecordListFragment(id));
        mFragments.add(new RecordListWenZiFragment(id));
        mFragments.add(new RecordListPhotoFragment(id));
        mFragments.add(new RecordListVideoFragment(id));
        mFragments.add(new RecordListFileFragment(id));
        // Uses the support fragment manager, so the pages live as child fragments of this
        // activity.
        adapter = new FragAdapter(getSupportFragmentManager(), mFragments);
        mVpViewPage.setAdapter(adapter);
        // With a limit of 1 the pager keeps the neighbour on each side of the current page
        // created; for example on page 2, pages 1 and 3 stay alive while 0 and 4 may be torn down.
        mVpViewPage.setOffscreenPageLimit(1);//预加载多少个


        // Only onPageSelected changes state; the other two callbacks just log.
        mVpViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Called repeatedly during a drag; it only logs and has no effect on styling.
                Log.d("测试代码", "onPageScrolled滑动中" + position);


            }

            // Restyles all five header pairs for the page that became current, whether reached by
            // swipe or by setCurrentItem from onClick. Positions other than 0 to 4 match no branch
            // and leave the headers unchanged.
            @Override
            public void onPageSelected(int position) {
                Log.d("测试代码", "onPageSelected选中了" + position);
                // Each branch sets every header, not only the old and new one, so the result does
                // not depend on which page was previously selected.
                if (position == 0) {
                    tv_all.setTextColor(getResources().getColor(R.color.c33));
                    tv_all.setTypeface(Typeface.DEFAULT_BOLD);
                    vw_all.setBackgroundColor(getResources().getColor(R.color.c33));

                    tv_wenzi.setTextColor(getResources().getColor(R.color.c66));
                    tv_wenzi.setTypeface(Typeface.DEFAULT);
                    vw_wenzi.setBackgroundColor(getResources().getColor(R.color.text_f3f4));

                    tv_photo.setTextColor(getResources().getColor(R.color.c66));
                    tv_photo.setTypeface(Typeface.DEFAULT);
                    vw_photo.setBackgroundColor(getResources().getColor(R.color.text_f3f4));

                    tv_video.setTextColor(getResources().getColor(R.color.c66));
                    tv_video.setTypeface(Typeface.DEFAULT);
                    vw_video.setBackgroundColor(getResources().getColor(R.color.text_f3f4));

                    tv_file.setTextColor(getResources().getColor(R.color.c66));
                    tv_file.setTypeface(Typeface.DEFAULT);
                    vw_file.setBackgroundColor(getResources().getColor(R.color.text_f3f4));


                } else if (position == 1) {
                    tv_all.setTextColor(getResources().getColor(R.color.c66));
                    tv_all.setTypeface(Typeface.DEFAULT);
                    vw_all.setBackgroundColor(getResources().getColor(R.color.text_f3f4));

                    tv_wenzi.setTextColor(getResources().getColor(R.color.c33));
                    tv_wenzi.setTypeface(Typeface.DEFAULT_BOLD);
                    vw_wenzi.setBackgroundColor(getResources().getColor(R.color.c33));

                    tv_photo.setTextColor(getResources().getColor(R.color.c66));
                    tv_photo.setTypeface(Typeface.DEFAULT);
                    vw_photo.setBackgroundColor(getResources().getColor(R.color.text_f3f4));

                    tv_video.setTextColor(getResources().getColor(R.color.c66));
                    tv_video.setTypeface(Typeface.DEFAULT);
                    vw_video.setBackgroundColor(getResources().getColor(R.color.text_f3f4));

                    tv_file.setTextColor(getResources().getColor(R.color.c66));
                    tv_file.setTypeface(Typeface.DEFAULT);
                    vw_file.setBackgroundColor(getResources().getColor(R.color.text_f3f4));

                } else if (position == 2) {

                    tv_all.setTextColor(getResources().getColor(R.color.c66));
                    tv_all.setTypeface(Typeface.DEFAULT);
                    vw_all.setBackgroundColor(getResources().getColor(R.color.text_f3f4));

                    tv_wenzi.setTextColor(getResources().getColor(R.color.c66));
                    tv_wenzi.setTypeface(Typeface.DEFAULT);
                    vw_wenzi.setBackgroundColor(getResources().getColor(R.color.text_f3f4));

                    tv_photo.setTextColor(getResources().getColor(R.color.c33));
                    tv_photo.setTypeface(Typeface.DEFAULT_BOLD);
                    vw_photo.setBackgroundColor(getResources().getColor(R.color.c33));

                    tv_video.setTextColor(getResources().getColor(R.color.c66));
                    tv_video.setTypeface(Typeface.DEFAULT);
                    vw_video.setBackgroundColor(getResources().getColor(R.color.text_f3f4));

                    tv_file.setTextColor(getResources().getColor(R.color.c66));
                    tv_file.setTypeface(Typeface.DEFAULT);
                    vw_file.setBackgroundColor(getResources().getColor(R.color.text_f3f4));
                } else if (position == 3) {
                    tv_all.setTextColor(getResources().getColor(R.color.c66));
                    tv_all.setTypeface(Typeface.DEFAULT);
                    vw_all.setBackgroundColor(getResources().getColor(R.color.text_f3f4));

                    tv_wenzi.setTextColor(getResources().getColor(R.color.c66));
                    tv_wenzi.setTypeface(Typeface.DEFAULT);
                    vw_wenzi.setBackgroundColor(getResources().getColor(R.color.text_f3f4));

                    tv_photo.setTextColor(getResources().getColor(R.color.c66));
                    tv_photo.setTypeface(Typeface.DEFAULT);
                    vw_photo.setBackgroundColor(getResources().getColor(R.color.text_f3f4));

                    tv_video.setTextColor(getResources().getColor(R.color.c33));
                    tv_video.setTypeface(Typeface.DEFAULT_BOLD);
                    vw_video.setBackgroundColor(getResources().getColor(R.color.c33));

                    tv_file.setTextColor(getResources().getColor(R.color.c66));
                    tv_file.setTypeface(Typeface.DEFAULT);
                    vw_file.setBackgroundColor(getResources().getColor(R.color.text_f3f4));
                }else if (position == 4) {
                    tv_all.setTextColor(getResources().getColor(R.color.c66));
                    tv_all.setTypeface(Typeface.DEFAULT);
                    vw_all.setBackgroundColor(getResources().getColor(R.color.text_f3f4));

                    tv_wenzi.setTextColor(getResources().getColor(R.color.c66));
                    tv_wenzi.setTypeface(Typeface.DEFAULT);
                    vw_wenzi.setBackgroundColor(getResources().getColor(R.color.text_f3f4));

                    tv_photo.setTextColor(getResources().getColor(R.color.c66));
                    tv_photo.setTypeface(Typeface.DEFAULT);
                    vw_photo.setBackgroundColor(getResources().getColor(R.color.text_f3f4));

                    tv_video.setTextColor(getResources().getColor(R.color.c66));
                    tv_video.setTypeface(Typeface.DEFAULT);
                    vw_video.setBackgroundColor(getResources().getColor(R.color.text_f3f4));

                    tv_file.setTextColor(getResources().getColor(R.color.c33));
                    tv_file.setTypeface(Typeface.DEFAULT_BOLD);
                    vw_file.setBackgroundColor(getResources().getColor(R.color.c33));
                }

            }

            // Logs the drag, settling and idle transitions only; no header styling depends on the
            // scroll state.
            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_DRAGGING) { // 1
                    Log.d("测试代码", "onPageScrollStateChanged=======正在滑动SCROLL_STATE_DRAGGING");
                } else if (state == ViewPager.SCROLL_STATE_SETTLING) { // 2
                    Log.d("测试代码", "onPageScrollStateChanged=======自动沉降SCROLL_STATE_SETTLING");
                } else if (state == ViewPager.SCROLL_STATE_IDLE) { // 0
                    Log.d("测试代码", "onPageScrollStateChanged=======空闲状态SCROLL_STATE_IDLE");
                }
            }
        });
        // Selects the first page with smooth scrolling as the starting position.
        mVpViewPage.setCurrentItem(0, true);
    }


    /**
     * Serves pre-built fragments from the shared list instead of creating them on demand.
     * FragmentPagerAdapter asks getItem for a position only when no fragment for it is already
     * held by the fragment manager, so list instances may be bypassed for pages the manager has
     * kept.
     */
    public class FragAdapter extends FragmentPagerAdapter {

        private List<Fragment> mFragments;

        @Override
        public Fragment getItem(int position) {
            // Returns the instance already in the list for this position; an index outside the
            // list would throw.
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            // Page count follows the list size, which is five once initAdapter has run.
            return mFragments.size();
        }

        /**
         * Keeps the passed list by reference, so changes to mFragments after construction show up
         * in getItem and getCount.
         */
        public FragAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
            super(fragmentManager);

            this.mFragments = fragments;
        }
    }

    /**
     * Handles taps on the five headers: each case restyles all pairs for the tapped tab and then
     * scrolls the pager to the matching index. When that index differs from the current page,
     * onPageSelected then runs and applies the same styling again. For example, tapping tv_photo
     * while on page 0 makes photo c33 bold with a c33 underline and the rest c66 with text_f3f4
     * underlines, then scrolls to 2, and onPageSelected(2) repeats those values.
     */
    @OnClick({R.id.tv_all, R.id.tv_wenzi, R.id.tv_photo, R.id.tv_video, R.id.tv_file})
    public void onClick(View view) {
        // A view id outside the five listed headers matches no case and does nothing.
        switch (view.getId()) {
            case R.id.tv_all:
                tv_all.setTextColor(getResources().getColor(R.color.c33));
                tv_all.setTypeface(Typeface.DEFAULT_BOLD);
                vw_all.setBackgroundColor(getResources().getColor(R.color.c33));

                tv_wenzi.setTextColor(getResources().getColor(R.color.c66));
                tv_wenzi.setTypeface(Typeface.DEFAULT);
                vw_wenzi.setBackgroundColor(getResources().getColor(R.color.text_f3f4));

                tv_photo.setTextColor(getResources().getColor(R.color.c66));
                tv_photo.setTypeface(Typeface.DEFAULT);
                vw_photo.setBackgroundColor(getResources().getColor(R.color.text_f3f4));

                tv_video.setTextColor(getResources().getColor(R.color.c66));
                tv_video.setTypeface(Typeface.DEFAULT);
                vw_video.setBackgroundColor(getResources().getColor(R.color.text_f3f4));

                tv_file.setTextColor(getResources().getColor(R.color.c66));
                tv_file.setTypeface(Typeface.DEFAULT);
                vw_file.setBackgroundColor(getResources().getColor(R.color.text_f3f4));

                // Index 0 matches the RecordListFragment added first in initAdapter.
                mVpViewPage.setCurrentItem(0, true);
                break;
            case R.id.tv_wenzi:
                tv_all.setTextColor(getResources().getColor(R.color.c66));
                tv_all.setTypeface(Typeface.DEFAULT);
                vw_all.setBackgroundColor(getResources().getColor(R.color.text_f3f4));

                tv_wenzi.setTextColor(getResources().getColor(R.color.c33));
                tv_wenzi.setTypeface(Typeface.DEFAULT_BOLD);
                vw_wenzi.setBackgroundColor(getResources().getColor(R.color.c33));

                tv_photo.setTextColor(getResources().getColor(R.color.c66));
                tv_photo.setTypeface(Typeface.DEFAULT);
                vw_photo.setBackgroundColor(getResources().getColor(R.color.text_f3f4));

                tv_video.setTextColor(getResources().getColor(R.color.c66));
                tv_video.setTypeface(Typeface.DEFAULT);
                vw_video.setBackgroundColor(getResources().getColor(R.color.text_f3f4));

                tv_file.setTextColor(getResources().getColor(R.color.c66));
                tv_file.setTypeface(Typeface.DEFAULT);
                vw_file.setBackgroundColor(getResources().getColor(R.color.text_f3f4));

                // Index 1 matches the wenzi fragment, second in the list.
                mVpViewPage.setCurrentItem(1, true);
                break;
            case R.id.tv_photo:
                tv_all.setTextColor(getResources().getColor(R.color.c66));
                tv_all.setTypeface(Typeface.DEFAULT);
                vw_all.setBackgroundColor(getResources().getColor(R.color.text_f3f4));

                tv_wenzi.setTextColor(getResources().getColor(R.color.c66));
                tv_wenzi.setTypeface(Typeface.DEFAULT);
                vw_wenzi.setBackgroundColor(getResources().getColor(R.color.text_f3f4));

                tv_photo.setTextColor(getResources().getColor(R.color.c33));
                tv_photo.setTypeface(Typeface.DEFAULT_BOLD);
                vw_photo.setBackgroundColor(getResources().getColor(R.color.c33));

                tv_video.setTextColor(getResources().getColor(R.color.c66));
                tv_video.setTypeface(Typeface.DEFAULT);
                vw_video.setBackgroundColor(getResources().getColor(R.color.text_f3f4));

                tv_file.setTextColor(getResources().getColor(R.color.c66));
                tv_file.setTypeface(Typeface.DEFAULT);
                vw_file.setBackgroundColor(getResources().getColor(R.color.text_f3f4));

                // Index 2 matches the photo fragment, third in the list.
                mVpViewPage.setCurrentItem(2, true);
                break;
            case R.id.tv_video:
                tv_all.setTextColor(getResources().getColor(R.color.c66));
                tv_all.setTypeface(Typeface.DEFAULT);
                vw_all.setBackgroundColor(getResources().getColor(R.color.text_f3f4));

                tv_wenzi.setTextColor(getResources().getColor(R.color.c66));
                tv_wenzi.setTypeface(Typeface.DEFAULT);
                vw_wenzi.setBackgroundColor(getResources().getColor(R.color.text_f3f4));

                tv_photo.setTextColor(getResources().getColor(R.color.c66));
                tv_photo.setTypeface(Typeface.DEFAULT);
                vw_photo.setBackgroundColor(getResources().getColor(R.color.text_f3f4));

                tv_video.setTextColor(getResources().getColor(R.color.c33));
                tv_video.setTypeface(Typeface.DEFAULT_BOLD);
                vw_video.setBackgroundColor(getResources().getColor(R.color.c33));

                tv_file.setTextColor(getResources().getColor(R.color.c66));
                tv_file.setTypeface(Typeface.DEFAULT);
                vw_file.setBackgroundColor(getResources().getColor(R.color.text_f3f4));

                // Index 3 matches the video fragment, fourth in the list.
                mVpViewPage.setCurrentItem(3, true);
                break;
            case R.id.tv_file:
                tv_all.setTextColor(getResources().getColor(R.color.c66));
                tv_all.setTypeface(Typeface.DEFAULT);
                vw_all.setBackgroundColor(getResources().getColor(R.color.text_f3f4));

                tv_wenzi.setTextColor(getResources().getColor(R.color.c66));
                tv_wenzi.setTypeface(Typeface.DEFAULT);
                vw_wenzi.setBackgroundColor(getResources().getColor(R.color.text_f3f4));

                tv_photo.setTextColor(getResources().getColor(R.color.c66));
                tv_photo.setTypeface(Typeface.DEFAULT);
                vw_photo.setBackgroundColor(getResources().getColor(R.color.text_f3f4));

                tv_video.setTextColor(getResources().getColor(R.color.c66));
                tv_video.setTypeface(Typeface.DEFAULT);
                vw_video.setBackgroundColor(getResources().getColor(R.color.text_f3f4));

                tv_file.setTextColor(getResources().getColor(R.color.c33));
                tv_file.setTypeface(Typeface.DEFAULT_BOLD);
                vw_file.setBackgroundColor(getResources().getColor(R.color.c33));

                // Index 4 matches the file fragment, the last of the five pages.
                mVpViewPage.setCurrentItem(4, true);
                break;
        }
    }
}
