/*
 * Callback receiving a clicked row's view and its layout position.
 */
package com.obsano.fayuntong.adapter;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
