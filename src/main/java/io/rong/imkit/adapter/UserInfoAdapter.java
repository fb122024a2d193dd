/*
 * RecyclerView adapter whose items are user id strings. For each id it looks up the UserInfo from
 * RongUserInfoManager, loads the portrait through ImageLoaderHelper and shows the name in
 * item_user_list. Clicks report the layout position to the OnItemClickListener given to
 * setOnItemClickListener, which applies only to holders bound after it is set.
 */
package io.rong.imkit.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.R;
import com.obsano.fayuntong.photo.ImageLoaderHelper;
import io.rong.imkit.userinfo.RongUserInfoManager;
import com.obsano.fayuntong.util.CircleImageView;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class UserInfoAdapter extends RecyclerView.Adapter<UserInfoAdapter.MyViewHolder> {
    private Context mContext;
    private List<String> beanList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    Intent intent;

    public UserInfoAdapter(Context mContext, List<String> beanList) {
        this.mContext = mContext;
        this.beanList = beanList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(io.rong.imkit.R.layout.item_user_list, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it matches the item's current place
                    // in the list.
                    int pos = holder.getLayoutPosition();
                    onItemClickListener.onItemClick(holder.itemView, pos);
                }
            });
        }
        // The lookup is repeated on every bind; a null result leaves the row with no image and an
        // empty name.
        UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(beanList.get(position));
        if (userInfo!=null){
            // Every branch sets both the image and the name, because a recycled holder would
            // otherwise keep the previous user's portrait or name.
            if (userInfo.getPortraitUri() != null) {
                ImageLoaderHelper.getInstance().load(mContext,userInfo.getPortraitUri().toString(),holder.crv_img);
            } else {
                holder.crv_img.setImageDrawable(null);
            }
            holder.tv_name.setText(userInfo.getName());
        } else {
            holder.crv_img.setImageDrawable(null);
            holder.tv_name.setText("");
        }

    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public class MyViewHolder extends BaseRecyclerViewHolder {
        private CircleImageView crv_img;
        private TextView tv_name;

        public MyViewHolder(View itemView) {
            super(itemView);
            crv_img = itemView.findViewById(R.id.crv_img);
            tv_name = itemView.findViewById(R.id.tv_name);

        }
    }

}
