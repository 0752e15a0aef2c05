/*
 * Loads the data for one game's detail screen. Each getter starts its own request through
 * NetworkApi and returns a new MutableLiveData that the callback fills later. setGameId must be
 * called first, since the detail and news requests read the stored id. Repeated calls issue
 * repeated requests, and observers must attach to the instance each call returns.
 */
package com.quasanex.game.viewmodel.game;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.quasanex.game.bean.DataBean;
import com.quasanex.game.bean.GameBean;
import com.quasanex.game.bean.GameClassData;
import com.quasanex.game.bean.GameClassify;
import com.quasanex.game.bean.NewsBean;
import com.quasanex.game.http.HttpResultCallBack;
import com.quasanex.game.http.ListData;
import com.quasanex.game.http.NetworkApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GameViewModel extends ViewModel {

    /**
     * Read by getGameData and getNewsList; it stays null until setGameId runs.
     */
    private String gameId;

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public MutableLiveData<GameBean> getGameData(){
        // Returned at once while still empty; it gets a value only when a non-null bean arrives,
        // and an error leaves it unset.
        final MutableLiveData<GameBean> data = new MutableLiveData<>();
        NetworkApi.getInstance().getGameDetails(gameId)
                .subscribe(new HttpResultCallBack<GameBean>() {
                    @Override
                    public void onSuccess(GameBean bean) {
                        if (bean != null) {
                            data.setValue(bean);
                        }
                    }
                    @Override
                    public void onError(int code,String msg) {

                    }
                });
        return data;
    }

    public MutableLiveData<List<GameBean>> getLikeGame(){
        final MutableLiveData<List<GameBean>> data = new MutableLiveData<>();
        Map<String,String> map = new HashMap<>();
        // Fixed query: like flag 2, first page, four items; the stored game id is not sent with
        // it.
        map.put("like", "2");
        map.put("page", "1");
        map.put("offset", "4");
        NetworkApi.getInstance().getGameList(map)
                .subscribe(new HttpResultCallBack<DataBean>() {
                    @Override
                    public void onSuccess(DataBean bean) {
                        if (bean.getList() != null){
                            data.setValue(bean.getList());
                        }
                    }
                    @Override
                    public void onError(int code,String msg) {

                    }
                });
        return data;
    }

    public MutableLiveData<List<NewsBean>> getNewsList(){
        final MutableLiveData<List<NewsBean>> data = new MutableLiveData<>();
        Map<String, String> map = new HashMap<>();
        map.put("page", "1");
        // Asks for a single item of catalog 2 that belongs to this game.
        map.put("offset", "1");
        map.put("catalog", "2");
        map.put("gameid", gameId);
        NetworkApi.getInstance().getNewsList(map)
                .subscribe(new HttpResultCallBack<ListData<NewsBean>>() {
                    @Override
                    public void onSuccess(ListData<NewsBean> bean) {
                        // Unlike getGameData, an empty response or an error posts null, so
                        // observers can tell that the load has finished.
                        if (bean!=null){
                            data.setValue(bean.getList());
                        }else {
                            data.setValue(null);
                        }
                    }
                    @Override
                    public void onError(int code,String msg) {
                        data.setValue(null);
                    }
                });
        return data;
    }


    public MutableLiveData<List<GameClassify>> getGameType(){
        final MutableLiveData<List<GameClassify>> data = new MutableLiveData<>();
        NetworkApi.getInstance().getGameType()
                .subscribe(new HttpResultCallBack<GameClassData>() {
                    @Override
                    public void onSuccess(GameClassData bean) {
                        if (bean!=null && bean.getList()!=null){
                            // Inserts a labelled entry at index 0 of the server's own list before
                            // publishing, so it always comes first; this needs the returned list
                            // to accept insertion.
                            bean.getList().add(0,new GameClassify("全部游戏"));
                            data.setValue(bean.getList());
                        }
                    }
                    @Override
                    public void onError(int code,String msg) {
                        // An error posts null, while a success with a missing list leaves the
                        // LiveData unset.
                        data.setValue(null);
                    }
                });
        return data;
    }
}
