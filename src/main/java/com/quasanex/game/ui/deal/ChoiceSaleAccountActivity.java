/*
 * Lets the user put a game sub-account up for sale, or edit an existing listing when mode is 1, by
 * choosing a server and role and entering a title, price, description and 3 to 6 screenshots.
 * onCreate fills the form from intent extras, loads the account's roles and preselects one.
 * confirm checks the input, shows the deal tip dialog, requires a bound phone and an SMS code, and
 * then calls publish. publish uploads local screenshots one at a time before it submits. The
 * chosen role and server and userInfo are fields that the observers set and these later steps
 * read.
 */
package com.quasanex.game.ui.deal;

import android.Manifest;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.quasanex.game.R;
import com.quasanex.game.base.BaseActivity;
import com.quasanex.game.bean.RoleServerBean;
import com.quasanex.game.bean.StatusBean;
import com.quasanex.game.bean.UserInfoResultBean;
import com.quasanex.game.databinding.ActivityChoiceSaleAccountBinding;
import com.quasanex.game.event.SaleGameAccountListRefreshEvent;
import com.quasanex.game.ui.game.PhotoBrowserActivity;
import com.quasanex.game.ui.mine.AccountManagerActivity;
import com.quasanex.game.util.GifSizeFilter;
import com.quasanex.game.util.T;
import com.quasanex.game.view.dialog.DealTipDialog;
import com.quasanex.game.view.dialog.LoadingDialog;
import com.quasanex.game.view.dialog.SendVerifyDialogUtil;
import com.quasanex.game.view.widget.ZzImageBox;
import com.quasanex.game.viewmodel.deal.ChoiceSaleAccountViewModel;
import com.quasanex.game.viewmodel.mine.UserInfoViewModel;
import com.yanzhenjie.permission.AndPermission;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 卖号：游戏和小号已选好，选区服角色、填写信息后发布；mode=1 时编辑已发布的商品(sellId)
 */
public class ChoiceSaleAccountActivity extends BaseActivity<ActivityChoiceSaleAccountBinding> {
    /**
     * Request code that ties the Matisse picker result to onActivityResult.
     */
    private final static int REQUEST_CODE_CHOOSE = 23;

