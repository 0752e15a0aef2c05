/*
 * Presents a bottom-anchored sheet that shares content to WeChat, WeChat Moments, QQ or Weibo
 * through ShareUtil. It gets a ShareDetail from its arguments, and when that detail has share_id 0
 * it replaces it with one fetched through ShareInfoViewModel. A platform tap builds a
 * ShareDataEvent from the detail, using defaults for empty fields. The share callback is posted
 * back through a Handler. A successful share is reported to the view model, and the returned share
 * count reaches the listener before the dialog closes. A failed or cancelled share just closes the
 * dialog.
 */
package com.quasanex.game.view.dialog;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.blankj.utilcode.util.LogUtils;
import com.quasanex.game.R;
import com.quasanex.game.bean.ShareDetail;
import com.quasanex.game.databinding.DialogFragmentShareBinding;
import com.quasanex.game.event.ShareDataEvent;
import com.quasanex.game.util.T;
import com.quasanex.game.util.share.ShareUtil;
import com.quasanex.game.viewmodel.game.ShareInfoViewModel;
import com.game.sdk.SdkNativeConstant;

import java.util.HashMap;

public class ShareDialog extends DialogFragment implements View.OnClickListener {
    private DialogFragmentShareBinding binding;
    /**
     * Starts as the argument passed to newInstance and may be replaced later by the fetched
     * detail; a null emission leaves sharing blocked by the check in share.
     */
    private ShareDetail mShareDetail;
    private ShareInfoViewModel shareInfoViewModel, viewModel;
    private IShareResultListener mShareResultListener;
    /**
     * Created when the fragment is constructed, so posted callbacks run on that thread's looper.
     */
    private Handler mHandler = new Handler();

    public ShareDialog() {
    }

    /**
     * The detail goes into the arguments under "data". The listener is held only in a field, not
     * in the bundle.
     */
    public static ShareDialog newInstance(ShareDetail shareDetail, IShareResultListener shareResultListener) {
        Bundle bundle = new Bundle();
        ShareDialog fragment = new ShareDialog();
        bundle.putParcelable("data", shareDetail);
        fragment.setArguments(bundle);
        fragment.setShareResultListener(shareResultListener);
        return fragment;
    }

    public IShareResultListener getmShareResultListener() {
        return mShareResultListener;
    }

    public void setShareResultListener(IShareResultListener mShareResultListener) {
        this.mShareResultListener = mShareResultListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mShareDetail = getArguments().getParcelable("data");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Requested here so it takes effect before DialogFragment sets the dialog's content view.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_share, null, false);
        initView();
        initEvent();
        return binding.getRoot();
    }

    private void initEvent() {
        shareInfoViewModel = ViewModelProviders.of(this).get(ShareInfoViewModel.class);
        // A share_id of 0 triggers a fetch by target id and share type. Until the LiveData emits,
        // the argument detail is used as it is.
        if (mShareDetail != null && mShareDetail.getShare_id() == 0) {
            shareInfoViewModel.getShareInfo(mShareDetail.getTargetId(), mShareDetail.getShareType()).observe(this, shareDetail -> {
                this.mShareDetail = shareDetail;
            });
        }
    }

    private void initView() {
        binding.llWechat.setOnClickListener(this);
        binding.llCircle.setOnClickListener(this);
        binding.llQq.setOnClickListener(this);
        binding.llWb.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window dialogWindow = getDialog().getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Pins the sheet to the bottom at full width. The transparent background lets the
            // layout's own shape show.
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_wechat:
                share(Wechat.NAME);
                break;
            case R.id.ll_circle:
                share(WechatMoments.NAME);
                break;
            case R.id.ll_qq:
                share(QQ.NAME);
                break;
            case R.id.ll_wb:
                share(SinaWeibo.NAME);
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }

    }

    private void share(String name) {
        // Covers both a missing argument and a fetch that produced null.
        if (mShareDetail == null) {
            T.s(getContext(), "暂未获取到分享信息，请稍后再试");
            return;
        }
        ShareDataEvent shareDataEvent = new ShareDataEvent();
        // Defaults for empty fields: empty content becomes "", an empty title becomes the app
        // name, and an empty URL becomes SdkNativeConstant.BASE_URL.
        shareDataEvent.text = TextUtils.isEmpty(mShareDetail.getContent()) ? "" : mShareDetail.getContent();
        shareDataEvent.title = TextUtils.isEmpty(mShareDetail.getTitle()) ? getString(R.string.app_name) : mShareDetail.getTitle();
        shareDataEvent.titleUrl = TextUtils.isEmpty(mShareDetail.getUrl()) ? SdkNativeConstant.BASE_URL : mShareDetail.getUrl();
        // The link URL and the title URL are always the same value.
        shareDataEvent.url = shareDataEvent.titleUrl;
        shareDataEvent.platform = name;
        shareDataEvent.resouceId = R.mipmap.ic_launcher;
        ShareUtil.setCurrentShareTitle("邀请好友");
        new ShareUtil().oneKeyShare(getContext(), shareDataEvent, new PlatformActionListener() {
            @Override
            public void onComplete(Platform result, int action, HashMap<String, Object> data) {
                LogUtils.e(getContext(), "分享成功");
                // The result is posted through mHandler, so notifyShareResult, LiveData observing
                // and dismiss run on the handler's looper rather than the share callback's thread.
                mHandler.post(() -> notifyShareResult(result.getName(), true));
            }

            @Override
            public void onError(Platform result, int action, Throwable throwable) {
                LogUtils.e(getContext(), "分享失败");
                mHandler.post(() -> notifyShareResult(result.getName(), false));
            }

            @Override
            public void onCancel(Platform result, int action) {
                LogUtils.e(getContext(), "取消分享");
                mHandler.post(() -> notifyShareResult(result.getName(), false));
            }
        });
    }

    private void notifyShareResult(String name, boolean success) {
        // An error and a cancel are treated alike: the dialog closes and the listener is not
        // called.
        if (!success) {
            dismiss();
            return;
        }
        // The dialog stays open until the report's LiveData emits. A null result is reported as a
        // count of 0; otherwise the listener gets share_cnt.
        shareInfoViewModel.notifyShareOk(name, mShareDetail.getShareType(), mShareDetail.getTargetId()).observe(this, shareResultBean -> {
            dismiss();
            if (mShareResultListener != null) {
                if (shareResultBean == null) {
                    mShareResultListener.shareResult(0);
                } else {
                    mShareResultListener.shareResult(shareResultBean.getShare_cnt());
                }
            }
        });
    }

    public interface IShareResultListener {
        void shareResult(int shareCount);
    }
}
