/*
 * Shows short-lived feedback and floating windows: plain and custom-layout toasts, alert dialogs
 * built from a view or a layout, and popup windows placed below an anchor, at set coordinates or
 * beside a view. Custom toasts inflate a layout, put the message into its tv_num text view where
 * one is used, and center the toast on screen. Methods that take no Context get it from
 * BaseApp.gainContext(). Popup methods return the window so callers can dismiss it later. The
 * popwindowLoction overloads also accept a window returned earlier, and move that window instead
 * of making a new one.
 */
package com.obsano.fayuntong.util;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.BaseApp;

public class ToolAlert {

    /**
     * 从界面View中弹出对话框
     */
    public static AlertDialog dialog(Context context, View view) {
        // builder.show() both creates and displays the dialog, so the returned dialog is already
        // visible; callers keep it to dismiss it or to find views inside the given view.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        AlertDialog dialog = builder.show();
        return dialog;
    }

    /**
     * 从布局文件中弹出对话框.
     */
    public static AlertDialog dialog(Context context, int res) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with a null root means layout_ attributes on the layout's root element are not
        // applied, and the dialog sizes the view itself.
        View view = inflater.inflate(res, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        AlertDialog dialog = builder.show();
        return dialog;
    }

    public static void toastShort(String msg) {
        // A null or empty message shows nothing, so callers need no check of their own.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // Uses the context from BaseApp.gainContext(), so this works where no Activity is at hand.
        Toast.makeText(BaseApp.gainContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void toastCenter(Context con, String msg) {
        // Unlike toastGongdan, there is no empty check here, so an empty or null msg still shows
        // the pop_toast layout.
        LayoutInflater inflater = LayoutInflater.from(con);
        View view = inflater.inflate(R.layout.pop_toast, null);
        // A Toast made with new Toast and setView has no text of its own: all content comes from
        // the inflated view, and with no setDuration call it keeps its default duration.
        Toast toast = new Toast(con);
        TextView name = (TextView) view.findViewById(R.id.tv_num);
        name.setText(msg);
        toast.setView(view);
        // Gravity.CENTER with zero offsets puts the toast in the middle of the screen rather than
        // in its usual lower position.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void toastGongdan(Context con, String msg) {
        // Returns before inflating anything when msg is null or empty.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(con);
        View view = inflater.inflate(R.layout.pop_gongdan, null);
        Toast toast = new Toast(con);
        TextView name = (TextView) view.findViewById(R.id.tv_num);
        name.setText(msg);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Work order started: same toast as toastGongdan.
     */
    public static void toastGongdanFaqi(Context con, String msg) {
        toastGongdan(con, msg);
    }

    /**
     * Today's download use, e.g. "今日已下载2/5次".
     */
    public static void toastLook(Context con, String downloadNum, String downloadNumLimit) {
        // Both counts are joined as text without parsing, so a null argument appears as the word
        // null in the message.
        View view = LayoutInflater.from(con).inflate(R.layout.pop_look, null);
        ((TextView) view.findViewById(R.id.tv_num)).setText("今日已下载" + downloadNum + "/" + downloadNumLimit + "次");
        Toast toast = new Toast(con);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Shows the pop_fawu layout as it is; no text is set, so the layout supplies all of its
     * content.
     */
    public static void toastFaWuCenter(Context con) {
        LayoutInflater inflater = LayoutInflater.from(con);
        View view = inflater.inflate(R.layout.pop_fawu, null);
        Toast toast = new Toast(con);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Same as toastFaWuCenter but with the pop_fawu02 layout.
     */
    public static void toastFaWuCenter02(Context con) {
        LayoutInflater inflater = LayoutInflater.from(con);
        View view = inflater.inflate(R.layout.pop_fawu02, null);
        Toast toast = new Toast(con);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }


    /**
     * 显示短时间的Toast
     */
    public static void toastShort(Context context, String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 显示长时间的Toast
     */
    public static void toastLong(String msg) {
        // There is no empty check here, unlike toastShort, so an empty msg still shows an empty
        // toast.
        Toast.makeText(BaseApp.gainContext(), msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Shows msg in the pop_toast_black layout, centered like the other custom toasts.
     */
    public static void toastLong(Context con, String msg, int padding) {
        LayoutInflater inflater = LayoutInflater.from(con);
        View view = inflater.inflate(R.layout.pop_toast_black, null);
        Toast toast = new Toast(con);
        TextView name = (TextView) view.findViewById(R.id.tv_num);
        name.setText(msg);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * 以文本方式弹出Toast.
     */
    public static void toast(String text, int duration) {
        // duration goes straight to Toast.makeText, so it should be Toast.LENGTH_SHORT or
        // Toast.LENGTH_LONG; text is not checked for emptiness.
        Toast.makeText(BaseApp.gainContext(), text, duration).show();
    }

    /**
     * 以文本方式弹出Toast.
     */
    public static void toast(Context context, String text, int duration) {
        Toast.makeText(context, text, duration).show();
    }


    /***
     * 从布局文件中弹出popwindow
     */
    public static PopupWindow popwindow(Context context, View parent, int res, int xOff, int yOff) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The cast requires the layout's root element to be a ViewGroup; any other root view type
        // throws ClassCastException here.
        ViewGroup viewGroup = (ViewGroup) inflater.inflate(res, null);
        // The last constructor argument makes the window focusable, so it takes key input while
        // shown, and the WRAP_CONTENT sizes make it as large as its content.
        final PopupWindow popupWindow = new PopupWindow(viewGroup,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A fully transparent ColorDrawable gives the window a background without drawing anything
        // visible.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // showAsDropDown puts the window's top-left corner at the anchor's bottom-left corner,
        // then shifts it by xOff and yOff pixels.
        popupWindow.showAsDropDown(parent, xOff, yOff);
        popupWindow.update();// 要对popupWindow 重新编辑 手动调用 update方法
        return popupWindow;
    }



    /***
     * 从界面View中弹出popwindow
     */
    public static PopupWindow popwindow(View parent, View view, int xOff, int yOff) {
        // The window is focusable through the constructor, even though, unlike the layout
        // overload, setTouchable and setFocusable are not called.
        final PopupWindow popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(parent, xOff, yOff);
        popupWindow.update();
        return popupWindow;
    }

    /***
     * 从布局文件中弹出 可选 是否可获取焦点 的 popwindow
     */
    public static PopupWindow popwindow(Context context, View parent, int res, int xOff, int yOff, boolean eligible) {
        LayoutInflater inflater = LayoutInflater.from(context);
        ViewGroup viewGroup = (ViewGroup) inflater.inflate(res, null);
        final PopupWindow popupWindow = new PopupWindow(viewGroup,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // eligible sets touchability, focus and outside-touch handling together; false overrides
        // the focusable flag passed to the constructor.
        popupWindow.setTouchable(eligible);
        popupWindow.setFocusable(eligible);
        popupWindow.setOutsideTouchable(eligible);
        popupWindow.showAsDropDown(parent, xOff, yOff);
        popupWindow.update();// 要对popupWindow 重新编辑 手动调用 update方法
        return popupWindow;
    }

    /***
     * 从界面View中弹出 可选 是否可获取焦点 popwindow
     */
    public static PopupWindow popwindow(View parent, View view, int xOff, int yOff, boolean eligible) {
        final PopupWindow popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Only outside-touch handling follows eligible here; focus stays as the constructor set
        // it.
        popupWindow.setOutsideTouchable(eligible);
        popupWindow.showAsDropDown(parent, xOff, yOff);
        popupWindow.update();// 要对popupWindow 重新编辑 手动调用 update方法
        return popupWindow;
    }

    /***
     * 在指定坐标弹出窗口，已显示时只更新位置
     */
    public static PopupWindow popwindowLoction(PopupWindow popupWindow, View parent, View view, int xOff, int yOff) {
        // Passing null creates the window from view; passing a window returned by an earlier call
        // reuses it, and then view is not used.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(view,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindow.setOutsideTouchable(false);
        }
        // A window already on screen is moved to the new offsets with update instead of being
        // shown a second time.
        if (popupWindow.isShowing()) {
            popupWindow.update(xOff, yOff, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            // With Gravity.NO_GRAVITY, xOff and yOff are measured from the top-left corner.
            popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, xOff, yOff);
        }
        return popupWindow;
    }

    /**
     * 方向枚举
     */
    public enum Direction {
        /**
         * Side of the parent view on which popwindowLoction places the popup.
         */
        UP, DOWN, LEFT, RIGHT
    }

    /**
     * 根据View的位置 从View周围弹出窗口
     */
    public static PopupWindow popwindowLoction(PopupWindow popWindow, View parent, View view, Direction direction) {
        // loc receives the parent's top-left corner in screen coordinates: loc[0] is x and loc[1]
        // is y.
        int[] loc = new int[2];
        parent.getLocationOnScreen(loc);
        if (popWindow == null) {
            popWindow = new PopupWindow(view,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popWindow.setOutsideTouchable(false);
        }
        // A wrap-content window reports its size as the layout constant, so measure the content.
        View content = popWindow.getContentView();
        content.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // getWidth is above zero only when an explicit pixel size was set; for a WRAP_CONTENT
        // window the measured content width is used, and the same holds for height.
        int popWidth = popWindow.getWidth() > 0 ? popWindow.getWidth() : content.getMeasuredWidth();
        int popHeight = popWindow.getHeight() > 0 ? popWindow.getHeight() : content.getMeasuredHeight();
        // Example: the parent is at (100, 400) and is 200 by 50 pixels, and the content measures
        // 150 by 80. RIGHT gives (300, 400), DOWN (100, 450), UP (100, 320) and LEFT (-50, 400). A
        // null direction throws NullPointerException at this switch.
        switch (direction) {
            case RIGHT:
                if (popWindow.isShowing()) {
                    popWindow.update(loc[0] + parent.getWidth(), loc[1],
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    popWindow.showAtLocation(parent, Gravity.NO_GRAVITY,
                            loc[0] + parent.getWidth(), loc[1]);
                }
                break;
            // Down shifts by the parent's height; up and left shift by the popup's own height and width.
            case DOWN:
                if (popWindow.isShowing()) {
                    popWindow.update(loc[0], loc[1]
                                    + parent.getHeight(),
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    popWindow.showAtLocation(parent, Gravity.NO_GRAVITY, loc[0], loc[1]
                            + parent.getHeight());
                }
                break;
            case UP:
                if (popWindow.isShowing()) {
                    popWindow.update(loc[0], loc[1]
                                    - popHeight,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    popWindow.showAtLocation(parent, Gravity.NO_GRAVITY, loc[0], loc[1]
                            - popHeight);
                }
                break;
            case LEFT:
                if (popWindow.isShowing()) {
                    popWindow.update(loc[0] - popWidth,
                            loc[1], ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    popWindow.showAtLocation(parent, Gravity.NO_GRAVITY, loc[0]
                            - popWidth, loc[1]);
                }
                break;
            default:
                // Places the popup as UP does; each of the four Direction values has its own case
                // above.
                if (popWindow.isShowing()) {
                    popWindow.update(loc[0], loc[1]
                                    - popHeight,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    popWindow.showAtLocation(parent, Gravity.NO_GRAVITY, loc[0], loc[1]
                            - popHeight);
                }
                break;
        }
        return popWindow;
    }

}
