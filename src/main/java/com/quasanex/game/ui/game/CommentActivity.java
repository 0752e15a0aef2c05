/*
 * Lets the user rate a game and write a comment, then sends both to the server. onCreate reads the
 * game id from the launching intent and wires the submit button and star widget, and onRateChange
 * keeps the rate field current. comment() submits the trimmed text with that rate. On success it
 * posts a CommentEvent on the EventBus and closes so subscribers can reload; on failure it shows
 * the server message and stays open.
 */
package com.quasanex.game.ui.game;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.quasanex.game.R;
import com.quasanex.game.base.BaseActivity;
import com.quasanex.game.bean.StatusBean;
import com.quasanex.game.databinding.ActivityCommentBinding;
import com.quasanex.game.event.CommentEvent;
import com.quasanex.game.http.HttpResultCallBack;
import com.quasanex.game.http.NetworkApi;
import com.quasanex.game.util.T;
import com.quasanex.game.view.widget.StarRatingView;

import org.greenrobot.eventbus.EventBus;

public class CommentActivity extends BaseActivity<ActivityCommentBinding>
        implements View.OnClickListener,StarRatingView.OnRateChangeListener {

    /**
     * Stays null if the intent carries no "game_id" extra, and is passed to gameComment unchanged.
     */
    private String gameId;
    private StarRatingView starRatingView;
    private EditText etContent;
    /**
     * Rating that will be submitted: it starts at 10, seeds the star widget in initView, and is
     * then overwritten by each onRateChange call.
     */
    private int rate = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        initData();
        initView();
    }

    private void initData() {
        if (getIntent()!=null){
            gameId = getIntent().getStringExtra("game_id");
        }
    }

    private void initView() {
        setTitle("评论");
        starRatingView = bindingView.starRating;
        etContent = bindingView.etContent;
        bindingView.btnSubmit.setOnClickListener(this);
        // Seeding the widget from the field means that if the user never touches the stars, the
        // value shown is the value submitted.
        starRatingView.setRate(rate);
        starRatingView.setOnRateChangeListener(this);
    }

    @Override
    protected void loadData() {
        // Puts focus and the keyboard on the text field so the user can start typing at once.
        showSoftInput(etContent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Only the submit button registers this listener, so this is the only case handled.
            case R.id.btn_submit:
                comment();
                break;
        }
    }

    private void comment() {
        final String content = etContent.getText().toString().trim();
        // Because the text is trimmed first, whitespace-only input also counts as empty and no
        // request is sent.
        if (TextUtils.isEmpty(content)){
            T.s(mContext,"评论不能为空！");
            return;
        }

        // Sends the rate field as it stands now, i.e. the last value delivered by onRateChange, or
        // 10 if none.
        NetworkApi.getInstance()
                .gameComment(gameId,"game", content, null, rate)
                .subscribe(new HttpResultCallBack<StatusBean>() {
                    @Override
                    public void onSuccess(StatusBean entity) {
                        T.s(mContext,"发表成功");
                        // Posted before finish() so listeners learn of the new comment even though
                        // this screen is closing.
                        EventBus.getDefault().post(new CommentEvent());
                        finish();
                    }

                    @Override
                    public void onError(int code,String msg) {
                        // The screen stays open with the text intact, so the user can submit
                        // again.
                        T.s(mContext,msg);
                    }
                });
    }

    @Override
    public void onRateChange(int rate) {
        this.rate = rate;
    }
}
