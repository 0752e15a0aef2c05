/*
 * Bottom sheet offering camera or album. A tap dismisses it and, if a listener is set, passes 0
 * for camera or 1 for album; Cancel only dismisses.
 */
package com.quasanex.game.view.dialog;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.quasanex.game.R;
import com.quasanex.game.databinding.DialogFragmentSelectHeadBinding;

/**
 * 选择头像来源：拍照或相册
 */
public class SelectPicDialog extends DialogFragment implements View.OnClickListener {
    /**
     * These values are what the listener receives, so callers must treat 0 as camera and 1 as
     * album.
     */
    private static final int TAKE_PHOTO = 0;
    private static final int ALBUM = 1;
    private ChoicePicListener listener;

    public static SelectPicDialog newInstance() {
        return new SelectPicDialog();
    }

    /**
     * A plain field, not saved in the arguments, so a recreated fragment has no listener and taps
     * only dismiss.
     */
    public void setListener(ChoicePicListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with no parent; size and position come from onStart.
        DialogFragmentSelectHeadBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_select_head, null, false);
        binding.tvTakePhoto.setOnClickListener(this);
        binding.tvAlbum.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
        return binding.getRoot();
    }

    /**
     * Pins the window to the bottom at full width with a transparent background, once the window
     * exists.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window dialogWindow = getDialog().getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onClick(View v) {
        // Dismissing before the checks means every button, including Cancel, closes the sheet.
        dismiss();
        // Without a listener the choice is dropped silently.
        if (listener == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_take_photo:
                listener.choicePic(TAKE_PHOTO);
                break;
            case R.id.tv_album:
                listener.choicePic(ALBUM);
                break;
        }
    }

    public interface ChoicePicListener {
        void choicePic(int requestCode);
    }
}
