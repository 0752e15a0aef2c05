/*
 * Collects a game sub-account listing for sale and submits it. The user picks a game on another
 * screen, and that choice comes back as a ChoiceGameEvent. The user then picks a sub-account from
 * a popup, and the first role and server found for it fill the server field. The user enters a
 * title, price and description and adds 3 to 6 screenshots. Confirming checks every field, asks
 * for an SMS code sent to the bound mobile, uploads the local screenshots while a background
 * thread waits on a latch, and then submits the sale with the image URLs as JSON. The selection
 * fields are shared state that the event handlers, the loaders and confirm all read and reset.
 */
package com.quasanex.game.ui.deal;

import android.Manifest;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.quasanex.game.R;
import com.quasanex.game.base.AppManager;
import com.quasanex.game.base.BaseActivity;
import com.quasanex.game.bean.GameSubAccountBean;
import com.quasanex.game.bean.GameSubAccountDataBean;
import com.quasanex.game.bean.UserInfoResultBean;
import com.quasanex.game.binder.AccountViewBinder;
import com.quasanex.game.databinding.ActivitySaleAccountBinding;
import com.quasanex.game.event.ChoiceGameEvent;
import com.quasanex.game.http.HttpResultCallBack;
import com.quasanex.game.http.NetworkApi;
import com.quasanex.game.listener.IConfirmListener;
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
import com.google.gson.Gson;
import com.yanzhenjie.permission.AndPermission;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.Subscribe;

/**
 * 卖号
 */
public class SaleAccountActivity extends BaseActivity<ActivitySaleAccountBinding> implements View.OnClickListener {
    /**
     * Used to fetch role/server lists, upload screenshots and send the final sale request.
     */
    private ChoiceSaleAccountViewModel viewModel;
    private UserInfoViewModel userInfoViewModel;
    private LoadingDialog dialog;
    /**
     * Passed to Matisse's forResult and matched again in onActivityResult to recognise the
     * picker's result.
     */
    private final static int REQUEST_CODE_CHOOSE = 23;

    private EditText etTitle, etPrice, etDesc;
    private ZzImageBox imagebox;

    /**
     * Backing list for the sub-account popup; loadAccount refills it and each popup's adapter is
     * built around this same instance.
     */
    private Items accountItems = new Items();
    private TextView tvGameName;
    /**
     * Stays 0 until a ChoiceGameEvent arrives; confirm rejects any value of 0 or less.
     */
    private int gameId;
    private TextView tvAccount;
    private TextView tvGameSer;
    private PopupWindow window;
    /**
     * serverId, serverName and mg_role_id all come from the first entry of the role/server list
     * loaded in getUserAccountServer.
     */
    private String serverId;
    private String serverName;
    /**
     * Null while no role is known for the current sub-account, either because the lookup is
     * pending or returned nothing; confirm refuses to continue while it is null.
     */
    private String mg_role_id;
    /**
     * Set by getUserAccountServer and sent to publish, while mgMemId below is set by the selection
     * handlers and is the field confirm checks.
     */
    private String mg_mem_id;
    private String mgMemId;


    public static void start(Context context) {
        AppManager.readyGo(context, SaleAccountActivity.class);
    }

