/*
 * Fills the group grid from member records and uses the avatar field both as an image URL and as a
 * marker. A cell with the marker values "1" or "2" becomes the add or remove action tile, with a
 * system icon and a fixed label. Any other value is loaded as the member's picture, shown with
 * their name and, for admins, a badge.
 */
package com.obsano.fayuntong.im.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.bean.AnJianBean;
import com.obsano.fayuntong.util.CircleImageView;

import java.util.List;

/**
 * The member grid of a group: avatar and name, a mark on admins. The entries whose avatar is "1"
 * or "2" are the add and remove tiles.
 */
public class GroupInfoAdapter extends BaseQuickAdapter<AnJianBean.GroupChatMemberListDTO, BaseViewHolder> {

    public GroupInfoAdapter(List<AnJianBean.GroupChatMemberListDTO> data) {
        super(R.layout.item_group, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnJianBean.GroupChatMemberListDTO item) {
        CircleImageView img = helper.getView(R.id.riv_img);
        ImageView status = helper.getView(R.id.img_status);
        // The literal comes first in the comparison, so a null avatar does not throw and falls
        // through to the member branch.
        if ("1".equals(item.getAvatar())) {
            img.setImageResource(android.R.drawable.ic_input_add);
            helper.setText(R.id.tv_content, "添加");
            // The badge is hidden outright because cells are recycled, and an action tile reusing
            // an admin's cell would otherwise keep the mark.
            status.setVisibility(View.GONE);
        } else if ("2".equals(item.getAvatar())) {
            img.setImageResource(android.R.drawable.ic_delete);
            helper.setText(R.id.tv_content, "移除");
            status.setVisibility(View.GONE);
        } else {
            Glide.with(mContext).load(item.getAvatar()).into(img);
            helper.setText(R.id.tv_content, item.getName());
            // Only an isAdmin of exactly "1" shows the badge; null or any other value hides it.
            status.setVisibility("1".equals(item.isAdmin) ? View.VISIBLE : View.GONE);
        }
    }
}
