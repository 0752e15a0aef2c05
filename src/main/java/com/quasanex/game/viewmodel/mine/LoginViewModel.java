/*
 * Forwards password login, map-based OAuth login and logout to a single LoginRepository, and
 * returns the repository's LiveData unchanged.
 */
package com.quasanex.game.viewmodel.mine;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.quasanex.game.bean.LoginResultBean;
import com.quasanex.game.bean.LogoutResultBean;
import com.quasanex.game.data.login.LoginRepository;

import java.util.Map;

public class LoginViewModel extends ViewModel {

    private LoginRepository loginRepository;

    public LoginViewModel(){
        // Created once in the constructor and reused by all three calls for the life of this
        // ViewModel.
        loginRepository = new LoginRepository();
    }

    public LiveData<LoginResultBean> login(String account, String password){
       return loginRepository.submit(account,password);
    }

    public LiveData<LoginResultBean> loginoauth(Map<String,String> map){
        return loginRepository.loginoauth(map);
    }

    public MutableLiveData<LogoutResultBean> logout(){
        return loginRepository.logout();
    }

}
