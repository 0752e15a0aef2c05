/*
 * Builds a rebate application form for one game, taking the game id, name and account from the
 * launching intent. A view model supplies the server and role options, the rebate amount for the
 * chosen date range, and the result of sending the application. Fields hold the chosen server id,
 * role member id and server index. The start/end time pickers and the server/role popups update
 * these fields, and each date change fetches the amount again. Submitting checks the required
 * inputs, then sends everything to the view model and shows a confirmation dialog.
 */
package com.quasanex.game.ui.deal;

import android.arch.lifecycle.ViewModelProviders;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quasanex.game.R;
import com.quasanex.game.base.AppManager;
import com.quasanex.game.base.BaseActivity;
import com.quasanex.game.bean.RebateServerDataBean;
import com.quasanex.game.bean.RoleListBean;
import com.quasanex.game.bean.ServerListBean;
import com.quasanex.game.databinding.ActivityRebateApplyBinding;
import com.quasanex.game.event.RebateListRefreshEvent;
import com.quasanex.game.http.NetworkApi;
import com.quasanex.game.util.T;
import com.quasanex.game.view.dialog.RebateApplyDialog;
import com.quasanex.game.view.dialog.TimePickerViewDialogFragment;
import com.quasanex.game.viewmodel.deal.RebateApplyViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 *
 * 返利申请
 *
 */


public class RebateApplyActivity extends BaseActivity<ActivityRebateApplyBinding> implements View.OnClickListener {

    /**
     * Views are copied from the data binding in initView; all other methods read or write them
     * afterwards.
     */
    private TextView tvGameName, tvAccount, tvStartTime, tvEndTime;
    private TextView tvChoiceServer, tvChoiceRole;
    private EditText etRoleId, etPhone;
    private EditText etRemark;
    private TextView tvPrice;
    /**
     * Dates are shown and sent as year-month-day text, so the pickers and amount requests always
     * exchange strings in this format.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    private String gameId, gameName, account;
    /**
     * Server id of the current choice, set from the first server on load or from the server popup.
     */
    private String serverid;
    /**
     * Member id of the chosen role; cleared to null when a different server is picked until a role
     * is chosen again.
     */
    private String mem_id;
    private float amount;

    /**
     * 充值账号信息
     */
    private RebateServerDataBean serverInfo;
    private TimePickerViewDialogFragment startDialog, endDialog;
    private PopupWindow popupWindow;

    /**
     * Options behind the most recent popup, overwritten each time a popup opens; the item click
     * listener reads these fields, so they must match the list being shown.
     */
    String[] nameArray;
    String[] idArray;
    String[] menIdArray;
    /**
     * Index in serverInfo's list of the chosen server; the role popup lists roles from this entry,
     * and it starts at 0 to match the default first server.
     */
    private int selectPosition = 0;

