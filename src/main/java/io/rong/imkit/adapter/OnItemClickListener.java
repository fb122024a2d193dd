/*
 * Callback that the adapters in this package invoke with the clicked item view and its layout
 * position.
 */
package io.rong.imkit.adapter;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View v, int pos);

}
