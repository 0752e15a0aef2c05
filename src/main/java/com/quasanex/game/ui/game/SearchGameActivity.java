/*
 * Searches one of four types named by the intent's "searchType" extra, picking row binders to
 * match and, for "game" and "H5Game", building a quick-search dropdown that typing feeds only for
 * "game". Until a search runs, a scroll view shows type, hot and history tags loaded in loadData;
 * search() hides it, shows the results list, saves the key to history and refreshes the main
 * helper, whose page requests reach SearchGameViewModel through getPageData. Clearing the text
 * brings the tag view back. noHistorySearch links tag clicks, the text watcher and search() so tag
 * text does not open the dropdown.
 */
package com.quasanex.game.ui.game;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasanex.app.hs_recyclerview.AdvRefreshListener;
import com.quasanex.app.hs_recyclerview.BaseRefreshLayout;
import com.quasanex.app.hs_recyclerview.MVCSwipeRefreshHelper;
import com.quasanex.game.R;
import com.quasanex.game.base.AppManager;
import com.quasanex.game.base.BaseActivity;
import com.quasanex.game.bean.AccountGoodsListBean;
import com.quasanex.game.bean.DataBean;
import com.quasanex.game.bean.GameBean;
import com.quasanex.game.bean.GameClassData;
import com.quasanex.game.bean.GameClassify;
import com.quasanex.game.binder.DealSaleItemViewBinder;
import com.quasanex.game.binder.GameItemViewBinder;
import com.quasanex.game.binder.SearchGameFastViewBinder;
import com.quasanex.game.databinding.ActivitySearchGameBinding;
import com.quasanex.game.http.HttpResultCallBack;
import com.quasanex.game.http.NetworkApi;
import com.quasanex.game.listener.ISearchFastListener;
import com.quasanex.game.util.ScreenUtil;
import com.quasanex.game.util.SearchGameHistoryUtil;
import com.quasanex.game.viewmodel.deal.SearchGameViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;
import me.gujun.android.taggroup.TagGroup;

public class SearchGameActivity extends BaseActivity<ActivitySearchGameBinding> implements TagGroup.OnTagClickListener, AdvRefreshListener,View.OnClickListener {
    /**
     * Values of the "searchType" extra; each picks a binder in initView, and getPageData sends
     * every one except TYPE_SEARCH_ACCOUNT to searchGame.
     */
    public static final String TYPE_SEARCH_GAME = "game";
    public static final String TYPE_SEARCH_BT_GAME = "btgame";
    public static final String TYPE_SEARCH_H5 = "H5Game";

    public static final String TYPE_SEARCH_ACCOUNT="gameAccount";

    private String searchType;
    /**
     * Key read by getPageData; it only changes when search() accepts non-empty text or when the
     * field is emptied, so paging keeps the last submitted key while the user edits.
     */
    private String searchKey = "";

    EditText etSearch;
    TagGroup tagType, tagHot, tagGroupHistory;
    TextView tvClearHistory;
    NestedScrollView scrollView;

    RecyclerView recyclerView;
    private RecyclerView recyclerviewFast;
    private SwipeRefreshLayout swrefreshFast;
    SwipeRefreshLayout refreshLayout;
    private MultiTypeAdapter adapter,gameMultiTypeAdapterFast;
    private BaseRefreshLayout baseRefreshLayout;
    private MVCSwipeRefreshHelper baseRefreshLayoutFast;
    private SearchGameViewModel viewModel;
    /**
     * Backing list of the quick-search adapter, passed to resultLoadData with each quick-search
     * page.
     */
    private Items gameItemsFast = new Items();
    private SearchGameFastViewBinder gameFastViewProvider;
    
    LinearLayout llTop;
    private int statusBarHeight;
    // 点击历史标签搜索时不显示快捷搜索下拉列表
    private boolean noHistorySearch = true;

