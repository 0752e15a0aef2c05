/*
 * Binds a nullable UserInfoResultBean to the account screen: the avatar goes into rcIvHeader, and
 * the nickname, identity status and masked mobile go into text views, while the other rows are
 * only exposed as fields. Dirty bits in mDirtyFlags record what changed: setUserInfo and
 * invalidateAll set bits and request a rebind, and onChangeUserInfo sets one bit per observed
 * property. executeBindings then takes and clears the bits and rewrites only the views whose masks
 * match. Every read and write of the bits happens under the object's lock.
 */
package com.quasanex.game.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasanex.game.R;
import com.quasanex.game.bean.UserInfoResultBean;
import com.quasanex.game.util.ImageUtil;
import com.quasanex.game.util.StringUtil;
import com.quasanex.game.view.widget.RCImageView;

public class ActivityAccountManagerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout llAuth;
    @NonNull
    public final LinearLayout llBindEmail;
    @NonNull
    public final LinearLayout llBindPhone;
    @NonNull
    public final LinearLayout llUpdateName;
    @NonNull
    public final LinearLayout llUpdatePwd;
    @NonNull
    private final NestedScrollView rootScrollView;
    @NonNull
    public final RCImageView rcIvHeader;
    @NonNull
    public final LinearLayout rlUpdateHeadImg;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView tvAuth;
    @NonNull
    public final TextView tvBindEmail;
    @NonNull
    public final TextView tvBindMobile;
    @NonNull
    public final TextView tvEmailStatus;
    @NonNull
    public final TextView tvNickName;
    @NonNull
    public final TextView tvPhoneStatus;
    @Nullable
    private UserInfoResultBean mUserInfo;
    /**
     * Dirty bits: 1 is the whole user object, 2, 4, 8 and 16 are single properties of it, and 32
     * is everything; 64 and 128 are set only inside executeBindings. The constructor's
     * invalidateAll replaces the initial -1 with 32.
     */
    private long mDirtyFlags = -1L;

    public ActivityAccountManagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable objects this binding tracks; setUserInfo registers the
        // user object as local field 0.
        super(bindingComponent, root, 1);
        // Finds the 15 views in one pass: slot 0 is the root, slots 1 to 4 are the views written
        // by executeBindings, and slots 5 to 14 come from the id table in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.llAuth = (LinearLayout) bindings[14];
        this.llBindEmail = (LinearLayout) bindings[10];
        this.llBindPhone = (LinearLayout) bindings[8];
        this.llUpdateName = (LinearLayout) bindings[6];
        this.llUpdatePwd = (LinearLayout) bindings[13];
        this.rootScrollView = (NestedScrollView) bindings[0];
        // Slots 0 to 4 have their view tag cleared here; the views taken from the id table are
        // left untouched.
        this.rootScrollView.setTag((Object) null);
        this.rcIvHeader = (RCImageView) bindings[1];
        this.rcIvHeader.setTag((Object) null);
        this.rlUpdateHeadImg = (LinearLayout) bindings[5];
        this.textView3 = (TextView) bindings[7];
        this.tvAuth = (TextView) bindings[4];
        this.tvAuth.setTag((Object) null);
        this.tvBindEmail = (TextView) bindings[12];
        this.tvBindMobile = (TextView) bindings[3];
        this.tvBindMobile.setTag((Object) null);
        this.tvEmailStatus = (TextView) bindings[11];
        this.tvNickName = (TextView) bindings[2];
        this.tvNickName.setTag((Object) null);
        this.tvPhoneStatus = (TextView) bindings[9];
        this.setRootTag(root);
        // Marks everything dirty, so the first pass fills all four bound views.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 32 is the all-fields bit and every mask in executeBindings includes it, so the next
            // pass rewrites every bound view.
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 64 is accepted; any other id returns false and leaves the current user
        // unchanged.
        if (64 != variableId) {
            variableSet = false;
        } else {
            this.setUserInfo((UserInfoResultBean) variable);
        }

        return variableSet;
    }

    public void setUserInfo(@Nullable UserInfoResultBean UserInfo) {
        // Registering under local field 0 routes later property changes of this object through
        // onFieldChange.
        this.updateRegistration(0, UserInfo);
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // Bit 1 is part of every mask, so a new user object, or null, refreshes all bound
            // views on the next pass.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Nullable
    public UserInfoResultBean getUserInfo() {
        return this.mUserInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeUserInfo((UserInfoResultBean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeUserInfo(UserInfoResultBean UserInfo, int fieldId) {
        // Field id 0 means all properties changed and maps to bit 1. Ids 3, 37, 19 and 20 map to
        // bits 2, 4, 8 and 16, which executeBindings ties to avatar, nickname, mobile binding and
        // identity. Any other id returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else if (fieldId == 3) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else if (fieldId == 37) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else if (fieldId == 19) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else if (fieldId == 20) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a change arriving while the views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String userInfoHideMobile = null;
        UserInfoResultBean userInfo = this.mUserInfo;
        String tvAuthAndroidStringIdentifyBoolean0String5 = null;

        int userInfoId2;
        String userInfoNickname = null;
        String userInfoAvatar = null;
        String tvBindMobileAndroidStringIdentifyBoolean0UserInfoHideMobileBoolean0String4 = null;
        boolean userInfoHasBindMobile2Identify2 = false;
        int userInfoId1;
        // 63 is the union of bits 1 to 32, and each block below tests its own mask. Example: a
        // nickname-only change sets bit 4; 4 & 37 is non-zero while 4 & 35, 4 & 41 and 4 & 49 are
        // zero, so only tvNickName is rewritten.
        if ((63L & dirtyFlags) != 0L) {
            boolean userInfoHasIdentify2Identify = false;
            if ((49L & dirtyFlags) != 0L) {
                if (userInfo != null) {
                    userInfoId2 = userInfo.getHas_identify();
                } else {
                    // A null user counts as 0, which is never 2, so the identity text takes the
                    // second label.
                    userInfoId2 = 0;
                }

                userInfoHasIdentify2Identify = userInfoId2 == 2;
                if ((49L & dirtyFlags) != 0L) {
                    if (userInfoHasIdentify2Identify) {
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 256L;
                    }
                }

                tvAuthAndroidStringIdentifyBoolean0String5 = userInfoHasIdentify2Identify ? "已认证" : "未认证";
            }

            if ((37L & dirtyFlags) != 0L) {
                if (userInfo != null) {
                    userInfoNickname = userInfo.getNickname();
                }
            }

            if ((35L & dirtyFlags) != 0L) {
                if (userInfo != null) {
                    userInfoAvatar = userInfo.getAvatar();
                }
            }

            if ((dirtyFlags & 41L) != 0L) {
                if (userInfo != null) {
                    // Only a has_bind_mobile value of 2 sets bit 128, which later reads the mobile
                    // number; any other value, including 0 for a null user, sets bit 64 instead.
                    userInfoId1 = userInfo.getHas_bind_mobile();
                } else {
                    userInfoId1 = 0;
                }

                userInfoHasBindMobile2Identify2 = userInfoId1 == 2;
                if ((dirtyFlags & 41L) != 0L) {
                    if (userInfoHasBindMobile2Identify2) {
                        dirtyFlags |= 128L;
                    } else {
                        dirtyFlags |= 64L;
                    }
                }

                tvBindMobileAndroidStringIdentifyBoolean0UserInfoHideMobileBoolean0String4 = "未绑定";
            }
        }

        String tvBindMobileAndroidStringIdentifyBoolean1StringUtilGetHideMobileUserInfoMobileBoolean0String3 = null;
        // The mobile is fetched and masked through StringUtil.getHideMobile only when bit 128 was
        // set, that is only for a bound user.
        if ((dirtyFlags & 128L) != 0L) {
            if (userInfo != null) {
                userInfoHideMobile = userInfo.getMobile();
            }

            tvBindMobileAndroidStringIdentifyBoolean1StringUtilGetHideMobileUserInfoMobileBoolean0String3 = StringUtil.getHideMobile(userInfoHideMobile);
        }

        if ((dirtyFlags & 41L) != 0L) {
            // Picks the masked number when has_bind_mobile was 2 and the fallback label otherwise.
            tvBindMobileAndroidStringIdentifyBoolean1StringUtilGetHideMobileUserInfoMobileBoolean0String3 = userInfoHasBindMobile2Identify2 ? tvBindMobileAndroidStringIdentifyBoolean1StringUtilGetHideMobileUserInfoMobileBoolean0String3 : tvBindMobileAndroidStringIdentifyBoolean0UserInfoHideMobileBoolean0String4;
        }

        if ((dirtyFlags & 35L) != 0L) {
            // A null user passes a null avatar to ImageUtil.showImg.
            ImageUtil.showImg(this.rcIvHeader, userInfoAvatar);
        }

        if ((dirtyFlags & 49L) != 0L) {
            TextViewBindingAdapter.setText(this.tvAuth, tvAuthAndroidStringIdentifyBoolean0String5);
        }

        if ((dirtyFlags & 41L) != 0L) {
            TextViewBindingAdapter.setText(this.tvBindMobile, tvBindMobileAndroidStringIdentifyBoolean1StringUtilGetHideMobileUserInfoMobileBoolean0String3);
        }

        if ((dirtyFlags & 37L) != 0L) {
            TextViewBindingAdapter.setText(this.tvNickName, userInfoNickname);
        }

    }

    @NonNull
    public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAccountManagerBinding) DataBindingUtil.inflate(inflater, R.layout.activity_account_manager, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the result through bind.
        return bind(inflater.inflate(R.layout.activity_account_manager, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAccountManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccountManagerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; any other tag, including null, throws a
        // RuntimeException before construction.
        if ("layout/activity_account_manager_0".equals(view.getTag())) {
            return new ActivityAccountManagerBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
    }

    static {
        // Maps view ids to slots 5 to 14 of the array filled in the constructor; changing an index
        // here needs the same change in the constructor's casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_updateHeadImg, 5);
        sViewsWithIds.put(R.id.ll_updateName, 6);
        sViewsWithIds.put(R.id.textView3, 7);
        sViewsWithIds.put(R.id.ll_bind_phone, 8);
        sViewsWithIds.put(R.id.tv_phone_status, 9);
        sViewsWithIds.put(R.id.ll_bind_email, 10);
        sViewsWithIds.put(R.id.tv_email_status, 11);
        sViewsWithIds.put(R.id.tv_bindEmail, 12);
        sViewsWithIds.put(R.id.ll_updatePwd, 13);
        sViewsWithIds.put(R.id.ll_auth, 14);
    }
}
