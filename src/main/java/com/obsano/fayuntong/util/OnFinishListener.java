/*
 * Single-method callback with no arguments and no result.
 */
package com.obsano.fayuntong.util;

public interface OnFinishListener  {
    void onFinish();
}