    /**
     * Set only when the type request succeeds; tagType gets its tags at the same moment, so its
     * click handler never runs before this is filled.
     */
    private List<GameClassify> classifyList;

    ImageButton ivBack,ivSearch;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtil.setAndroidNativeLightStatusBar(this, true);
        setContentView(R.layout.activity_search_game);
        initView();
    }

    private void initView() {
        // Null when the extra is missing; then no branch below registers a binder, and getPageData
        // sends a null type to searchGame.
        searchType = getIntent().getStringExtra("searchType");
        this.etSearch = bindingView.etKeyword;
        this.tagType = bindingView.tagType;
        this.tagHot = bindingView.tagHot;
        this.tagGroupHistory = bindingView.tagGroupHistory;
        this.tvClearHistory = bindingView.tvClearHistory;
        this.scrollView = bindingView.nsvRoot;
        this.recyclerView = bindingView.rvGame;
        this.refreshLayout = bindingView.refresh;
        this.recyclerviewFast = bindingView.recyclerviewFast;
        this.swrefreshFast = bindingView.swrefreshFast;
        this.ivBack = bindingView.ibBack;
        this.ivSearch = bindingView.ibSearch;

        tvClearHistory.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        // This activity is the page listener, so the helper's page requests arrive in getPageData.
        baseRefreshLayout = new MVCSwipeRefreshHelper( bindingView.refresh);
        baseRefreshLayout.setAdvRefreshListener(this);
        bindingView.rvGame.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MultiTypeAdapter();
        if (TYPE_SEARCH_GAME.equals(searchType) || TYPE_SEARCH_H5.equals(searchType)) {
            // Game and H5 searches pass 5 to the binder, btgame passes 4.
            adapter.register(GameBean.class, new GameItemViewBinder(5));

            // The quick-search helper and adapter exist only for these two types; other types
            // leave baseRefreshLayoutFast null, and searchFast is reached only from this branch's
            // listener and the "game"-only text watcher.
            baseRefreshLayoutFast = new MVCSwipeRefreshHelper(swrefreshFast);
    
            recyclerviewFast.setLayoutManager(new LinearLayoutManager(mContext));
            gameMultiTypeAdapterFast = new MultiTypeAdapter(gameItemsFast);

            gameFastViewProvider = new SearchGameFastViewBinder();
            gameFastViewProvider.setISearchFastListener(new ISearchFastListener() {
                @Override
                public void fastClick(GameBean bean) {
                    // Picking a quick result hides the dropdown, saves the game name and redraws
                    // the history tags before opening details, without running the main search.
                    swrefreshFast.setVisibility(View.GONE);
    
                    SearchGameHistoryUtil.getInstance(mContext).addSearchHistory(bean.getGamename());
                    tagGroupHistory.setTags(SearchGameHistoryUtil.getInstance(mContext).getSearchHistory());
                    //快捷搜索的游戏进详情后 插入该条历史记录
                    AppManager.readyGoGameDetails(mContext,bean.getGameid(), bean.getClassify(), bean);
                }
            });
            gameMultiTypeAdapterFast.register(GameBean.class, gameFastViewProvider);

            baseRefreshLayoutFast.setAdapter(gameMultiTypeAdapterFast);
            baseRefreshLayoutFast.setAdvRefreshListener(new AdvRefreshListener() {
                @Override
                public void getPageData(int page) {
                    // Later quick-search pages use the current trimmed text, while the first page
                    // from the text watcher sends it untrimmed.
                    searchFast(etSearch.getText().toString().trim(), page);
                }
    
            });
        } else if (TYPE_SEARCH_BT_GAME.equals(searchType)) {
            adapter.register(GameBean.class, new GameItemViewBinder(4));
        }else  if(TYPE_SEARCH_ACCOUNT.equals(searchType)){
            etSearch.setHint("账号搜索");
            adapter.register(AccountGoodsListBean.class, new DealSaleItemViewBinder(false));
        }

        viewModel = ViewModelProviders.of(this).get(SearchGameViewModel.class);
        viewModel.setRefreshLayout(baseRefreshLayout,adapter);

        tagGroupHistory.setOnTagClickListener(this);
        tagHot.setOnTagClickListener(this);
        tagType.setOnTagClickListener(new TagGroup.OnTagClickListener() {
            @Override
            public void onTagClick(String tag) {
                // Falls back to type "1" when no classification name matches the tag; the first
                // matching name wins.
                String type = "1";
                for (GameClassify classify : classifyList) {
                    if (tag.equals(classify.getTypename())) {
                        type = classify.getTypeid();
                        break;
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putString("title", tag);
                // H5 searches open the list with type 6 and all others with 4; key and value carry
                // the filter field name and the chosen type id.
                bundle.putInt("type", TYPE_SEARCH_H5.equals(searchType) ? 6 : 4);
                bundle.putString("key", "type");
                bundle.putString("value", type);
                readyGo(GameListActivity.class, bundle);
            }
        });
        
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView
                                                  v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                                
                    search();
                }
                // Returning false leaves the editor action unconsumed, so default handling still
                // runs after search().
                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the field resets searchKey and restores the helper, then swaps the
                // results list out for the tag view.
                if (TextUtils.isEmpty(etSearch.getText())) {
                    searchKey = "";
                    refreshLayout.setVisibility(View.GONE);
                    baseRefreshLayout.restore();
                    scrollView.setVisibility(View.VISIBLE);
                }
            }
            
            @Override
            public void afterTextChanged(Editable s) {
                // noHistorySearch is false only between a tag click and the search() it triggers,
                // so setText from a tag does not open the dropdown.
                if (TYPE_SEARCH_GAME.equals(searchType) && noHistorySearch) {
                    if (!TextUtils.isEmpty(etSearch.getText().toString())) {
                        // Every edit fires a first-page quick search with the untrimmed text, so
                        // text of only spaces still sends a request.
                        searchFast(etSearch.getText().toString(), 1);
                    } else {
                        swrefreshFast.setVisibility(View.GONE);
                    }
                }
            }
        });

        showSoftInput(etSearch);
    }
    
    //快捷搜索
    private void searchFast(String key, int position) {
        Map<String, String> params = new HashMap<>();
        // Only game and btgame add a filter flag; an H5 quick search sends none.
        if (TYPE_SEARCH_GAME.equals(searchType)) {
            params.put("is_rate", "2");
        } else if (TYPE_SEARCH_BT_GAME.equals(searchType)) {
            params.put("is_bt", "2");
        }
        params.put("keywords", key);
        // position is the page number; offset fixes the page size at 20, the same divisor
        // onSuccess uses for maxPage.
        params.put("page", position + "");
        params.put("offset", "20");

        NetworkApi.getInstance()
                .searchGame(params)
                .subscribe(new HttpResultCallBack<DataBean>() {
                    @Override
                    public void onSuccess(DataBean result) {
                        if (result != null
                                && result.getList() != null
                                && result.getList().size() > 0) {
                                    swrefreshFast.setVisibility(View.VISIBLE);
                                    // Example: count 45 gives ceil(45 / 20.0) = 3 pages; dividing
                                    // by 20.0 keeps the fraction so a last partial page counts.
                                    int maxPage = (int) Math.ceil(result.getCount() / 20.0);
                                    baseRefreshLayoutFast.resultLoadData(gameItemsFast, result.getList(), maxPage);
                        } else {
                           // An empty result only hides the dropdown and skips resultLoadData, so
                           // gameItemsFast keeps whatever rows it held.
                           swrefreshFast.setVisibility(View.GONE);
                        }
                    }
                    
                    @Override
                    public void onError(int code, String msg) {
                        // Reports the failure to the helper with no data and no page count, then
                        // hides the dropdown.
                        baseRefreshLayoutFast.resultLoadData(gameItemsFast, null, null);
                        swrefreshFast.setVisibility(View.GONE);
                    }
                });
    }

    private void getNetData() {
        // History tags come from local storage at once, before the network type request returns.
        tagGroupHistory.setTags(SearchGameHistoryUtil.getInstance(this).getSearchHistory());
        NetworkApi.getInstance()
                .getGameType()
                .subscribe(new HttpResultCallBack<GameClassData>() {
                    @Override
                    public void onSuccess(GameClassData result) {
                        if (result != null && result.getList() != null) {
                            // Kept so the tagType click handler can map a tapped name back to its
                            // type id.
                            classifyList = result.getList();
                            List<String> names = new ArrayList<>();
                            for (GameClassify classify : classifyList) {
                                names.add(classify.getTypename());
                            }
                            tagType.setTags(names);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }

    private void getHotGame() {
        Map<String, String> params = new HashMap<>();
        // Asks for the first 5 hot games and shows their names as tags; on error tagHot is left
        // unchanged.
        params.put("hot", "2");
        params.put("page", "1");
        params.put("offset", "5");
        NetworkApi.getInstance()
                .getGameList(params)
                .subscribe(new HttpResultCallBack<DataBean>() {
                    @Override
                    public void onSuccess(DataBean result) {
                        if (result != null && result.getList() != null) {
                            List<String> names = new ArrayList<>();
                            for (GameBean bean : result.getList()) {
                                names.add(bean.getGamename());
                            }
                            tagHot.setTags(names);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }

    private void search() {
        // The results list is shown even for blank text, in which case the tag view also stays
        // visible and no request is made.
        refreshLayout.setVisibility(View.VISIBLE);
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                // HIDE_NOT_ALWAYS leaves the keyboard up if the user opened it explicitly.
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
            scrollView.setVisibility(View.GONE);
            searchKey = etSearch.getText().toString().trim();
            // searchKey is set before refresh() so the request built in getPageData uses the new
            // key.
            baseRefreshLayout.refresh();
            // 新增历史搜索
            SearchGameHistoryUtil.getInstance(this).addSearchHistory(searchKey);
            // 刷新历史搜索
            tagGroupHistory.setTags(SearchGameHistoryUtil.getInstance(this).getSearchHistory());
        }
        // Re-enables quick search after a tag-triggered search, even when the text was blank and
        // nothing was searched.
        noHistorySearch = true;
    }

    @Override
    protected void loadData() {
        getNetData();
        getHotGame();
    }

    @Override
    protected boolean showTitleLayout() {
        return false;
    }

    @Override
    public void onTagClick(String tag) {
        // Cleared first so the setText below does not start a quick search; search() sets it back
        // to true.
        noHistorySearch = false;
        setSearchContentToEditText(tag);
        search();
    }

    private void setSearchContentToEditText(String searchKey) {
        // An empty tag leaves the field as it was, so search() then uses the text already there.
        if (!TextUtils.isEmpty(searchKey)) {
            etSearch.setText(searchKey);
            // Puts the cursor after the inserted text.
            etSearch.setSelection(searchKey.length());
        }
    }

    @Override
    public void getPageData(int page) {
        // Only account searches use searchGameAccount; every other type, including null, goes to
        // searchGame with the type string.
        if(!TYPE_SEARCH_ACCOUNT.equals(searchType)) {
            viewModel.searchGame(page, searchType, searchKey);
        }else{
            viewModel.searchGameAccount(page,searchKey);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ib_back:
                finish();
                break;
            case R.id.ib_search:
                search();
                break;
            case R.id.tv_clear_history:
                // Wipes stored history and empties the tags directly rather than reloading them
                // from storage.
                SearchGameHistoryUtil.getInstance(this).deleteAllSearchHistory();
                tagGroupHistory.setTags(Collections.<String>emptyList());
                break;
        }
    }
}
