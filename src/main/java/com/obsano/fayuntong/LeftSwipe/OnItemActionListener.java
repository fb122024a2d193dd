package com.obsano.fayuntong.LeftSwipe;

/**
 * What a LeftSwipeMenuRecyclerView reports for a row: a tap on the row, or on its top or delete
 * menu button.
 */
public interface OnItemActionListener {
    void OnItemClick(int position);

    void OnItemTop(int position);

    void OnItemDelete(int position);
}