    private ChoiceSaleAccountViewModel viewModel;
    private UserInfoViewModel userInfoViewModel;
    private UserInfoResultBean userInfo;
    private LoadingDialog dialog;
    private ZzImageBox imagebox;
    private List<RoleServerBean> roles;
    /**
     * 1 means editing the listing given by sellId; any other value creates a new listing.
     */
    private int mode;
    /**
     * mgRoleId stays null until a role is selected, and confirm refuses to publish while it is
     * null.
     */
    private String sellId, mgMemId, serverId, serverName, mgRoleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_sale_account);
        setTitle("卖号");
        viewModel = ViewModelProviders.of(this).get(ChoiceSaleAccountViewModel.class);
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        dialog = new LoadingDialog(this);
        imagebox = bindingView.imagebox;

        Intent intent = getIntent();
        mode = intent.getIntExtra("mode", 0);
        sellId = intent.getStringExtra("sellId");
        mgMemId = intent.getStringExtra("mg_mem_id");
        serverId = intent.getStringExtra("serverId");
        serverName = intent.getStringExtra("server");
        bindingView.tvGameName.setText(intent.getStringExtra("game_name"));
        bindingView.tvRoleServer.setText(serverName);
        bindingView.etTitle.setText(intent.getStringExtra("title"));
        // In edit mode the existing screenshots are server URLs.
        if (mode == 1) {
            bindingView.etPrice.setText(intent.getStringExtra("price"));
            bindingView.etDesc.setText(intent.getStringExtra("desc"));
            List<String> imgs = intent.getStringArrayListExtra("imgs");
            if (imgs != null) {
                for (String url : imgs) {
                    imagebox.addImage(url);
                    // getCount() - 1 points at the image just added; marking it online makes
                    // publish skip its upload and makes the photo browser load it as a URL.
                    imagebox.getAllImageEntitys().get(imagebox.getCount() - 1).setOnLine(true);
                }
            }
        }

        bindingView.tvRoleServer.setOnClickListener(v -> choiceRole());
        bindingView.btnConfirm.setOnClickListener(v -> confirm());
        imagebox.setOnImageClickListener(new ZzImageBox.OnImageClickListener() {
            @Override
            public void onImageClick(int index, ImageView imageView, ZzImageBox.ImageEntity entity) {
                ArrayList<String> imageUrls = new ArrayList<>();
                imageUrls.add(entity.getPicUrl());
                Bundle bundle = new Bundle();
                bundle.putInt("currentIndex", 0);
                // isFile tells the browser whether to load a local path or a server image path.
                bundle.putBoolean("isFile", !entity.isOnLine());
                bundle.putStringArrayList("photoUrlsJson", imageUrls);
                readyGo(PhotoBrowserActivity.class, bundle);
            }

            @Override
            public void onDeleteClick(int index, ZzImageBox.ImageEntity entity) {
                imagebox.removeImage(index);
            }

            @Override
            public void onAddClick() {
                addImages();
            }
        });

        // 小号的区服角色，编辑时选中原来的区服
        viewModel.getRoleServerList(mgMemId).observe(this, list -> {
            // Stored even when empty, so choiceRole later shows the same "no role" message instead
            // of an empty dialog.
            roles = list;
            if (list == null || list.isEmpty()) {
                T.s(mContext, "未获取到角色信息");
                return;
            }
            // Defaults to the first role. In edit mode, the last role whose server_id equals the
            // original serverId is chosen instead; if none matches, the first role stays selected.
            RoleServerBean selected = list.get(0);
            for (RoleServerBean role : list) {
                if (mode == 1 && TextUtils.equals(role.getServer_id(), serverId)) {
                    selected = role;
                }
            }
            selectRole(selected);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Observing here refreshes userInfo each time the screen comes back to the front, for
        // example after the user binds a phone in AccountManagerActivity.
        userInfoViewModel.getUserInfo().observe(this, info -> userInfo = info);
    }

    @Override
    protected void loadData() {
    }

    private void choiceRole() {
        if (roles == null || roles.isEmpty()) {
            T.s(mContext, "未获取到角色信息");
            return;
        }
        // Each label is "server role" and has the same index as its entry in roles, so which maps
        // straight back to the chosen role.
        String[] names = new String[roles.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = roles.get(i).getServer_name() + " " + roles.get(i).getRole_name();
        }
        new AlertDialog.Builder(mContext).setItems(names, (d, which) -> selectRole(roles.get(which))).show();
    }

    /**
     * Stores the role and server ids that publish later sends; the label shows both names.
     */
    private void selectRole(RoleServerBean role) {
        mgRoleId = role.getMg_role_id();
        serverId = role.getServer_id();
        serverName = role.getServer_name();
        bindingView.tvRoleServer.setText(serverName + " " + role.getRole_name());
    }

    private void addImages() {
        // Six screenshots is the limit, and the picker's maxSelectable is the number left: with 2
        // already added, up to 4 more can be picked.
        if (imagebox.getCount() >= 6) {
            T.s(mContext, "最多添加6张截图");
            return;
        }
        // The picker opens only once storage permission is granted; a denial only shows a toast.
        AndPermission.with(this)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onGranted(permissions -> Matisse.from(mContext)
                        .choose(MimeType.ofImage(), false)
                        .countable(true)
                        .capture(true)
                        .captureStrategy(new CaptureStrategy(true, mContext.getPackageName() + ".fileprovider"))
                        .maxSelectable(6 - imagebox.getCount())
                        .addFilter(new GifSizeFilter(1, 1, 20 * Filter.K * Filter.K))
                        .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                        .thumbnailScale(1f)
                        .imageEngine(new GlideEngine())
                        .originalEnable(true)
                        .maxOriginalSize(10)
                        .forResult(REQUEST_CODE_CHOOSE, 1))
                .onDenied(permissions -> T.s(getApplicationContext(), "添加图片需要打开此权限"))
                .start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick is added; the new entries are local paths that are not marked
        // online, so publish will upload them.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            for (String path : Matisse.obtainPathResult(data)) {
                imagebox.addImage(path);
            }
        }
    }

    private void confirm() {
        String title = bindingView.etTitle.getText().toString().trim();
        String price = bindingView.etPrice.getText().toString().trim();
        String desc = bindingView.etDesc.getText().toString().trim();
        // Checks run in order and only the first failure is reported; a title of "abc" is rejected
        // for its length even when the price is also empty.
        if (title.length() < 5) {
            T.s(mContext, "标题不少于5个字");
        } else if (desc.length() < 10) {
            T.s(mContext, "账号的描述不少于10个字");
        } else if (TextUtils.isEmpty(price) || parsePrice(price) < 6.0f) {
            T.s(mContext, "请填写至少6元的价格");
        } else if (imagebox.getCount() < 3) {
            T.s(mContext, "至少上传3张截图");
        } else if (mgRoleId == null) {
            T.s(mContext, "小号无角色信息，不能售卖");
        } else {
            DealTipDialog.show(mContext, 1, () -> {
                // A null userInfo, meaning user info has not arrived yet, is treated the same as
                // having no bound phone.
                if (userInfo == null || TextUtils.isEmpty(userInfo.getMobile())) {
                    T.s(mContext, "交易前请先绑定手机");
                    readyGo(AccountManagerActivity.class);
                    return;
                }
                // The SMS code typed into the dialog goes to publish together with the bound
                // mobile number; cancelling does nothing.
                new SendVerifyDialogUtil().showExchangeDialog(mContext, userInfo.getMobile(), new SendVerifyDialogUtil.UpdateTextDialogListener() {
                    @Override
                    public void ok(String code) {
                        publish(title, desc, price, code, userInfo.getMobile());
                    }

                    @Override
                    public void cancel() {
                    }
                });
            });
        }
    }

    /**
     * Converts the price text with Float.parseFloat and returns -1 when that throws
     * NumberFormatException, so unparsable text falls below any positive minimum. The caller
     * checks for empty text first and never passes null.
     */
    static float parsePrice(String price) {
        try {
            return Float.parseFloat(price);
        } catch (NumberFormatException e) {
            return -1f;
        }
    }

    /**
     * 先逐张上传本地截图，全部在线后发布或保存编辑
     */
    private void publish(String title, String desc, String price, String code, String mobile) {
        // Finds the first screenshot not yet online and uploads it. On success it marks the image
        // online with the server URL and calls publish again, so two local images take three
        // calls. On failure the chain stops with a toast; images already uploaded stay online, so
        // a retry skips them.
        for (ZzImageBox.ImageEntity entity : imagebox.getAllImageEntitys()) {
            if (!entity.isOnLine()) {
                dialog.show();
                viewModel.uploadIms(entity.getPicUrl()).observe(this, bean -> {
                    dialog.dismiss();
                    if (bean == null) {
                        T.s(mContext, "图片上传失败，请重试！");
                        return;
                    }
                    entity.setOnLine(true);
                    entity.setPicUrl(bean.getUrl());
                    publish(title, desc, price, code, mobile);
                });
                // Returning here keeps only one upload running at a time; the recursive call
                // continues the chain.
                return;
            }
        }
        // By this point every entry holds a server URL, and the whole list is sent as one JSON
        // array string.
        String image = new Gson().toJson(imagebox.getAllImages());
        // mode decides whether this edits listing sellId or creates a new listing for the
        // sub-account mgMemId.
        MutableLiveData<StatusBean> result = mode == 1
                ? viewModel.edit(sellId, mgRoleId, title, desc, price, code, mobile, serverId, serverName, image)
                : viewModel.accountSell(mgRoleId, mgMemId, title, desc, price, code, mobile, serverId, serverName, image);
        // When the result arrives, posts the refresh event so the sale list reloads, then closes
        // the screen.
        result.observe(this, bean -> {
            T.s(mContext, "提交成功，请耐心等待审核");
            EventBus.getDefault().post(new SaleGameAccountListRefreshEvent());
            finish();
        });
    }
}