    /**
     * Nothing is loaded up front; data arrives through the EventBus handlers and the user-info
     * observer in onResume.
     */
    @Override
    protected void loadData() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sale_account);
        setTitle("卖号");
        viewModel = ViewModelProviders.of(this).get(ChoiceSaleAccountViewModel.class);
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);


        dialog = new LoadingDialog(this);

        tvGameName = bindingView.tvGameName;
        tvAccount = bindingView.tvAccount;
        tvGameSer = bindingView.tvGameSer;
        etPrice = bindingView.etPrice;
        etTitle = bindingView.etTitle;
        etDesc = bindingView.etDesc;
        imagebox = bindingView.imagebox;

        tvGameName.setOnClickListener(this);
        bindingView.llChoiceAccount.setOnClickListener(this);
        bindingView.btnConfirm.setOnClickListener(this);

        imagebox.setOnImageClickListener(new ZzImageBox.OnImageClickListener() {
            @Override
            public void onImageClick(int index, ImageView imageView, ZzImageBox.ImageEntity entity) {

                // The preview gets a one-element list, so the current index is always 0; isFile is
                // true for images that have not been uploaded yet and still hold a local path.
                ArrayList<String> imageUrls = new ArrayList<>();
                imageUrls.add(entity.getPicUrl());

                Bundle bundle = new Bundle();
                bundle.putInt("currentIndex", 0);
                bundle.putBoolean("isFile", !entity.isOnLine());
                bundle.putStringArrayList("photoUrlsJson", imageUrls);
                AppManager.readyGo(mContext, PhotoBrowserActivity.class, bundle);
            }

            @Override
            public void onDeleteClick(int index, ZzImageBox.ImageEntity entity) {
                imagebox.removeImage(index);

            }

            @Override
            public void onAddClick() {
                // Caps the box at 6 screenshots; confirm separately requires at least 3.
                if (imagebox.getAllImages().size() >= 6) {
                    T.s(mContext, "最多添加6张截图");
                    return;
                }

                // The picker is only opened once write access to external storage is granted; a
                // denial just shows a toast.
                AndPermission.with(SaleAccountActivity.this)
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .onGranted(permissions -> {
                            Matisse.from(mContext)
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
                                    .forResult(REQUEST_CODE_CHOOSE, 1);
                        })
                        .onDenied(permissions -> {
                            T.s(getApplicationContext(), "添加图片需要打开此权限");
                        }).start();


            }
        });


    }

    /**
     * 获取用户信息
     */
    private UserInfoResultBean userInfo1;

    @Override
    protected void onResume() {
        super.onResume();

        // Caches the latest user info, which confirm uses to decide whether an SMS check is
        // possible.
        userInfoViewModel.getUserInfo().observe(this, userInfo -> {
            this.userInfo1 = userInfo;
        });

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_game_name:
                // Opens the game list; the chosen game returns through choiceGame.
                readyGo(DealSaleAccountListActivity.class);
                break;
            case R.id.ll_choice_account:
                showSubAccount();
                break;
            case R.id.btn_confirm:
                confirm();
                break;
        }
    }


    private void confirm() {
        // Checks run in a fixed order and the first failure shows a toast and stops, e.g. a
        // 4-character title fails on the length check before the description is looked at.
        String title = etTitle.getText().toString().trim();
        String price = etPrice.getText().toString().trim();
        String desc = etDesc.getText().toString().trim();

        if (TextUtils.isEmpty(title)) {
            T.s(mContext, "请填写标题");
            return;
        }
        if (title.length() < 5) {
            T.s(mContext, "标题不少于5个字");
            return;
        }
        if (TextUtils.isEmpty(desc)) {
            T.s(mContext, "请填写账号的描述");
            return;
        }
        if (desc.length() < 10) {
            T.s(mContext, "账号的描述少于10个字");
            return;
        }
        if (gameId <= 0) {
            T.s(mContext, "请选择游戏");
            return;
        }
        if (TextUtils.isEmpty(mgMemId)) {
            T.s(mContext, "请选择要交易的账号");
            return;
        }
        // Checks the untrimmed text for emptiness, then the trimmed price must parse to at least
        // 6.0, so "5.5" is rejected by the next check.
        if (TextUtils.isEmpty(etPrice.getText().toString())) {
            T.s(mContext, "请选填写至少6元的价格");
            return;
        }
        if (ChoiceSaleAccountActivity.parsePrice(price) < 6.0f) {
            T.s(mContext, "请选填写至少6元的价格");
            return;
        }
        if (imagebox.getAllImages().size() < 3) {
            T.s(mContext, "至少上传3张截图");
            return;
        }

        // Null when the role lookup for the chosen sub-account found nothing or has not answered
        // yet.
        if (mg_role_id == null) {
            T.s(mContext, "小号无角色信息，不能售卖");
            return;
        }

        // After the tip dialog is confirmed, a cached user with a non-empty mobile gets an SMS
        // code dialog; otherwise the user is sent to account management to bind a phone.
        DealTipDialog.show(mContext, 1, new IConfirmListener() {
            @Override
            public void confirm() {
                if (userInfo1 != null) {

                    if (!TextUtils.isEmpty(userInfo1.getMobile())) {
                        SendVerifyDialogUtil dialogUtil = new SendVerifyDialogUtil();
                        dialogUtil.showExchangeDialog(mContext, userInfo1.getMobile(), new SendVerifyDialogUtil.UpdateTextDialogListener() {
                            @Override
                            public void ok(String verifyCode) {
                                // Publishing starts only once a verification code has been
                                // entered; cancelling the dialog does nothing.
                                publish(mg_role_id, mg_mem_id, title, desc, price, verifyCode, userInfo1.getMobile(), serverId, serverName, imagebox.getAllImageEntitys());
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                    } else {
                        T.s(mContext, "交易前前请先绑定手机");
                        readyGo(AccountManagerActivity.class);
                    }


                } else {
                    T.s(mContext, "交易前前请先绑定手机");
                    readyGo(AccountManagerActivity.class);
                }
            }
        });


    }

    /**
     * 发布上传
     */
    private void publish(String mgMemId, String mg_role_id, String title, String desc, String price, String code, String sms_mobile, String server_id, String server_name, final List<ZzImageBox.ImageEntity> allImageEntitys) {
        // The latch count equals the number of local images, so when every image is already online
        // the waiting thread passes await at once.
        int needUploadSize = 0;
        for (ZzImageBox.ImageEntity imageEntity : allImageEntitys) {
            if (!imageEntity.isOnLine()) {
                needUploadSize++;
            }
        }
        final CountDownLatch countDownLatch = new CountDownLatch(needUploadSize);
        // Blocks off the main thread until every upload observer has counted down, then switches
        // back to the UI thread to build and send the request.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    countDownLatch.await();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                runOnUiThread(() -> {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    // A LinkedHashSet keeps the picture order and drops duplicate URLs. Any image
                    // still offline means its upload returned nothing, so the whole submit is
                    // abandoned with a toast.
                    Set<String> picUrls = new LinkedHashSet<>();
                    for (ZzImageBox.ImageEntity ii : allImageEntitys) {
                        if (ii.isOnLine()) {
                            picUrls.add(ii.getPicUrl());
                        } else {
                            T.s(SaleAccountActivity.this, "图片上传失败，请重试！");
                            return;
                        }
                    }

                    // The URLs are sent as a Gson JSON array such as ["u1","u2"]; any emitted
                    // result shows a success toast and closes the screen.
                    viewModel.accountSell(mgMemId, mg_role_id, title, desc, price, code, sms_mobile, server_id, server_name, new Gson().toJson(picUrls))
                            .observe(SaleAccountActivity.this, bean -> {
                                T.s(SaleAccountActivity.this, "提交成功，请耐心等待审核");
                                finish();
                            });
                });
            }
        }.start();
        // The loading dialog is shown after the waiting thread starts and is dismissed by that
        // thread once all uploads have reported.
        dialog.setCancelable(true);
        dialog.show();

        //上传即时截图
        for (ZzImageBox.ImageEntity imageEntity : allImageEntitys) {
            if (!imageEntity.isOnLine()) {
                // Each upload is observed separately; on success the entity is switched to its
                // server URL and marked online. countDown runs even when bean is null, so failed
                // uploads still release the latch.
                viewModel.uploadIms(imageEntity.getPicUrl()).observe(this, bean -> {
                    if (bean != null) {
                        imageEntity.setOnLine(true);
                        imageEntity.setPicUrl(bean.getUrl());
                    }
                    countDownLatch.countDown();
                });
            }
        }


    }


    /**
     * 选择小号
     */
    private void showSubAccount() {
        // A new view and adapter are built each time the popup opens, all sharing accountItems.
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_role_server, null);
        RecyclerView rvRecomGames = (RecyclerView) view.findViewById(R.id.rv_role_server);
        rvRecomGames.setLayoutManager(new LinearLayoutManager(mContext));
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        // Rows are bound by AccountViewBinder; choiceAccount receives GameSubAccountBean events
        // and closes this window.
        adapter.register(GameSubAccountBean.class, new AccountViewBinder());

        adapter.setItems(accountItems);
        rvRecomGames.setAdapter(adapter);

        // The window is 160dp wide and focusable; with a transparent background and outside
        // touches enabled, tapping outside can close it.
        window = new PopupWindow(view, SizeUtils.dp2px(160), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        // Drops down under the account text, shifted 16dp to the right.
        window.showAsDropDown(tvAccount, SizeUtils.dp2px(16), 0);
    }


    @Override
    protected boolean isBindEventBusHere() {
        // Opts this screen into the base class's EventBus binding, which the @Subscribe handlers
        // below rely on.
        return true;
    }

    /**
     * 选择游戏
     */
    @Subscribe
    public void choiceGame(ChoiceGameEvent event) {
        // A new game resets the sub-account and role selection and reloads the sub-accounts for
        // that game.
        gameId = event.gameId;
        tvGameName.setText(event.gameName);
        loadAccount(event.gameId);
    }


    @Subscribe
    public void choiceAccount(GameSubAccountBean bean) {
        //账号id
        mgMemId = bean.getMg_mem_id();
        //加载账号的服务器
        getUserAccountServer(mgMemId);

        tvAccount.setText(bean.getNickname() + ":" + bean.getMg_mem_id());
        if (window != null) {
            window.dismiss();
        }
    }


    private void loadAccount(int gameId) {
        //换了游戏，先清掉上个游戏的小号和角色
        mgMemId = null;
        // The old selection is cleared before the request, so a stale sub-account or role cannot
        // be submitted if the request fails.
        tvAccount.setText("");
        mg_role_id = null;
        tvGameSer.setText("");
        NetworkApi.getInstance().getGameAccountList(gameId)
                .subscribe(new HttpResultCallBack<GameSubAccountDataBean>() {

                    @Override
                    public void onSuccess(GameSubAccountDataBean model) {
                        if (model != null && model.getList() != null) {
                            accountItems.clear();
                            // Sub-accounts with is_sell == 2 are dropped through the iterator,
                            // since removing from the list inside a for-each loop would throw
                            // ConcurrentModificationException. For example, from A (is_sell 1) and
                            // B (is_sell 2) only A is listed.
                            Iterator<GameSubAccountBean> iterator = model.getList().iterator();
                            while (iterator.hasNext()) {
                                GameSubAccountBean next = iterator.next();
                                if (next.getIs_sell() == 2) {
                                    iterator.remove();
                                }
                            }
                            accountItems.addAll(model.getList());
                          // The first remaining sub-account is selected automatically and its
                          // role/server lookup starts right away.
                          if (model.getList().size() > 0) {
                              tvAccount.setText(model.getList().get(0).getNickname() + ":" + model.getList().get(0).getMg_mem_id());
                              mgMemId = model.getList().get(0).getMg_mem_id();
                              getUserAccountServer(mgMemId);
                          }else {
                              accountItems.clear();
                          }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On failure the popup list is emptied and the selection stays cleared.
                        accountItems.clear();
                    }
                });


    }


    /**
     * 获取账号的服务器列表
     * <p>
     * 必须是带角色信息的
     */
    private void getUserAccountServer(String mg_mem_id) {
        // Stores the id later passed to publish, and resets the role first so confirm stays
        // blocked until the lookup answers.
        this.mg_mem_id = mg_mem_id;
        tvGameSer.setText("");
        mg_role_id = null;
        viewModel.getRoleServerList(mg_mem_id).observe(this, list -> {

            // Only the first role/server entry is used; an empty list leaves the role null and
            // shows a toast.
            if (list.size() > 0) {
                tvGameSer.setText(list.get(0).getServer_name());

                this.serverName = list.get(0).getServer_name();
                this.serverId = list.get(0).getServer_id();
                this.mg_role_id = list.get(0).getMg_role_id();
            } else {
                ToastUtils.showLong("未获取到角色信息");
                tvGameSer.setText("");
                mg_role_id = null;
            }

        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择文件返回
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            // run() is called rather than start(), so the loop runs on the current thread before
            // this method returns.
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    List<String> stringList = Matisse.obtainPathResult(data);
                    for (String ii : stringList) {
                        imagebox.addImage(ii);
                    }
                }
            }.run();


        }
    }
}
