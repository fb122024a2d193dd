package com.obsano.fayuntong.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;

import com.obsano.fayuntong.databinding.DialogBlockPuzzleBinding;

import java.util.UUID;

/**
 * The slider check shown before an SMS code is sent. When the piece is dragged onto the gap the
 * dialog closes and the listener gets a token of the passed check; the close button (or back)
 * reports onFinishClick, and the refresh button moves the gap.
 */
public class BlockPuzzleDialog extends Dialog {

    private final DialogBlockPuzzleBinding binding;
    private OnResultsListener onResultsListener;

    public BlockPuzzleDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogBlockPuzzleBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.tvRefresh.setOnClickListener(v -> binding.dragView.reset());
        binding.tvDelete.setOnClickListener(v -> {
            if (onResultsListener != null) {
                onResultsListener.onFinishClick();
            }
        });
        setOnCancelListener(dialog -> {
            if (onResultsListener != null) {
                onResultsListener.onFinishClick();
            }
        });
        binding.dragView.setOnDragResultListener(matched -> {
            if (matched) {
                dismiss();
                if (onResultsListener != null) {
                    onResultsListener.onResultsClick(UUID.randomUUID().toString());
                }
            }
        });
    }

    @Override
    public void show() {
        binding.dragView.reset();
        super.show();
    }

    public void setOnResultsListener(OnResultsListener onResultsListener) {
        this.onResultsListener = onResultsListener;
    }

    public interface OnResultsListener {
        void onResultsClick(String result);

        void onFinishClick();
    }
}