    private RebateApplyViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initData must run before initView, which shows gameName and account, and initView before
        // initEvent, whose observers write into the views and whose amount request reads the date
        // texts.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rebate_apply);
        setTitle("返利申请");
        setRight("申请记录");
        initData();
        initView();
        initEvent();
    }

    private void initData() {
        if (getIntent() != null) {
            gameId = getIntent().getStringExtra("gameid");
            gameName = getIntent().getStringExtra("gamename");
            account = getIntent().getStringExtra("account");
        }
    }

    private void initView() {
        tvGameName = bindingView.tvGameName;
        tvAccount = bindingView.tvAccount;
        tvStartTime = bindingView.tvStartTime;
        tvEndTime = bindingView.tvEndTime;

        tvChoiceServer = bindingView.tvChoiceServer;
        tvChoiceRole = bindingView.tvChoiceRole;
        etRoleId = bindingView.etRoleId;

        tvPrice = bindingView.tvPrice;
        etPhone = bindingView.etPhone;
        etRemark = bindingView.etRemark;

        tvGameName.setText(gameName);
        tvAccount.setText(account);
        tvStartTime.setOnClickListener(this);
        tvEndTime.setOnClickListener(this);
        tvChoiceServer.setOnClickListener(this);
        tvChoiceRole.setOnClickListener(this);

        bindingView.btnConfirm.setOnClickListener(this);
        bindingView.tvIdExplain.setOnClickListener(this);

        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readyGo(ApplyRecordActivity.class);
            }
        });


        // Both dates default to today, so the first amount request covers a one-day range.
        Date start_date = new Date(System.currentTimeMillis());
        Date end_date = new Date(System.currentTimeMillis());
        String start_time = sdf.format(start_date);
        tvStartTime.setText(start_time);
        String end_time = sdf.format(end_date);
        tvEndTime.setText(end_time);
    }

    private void initEvent() {

        viewModel = ViewModelProviders.of(this).get(RebateApplyViewModel.class);

        // Defaults the form to the first server and that server's first role; if the server list
        // is empty or null, only a toast is shown and serverInfo stays null, which later blocks
        // the popups.
        viewModel.getRebateServerInfo(gameId).observe(this , serverInfo -> {
            if(serverInfo != null && serverInfo.getList().size() > 0){
                this.serverInfo = serverInfo;
                ServerListBean serverListBean = serverInfo.getList().get(0);
                tvChoiceServer.setText(serverListBean.getServer_name());
                serverid = serverListBean.getServer_id();

                // A server with no roles leaves the role name, role id and mem_id unset, so the
                // user must pick or type a role.
                if (serverListBean.getRole_list() != null && serverListBean.getRole_list().size() > 0) {
                    RoleListBean roleListBean = serverListBean.getRole_list().get(0);
                    tvChoiceRole.setText(roleListBean.getRole_name());
                    etRoleId.setText(roleListBean.getRole_id());
                    mem_id = roleListBean.getMg_mem_id();
                }
            }else{
                T.s(mContext,"无充值账号区服信息");
            }
        });

        getAmount();

    }

    /**
     * Asks for the amount between the dates currently shown; called on load and after either date
     * is picked. For example, an amount of 12.5 is shown as "12.5元".
     */
    private void getAmount(){
        viewModel.getRebateAmount(gameId,tvStartTime.getText().toString(),tvEndTime.getText().toString())
                .observe(this,bean ->{
            if(bean != null){
                amount = bean.getReal_amount();
                tvPrice.setText(amount + "元");
            }else {
                T.s(mContext,"获取金额信息失败");
            }
        });
    }


    @Override
    protected void loadData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                applyRebate();
                break;
            case R.id.tv_choice_role:
                showPop(tvChoiceRole);
                break;
            case R.id.tv_choice_server:
                showPop(tvChoiceServer);
                break;
            case R.id.tv_end_time:
                // The picker opens on the date now displayed, and picking a date both updates the
                // text and fetches the amount for the new range.
                endDialog = TimePickerViewDialogFragment.newInstance(tvEndTime.getText().toString());
                endDialog.setListener(new TimePickerViewDialogFragment.onWheelViewItemListener() {
                    @Override
                    public void onSelected(String date) {
                        tvEndTime.setText(date);
                        getAmount();
                    }
                });
                endDialog.show(getSupportFragmentManager(), "end");
                break;
            case R.id.tv_id_explain:
                AppManager.readyGoWebActivity(this,"角色id说明", NetworkApi.roleid_explain);
                break;
            case R.id.tv_start_time:
                // Same flow as the end date: open on the current value, then refresh the amount
                // when a date is chosen.
                startDialog = TimePickerViewDialogFragment.newInstance(tvStartTime.getText().toString());
                startDialog.setListener(new TimePickerViewDialogFragment.onWheelViewItemListener() {
                    @Override
                    public void onSelected(String date) {

                        tvStartTime.setText(date);
                        getAmount();
                    }
                });
                startDialog.show(getSupportFragmentManager(), "start");
                break;
        }
    }

    /**
     * 申请返利
     */
    public void applyRebate() {

        // Checks run in this order and stop at the first empty field with a toast; the remark is
        // optional and is not checked.
        if(TextUtils.isEmpty(tvChoiceServer.getText().toString())){
            T.s(mContext,"请选择区服");
            return;
        }

        if(TextUtils.isEmpty(tvChoiceRole.getText().toString())){
            T.s(mContext,"请选择角色");
            return;
        }

        if(TextUtils.isEmpty(etRoleId.getText().toString())){
            T.s(mContext,"请输入角色id");
            return;
        }

        if(TextUtils.isEmpty(etPhone.getText().toString())){
            T.s(mContext,"请输入手机号");
            return;
        }

        // The server name, role name and dates are sent as the text shown in the views, while the
        // server and member ids come from the fields.
        viewModel.applyRebate(gameId,serverid,tvChoiceServer.getText().toString(),etRoleId.getText().toString(),tvChoiceRole.getText().toString()
        ,mem_id,etPhone.getText().toString(),etRemark.getText().toString(),tvStartTime.getText().toString(),tvEndTime.getText().toString())
                .observe(this,bean -> {
                    // The confirmation dialog opens whenever the returned data emits; confirming
                    // posts an event that refreshes the rebate list, then opens the application
                    // record screen.
                    RebateApplyDialog.show(mContext, true, new RebateApplyDialog.OnClickDialogListener() {
                        @Override
                        public void ok() {
                            EventBus.getDefault().post(new RebateListRefreshEvent());
                            readyGo(ApplyRecordActivity.class);
                        }
                    });
                });

    }

    /**
     * Fills the option arrays for the tapped view, then shows them in a drop-down list anchored
     * under that view.
     */
    private void showPop(final View v) {
        //避免异常
        if(serverInfo == null || serverInfo.getList().size() == 0){
            T.s(mContext,"无信息");
            return;
        }

        if(v.getId() == R.id.tv_choice_server){
            // These locals shadow the fields only inside this block; they are copied into the
            // fields so the click listener, which sees the fields, reads the same options.
            String[] nameArray =  new String[serverInfo.getList().size()];
            String[] idArray = new String[serverInfo.getList().size()];
            for(int i = 0; i < nameArray.length; i++ ){
                nameArray[i] = serverInfo.getList().get(i).getServer_name();
                idArray[i] = serverInfo.getList().get(i).getServer_id();
            }
            this.nameArray = nameArray;
            this.idArray = idArray;
        }else if(v.getId() == R.id.tv_choice_role){

            // Roles come from the server at selectPosition. For example, after the third server is
            // picked, selectPosition is 2 and only that server's roles are listed.
            String[] nameArray =  new String[serverInfo.getList().get(selectPosition).getRole_list().size()];
            String[] idArray = new String[serverInfo.getList().get(selectPosition).getRole_list().size()];
            String[] memIdArray = new String[serverInfo.getList().get(selectPosition).getRole_list().size()];
            for(int i = 0; i < nameArray.length; i++ ){
                nameArray[i] = serverInfo.getList().get(selectPosition).getRole_list().get(i).getRole_name();
                idArray[i] = serverInfo.getList().get(selectPosition).getRole_list().get(i).getRole_id();
                memIdArray[i] = serverInfo.getList().get(selectPosition).getRole_list().get(i).getMg_mem_id();
            }
            this.idArray = idArray;
            this.nameArray = nameArray;
            this.menIdArray = memIdArray;


        }

        // An empty role list gives zero-length arrays, so the popup is replaced by a toast.
        if(idArray == null || nameArray == null || nameArray.length == 0 || idArray.length == 0){
            T.s(mContext,"无信息");
            return;
        }


        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_account_type, null);
        ListView lv = (ListView) contentView.findViewById(R.id.lv_type);
        ArrayAdapter adapter = new ArrayAdapter<>(this, R.layout.item_account_type, nameArray);
        lv.setAdapter(adapter);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Picking a server clears the role name, role id and mem_id, since the old role
                // belongs to another server, and records the index for the next role popup.
                if (v.getId() == R.id.tv_choice_server) {
                    tvChoiceServer.setText(nameArray[position]);
                    serverid = idArray[position];
                    tvChoiceRole.setText("");
                    etRoleId.setText("");
                    mem_id = null;
                    selectPosition = position;
                } else if (v.getId() == R.id.tv_choice_role) {
                    // Picking a role fills the role id field too; the user can still edit it
                    // before submitting.
                    tvChoiceRole.setText(nameArray[position]);
                    etRoleId.setText(idArray[position]);
                    mem_id = menIdArray[position];
                }

                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });

        // The window is created again on each open and kept in a field, so the item listener can
        // dismiss the current one.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // A background drawable together with outside-touchable lets touches outside the list
        // close the window.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);

        popupWindow.showAsDropDown(v, 0, 0);

    }
}
