/*
 * Turns a layout resource id plus an inflated root view into the matching typed ViewDataBinding,
 * and maps between tag strings, layout ids and binding-variable names. getDataBinder switches on
 * the layout id and reads the root view's tag. It builds a binding only when that tag equals the
 * exact string "layout/<name>_0" for the same layout; a missing tag or a different tag throws, and
 * an unlisted id yields null. getLayoutId runs the other way, from such a tag string back to the
 * R.layout id, and returns 0 for null or unknown tags. convertBrIdToString indexes a static name
 * table so an int id can be reported as a name, and the class itself holds no instance fields.
 */
package android.databinding;

import android.view.View;

import com.quasanex.game.R;
import com.quasanex.game.databinding.ActivityAccountManagerBinding;
import com.quasanex.game.databinding.ActivityAccountSaveBinding;
import com.quasanex.game.databinding.ActivityBaseBinding;
import com.quasanex.game.databinding.ActivityBindEmailBinding;
import com.quasanex.game.databinding.ActivityBindPhoneNumBinding;
import com.quasanex.game.databinding.ActivityBingoDetailsBinding;
import com.quasanex.game.databinding.ActivityChangePasswordBinding;
import com.quasanex.game.databinding.ActivityChoiceSaleAccountBinding;
import com.quasanex.game.databinding.ActivityCommentBinding;
import com.quasanex.game.databinding.ActivityCommonBinding;
import com.quasanex.game.databinding.ActivityCommonWithVpBinding;
import com.quasanex.game.databinding.ActivityDealSaleAccountBinding;
import com.quasanex.game.databinding.ActivityDownloadManagerBinding;
import com.quasanex.game.databinding.ActivityExchangeDetailsBinding;
import com.quasanex.game.databinding.ActivityExchangeRuleBinding;
import com.quasanex.game.databinding.ActivityFeedbackBinding;
import com.quasanex.game.databinding.ActivityForgetPwdBinding;
import com.quasanex.game.databinding.ActivityForgetPwdGetMobileBinding;
import com.quasanex.game.databinding.ActivityGameCenterBinding;
import com.quasanex.game.databinding.ActivityGameGoodsDetailsBinding;
import com.quasanex.game.databinding.ActivityGameWebviewBinding;
import com.quasanex.game.databinding.ActivityGiftDetailsBinding;
import com.quasanex.game.databinding.ActivityGoodsDetailBinding;
import com.quasanex.game.databinding.ActivityInviteBinding;
import com.quasanex.game.databinding.ActivityLoginBinding;
import com.quasanex.game.databinding.ActivityMainBinding;
import com.quasanex.game.databinding.ActivityMessageTypeBinding;
import com.quasanex.game.databinding.ActivityMyScoreBinding;
import com.quasanex.game.databinding.ActivityMyWalletBinding;
import com.quasanex.game.databinding.ActivityNewGameDetailsBinding;
import com.quasanex.game.databinding.ActivityPayBinding;
import com.quasanex.game.databinding.ActivityPhotoBrowserBinding;
import com.quasanex.game.databinding.ActivityPlaytogetherDetailBinding;
import com.quasanex.game.databinding.ActivityRebateApplyBinding;
import com.quasanex.game.databinding.ActivityRechargePtbBinding;
import com.quasanex.game.databinding.ActivityRegisterBinding;
import com.quasanex.game.databinding.ActivitySaleAccountBinding;
import com.quasanex.game.databinding.ActivityScoreShopBinding;
import com.quasanex.game.databinding.ActivitySearchGameBinding;
import com.quasanex.game.databinding.ActivityServiceBinding;
import com.quasanex.game.databinding.ActivitySettingBinding;
import com.quasanex.game.databinding.ActivitySignInBinding;
import com.quasanex.game.databinding.ActivitySplashBinding;
import com.quasanex.game.databinding.ActivityTaskBinding;
import com.quasanex.game.databinding.ActivityUpdatePhoneBinding;
import com.quasanex.game.databinding.ActivityWebBinding;
import com.quasanex.game.databinding.ActivityWebviewBinding;
import com.quasanex.game.databinding.DialogFragmentChangeSortBinding;
import com.quasanex.game.databinding.DialogFragmentSelectHeadBinding;
import com.quasanex.game.databinding.DialogFragmentShareBinding;
import com.quasanex.game.databinding.FragmentBaseBinding;
import com.quasanex.game.databinding.FragmentBingoDetailsBinding;
import com.quasanex.game.databinding.FragmentBingoJiaoyiBinding;
import com.quasanex.game.databinding.FragmentCoinRecordBinding;
import com.quasanex.game.databinding.FragmentDealBinding;
import com.quasanex.game.databinding.FragmentGameBinding;
import com.quasanex.game.databinding.FragmentGameBtBinding;
import com.quasanex.game.databinding.FragmentGameTj313Binding;
import com.quasanex.game.databinding.FragmentH5Binding;
import com.quasanex.game.databinding.FragmentHomeTabBinding;
import com.quasanex.game.databinding.FragmentHotBinding;
import com.quasanex.game.databinding.FragmentKaifuBinding;
import com.quasanex.game.databinding.FragmentMineBinding;
import com.quasanex.game.databinding.FragmentNativeGameHomeBinding;
import com.quasanex.game.databinding.FragmentOpenServerBinding;
import com.quasanex.game.databinding.FragmentPlaytogetherListBinding;
import com.quasanex.game.databinding.FragmentRebateIntroduceBinding;
import com.quasanex.game.databinding.IncludeCommonVpBinding;
import com.quasanex.game.databinding.IncludeDealLatelyPlayBinding;
import com.quasanex.game.databinding.IncludeDealLatelySaleBinding;
import com.quasanex.game.databinding.IncludeDealLoginBinding;
import com.quasanex.game.databinding.ItemCoinIncomeBinding;
import com.quasanex.game.databinding.ItemCommentBinding;
import com.quasanex.game.databinding.ItemCommentStarBinding;
import com.quasanex.game.databinding.ItemDividerBinding;
import com.quasanex.game.databinding.ItemGameBinding;
import com.quasanex.game.databinding.ItemGameBtViewpagerBinding;
import com.quasanex.game.databinding.ItemGameGiftBinding;
import com.quasanex.game.databinding.ItemGameJpBinding;
import com.quasanex.game.databinding.ItemGameServerBinding;
import com.quasanex.game.databinding.ItemGameServerTitleBinding;
import com.quasanex.game.databinding.ItemH5GameBinding;
import com.quasanex.game.databinding.ItemH5GameHorBinding;
import com.quasanex.game.databinding.ItemH5GamePlayBinding;
import com.quasanex.game.databinding.ItemH5GiftListBinding;
import com.quasanex.game.databinding.ItemH5SpecialBinding;
import com.quasanex.game.databinding.ItemHomeTaskBinding;
import com.quasanex.game.databinding.ItemHomeTaskTitleBinding;
import com.quasanex.game.databinding.ItemHorOpenServerInfoBinding;
import com.quasanex.game.databinding.ItemImagesAndDescribeBinding;
import com.quasanex.game.databinding.ItemIncomeRecordBinding;
import com.quasanex.game.databinding.ItemMineLayoutBinding;
import com.quasanex.game.databinding.ItemPlayTogetherBinding;
import com.quasanex.game.databinding.ItemRvApplyRecordBinding;
import com.quasanex.game.databinding.ItemRvApplyRecordDetailBinding;
import com.quasanex.game.databinding.ItemRvBuyItBinding;
import com.quasanex.game.databinding.ItemRvGameDividerBinding;
import com.quasanex.game.databinding.ItemRvGameDownloadBinding;
import com.quasanex.game.databinding.ItemRvGiftBinding;
import com.quasanex.game.databinding.ItemRvGiftDescBinding;
import com.quasanex.game.databinding.ItemRvImageBinding;
import com.quasanex.game.databinding.ItemRvLatelyPlayBinding;
import com.quasanex.game.databinding.ItemRvLatelySaleBinding;
import com.quasanex.game.databinding.ItemRvMessageBinding;
import com.quasanex.game.databinding.ItemRvNewsBinding;
import com.quasanex.game.databinding.ItemRvPayBinding;
import com.quasanex.game.databinding.ItemRvPhotoBinding;
import com.quasanex.game.databinding.ItemRvPtbConsumeRecordBinding;
import com.quasanex.game.databinding.ItemRvPtbRechargeRecordBinding;
import com.quasanex.game.databinding.ItemRvRebateApplyBinding;
import com.quasanex.game.databinding.ItemRvRoleServerBinding;
import com.quasanex.game.databinding.ItemRvSaleAccountBinding;
import com.quasanex.game.databinding.ItemRvSaleSubAccountBinding;
import com.quasanex.game.databinding.ItemRvSellAccountBinding;
import com.quasanex.game.databinding.ItemRvSignBinding;
import com.quasanex.game.databinding.ItemRvStartServerInfoBinding;
import com.quasanex.game.databinding.ItemRvTimeBinding;
import com.quasanex.game.databinding.ItemRvUserOrderBinding;
import com.quasanex.game.databinding.ItemScoreRecordBinding;
import com.quasanex.game.databinding.ItemSearchFastBinding;
import com.quasanex.game.databinding.ItemShareUserListBinding;
import com.quasanex.game.databinding.ItemShopBinding;
import com.quasanex.game.databinding.ItemSpecialImageBinding;
import com.quasanex.game.databinding.ItemSpecialTitleBinding;
import com.quasanex.game.databinding.ItemSpendRecordBinding;
import com.quasanex.game.databinding.ItemTaskBinding;
import com.quasanex.game.databinding.ItemTitleSearchBinding;
import com.quasanex.game.databinding.ItemTjHomeAdBinding;
import com.quasanex.game.databinding.ItemTjHomeLikeBinding;
import com.quasanex.game.databinding.ItemTjItemNewServerBinding;
import com.quasanex.game.databinding.ItemTjLikeGameBinding;
import com.quasanex.game.databinding.ItemTjModuleBannerBinding;
import com.quasanex.game.databinding.ItemTjModuleOptionBinding;
import com.quasanex.game.databinding.ItemTjModuleTextadBinding;
import com.quasanex.game.databinding.ItemTjModuleTopBinding;
import com.quasanex.game.databinding.ItemTjNewServerBinding;
import com.quasanex.game.databinding.ItemTjTextTitleBinding;
import com.quasanex.game.databinding.ItemViewTopGameBinding;
import com.quasanex.game.databinding.LayoutCommonListBinding;
import com.quasanex.game.databinding.LayoutRealGoodsBinding;
import com.quasanex.game.databinding.LayoutRvBinding;
import com.quasanex.game.databinding.ViewBoldLineBinding;
import com.quasanex.game.databinding.ViewLineBinding;

/**
 * Package-private, so only code in android.databinding can name it; callers reach it through the
 * DataBinderMapper type it extends. Its one table lives in the nested InnerBrLookup class, and
 * there are no instance fields, so every result depends only on the arguments, the R.layout
 * constants and that static array.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Takes no arguments and sets nothing, since every lookup below works from switch constants and
   * the static table rather than from per-instance state.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Single-root lookup: layoutId selects a case, the view's tag must confirm it, and only then is
   * the binding class constructed with bindingComponent and view passed through unchanged. For a
   * listed id the method either returns a new binding of the type named for that layout or throws,
   * so null comes back only when layoutId matches no case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Every case block ends in a return or a throw, so control never falls through into the next
    // case; the braces around each block give every case its own final local named tag, which is
    // why the same name can be declared 143 times.
    switch(layoutId) {
          case R.layout.activity_account_manager: {
        // Reads the tag once into a local so the null test, the string comparison and the error
        // message all see the same object, even if the view's tag were changed between those
        // steps.
        final Object tag = view.getTag();
        // A missing tag gets its own RuntimeException here; without this test the equals call
        // below would simply return false for null, and the caller would see the invalid-tag
        // IllegalArgumentException, which hides the real cause.
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // The literal sits on the left of equals, so a tag that is not a String, for example an
        // Integer, just compares false instead of failing a cast; equals is exact and
        // case-sensitive, so a tag with a trailing space is rejected too.
        if("layout/activity_account_manager_0".equals(tag)) {
          return new ActivityAccountManagerBinding(bindingComponent, view);
        }
        // Reached when the tag is present but different; string concatenation calls the tag's
        // toString, so a tag set to the Integer 7 produces a message ending in "Received: 7".
        throw new IllegalArgumentException("The tag for activity_account_manager is invalid. Received: " + tag);
      }
          // Worked case: R.layout.activity_account_save with a root tagged
          // "layout/activity_account_save_0" returns a new ActivityAccountSaveBinding, while the
          // same view paired with R.layout.activity_account_manager throws, because each id is
          // checked against its own literal only.
          case R.layout.activity_account_save: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_account_save_0".equals(tag)) {
          return new ActivityAccountSaveBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_save is invalid. Received: " + tag);
      }
          // The "_0" suffix is part of the required tag, so a view tagged "layout/activity_base"
          // with no suffix, or "layout/activity_base_1", reaches the IllegalArgumentException
          // below rather than building ActivityBaseBinding.
          case R.layout.activity_base: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_base_0".equals(tag)) {
          return new ActivityBaseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
      }
          // Tag and id must agree: a view tagged "layout/activity_bind_phone_num_0" handed in with
          // R.layout.activity_bind_email is rejected here, even though that tag would succeed in
          // the next case.
          case R.layout.activity_bind_email: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_bind_email_0".equals(tag)) {
          return new ActivityBindEmailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_email is invalid. Received: " + tag);
      }
          // The exception carries the received tag, so the bind_email mix-up from the previous
          // case, seen from this side, reads "The tag for activity_bind_phone_num is invalid.
          // Received: layout/activity_bind_email_0".
          case R.layout.activity_bind_phone_num: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_bind_phone_num_0".equals(tag)) {
          return new ActivityBindPhoneNumBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone_num is invalid. Received: " + tag);
      }
          // Tags carry the full layout name, so "layout/fragment_bingo_details_0" does not satisfy
          // this activity_bingo_details case; the two layouts share a suffix but have separate
          // ids, literals and binding types.
          case R.layout.activity_bingo_details: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_bingo_details_0".equals(tag)) {
          return new ActivityBingoDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bingo_details is invalid. Received: " + tag);
      }
          // The expected tag is a literal, not looked up, so renaming a layout means this literal,
          // the R.layout constant in the case label and the matching getLayoutId label all have to
          // change together or the lookups stop agreeing.
          case R.layout.activity_change_password: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
          // The comparison happens before construction, so ActivityChoiceSaleAccountBinding is
          // never instantiated for a mismatched view; the throw leaves no half-built binding
          // behind.
          case R.layout.activity_choice_sale_account: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_choice_sale_account_0".equals(tag)) {
          return new ActivityChoiceSaleAccountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_choice_sale_account is invalid. Received: " + tag);
      }
          // An item_comment root tagged "layout/item_comment_0" passed with this id fails, since
          // "layout/activity_comment_0" differs from it right after "layout/" and equals compares
          // whole strings.
          case R.layout.activity_comment: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_comment_0".equals(tag)) {
          return new ActivityCommentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
      }
          // Exact matching matters here because activity_common_with_vp starts with the same text;
          // a view tagged "layout/activity_common_with_vp_0" is rejected by this case instead of
          // being bound as ActivityCommonBinding.
          case R.layout.activity_common: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_common_0".equals(tag)) {
          return new ActivityCommonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_common is invalid. Received: " + tag);
      }
          // The reverse of the previous pair: the longer name must appear in full, so
          // "layout/activity_common_0" fails here and only "layout/activity_common_with_vp_0"
          // builds ActivityCommonWithVpBinding.
          case R.layout.activity_common_with_vp: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_common_with_vp_0".equals(tag)) {
          return new ActivityCommonWithVpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_with_vp is invalid. Received: " + tag);
      }
          // Three names mention sale accounts (activity_deal_sale_account, activity_sale_account,
          // activity_choice_sale_account); each case accepts only its own tag, so a similar tag
          // can never swap in the binding class of another of these screens.
          case R.layout.activity_deal_sale_account: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_deal_sale_account_0".equals(tag)) {
          return new ActivityDealSaleAccountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_deal_sale_account is invalid. Received: " + tag);
      }
          // getTag returns null for a view that never had a tag set, and that path throws
          // RuntimeException with no layout name in the message, unlike the invalid-tag path
          // below, which names activity_download_manager.
          case R.layout.activity_download_manager: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_download_manager_0".equals(tag)) {
          return new ActivityDownloadManagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_download_manager is invalid. Received: " + tag);
      }
          // activity_exchange_details and activity_exchange_rule are separate ids with separate
          // literals; a view tagged for the rule layout but requested as details ends at the throw
          // below with "Received: layout/activity_exchange_rule_0".
          case R.layout.activity_exchange_details: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_exchange_details_0".equals(tag)) {
          return new ActivityExchangeDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange_details is invalid. Received: " + tag);
      }
          case R.layout.activity_exchange_rule: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_exchange_rule_0".equals(tag)) {
          return new ActivityExchangeRuleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange_rule is invalid. Received: " + tag);
      }
          // A successful match returns immediately, so the IllegalArgumentException line in this
          // block runs only after the literal comparison has failed for a non-null tag.
          case R.layout.activity_feedback: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
          // activity_forget_pwd is a prefix of activity_forget_pwd_get_mobile, yet
          // "layout/activity_forget_pwd_get_mobile_0" is rejected here, because equals needs
          // identical length as well as identical characters.
          case R.layout.activity_forget_pwd: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_forget_pwd_0".equals(tag)) {
          return new ActivityForgetPwdBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_pwd is invalid. Received: " + tag);
      }
          // Only the full tag "layout/activity_forget_pwd_get_mobile_0" is accepted; the shorter
          // forget_pwd tag reaching this case throws, with that shorter string after "Received: ".
          case R.layout.activity_forget_pwd_get_mobile: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_forget_pwd_get_mobile_0".equals(tag)) {
          return new ActivityForgetPwdGetMobileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_pwd_get_mobile is invalid. Received: " + tag);
      }
          // The exception types differ by cause: RuntimeException for no tag and
          // IllegalArgumentException for a wrong one. A caller catching only
          // IllegalArgumentException will therefore still see the no-tag failure propagate.
          case R.layout.activity_game_center: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_game_center_0".equals(tag)) {
          return new ActivityGameCenterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_center is invalid. Received: " + tag);
      }
          // activity_game_goods_details and activity_goods_detail differ in words and in the
          // plural; each literal is matched exactly, so "layout/activity_goods_detail_0" cannot
          // build ActivityGameGoodsDetailsBinding.
          case R.layout.activity_game_goods_details: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_game_goods_details_0".equals(tag)) {
          return new ActivityGameGoodsDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_goods_details is invalid. Received: " + tag);
      }
          // Three web layouts exist here (activity_game_webview, activity_web, activity_webview);
          // this case wants the game_webview tag only, and the other two tags land in its
          // IllegalArgumentException.
          case R.layout.activity_game_webview: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_game_webview_0".equals(tag)) {
          return new ActivityGameWebviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_webview is invalid. Received: " + tag);
      }
          // bindingComponent is not inspected in any case; it is handed straight to the binding
          // constructor, so a null component reaches ActivityGiftDetailsBinding exactly as the
          // caller passed it.
          case R.layout.activity_gift_details: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_gift_details_0".equals(tag)) {
          return new ActivityGiftDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_details is invalid. Received: " + tag);
      }
          case R.layout.activity_goods_detail: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_goods_detail_0".equals(tag)) {
          return new ActivityGoodsDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_detail is invalid. Received: " + tag);
      }
          // The thrown message embeds the layout name as a fixed literal, so it reports
          // activity_invite even when the view that arrived belongs to a different screen.
          case R.layout.activity_invite: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_invite_0".equals(tag)) {
          return new ActivityInviteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
      }
          // A root tagged "layout/include_deal_login_0" passed with R.layout.activity_login throws
          // here; both names end in login, but the tag must equal "layout/activity_login_0"
          // exactly.
          case R.layout.activity_login: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
          // Trace: with root.getTag() returning "layout/activity_main_0", the null throw is
          // skipped, equals passes and new ActivityMainBinding(component, root) is returned; with
          // getTag() returning null, it throws before any comparison.
          case R.layout.activity_main: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
          // activity_message_type and item_rv_message both concern messages but are distinct
          // layouts; "layout/item_rv_message_0" fails this case and is only accepted in the
          // item_rv_message case further down.
          case R.layout.activity_message_type: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_message_type_0".equals(tag)) {
          return new ActivityMessageTypeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_type is invalid. Received: " + tag);
      }
          // activity_my_score, activity_score_shop and item_score_record each hold their own
          // literal; a score_shop root given this id produces the invalid-tag exception, not a
          // ActivityMyScoreBinding.
          case R.layout.activity_my_score: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_my_score_0".equals(tag)) {
          return new ActivityMyScoreBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_score is invalid. Received: " + tag);
      }
          case R.layout.activity_my_wallet: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_my_wallet_0".equals(tag)) {
          return new ActivityMyWalletBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
      }
          case R.layout.activity_new_game_details: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_new_game_details_0".equals(tag)) {
          return new ActivityNewGameDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_game_details is invalid. Received: " + tag);
      }
          // activity_pay and item_rv_pay have separate cases; "layout/item_rv_pay_0" arriving with
          // the activity_pay id fails here because only "layout/activity_pay_0" is accepted.
          case R.layout.activity_pay: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_pay_0".equals(tag)) {
          return new ActivityPayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
      }
          // activity_photo_browser and item_rv_photo are different layouts; a list-row root tagged
          // "layout/item_rv_photo_0" passed with this id throws, so each needs its own id at the
          // call site.
          case R.layout.activity_photo_browser: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_photo_browser_0".equals(tag)) {
          return new ActivityPhotoBrowserBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_browser is invalid. Received: " + tag);
      }
          // Three names touch playtogether: activity_playtogether_detail,
          // fragment_playtogether_list and item_play_together, the last spelled with an
          // underscore; only "layout/activity_playtogether_detail_0" passes here.
          case R.layout.activity_playtogether_detail: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_playtogether_detail_0".equals(tag)) {
          return new ActivityPlaytogetherDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_playtogether_detail is invalid. Received: " + tag);
      }
          // activity_rebate_apply and item_rv_rebate_apply end in the same words; the exact
          // comparison keeps a rebate row's tag from building the screen binding and sends it to
          // the throw below.
          case R.layout.activity_rebate_apply: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_rebate_apply_0".equals(tag)) {
          return new ActivityRebateApplyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_rebate_apply is invalid. Received: " + tag);
      }
          // The literal keeps the layout name exactly as written, ptb included; a tag with
          // different letter case such as "layout/activity_recharge_PTB_0" fails because
          // String.equals is case-sensitive.
          case R.layout.activity_recharge_ptb: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_recharge_ptb_0".equals(tag)) {
          return new ActivityRechargePtbBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_ptb is invalid. Received: " + tag);
      }
          case R.layout.activity_register: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
          case R.layout.activity_sale_account: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_sale_account_0".equals(tag)) {
          return new ActivitySaleAccountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_sale_account is invalid. Received: " + tag);
      }
          case R.layout.activity_score_shop: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_score_shop_0".equals(tag)) {
          return new ActivityScoreShopBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_score_shop is invalid. Received: " + tag);
      }
          // Nothing is cached: every successful call runs new, so calling twice with the same view
          // constructs two ActivitySearchGameBinding instances.
          case R.layout.activity_search_game: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_search_game_0".equals(tag)) {
          return new ActivitySearchGameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_game is invalid. Received: " + tag);
      }
          case R.layout.activity_service: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_service_0".equals(tag)) {
          return new ActivityServiceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_service is invalid. Received: " + tag);
      }
          case R.layout.activity_setting: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
          // activity_sign_in and item_rv_sign are separate layouts; "layout/item_rv_sign_0"
          // reaching this case is reported as invalid rather than being bound as a sign-in screen.
          case R.layout.activity_sign_in: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_sign_in_0".equals(tag)) {
          return new ActivitySignInBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
      }
          case R.layout.activity_splash: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
          // activity_task, item_task and item_home_task all end in task; only
          // "layout/activity_task_0" is accepted here, and the other two tags raise the
          // IllegalArgumentException with their own text after "Received: ".
          case R.layout.activity_task: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_task_0".equals(tag)) {
          return new ActivityTaskBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_task is invalid. Received: " + tag);
      }
          case R.layout.activity_update_phone: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_update_phone_0".equals(tag)) {
          return new ActivityUpdatePhoneBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_phone is invalid. Received: " + tag);
      }
          // activity_web is a prefix of activity_webview; the tag "layout/activity_webview_0"
          // therefore fails this case, and only "layout/activity_web_0" yields ActivityWebBinding.
          case R.layout.activity_web: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
          // Mirror of the case above: "layout/activity_web_0" is shorter than this literal, so
          // equals fails on length and the shorter tag cannot build ActivityWebviewBinding.
          case R.layout.activity_webview: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
          // Dialog layouts follow the same rule as activities: the id alone is not enough, and the
          // tag "layout/dialog_fragment_change_sort_0" must confirm it before
          // DialogFragmentChangeSortBinding is built.
          case R.layout.dialog_fragment_change_sort: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/dialog_fragment_change_sort_0".equals(tag)) {
          return new DialogFragmentChangeSortBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_change_sort is invalid. Received: " + tag);
      }
          case R.layout.dialog_fragment_select_head: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/dialog_fragment_select_head_0".equals(tag)) {
          return new DialogFragmentSelectHeadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_select_head is invalid. Received: " + tag);
      }
          // dialog_fragment_share and item_share_user_list both mention sharing; a user-list row
          // tag passed with this id throws, so the dialog binding only comes from its own tagged
          // root.
          case R.layout.dialog_fragment_share: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/dialog_fragment_share_0".equals(tag)) {
          return new DialogFragmentShareBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_share is invalid. Received: " + tag);
      }
          // fragment_base and activity_base share the word base; the tag "layout/activity_base_0"
          // reaching this case throws, since the tag names the whole layout and not just its last
          // word.
          case R.layout.fragment_base: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_base_0".equals(tag)) {
          return new FragmentBaseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + tag);
      }
          case R.layout.fragment_bingo_details: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_bingo_details_0".equals(tag)) {
          return new FragmentBingoDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bingo_details is invalid. Received: " + tag);
      }
          case R.layout.fragment_bingo_jiaoyi: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_bingo_jiaoyi_0".equals(tag)) {
          return new FragmentBingoJiaoyiBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bingo_jiaoyi is invalid. Received: " + tag);
      }
          // fragment_coin_record and item_coin_income differ after "coin"; a row tag arriving here
          // fails the literal comparison and is reported as invalid for fragment_coin_record.
          case R.layout.fragment_coin_record: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_coin_record_0".equals(tag)) {
          return new FragmentCoinRecordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coin_record is invalid. Received: " + tag);
      }
          // fragment_deal is also the start of no other name here, but three include_deal_ layouts
          // exist; their tags begin "layout/include_deal_" and so never equal
          // "layout/fragment_deal_0".
          case R.layout.fragment_deal: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_deal_0".equals(tag)) {
          return new FragmentDealBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deal is invalid. Received: " + tag);
      }
          // fragment_game is a prefix of fragment_game_bt and fragment_game_tj_313; exact equals
          // keeps both longer tags out of FragmentGameBinding.
          case R.layout.fragment_game: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_game_0".equals(tag)) {
          return new FragmentGameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game is invalid. Received: " + tag);
      }
          // fragment_game_bt and item_game_bt_viewpager both contain game_bt; the literal here
          // starts with "layout/fragment_", so the viewpager row's tag fails it.
          case R.layout.fragment_game_bt: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_game_bt_0".equals(tag)) {
          return new FragmentGameBtBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_bt is invalid. Received: " + tag);
      }
          // Digits in the layout name are part of the literal, so the tag must read
          // "layout/fragment_game_tj_313_0" in full, with the "_0" suffix coming after the name's
          // own digits.
          case R.layout.fragment_game_tj_313: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_game_tj_313_0".equals(tag)) {
          return new FragmentGameTj313Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_tj_313 is invalid. Received: " + tag);
      }
          case R.layout.fragment_h5: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_h5_0".equals(tag)) {
          return new FragmentH5Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_h5 is invalid. Received: " + tag);
      }
          case R.layout.fragment_home_tab: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_home_tab_0".equals(tag)) {
          return new FragmentHomeTabBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_tab is invalid. Received: " + tag);
      }
          case R.layout.fragment_hot: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_hot_0".equals(tag)) {
          return new FragmentHotBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hot is invalid. Received: " + tag);
      }
          case R.layout.fragment_kaifu: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_kaifu_0".equals(tag)) {
          return new FragmentKaifuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_kaifu is invalid. Received: " + tag);
      }
          // fragment_mine and item_mine_layout are distinct layouts; "layout/item_mine_layout_0"
          // sent with this id throws rather than producing a FragmentMineBinding.
          case R.layout.fragment_mine: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
          case R.layout.fragment_native_game_home: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_native_game_home_0".equals(tag)) {
          return new FragmentNativeGameHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_native_game_home is invalid. Received: " + tag);
      }
          case R.layout.fragment_open_server: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_open_server_0".equals(tag)) {
          return new FragmentOpenServerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_server is invalid. Received: " + tag);
      }
          // fragment_playtogether_list and item_play_together differ in the underscore as well as
          // the prefix, so neither tag can satisfy the other's case.
          case R.layout.fragment_playtogether_list: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_playtogether_list_0".equals(tag)) {
          return new FragmentPlaytogetherListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_playtogether_list is invalid. Received: " + tag);
      }
          case R.layout.fragment_rebate_introduce: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_rebate_introduce_0".equals(tag)) {
          return new FragmentRebateIntroduceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rebate_introduce is invalid. Received: " + tag);
      }
          // Included layouts are checked the same way: the view passed must carry
          // "layout/include_common_vp_0", otherwise this case throws rather than returning null.
          case R.layout.include_common_vp: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/include_common_vp_0".equals(tag)) {
          return new IncludeCommonVpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_common_vp is invalid. Received: " + tag);
      }
          // include_deal_lately_play and item_rv_lately_play both contain lately_play;
          // "layout/item_rv_lately_play_0" is a different string and fails this include case.
          case R.layout.include_deal_lately_play: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/include_deal_lately_play_0".equals(tag)) {
          return new IncludeDealLatelyPlayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_deal_lately_play is invalid. Received: " + tag);
      }
          // The sale counterpart of the case above: only "layout/include_deal_lately_sale_0"
          // builds IncludeDealLatelySaleBinding, and the item_rv_lately_sale tag throws here.
          case R.layout.include_deal_lately_sale: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/include_deal_lately_sale_0".equals(tag)) {
          return new IncludeDealLatelySaleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_deal_lately_sale is invalid. Received: " + tag);
      }
          case R.layout.include_deal_login: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/include_deal_login_0".equals(tag)) {
          return new IncludeDealLoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_deal_login is invalid. Received: " + tag);
      }
          // item_coin_income and item_income_record both mention income; a record row's tag passed
          // with this id fails equals and produces the IllegalArgumentException naming
          // item_coin_income.
          case R.layout.item_coin_income: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_coin_income_0".equals(tag)) {
          return new ItemCoinIncomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_coin_income is invalid. Received: " + tag);
      }
          // item_comment is a prefix of item_comment_star; a star row's tag
          // "layout/item_comment_star_0" is rejected here, so each list item type needs its own
          // layout id passed in.
          case R.layout.item_comment: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_comment_0".equals(tag)) {
          return new ItemCommentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
      }
          case R.layout.item_comment_star: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_comment_star_0".equals(tag)) {
          return new ItemCommentStarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_star is invalid. Received: " + tag);
      }
          // item_divider and item_rv_game_divider end in the same word;
          // "layout/item_rv_game_divider_0" does not equal "layout/item_divider_0", so the game
          // divider tag throws here.
          case R.layout.item_divider: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_divider_0".equals(tag)) {
          return new ItemDividerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_divider is invalid. Received: " + tag);
      }
          // Of the names starting item_game (item_game_bt_viewpager, item_game_gift, item_game_jp,
          // item_game_server, item_game_server_title) only the exact tag "layout/item_game_0"
          // builds ItemGameBinding here.
          case R.layout.item_game: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_game_0".equals(tag)) {
          return new ItemGameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_game is invalid. Received: " + tag);
      }
          case R.layout.item_game_bt_viewpager: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_game_bt_viewpager_0".equals(tag)) {
          return new ItemGameBtViewpagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_game_bt_viewpager is invalid. Received: " + tag);
      }
          // item_game_gift, item_rv_gift, item_rv_gift_desc and item_h5_gift_list all mention
          // gift; this case accepts "layout/item_game_gift_0" alone.
          case R.layout.item_game_gift: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_game_gift_0".equals(tag)) {
          return new ItemGameGiftBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_game_gift is invalid. Received: " + tag);
      }
          case R.layout.item_game_jp: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_game_jp_0".equals(tag)) {
          return new ItemGameJpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_game_jp is invalid. Received: " + tag);
      }
          // item_game_server_title's tag fails this case, and the reverse holds in the next one;
          // the only way to get ItemGameServerTitleBinding is its own id together with its own
          // tag.
          case R.layout.item_game_server: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_game_server_0".equals(tag)) {
          return new ItemGameServerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_game_server is invalid. Received: " + tag);
      }
          case R.layout.item_game_server_title: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_game_server_title_0".equals(tag)) {
          return new ItemGameServerTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_game_server_title is invalid. Received: " + tag);
      }
          // item_h5_game_hor and item_h5_game_play extend this name; their tags,
          // "layout/item_h5_game_hor_0" and "layout/item_h5_game_play_0", land in the
          // IllegalArgumentException below.
          case R.layout.item_h5_game: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_h5_game_0".equals(tag)) {
          return new ItemH5GameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_h5_game is invalid. Received: " + tag);
      }
          case R.layout.item_h5_game_hor: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_h5_game_hor_0".equals(tag)) {
          return new ItemH5GameHorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_h5_game_hor is invalid. Received: " + tag);
      }
          case R.layout.item_h5_game_play: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_h5_game_play_0".equals(tag)) {
          return new ItemH5GamePlayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_h5_game_play is invalid. Received: " + tag);
      }
          case R.layout.item_h5_gift_list: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_h5_gift_list_0".equals(tag)) {
          return new ItemH5GiftListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_h5_gift_list is invalid. Received: " + tag);
      }
          // item_h5_special, item_special_image and item_special_title share the word special; the
          // literal here begins "layout/item_h5_", so the other two tags fail it.
          case R.layout.item_h5_special: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_h5_special_0".equals(tag)) {
          return new ItemH5SpecialBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_h5_special is invalid. Received: " + tag);
      }
          // item_home_task is a prefix of item_home_task_title; the title row's tag is longer, so
          // equals fails and that view is reported as invalid for item_home_task.
          case R.layout.item_home_task: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_home_task_0".equals(tag)) {
          return new ItemHomeTaskBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_task is invalid. Received: " + tag);
      }
          case R.layout.item_home_task_title: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_home_task_title_0".equals(tag)) {
          return new ItemHomeTaskTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_task_title is invalid. Received: " + tag);
      }
          // item_hor_open_server_info and item_rv_start_server_info both end in server_info; only
          // the full hor_open tag passes here.
          case R.layout.item_hor_open_server_info: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_hor_open_server_info_0".equals(tag)) {
          return new ItemHorOpenServerInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hor_open_server_info is invalid. Received: " + tag);
      }
          case R.layout.item_images_and_describe: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_images_and_describe_0".equals(tag)) {
          return new ItemImagesAndDescribeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_images_and_describe is invalid. Received: " + tag);
      }
          case R.layout.item_income_record: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_income_record_0".equals(tag)) {
          return new ItemIncomeRecordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_income_record is invalid. Received: " + tag);
      }
          case R.layout.item_mine_layout: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_mine_layout_0".equals(tag)) {
          return new ItemMineLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_layout is invalid. Received: " + tag);
      }
          case R.layout.item_play_together: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_play_together_0".equals(tag)) {
          return new ItemPlayTogetherBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_play_together is invalid. Received: " + tag);
      }
          // item_rv_apply_record is a prefix of item_rv_apply_record_detail; the detail tag fails
          // here and succeeds only in the next case with R.layout.item_rv_apply_record_detail.
          case R.layout.item_rv_apply_record: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_rv_apply_record_0".equals(tag)) {
          return new ItemRvApplyRecordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_apply_record is invalid. Received: " + tag);
      }
          case R.layout.item_rv_apply_record_detail: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_rv_apply_record_detail_0".equals(tag)) {
          return new ItemRvApplyRecordDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_apply_record_detail is invalid. Received: " + tag);
      }
          case R.layout.item_rv_buy_it: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_rv_buy_it_0".equals(tag)) {
          return new ItemRvBuyItBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_buy_it is invalid. Received: " + tag);
      }
          case R.layout.item_rv_game_divider: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_rv_game_divider_0".equals(tag)) {
          return new ItemRvGameDividerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_game_divider is invalid. Received: " + tag);
      }
          case R.layout.item_rv_game_download: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_rv_game_download_0".equals(tag)) {
          return new ItemRvGameDownloadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_game_download is invalid. Received: " + tag);
      }
          // Exact matching keeps item_rv_gift apart from item_rv_gift_desc, whose tag starts with
          // this one's text minus the "_0"; passing a desc row with this id throws.
          case R.layout.item_rv_gift: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_rv_gift_0".equals(tag)) {
          return new ItemRvGiftBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_gift is invalid. Received: " + tag);
      }
          case R.layout.item_rv_gift_desc: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_rv_gift_desc_0".equals(tag)) {
          return new ItemRvGiftDescBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_gift_desc is invalid. Received: " + tag);
      }
          // item_rv_image and item_special_image differ before "image";
          // "layout/item_special_image_0" does not equal this literal and raises the invalid-tag
          // exception.
          case R.layout.item_rv_image: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_rv_image_0".equals(tag)) {
          return new ItemRvImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_image is invalid. Received: " + tag);
      }
          // item_rv_lately_play and include_deal_lately_play both mention lately_play, but
          // "layout/include_deal_lately_play_0" is a different string and fails this item case.
          case R.layout.item_rv_lately_play: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_rv_lately_play_0".equals(tag)) {
          return new ItemRvLatelyPlayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_lately_play is invalid. Received: " + tag);
      }
          case R.layout.item_rv_lately_sale: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_rv_lately_sale_0".equals(tag)) {
          return new ItemRvLatelySaleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_lately_sale is invalid. Received: " + tag);
      }
          case R.layout.item_rv_message: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_rv_message_0".equals(tag)) {
          return new ItemRvMessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_message is invalid. Received: " + tag);
      }
          case R.layout.item_rv_news: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_rv_news_0".equals(tag)) {
          return new ItemRvNewsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_news is invalid. Received: " + tag);
      }
          case R.layout.item_rv_pay: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_rv_pay_0".equals(tag)) {
          return new ItemRvPayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_pay is invalid. Received: " + tag);
      }
          case R.layout.item_rv_photo: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_rv_photo_0".equals(tag)) {
          return new ItemRvPhotoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_photo is invalid. Received: " + tag);
      }
          // item_rv_ptb_consume_record and item_rv_ptb_recharge_record differ only in the middle
          // word; the whole tag is compared, so the recharge row cannot be bound as a consume row.
          case R.layout.item_rv_ptb_consume_record: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_rv_ptb_consume_record_0".equals(tag)) {
          return new ItemRvPtbConsumeRecordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_ptb_consume_record is invalid. Received: " + tag);
      }
          case R.layout.item_rv_ptb_recharge_record: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_rv_ptb_recharge_record_0".equals(tag)) {
          return new ItemRvPtbRechargeRecordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_ptb_recharge_record is invalid. Received: " + tag);
      }
          case R.layout.item_rv_rebate_apply: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_rv_rebate_apply_0".equals(tag)) {
          return new ItemRvRebateApplyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_rebate_apply is invalid. Received: " + tag);
      }
          case R.layout.item_rv_role_server: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_rv_role_server_0".equals(tag)) {
          return new ItemRvRoleServerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_role_server is invalid. Received: " + tag);
      }
          // item_rv_sale_account, item_rv_sale_sub_account and item_rv_sell_account are three
          // literals; a sub-account or sell row passed with this id throws instead of building
          // ItemRvSaleAccountBinding.
          case R.layout.item_rv_sale_account: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_rv_sale_account_0".equals(tag)) {
          return new ItemRvSaleAccountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_sale_account is invalid. Received: " + tag);
      }
          case R.layout.item_rv_sale_sub_account: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_rv_sale_sub_account_0".equals(tag)) {
          return new ItemRvSaleSubAccountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_sale_sub_account is invalid. Received: " + tag);
      }
          case R.layout.item_rv_sell_account: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_rv_sell_account_0".equals(tag)) {
          return new ItemRvSellAccountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_sell_account is invalid. Received: " + tag);
      }
          case R.layout.item_rv_sign: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_rv_sign_0".equals(tag)) {
          return new ItemRvSignBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_sign is invalid. Received: " + tag);
      }
          // item_rv_start_server_info and item_hor_open_server_info are matched separately; the
          // hor_open tag arriving here leads to the exception naming item_rv_start_server_info.
          case R.layout.item_rv_start_server_info: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_rv_start_server_info_0".equals(tag)) {
          return new ItemRvStartServerInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_start_server_info is invalid. Received: " + tag);
      }
          case R.layout.item_rv_time: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_rv_time_0".equals(tag)) {
          return new ItemRvTimeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_time is invalid. Received: " + tag);
      }
          case R.layout.item_rv_user_order: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_rv_user_order_0".equals(tag)) {
          return new ItemRvUserOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_user_order is invalid. Received: " + tag);
      }
          case R.layout.item_score_record: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_score_record_0".equals(tag)) {
          return new ItemScoreRecordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_score_record is invalid. Received: " + tag);
      }
          // item_search_fast and item_title_search both contain search; each literal is complete,
          // so only "layout/item_search_fast_0" builds ItemSearchFastBinding.
          case R.layout.item_search_fast: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_search_fast_0".equals(tag)) {
          return new ItemSearchFastBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search_fast is invalid. Received: " + tag);
      }
          case R.layout.item_share_user_list: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_share_user_list_0".equals(tag)) {
          return new ItemShareUserListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_share_user_list is invalid. Received: " + tag);
      }
          case R.layout.item_shop: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_shop_0".equals(tag)) {
          return new ItemShopBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_shop is invalid. Received: " + tag);
      }
          // item_special_image and item_special_title share the item_special_ prefix; the title
          // row's tag fails here, so image and title rows must be bound with their own ids.
          case R.layout.item_special_image: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_special_image_0".equals(tag)) {
          return new ItemSpecialImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_special_image is invalid. Received: " + tag);
      }
          case R.layout.item_special_title: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_special_title_0".equals(tag)) {
          return new ItemSpecialTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_special_title is invalid. Received: " + tag);
      }
          case R.layout.item_spend_record: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_spend_record_0".equals(tag)) {
          return new ItemSpendRecordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_spend_record is invalid. Received: " + tag);
      }
          case R.layout.item_task: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_task_0".equals(tag)) {
          return new ItemTaskBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task is invalid. Received: " + tag);
      }
          case R.layout.item_title_search: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_title_search_0".equals(tag)) {
          return new ItemTitleSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_title_search is invalid. Received: " + tag);
      }
          case R.layout.item_tj_home_ad: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_tj_home_ad_0".equals(tag)) {
          return new ItemTjHomeAdBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tj_home_ad is invalid. Received: " + tag);
      }
          // item_tj_home_like and item_tj_like_game both contain like;
          // "layout/item_tj_like_game_0" does not equal this literal and reaches the throw below.
          case R.layout.item_tj_home_like: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_tj_home_like_0".equals(tag)) {
          return new ItemTjHomeLikeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tj_home_like is invalid. Received: " + tag);
      }
          // item_tj_item_new_server and item_tj_new_server both end in new_server;
          // "layout/item_tj_new_server_0" fails here and succeeds only in the item_tj_new_server
          // case.
          case R.layout.item_tj_item_new_server: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_tj_item_new_server_0".equals(tag)) {
          return new ItemTjItemNewServerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tj_item_new_server is invalid. Received: " + tag);
      }
          case R.layout.item_tj_like_game: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_tj_like_game_0".equals(tag)) {
          return new ItemTjLikeGameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tj_like_game is invalid. Received: " + tag);
      }
          // The four item_tj_module_ layouts (banner, option, textad, top) differ only after that
          // prefix; the comparison covers the whole tag, so each module row must be bound with its
          // own id.
          case R.layout.item_tj_module_banner: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_tj_module_banner_0".equals(tag)) {
          return new ItemTjModuleBannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tj_module_banner is invalid. Received: " + tag);
      }
          case R.layout.item_tj_module_option: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_tj_module_option_0".equals(tag)) {
          return new ItemTjModuleOptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tj_module_option is invalid. Received: " + tag);
      }
          case R.layout.item_tj_module_textad: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_tj_module_textad_0".equals(tag)) {
          return new ItemTjModuleTextadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tj_module_textad is invalid. Received: " + tag);
      }
          case R.layout.item_tj_module_top: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_tj_module_top_0".equals(tag)) {
          return new ItemTjModuleTopBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tj_module_top is invalid. Received: " + tag);
      }
          case R.layout.item_tj_new_server: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_tj_new_server_0".equals(tag)) {
          return new ItemTjNewServerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tj_new_server is invalid. Received: " + tag);
      }
          case R.layout.item_tj_text_title: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_tj_text_title_0".equals(tag)) {
          return new ItemTjTextTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tj_text_title is invalid. Received: " + tag);
      }
          case R.layout.item_view_top_game: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_view_top_game_0".equals(tag)) {
          return new ItemViewTopGameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_view_top_game is invalid. Received: " + tag);
      }
          // layout_common_list and layout_rv both start with "layout_", giving tags such as
          // "layout/layout_rv_0"; the leading "layout/" is a fixed prefix on every tag, so the
          // repeated word does not confuse the match.
          case R.layout.layout_common_list: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/layout_common_list_0".equals(tag)) {
          return new LayoutCommonListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_list is invalid. Received: " + tag);
      }
          case R.layout.layout_real_goods: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/layout_real_goods_0".equals(tag)) {
          return new LayoutRealGoodsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_real_goods is invalid. Received: " + tag);
      }
          case R.layout.layout_rv: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/layout_rv_0".equals(tag)) {
          return new LayoutRvBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv is invalid. Received: " + tag);
      }
          // view_bold_line and view_line both end in line; "layout/view_line_0" passed with this
          // id fails the literal and throws with that text after "Received: ".
          case R.layout.view_bold_line: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/view_bold_line_0".equals(tag)) {
          return new ViewBoldLineBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_bold_line is invalid. Received: " + tag);
      }
          // Last case: a view tagged "layout/view_bold_line_0" sent with R.layout.view_line throws
          // here, because the two line layouts are matched by full name.
          case R.layout.view_line: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/view_line_0".equals(tag)) {
          return new ViewLineBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_line is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId equals none of the case constants. Resource id 0 is never a valid
    // layout, so the 0 that getLayoutId returns for an unknown tag also ends here, and null means
    // this mapper has no binding for that id.
    return null;
  }

  /**
   * Multi-root variant: it ignores all three arguments and returns null for every call, so a
   * layout inflated into several root views gets no binding from this mapper and callers must
   * handle null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  /**
   * Reverse lookup from tag string to R.layout id. Each label has the form "layout/<name>_0" and
   * returns R.layout.<name>, the same pairing getDataBinder checks, so a tag read from a view can
   * be turned into the id that getDataBinder switches on.
   */
  @Override
  public int getLayoutId(String tag) {
    // A Java switch on a null String throws NullPointerException, so this guard maps null to 0,
    // the same result an unknown tag gets at the end.
    if (tag == null) {
      return 0;
    }
    // A String switch picks a case by hashCode and then confirms with equals, so matching is exact
    // and case-sensitive. Case order here differs from getDataBinder and has no effect, since
    // labels must be distinct to compile and at most one can match.
    switch(tag) {
      // Trace: "layout/fragment_playtogether_list_0" returns R.layout.fragment_playtogether_list,
      // while "layout/fragment_playtogether_list" without the suffix matches no label and ends at
      // return 0.
      case "layout/fragment_playtogether_list_0": {
        return R.layout.fragment_playtogether_list;
      }
      // Only the full forget_pwd tag lands here; "layout/activity_forget_pwd_get_mobile_0" is a
      // distinct label further down, so the shorter name never captures the longer one.
      case "layout/activity_forget_pwd_0": {
        return R.layout.activity_forget_pwd;
      }
      // "layout/item_comment_star_0" and "layout/item_comment_0", two labels below, are separate
      // strings, so each returns its own layout id even though one name starts with the other.
      case "layout/item_comment_star_0": {
        return R.layout.item_comment_star;
      }
      case "layout/item_tj_text_title_0": {
        return R.layout.item_tj_text_title;
      }
      // Each return hands back the R.layout constant itself rather than a computed value, so if
      // that constant's value changes, the result follows it with no edit here.
      case "layout/item_divider_0": {
        return R.layout.item_divider;
      }
      // include_deal_login and activity_login both end in login; the label needs the whole
      // "layout/include_deal_login_0", so an activity_login tag skips this case and matches its
      // own label.
      case "layout/include_deal_login_0": {
        return R.layout.include_deal_login;
      }
      case "layout/item_comment_0": {
        return R.layout.item_comment;
      }
      case "layout/fragment_home_tab_0": {
        return R.layout.fragment_home_tab;
      }
      case "layout/activity_sign_in_0": {
        return R.layout.activity_sign_in;
      }
      case "layout/item_title_search_0": {
        return R.layout.item_title_search;
      }
      case "layout/item_spend_record_0": {
        return R.layout.item_spend_record;
      }
      case "layout/activity_change_password_0": {
        return R.layout.activity_change_password;
      }
      case "layout/activity_account_save_0": {
        return R.layout.activity_account_save;
      }
      case "layout/fragment_h5_0": {
        return R.layout.fragment_h5;
      }
      case "layout/activity_photo_browser_0": {
        return R.layout.activity_photo_browser;
      }
      case "layout/item_game_0": {
        return R.layout.item_game;
      }
      case "layout/activity_pay_0": {
        return R.layout.activity_pay;
      }
      // "layout/activity_web_0" and "layout/activity_webview_0" (near the end) are both labels;
      // the shorter tag returns R.layout.activity_web and never the webview id.
      case "layout/activity_web_0": {
        return R.layout.activity_web;
      }
      case "layout/activity_game_center_0": {
        return R.layout.activity_game_center;
      }
      case "layout/item_search_fast_0": {
        return R.layout.item_search_fast;
      }
      // view_bold_line here and view_line a few labels down are independent; "layout/view_line_0"
      // has a different hash and content, so it cannot select this case.
      case "layout/view_bold_line_0": {
        return R.layout.view_bold_line;
      }
      case "layout/activity_message_type_0": {
        return R.layout.activity_message_type;
      }
      case "layout/item_rv_ptb_recharge_record_0": {
        return R.layout.item_rv_ptb_recharge_record;
      }
      case "layout/item_rv_role_server_0": {
        return R.layout.item_rv_role_server;
      }
      case "layout/item_rv_sell_account_0": {
        return R.layout.item_rv_sell_account;
      }
      case "layout/fragment_bingo_details_0": {
        return R.layout.fragment_bingo_details;
      }
      case "layout/activity_setting_0": {
        return R.layout.activity_setting;
      }
      case "layout/activity_new_game_details_0": {
        return R.layout.activity_new_game_details;
      }
      // activity_common and activity_common_with_vp each have a label; exact matching means
      // "layout/activity_common_0" returns R.layout.activity_common and nothing longer.
      case "layout/activity_common_0": {
        return R.layout.activity_common;
      }
      case "layout/item_shop_0": {
        return R.layout.item_shop;
      }
      // fragment_base and activity_base both map from their own tags; "layout/activity_base_0" is
      // handled by a later label and returns R.layout.activity_base.
      case "layout/fragment_base_0": {
        return R.layout.fragment_base;
      }
      case "layout/item_income_record_0": {
        return R.layout.item_income_record;
      }
      case "layout/item_task_0": {
        return R.layout.item_task;
      }
      case "layout/item_rv_apply_record_detail_0": {
        return R.layout.item_rv_apply_record_detail;
      }
      case "layout/fragment_deal_0": {
        return R.layout.fragment_deal;
      }
      // fragment_game, fragment_game_bt and fragment_game_tj_313 each need their full tag;
      // "layout/fragment_game_0" returns R.layout.fragment_game only.
      case "layout/fragment_game_0": {
        return R.layout.fragment_game;
      }
      case "layout/fragment_native_game_home_0": {
        return R.layout.fragment_native_game_home;
      }
      case "layout/item_tj_module_top_0": {
        return R.layout.item_tj_module_top;
      }
      case "layout/item_rv_ptb_consume_record_0": {
        return R.layout.item_rv_ptb_consume_record;
      }
      case "layout/item_tj_module_banner_0": {
        return R.layout.item_tj_module_banner;
      }
      case "layout/item_tj_like_game_0": {
        return R.layout.item_tj_like_game;
      }
      case "layout/view_line_0": {
        return R.layout.view_line;
      }
      case "layout/fragment_mine_0": {
        return R.layout.fragment_mine;
      }
      case "layout/activity_exchange_rule_0": {
        return R.layout.activity_exchange_rule;
      }
      case "layout/dialog_fragment_select_head_0": {
        return R.layout.dialog_fragment_select_head;
      }
      // The label keeps the digits from the layout name before the "_0", so
      // "layout/fragment_game_tj_313_0" maps to R.layout.fragment_game_tj_313 and a tag lacking
      // them returns 0.
      case "layout/fragment_game_tj_313_0": {
        return R.layout.fragment_game_tj_313;
      }
      case "layout/fragment_rebate_introduce_0": {
        return R.layout.fragment_rebate_introduce;
      }
      case "layout/activity_gift_details_0": {
        return R.layout.activity_gift_details;
      }
      case "layout/include_common_vp_0": {
        return R.layout.include_common_vp;
      }
      case "layout/layout_real_goods_0": {
        return R.layout.layout_real_goods;
      }
      // "layout/item_rv_sale_sub_account_0" and "layout/item_rv_sale_account_0" on the next label
      // differ only by "sub_", and each returns its own id.
      case "layout/item_rv_sale_sub_account_0": {
        return R.layout.item_rv_sale_sub_account;
      }
      case "layout/item_rv_sale_account_0": {
        return R.layout.item_rv_sale_account;
      }
      // item_game_server_title is matched here and item_game_server much further down; because
      // matching is exact, label order between them does not matter.
      case "layout/item_game_server_title_0": {
        return R.layout.item_game_server_title;
      }
      case "layout/activity_forget_pwd_get_mobile_0": {
        return R.layout.activity_forget_pwd_get_mobile;
      }
      case "layout/item_home_task_title_0": {
        return R.layout.item_home_task_title;
      }
      case "layout/fragment_hot_0": {
        return R.layout.fragment_hot;
      }
      case "layout/activity_bind_email_0": {
        return R.layout.activity_bind_email;
      }
      case "layout/item_play_together_0": {
        return R.layout.item_play_together;
      }
      case "layout/fragment_game_bt_0": {
        return R.layout.fragment_game_bt;
      }
      case "layout/activity_account_manager_0": {
        return R.layout.activity_account_manager;
      }
      case "layout/activity_exchange_details_0": {
        return R.layout.activity_exchange_details;
      }
      case "layout/activity_game_goods_details_0": {
        return R.layout.activity_game_goods_details;
      }
      case "layout/item_rv_image_0": {
        return R.layout.item_rv_image;
      }
      case "layout/fragment_coin_record_0": {
        return R.layout.fragment_coin_record;
      }
      // A tag with different case, such as "layout/Activity_login_0", matches no label and returns
      // 0, so callers should not normalise tags differently from how they were set.
      case "layout/activity_login_0": {
        return R.layout.activity_login;
      }
      case "layout/item_share_user_list_0": {
        return R.layout.item_share_user_list;
      }
      case "layout/item_tj_module_textad_0": {
        return R.layout.item_tj_module_textad;
      }
      case "layout/activity_invite_0": {
        return R.layout.activity_invite;
      }
      case "layout/activity_comment_0": {
        return R.layout.activity_comment;
      }
      // "layout/item_h5_game_0" returns R.layout.item_h5_game; the hor and play variants have
      // their own labels and never resolve to this id.
      case "layout/item_h5_game_0": {
        return R.layout.item_h5_game;
      }
      case "layout/activity_my_wallet_0": {
        return R.layout.activity_my_wallet;
      }
      case "layout/activity_choice_sale_account_0": {
        return R.layout.activity_choice_sale_account;
      }
      case "layout/item_rv_buy_it_0": {
        return R.layout.item_rv_buy_it;
      }
      case "layout/activity_my_score_0": {
        return R.layout.activity_my_score;
      }
      case "layout/activity_rebate_apply_0": {
        return R.layout.activity_rebate_apply;
      }
      case "layout/activity_update_phone_0": {
        return R.layout.activity_update_phone;
      }
      case "layout/item_rv_lately_play_0": {
        return R.layout.item_rv_lately_play;
      }
      case "layout/item_coin_income_0": {
        return R.layout.item_coin_income;
      }
      case "layout/activity_bingo_details_0": {
        return R.layout.activity_bingo_details;
      }
      case "layout/activity_base_0": {
        return R.layout.activity_base;
      }
      case "layout/item_rv_lately_sale_0": {
        return R.layout.item_rv_lately_sale;
      }
      case "layout/item_special_image_0": {
        return R.layout.item_special_image;
      }
      // item_tj_item_new_server and item_tj_new_server are two labels;
      // "layout/item_tj_new_server_0" is a shorter string and resolves at its own label later in
      // the switch.
      case "layout/item_tj_item_new_server_0": {
        return R.layout.item_tj_item_new_server;
      }
      case "layout/include_deal_lately_play_0": {
        return R.layout.include_deal_lately_play;
      }
      case "layout/activity_feedback_0": {
        return R.layout.activity_feedback;
      }
      case "layout/item_score_record_0": {
        return R.layout.item_score_record;
      }
      case "layout/include_deal_lately_sale_0": {
        return R.layout.include_deal_lately_sale;
      }
      // A returned id only says the tag names a known layout; nothing is inflated or checked, so
      // getDataBinder still needs a view whose tag is that same string.
      case "layout/activity_main_0": {
        return R.layout.activity_main;
      }
      case "layout/dialog_fragment_share_0": {
        return R.layout.dialog_fragment_share;
      }
      case "layout/item_h5_gift_list_0": {
        return R.layout.item_h5_gift_list;
      }
      case "layout/item_game_jp_0": {
        return R.layout.item_game_jp;
      }
      case "layout/item_rv_gift_0": {
        return R.layout.item_rv_gift;
      }
      case "layout/activity_task_0": {
        return R.layout.activity_task;
      }
      case "layout/item_mine_layout_0": {
        return R.layout.item_mine_layout;
      }
      case "layout/item_tj_module_option_0": {
        return R.layout.item_tj_module_option;
      }
      case "layout/item_rv_news_0": {
        return R.layout.item_rv_news;
      }
      case "layout/item_hor_open_server_info_0": {
        return R.layout.item_hor_open_server_info;
      }
      // item_rv_pay and activity_pay both end in pay; "layout/item_rv_pay_0" returns
      // R.layout.item_rv_pay and the activity tag returns R.layout.activity_pay.
      case "layout/item_rv_pay_0": {
        return R.layout.item_rv_pay;
      }
      case "layout/activity_goods_detail_0": {
        return R.layout.activity_goods_detail;
      }
      case "layout/item_game_gift_0": {
        return R.layout.item_game_gift;
      }
      case "layout/fragment_bingo_jiaoyi_0": {
        return R.layout.fragment_bingo_jiaoyi;
      }
      case "layout/item_rv_sign_0": {
        return R.layout.item_rv_sign;
      }
      case "layout/item_rv_apply_record_0": {
        return R.layout.item_rv_apply_record;
      }
      case "layout/activity_score_shop_0": {
        return R.layout.activity_score_shop;
      }
      case "layout/item_rv_time_0": {
        return R.layout.item_rv_time;
      }
      // item_home_task and item_home_task_title map separately; the title tag returns
      // R.layout.item_home_task_title from its own label and not this one.
      case "layout/item_home_task_0": {
        return R.layout.item_home_task;
      }
      case "layout/layout_common_list_0": {
        return R.layout.layout_common_list;
      }
      case "layout/item_h5_special_0": {
        return R.layout.item_h5_special;
      }
      case "layout/layout_rv_0": {
        return R.layout.layout_rv;
      }
      case "layout/activity_common_with_vp_0": {
        return R.layout.activity_common_with_vp;
      }
      case "layout/activity_download_manager_0": {
        return R.layout.activity_download_manager;
      }
      case "layout/activity_service_0": {
        return R.layout.activity_service;
      }
      case "layout/activity_bind_phone_num_0": {
        return R.layout.activity_bind_phone_num;
      }
      // "layout/activity_webview_0" returns R.layout.activity_webview; the game webview tag
      // "layout/activity_game_webview_0" has a label of its own.
      case "layout/activity_webview_0": {
        return R.layout.activity_webview;
      }
      case "layout/item_special_title_0": {
        return R.layout.item_special_title;
      }
      case "layout/activity_game_webview_0": {
        return R.layout.activity_game_webview;
      }
      case "layout/item_tj_new_server_0": {
        return R.layout.item_tj_new_server;
      }
      case "layout/activity_playtogether_detail_0": {
        return R.layout.activity_playtogether_detail;
      }
      case "layout/item_rv_user_order_0": {
        return R.layout.item_rv_user_order;
      }
      case "layout/item_tj_home_ad_0": {
        return R.layout.item_tj_home_ad;
      }
      case "layout/fragment_open_server_0": {
        return R.layout.fragment_open_server;
      }
      case "layout/item_h5_game_hor_0": {
        return R.layout.item_h5_game_hor;
      }
      case "layout/item_rv_start_server_info_0": {
        return R.layout.item_rv_start_server_info;
      }
      case "layout/item_rv_photo_0": {
        return R.layout.item_rv_photo;
      }
      case "layout/item_tj_home_like_0": {
        return R.layout.item_tj_home_like;
      }
      case "layout/item_view_top_game_0": {
        return R.layout.item_view_top_game;
      }
      case "layout/activity_splash_0": {
        return R.layout.activity_splash;
      }
      case "layout/item_game_server_0": {
        return R.layout.item_game_server;
      }
      case "layout/item_rv_game_divider_0": {
        return R.layout.item_rv_game_divider;
      }
      case "layout/activity_search_game_0": {
        return R.layout.activity_search_game;
      }
      case "layout/item_rv_game_download_0": {
        return R.layout.item_rv_game_download;
      }
      case "layout/item_rv_rebate_apply_0": {
        return R.layout.item_rv_rebate_apply;
      }
      case "layout/item_rv_message_0": {
        return R.layout.item_rv_message;
      }
      case "layout/item_game_bt_viewpager_0": {
        return R.layout.item_game_bt_viewpager;
      }
      case "layout/item_images_and_describe_0": {
        return R.layout.item_images_and_describe;
      }
      // "layout/item_rv_gift_desc_0" returns R.layout.item_rv_gift_desc, while
      // "layout/item_rv_gift_0" resolves at an earlier label; neither tag can reach the other's
      // case.
      case "layout/item_rv_gift_desc_0": {
        return R.layout.item_rv_gift_desc;
      }
      case "layout/activity_sale_account_0": {
        return R.layout.activity_sale_account;
      }
      case "layout/activity_recharge_ptb_0": {
        return R.layout.activity_recharge_ptb;
      }
      case "layout/dialog_fragment_change_sort_0": {
        return R.layout.dialog_fragment_change_sort;
      }
      case "layout/activity_deal_sale_account_0": {
        return R.layout.activity_deal_sale_account;
      }
      case "layout/activity_register_0": {
        return R.layout.activity_register;
      }
      case "layout/fragment_kaifu_0": {
        return R.layout.fragment_kaifu;
      }
      // Last label: "layout/item_h5_game_play_0" returns R.layout.item_h5_game_play, and any tag
      // still unmatched after this point falls out of the switch.
      case "layout/item_h5_game_play_0": {
        return R.layout.item_h5_game_play;
      }
    }
    // Fallback for any tag that matched no label, such as a different suffix or letter case; 0 is
    // not a valid resource id, so callers can treat it as not found.
    return 0;
  }

  /**
   * Maps an int id to a name by using the id as an index into InnerBrLookup.sKeys. Worked numbers:
   * id 0 gives "_all", id 1 gives "account", id 66 gives "username"; the table has 67 entries, so
   * 67 or -1 returns null.
   */
  @Override
  public String convertBrIdToString(int id) {
    // Both bounds are checked before indexing, so an out-of-range id yields null instead of
    // ArrayIndexOutOfBoundsException; reading sKeys.length here is also what first initializes
    // InnerBrLookup.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // In range, the table entry itself is returned, for example id 25 gives "id" and id 38 gives
    // "payType".
    return InnerBrLookup.sKeys[id];
  }

  /**
   * Keeping the table in a nested static class means the array is created when that class is
   * initialized, which happens on the first read of sKeys rather than when DataBinderMapperImpl
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * Position is the id: "_all" sits at 0 and the rest follow in ASCII order, where uppercase
     * sorts before "_" and "_" before lowercase, so "gameBean" (13), "gameName" (14) and
     * "game_cnt" (15) come in that order, as do "userInfo" (64), "user_token" (65) and "username"
     * (66). Inserting a name shifts every later id, so these positions must match the ids callers
     * pass.
     */
    static String[] sKeys = new String[]{
      "_all"
      ,"account"
      ,"agentgame"
      ,"avatar"
      ,"bean"
      ,"comment"
      ,"content"
      ,"cp_user_token"
      ,"create_time"
      ,"data"
      ,"date"
      ,"describe"
      ,"game"
      ,"gameBean"
      ,"gameName"
      ,"game_cnt"
      ,"game_id"
      ,"gift"
      ,"gift_cnt"
      ,"has_bind_mobile"
      ,"has_identify"
      ,"has_msg"
      ,"has_sign"
      ,"help"
      ,"icon"
      ,"id"
      ,"image"
      ,"images"
      ,"is_reg"
      ,"itg_ptb_rate"
      ,"list"
      ,"listBean"
      ,"mem_id"
      ,"message"
      ,"mg_role_id"
      ,"my_integral"
      ,"news"
      ,"nickname"
      ,"payType"
      ,"price"
      ,"ptb_cnt"
      ,"readed"
      ,"real_amount"
      ,"record"
      ,"recordBean"
      ,"role_id"
      ,"role_list"
      ,"role_name"
      ,"saleBean"
      ,"saleGame"
      ,"score"
      ,"server"
      ,"server_id"
      ,"server_name"
      ,"shareInfo"
      ,"sign_days"
      ,"sort"
      ,"sortBean"
      ,"str"
      ,"title"
      ,"tjAdTop"
      ,"tjColumnHead"
      ,"type"
      ,"url"
      ,"userInfo"
      ,"user_token"
      ,"username"};
  }
}
