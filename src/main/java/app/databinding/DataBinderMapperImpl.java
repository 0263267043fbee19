/*
 * Turns a view inflated from one of this app's layouts into the binding object for that layout.
 * LAYOUT_IDS maps each R.layout resource id to an internal number from 1 to 129. getDataBinder
 * looks that number up, requires the view to carry a tag, and picks a block of 50 numbers. Inside
 * the block it checks that the tag string names the same layout and builds the matching binding.
 * The third block is handed to getDataBinderByTag. Layouts this class does not know get null, and
 * collectDependencies lists the further mappers that can handle them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mivotec.study.R;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.databinding2.ItemHeaderBinding;
import app.databinding2.HolderLayoutBinding;
import app.databinding2.PagerBindingImpl;
import app.databinding2.WebBindingImpl;
import app.databinding2.SearchListBindingImpl;
import app.databinding2.TopbarFrameBindingImpl;
import app.databinding2.CompositeTestBinding2;
import app.databinding2.CompositeTestEntranceBinding;
import app.databinding2.TopbarPagerBinding5;
import app.databinding2.MultiCardBinding;
import app.databinding2.TopbarListBindingImpl;
import app.databinding2.ActivityForgetPwdBindingImpl;
import app.databinding2.InitiatePkBinding;
import app.databinding2.LoginBinding2;
import app.databinding2.LoginVerifyCodeBindingImpl;
import app.databinding2.MainActivityBindingImpl;
import app.databinding2.HolderListBindingImpl;
import app.databinding2.LinearTextBindingImpl;
import app.databinding2.IndicatorPagerBinding;
import app.databinding2.TabPagerBindingImpl;
import app.databinding2.FlowLayoutBinding;
import app.databinding2.TopbarViewPagerBindingImpl;
import app.databinding2.NorteRaEntranceBinding;
import app.databinding2.PersonalInfoBindingImpl;
import app.databinding2.ActivityDetailBindingImpl;
import app.databinding2.PkEntranceBinding;
import app.databinding2.PkListBinding2;
import app.databinding2.TopbarPagerBindingImpl;
import app.databinding2.PkQuestionEntranceBindingImpl;
import app.databinding2.EditListBindingImpl;
import app.databinding2.CardListBindingImpl;
import app.databinding2.TopbarPagerBinding3;
import app.databinding2.TopbarPagerBindingImpl2;
import app.databinding2.MarqueeTopbarBinding;
import app.databinding2.RegisterActivityBindingImpl;
import app.databinding2.RemoveAccountBinding;
import app.databinding2.RemoveAccountEntranceBindingImpl;
import app.databinding2.ActivityListTopbarBindingImpl;
import app.databinding2.ListHolderTopbarLinearBinding;
import app.databinding2.ListHeaderBinding2;
import app.databinding2.HolderTopbarBindingImpl;
import app.databinding2.ReportEntranceBindingImpl;
import app.databinding2.HolderRecyclerBindingImpl3;
import app.databinding2.HolderTopbarDetailBindingImpl;
import app.databinding2.SettingBinding2;
import app.databinding2.SignBindingImpl;
import app.databinding2.LinearPairBinding;
import app.databinding2.FrameBindingImpl;
import app.databinding2.AccountCoinBinding;
import app.databinding2.ListHolderBindingImpl;
import app.databinding2.ListHolderLayoutBinding;
import app.databinding2.HolderViewLinearBinding;
import app.databinding2.SearchListBinding2;
import app.databinding2.WeChatBindPhoneBinding;
import app.databinding2.SearchBarBindingImpl;
import app.databinding2.HolderTextBindingImpl;
import app.databinding2.HolderTopbarPagerBindingImpl;
import app.databinding2.WrongQuestionEntranceBinding;
import app.databinding2.HolderListBindingImpl2;
import app.databinding2.ThreeTextBinding2;
import app.databinding2.ImageRelativeBindingImpl;
import app.databinding2.FrameTextBinding;
import app.databinding2.FrameTextBinding2;
import app.databinding2.TwoTextFrameBinding;
import app.databinding2.EditTextRelativeBinding;
import app.databinding2.ImageListBinding2;
import app.databinding2.ThreeTextBindingImpl;
import app.databinding2.TextStatsBindingImpl;
import app.databinding2.TripleTextBindingImpl;
import app.databinding2.QuadLinearBindingImpl;
import app.databinding2.ImageFrameBinding;
import app.databinding2.ImageTextBindingImpl2;
import app.databinding2.ListHolderBinding2;
import app.databinding2.MagicIndicatorPagerBindingImpl;
import app.databinding2.ListHolderBinding3;
import app.databinding2.FragmentMineBinding;
import app.databinding2.ListHolderSoloBinding;
import app.databinding2.ListHolderPlainBinding;
import app.databinding2.RankFragmentBinding2;
import app.databinding2.HolderRecyclerBindingImpl;
import app.databinding2.HolderRecyclerBindingImpl2;
import app.databinding2.ProfileBindingImpl;
import app.databinding2.SportsEntranceBindingImpl;
import app.databinding2.StudyFragmentBinding;
import app.databinding2.StatsBindingImpl;
import app.databinding2.PhotoBinding;
import app.databinding2.ThreeTextBindingImpl2;
import app.databinding2.ComplainIncludeBinding;
import app.databinding2.ItemDividerBinding;
import app.databinding2.TextLinearBinding;
import app.databinding2.ConstraintImageBinding;
import app.databinding2.ImageTextPairBinding;
import app.databinding2.QuestionOptionsBindingImpl;
import app.databinding2.LinearCardBindingImpl;
import app.databinding2.QuadTextBindingImpl;
import app.databinding2.ImageTextBindingImpl;
import app.databinding2.ImagePairBinding2;
import app.databinding2.IconRowBindingImpl;
import app.databinding2.ImageTextBinding5;
import app.databinding2.FlowLayoutCardBindingImpl;
import app.databinding2.CardGridBinding;
import app.databinding2.ItemStarBinding;
import app.databinding2.ImageTextLinearBinding;
import app.databinding2.CardTextRelativeBinding;
import app.databinding2.ConstraintImageBindingImpl;
import app.databinding2.ContentDetailBinding;
import app.databinding2.ItemBindingImpl;
import app.databinding2.IconBindingImpl;
import app.databinding2.ImageTextSimpleBindingImpl;
import app.databinding2.ScoreSummaryBinding;
import app.databinding2.TextPairBindingImpl;
import app.databinding2.SingleLayoutBinding;
import app.databinding2.CardListBindingImpl2;
import app.databinding2.RewardStreakBinding;
import app.databinding2.ItemRewardBinding;
import app.databinding2.ViewTextLinearBinding;
import app.databinding2.ImageRelativeLayoutBinding;
import app.databinding2.OptionGridBindingImpl;
import app.databinding2.ItemHeaderBinding2;
import app.databinding2.ConstraintBindingImpl;
import app.databinding2.PlainBindingImpl;
import app.databinding2.RecyclerCardBindingImpl;
import app.databinding2.SearchInputBindingImpl;
import app.databinding2.CardItemBinding;
import app.databinding2.CardItemSimpleBinding;
import app.databinding2.TextPairLinearBinding;
import app.databinding2.CardLayoutBinding;
import app.databinding2.ActivityTabBinding;
import app.databinding2.FourTextLinearBinding;

import app.binding.AppDataBinderMapper;
import app.ui.list.ListBinderMapper;
import ui.state.StateBinderMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * A registry keyed by layout resource id. The static initializer fills LAYOUT_IDS when the class
 * is initialized, and that happens before any instance method can run, so both getDataBinder
 * overloads always see the complete table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are R.layout ids and values are internal numbers. The numbers run 1 to 129 with no gaps,
   * in ascending order of layout name. The initial capacity of 129 equals the number of put calls
   * below, so the array never grows. The block arithmetic and the case labels in getDataBinder and
   * getDataBinderByTag assume these exact numbers. Renumbering an entry without moving its case
   * sends that layout to the wrong branch or to null.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(129);

  static {
    // Numbering starts at 1, not 0, because SparseIntArray.get returns 0 for a key that is absent.
    // getDataBinder can then read 0 as "not one of ours". A layout given 0 here would be treated
    // the same as an unknown one.
    LAYOUT_IDS.put(R.layout.activity_about_us, 1);
    LAYOUT_IDS.put(R.layout.activity_activity_message, 2);
    LAYOUT_IDS.put(R.layout.activity_browse_photo, 3);
    LAYOUT_IDS.put(R.layout.activity_common_web, 4);
    LAYOUT_IDS.put(R.layout.activity_complain_detail, 5);
    LAYOUT_IDS.put(R.layout.activity_complain_list_in_topic, 6);
    LAYOUT_IDS.put(R.layout.activity_composite_test, 7);
    LAYOUT_IDS.put(R.layout.activity_composite_test_entrance, 8);
    LAYOUT_IDS.put(R.layout.activity_contest, 9);
    LAYOUT_IDS.put(R.layout.activity_contest_detail, 10);
    LAYOUT_IDS.put(R.layout.activity_feedback, 11);
    LAYOUT_IDS.put(R.layout.activity_forget_pwd, 12);
    LAYOUT_IDS.put(R.layout.activity_initiate_pk, 13);
    LAYOUT_IDS.put(R.layout.activity_login, 14);
    LAYOUT_IDS.put(R.layout.activity_login_by_verify_code, 15);
    LAYOUT_IDS.put(R.layout.activity_main, 16);
    LAYOUT_IDS.put(R.layout.activity_medal, 17);
    LAYOUT_IDS.put(R.layout.activity_message_entrance, 18);
    LAYOUT_IDS.put(R.layout.activity_my_pk, 19);
    LAYOUT_IDS.put(R.layout.activity_my_writing, 20);
    LAYOUT_IDS.put(R.layout.activity_my_writing_detail, 21);
    LAYOUT_IDS.put(R.layout.activity_novice_test, 22);
    LAYOUT_IDS.put(R.layout.activity_novice_test_entrance, 23);
    LAYOUT_IDS.put(R.layout.activity_personal_info, 24);
    LAYOUT_IDS.put(R.layout.activity_pk_detail, 25);
    LAYOUT_IDS.put(R.layout.activity_pk_entrance, 26);
    LAYOUT_IDS.put(R.layout.activity_pk_list, 27);
    LAYOUT_IDS.put(R.layout.activity_pk_question, 28);
    LAYOUT_IDS.put(R.layout.activity_pk_question_entrance, 29);
    LAYOUT_IDS.put(R.layout.activity_publish_complain, 30);
    LAYOUT_IDS.put(R.layout.activity_question, 31);
    LAYOUT_IDS.put(R.layout.activity_ranking_list4pk, 32);
    LAYOUT_IDS.put(R.layout.activity_ranking_list4talented, 33);
    LAYOUT_IDS.put(R.layout.activity_ranking_list4test, 34);
    LAYOUT_IDS.put(R.layout.activity_register, 35);
    LAYOUT_IDS.put(R.layout.activity_remove_account, 36);
    LAYOUT_IDS.put(R.layout.activity_remove_account_entrance, 37);
    LAYOUT_IDS.put(R.layout.activity_report4contest_list, 38);
    LAYOUT_IDS.put(R.layout.activity_report4pk_list, 39);
    LAYOUT_IDS.put(R.layout.activity_report4test_list, 40);
    LAYOUT_IDS.put(R.layout.activity_report_detail4contest, 41);
    LAYOUT_IDS.put(R.layout.activity_report_entrance, 42);
    LAYOUT_IDS.put(R.layout.activity_select_complain_topic, 43);
    LAYOUT_IDS.put(R.layout.activity_select_question_level, 44);
    LAYOUT_IDS.put(R.layout.activity_setting, 45);
    LAYOUT_IDS.put(R.layout.activity_sign, 46);
    LAYOUT_IDS.put(R.layout.activity_sign_rule, 47);
    LAYOUT_IDS.put(R.layout.activity_splash, 48);
    LAYOUT_IDS.put(R.layout.activity_study_coin, 49);
    // Number 50 is the last value that (tag - 1) / 50 sends to block 0, since 49 / 50 = 0. It is
    // matched by the final case of the first inner switch.
    LAYOUT_IDS.put(R.layout.activity_study_coin_record_list, 50);
    // Number 51 starts block 1, since 50 / 50 = 1. Block lines do not follow name prefixes: the
    // activity_ layouts continue here past the block boundary.
    LAYOUT_IDS.put(R.layout.activity_system_message, 51);
    LAYOUT_IDS.put(R.layout.activity_task_center, 52);
    LAYOUT_IDS.put(R.layout.activity_upload_writing_photo, 53);
    LAYOUT_IDS.put(R.layout.activity_wechat_bind_phone, 54);
    LAYOUT_IDS.put(R.layout.activity_writing, 55);
    LAYOUT_IDS.put(R.layout.activity_writing_entrance, 56);
    LAYOUT_IDS.put(R.layout.activity_wrong_question, 57);
    LAYOUT_IDS.put(R.layout.activity_wrong_question_entrance, 58);
    LAYOUT_IDS.put(R.layout.activity_wrong_question_select_level, 59);
    LAYOUT_IDS.put(R.layout.dialog_agreement, 60);
    LAYOUT_IDS.put(R.layout.dialog_delete_wrong, 61);
    LAYOUT_IDS.put(R.layout.dialog_exit_answer, 62);
    LAYOUT_IDS.put(R.layout.dialog_exit_pk_answer, 63);
    LAYOUT_IDS.put(R.layout.dialog_initiate_pk_success, 64);
    LAYOUT_IDS.put(R.layout.dialog_input_text, 65);
    LAYOUT_IDS.put(R.layout.dialog_pk_process, 66);
    LAYOUT_IDS.put(R.layout.dialog_select_photo_type, 67);
    LAYOUT_IDS.put(R.layout.dialog_select_report_test_difficulty, 68);
    LAYOUT_IDS.put(R.layout.dialog_select_submit_writing_type, 69);
    LAYOUT_IDS.put(R.layout.dialog_share, 70);
    LAYOUT_IDS.put(R.layout.dialog_submit_writing_success, 71);
    LAYOUT_IDS.put(R.layout.dialog_tips, 72);
    LAYOUT_IDS.put(R.layout.fragment_complain, 73);
    LAYOUT_IDS.put(R.layout.fragment_complain_region, 74);
    LAYOUT_IDS.put(R.layout.fragment_contest_list, 75);
    LAYOUT_IDS.put(R.layout.fragment_mine, 76);
    LAYOUT_IDS.put(R.layout.fragment_my_pk_list, 77);
    LAYOUT_IDS.put(R.layout.fragment_my_writing_list, 78);
    LAYOUT_IDS.put(R.layout.fragment_ranking, 79);
    LAYOUT_IDS.put(R.layout.fragment_ranking_list4pk, 80);
    LAYOUT_IDS.put(R.layout.fragment_ranking_list4talented, 81);
    LAYOUT_IDS.put(R.layout.fragment_ranking_list4test, 82);
    LAYOUT_IDS.put(R.layout.fragment_sports, 83);
    LAYOUT_IDS.put(R.layout.fragment_study, 84);
    LAYOUT_IDS.put(R.layout.item_activity_message, 85);
    LAYOUT_IDS.put(R.layout.item_browse_photo, 86);
    LAYOUT_IDS.put(R.layout.item_coin_record, 87);
    LAYOUT_IDS.put(R.layout.item_complain, 88);
    LAYOUT_IDS.put(R.layout.item_complain_comment, 89);
    LAYOUT_IDS.put(R.layout.item_complain_order, 90);
    LAYOUT_IDS.put(R.layout.item_complain_photo, 91);
    LAYOUT_IDS.put(R.layout.item_complain_topic, 92);
    LAYOUT_IDS.put(R.layout.item_composite_test_choice, 93);
    LAYOUT_IDS.put(R.layout.item_composite_test_completion, 94);
    LAYOUT_IDS.put(R.layout.item_composite_test_writing, 95);
    LAYOUT_IDS.put(R.layout.item_contest, 96);
    LAYOUT_IDS.put(R.layout.item_feedback_img, 97);
    LAYOUT_IDS.put(R.layout.item_medal, 98);
    LAYOUT_IDS.put(R.layout.item_mine_menu, 99);
    // Number 100 is the last value in block 1, since 99 / 50 = 1. Number 101 on the next line
    // gives 100 / 50 = 2 and is resolved in getDataBinderByTag instead.
    LAYOUT_IDS.put(R.layout.item_my_writing, 100);
    LAYOUT_IDS.put(R.layout.item_novice_test, 101);
    LAYOUT_IDS.put(R.layout.item_pk, 102);
    LAYOUT_IDS.put(R.layout.item_pk_process, 103);
    LAYOUT_IDS.put(R.layout.item_pk_question, 104);
    LAYOUT_IDS.put(R.layout.item_publish_compain_photo, 105);
    LAYOUT_IDS.put(R.layout.item_question_choice, 106);
    LAYOUT_IDS.put(R.layout.item_question_completion, 107);
    LAYOUT_IDS.put(R.layout.item_ranking_user, 108);
    LAYOUT_IDS.put(R.layout.item_report4contest, 109);
    LAYOUT_IDS.put(R.layout.item_report4pk, 110);
    LAYOUT_IDS.put(R.layout.item_report4test, 111);
    LAYOUT_IDS.put(R.layout.item_report4test_header, 112);
    LAYOUT_IDS.put(R.layout.item_select_question_level, 113);
    LAYOUT_IDS.put(R.layout.item_sign_reward_blue, 114);
    LAYOUT_IDS.put(R.layout.item_sign_reward_gray, 115);
    LAYOUT_IDS.put(R.layout.item_system_message, 116);
    LAYOUT_IDS.put(R.layout.item_upload_writing_image, 117);
    LAYOUT_IDS.put(R.layout.item_wrong_question_choice, 118);
    LAYOUT_IDS.put(R.layout.item_wrong_question_completion, 119);
    LAYOUT_IDS.put(R.layout.item_wrong_question_select_level, 120);
    LAYOUT_IDS.put(R.layout.layout_common_label_item, 121);
    LAYOUT_IDS.put(R.layout.layout_complain_content, 122);
    LAYOUT_IDS.put(R.layout.layout_input_answer, 123);
    LAYOUT_IDS.put(R.layout.layout_novice_test_has_title, 124);
    LAYOUT_IDS.put(R.layout.layout_novice_test_no_title, 125);
    LAYOUT_IDS.put(R.layout.layout_pk_detail_time, 126);
    LAYOUT_IDS.put(R.layout.layout_test_result, 127);
    LAYOUT_IDS.put(R.layout.my_complain_region, 128);
    // Last entry. A new layout added after it would get 130, which still gives (130 - 1) / 50 = 2.
    // It therefore needs a case in getDataBinderByTag, and the capacity above would no longer
    // match the count.
    LAYOUT_IDS.put(R.layout.popup_filter_pk_status, 129);
  }

  /**
   * Resolves a binding from a single root view. The steps are layout lookup, tag presence check,
   * block selection, then an exact tag comparison that either constructs a new binding or throws.
   * Nothing is cached: every successful call builds a fresh binding object around the given view
   * and component.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id not in the table this yields 0, the SparseIntArray default.
    int tag = LAYOUT_IDS.get(layoutId);
    // Unknown layouts return null instead of throwing. A null lets the data binding library try
    // the mappers from collectDependencies, which may own that layout.
    if (tag <= 0) {
      return null;
    }
    // The tag is read only after the layout is known to be ours. An untagged view passed with a
    // foreign layout id therefore gets null instead of the RuntimeException below.
    final Object tmpTag = view.getTag();
    // Every branch below compares this tag against a string, so a view without a tag cannot be
    // matched. It fails here with a RuntimeException before any block is chosen.
    if (tmpTag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // layouts are dispatched in blocks of 50 internal ids
    switch((tag - 1) / 50) {
      // Block 0 holds numbers 1 to 50. For example, tag 12 gives (12 - 1) / 50 = 11 / 50 = 0 with
      // integer division, so it lands here and then on case 12.
      case 0: {
        switch(tag) {
          // Each case follows the same pattern. It calls equals on a string literal, so a tag that
          // is not a String, or a string that differs in any character, fails the test and reaches
          // the throw. A match constructs a new binding from the component and the view.
          case  1: {
            if ("layout/activity_about_us_0".equals(tmpTag)) {
              return new ItemHeaderBinding(component, view);
            }
            // Reached when the caller passes this layout's id but the view's tag belongs to some
            // other layout. The message includes the received tag so the mismatched layout can be
            // identified.
            throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tmpTag);
          }
          case  2: {
            if ("layout/activity_activity_message_0".equals(tmpTag)) {
              return new HolderLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_activity_message is invalid. Received: " + tmpTag);
          }
          case  3: {
            if ("layout/activity_browse_photo_0".equals(tmpTag)) {
              return new PagerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_browse_photo is invalid. Received: " + tmpTag);
          }
          case  4: {
            if ("layout/activity_common_web_0".equals(tmpTag)) {
              return new WebBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_common_web is invalid. Received: " + tmpTag);
          }
          case  5: {
            if ("layout/activity_complain_detail_0".equals(tmpTag)) {
              return new SearchListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_complain_detail is invalid. Received: " + tmpTag);
          }
          case  6: {
            if ("layout/activity_complain_list_in_topic_0".equals(tmpTag)) {
              return new TopbarFrameBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_complain_list_in_topic is invalid. Received: " + tmpTag);
          }
          // The match is on the whole string, not a prefix.
          // "layout/activity_composite_test_entrance_0" begins with this case's literal text but
          // still fails equals here; it is handled only by case 8.
          case  7: {
            if ("layout/activity_composite_test_0".equals(tmpTag)) {
              return new CompositeTestBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_composite_test is invalid. Received: " + tmpTag);
          }
          case  8: {
            if ("layout/activity_composite_test_entrance_0".equals(tmpTag)) {
              return new CompositeTestEntranceBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_composite_test_entrance is invalid. Received: " + tmpTag);
          }
          case  9: {
            if ("layout/activity_contest_0".equals(tmpTag)) {
              return new TopbarPagerBinding5(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_contest is invalid. Received: " + tmpTag);
          }
          case  10: {
            if ("layout/activity_contest_detail_0".equals(tmpTag)) {
              return new MultiCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_contest_detail is invalid. Received: " + tmpTag);
          }
          case  11: {
            if ("layout/activity_feedback_0".equals(tmpTag)) {
              return new TopbarListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tmpTag);
          }
          case  12: {
            if ("layout/activity_forget_pwd_0".equals(tmpTag)) {
              return new ActivityForgetPwdBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_forget_pwd is invalid. Received: " + tmpTag);
          }
          case  13: {
            if ("layout/activity_initiate_pk_0".equals(tmpTag)) {
              return new InitiatePkBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_initiate_pk is invalid. Received: " + tmpTag);
          }
          // Same exact-match rule as cases 7 and 8. The tag for activity_login_by_verify_code
          // shares this literal's leading text but is accepted only by case 15.
          case  14: {
            if ("layout/activity_login_0".equals(tmpTag)) {
              return new LoginBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tmpTag);
          }
          case  15: {
            if ("layout/activity_login_by_verify_code_0".equals(tmpTag)) {
              return new LoginVerifyCodeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_login_by_verify_code is invalid. Received: " + tmpTag);
          }
          case  16: {
            if ("layout/activity_main_0".equals(tmpTag)) {
              return new MainActivityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tmpTag);
          }
          case  17: {
            if ("layout/activity_medal_0".equals(tmpTag)) {
              return new HolderListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_medal is invalid. Received: " + tmpTag);
          }
          case  18: {
            if ("layout/activity_message_entrance_0".equals(tmpTag)) {
              return new LinearTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_message_entrance is invalid. Received: " + tmpTag);
          }
          case  19: {
            if ("layout/activity_my_pk_0".equals(tmpTag)) {
              return new IndicatorPagerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_my_pk is invalid. Received: " + tmpTag);
          }
          case  20: {
            if ("layout/activity_my_writing_0".equals(tmpTag)) {
              return new TabPagerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_my_writing is invalid. Received: " + tmpTag);
          }
          case  21: {
            if ("layout/activity_my_writing_detail_0".equals(tmpTag)) {
              return new FlowLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_my_writing_detail is invalid. Received: " + tmpTag);
          }
          case  22: {
            if ("layout/activity_novice_test_0".equals(tmpTag)) {
              return new TopbarViewPagerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_novice_test is invalid. Received: " + tmpTag);
          }
          case  23: {
            if ("layout/activity_novice_test_entrance_0".equals(tmpTag)) {
              return new NorteRaEntranceBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_novice_test_entrance is invalid. Received: " + tmpTag);
          }
          case  24: {
            if ("layout/activity_personal_info_0".equals(tmpTag)) {
              return new PersonalInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_personal_info is invalid. Received: " + tmpTag);
          }
          case  25: {
            if ("layout/activity_pk_detail_0".equals(tmpTag)) {
              return new ActivityDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_pk_detail is invalid. Received: " + tmpTag);
          }
          case  26: {
            if ("layout/activity_pk_entrance_0".equals(tmpTag)) {
              return new PkEntranceBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_pk_entrance is invalid. Received: " + tmpTag);
          }
          case  27: {
            if ("layout/activity_pk_list_0".equals(tmpTag)) {
              return new PkListBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_pk_list is invalid. Received: " + tmpTag);
          }
          case  28: {
            if ("layout/activity_pk_question_0".equals(tmpTag)) {
              return new TopbarPagerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_pk_question is invalid. Received: " + tmpTag);
          }
          case  29: {
            if ("layout/activity_pk_question_entrance_0".equals(tmpTag)) {
              return new PkQuestionEntranceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_pk_question_entrance is invalid. Received: " + tmpTag);
          }
          case  30: {
            if ("layout/activity_publish_complain_0".equals(tmpTag)) {
              return new EditListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_publish_complain is invalid. Received: " + tmpTag);
          }
          case  31: {
            if ("layout/activity_question_0".equals(tmpTag)) {
              return new CardListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_question is invalid. Received: " + tmpTag);
          }
          case  32: {
            if ("layout/activity_ranking_list4pk_0".equals(tmpTag)) {
              return new TopbarPagerBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_ranking_list4pk is invalid. Received: " + tmpTag);
          }
          case  33: {
            if ("layout/activity_ranking_list4talented_0".equals(tmpTag)) {
              return new TopbarPagerBindingImpl2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_ranking_list4talented is invalid. Received: " + tmpTag);
          }
          case  34: {
            if ("layout/activity_ranking_list4test_0".equals(tmpTag)) {
              return new MarqueeTopbarBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_ranking_list4test is invalid. Received: " + tmpTag);
          }
          case  35: {
            if ("layout/activity_register_0".equals(tmpTag)) {
              return new RegisterActivityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tmpTag);
          }
          case  36: {
            if ("layout/activity_remove_account_0".equals(tmpTag)) {
              return new RemoveAccountBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_remove_account is invalid. Received: " + tmpTag);
          }
          case  37: {
            if ("layout/activity_remove_account_entrance_0".equals(tmpTag)) {
              return new RemoveAccountEntranceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_remove_account_entrance is invalid. Received: " + tmpTag);
          }
          case  38: {
            if ("layout/activity_report4contest_list_0".equals(tmpTag)) {
              return new ActivityListTopbarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_report4contest_list is invalid. Received: " + tmpTag);
          }
          case  39: {
            if ("layout/activity_report4pk_list_0".equals(tmpTag)) {
              return new ListHolderTopbarLinearBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_report4pk_list is invalid. Received: " + tmpTag);
          }
          case  40: {
            if ("layout/activity_report4test_list_0".equals(tmpTag)) {
              return new ListHeaderBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_report4test_list is invalid. Received: " + tmpTag);
          }
          case  41: {
            if ("layout/activity_report_detail4contest_0".equals(tmpTag)) {
              return new HolderTopbarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_report_detail4contest is invalid. Received: " + tmpTag);
          }
          case  42: {
            if ("layout/activity_report_entrance_0".equals(tmpTag)) {
              return new ReportEntranceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_report_entrance is invalid. Received: " + tmpTag);
          }
          case  43: {
            if ("layout/activity_select_complain_topic_0".equals(tmpTag)) {
              return new HolderRecyclerBindingImpl3(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_select_complain_topic is invalid. Received: " + tmpTag);
          }
          case  44: {
            if ("layout/activity_select_question_level_0".equals(tmpTag)) {
              return new HolderTopbarDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_select_question_level is invalid. Received: " + tmpTag);
          }
          case  45: {
            if ("layout/activity_setting_0".equals(tmpTag)) {
              return new SettingBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tmpTag);
          }
          case  46: {
            if ("layout/activity_sign_0".equals(tmpTag)) {
              return new SignBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_sign is invalid. Received: " + tmpTag);
          }
          case  47: {
            if ("layout/activity_sign_rule_0".equals(tmpTag)) {
              return new LinearPairBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_sign_rule is invalid. Received: " + tmpTag);
          }
          case  48: {
            if ("layout/activity_splash_0".equals(tmpTag)) {
              return new FrameBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tmpTag);
          }
          case  49: {
            if ("layout/activity_study_coin_0".equals(tmpTag)) {
              return new AccountCoinBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_study_coin is invalid. Received: " + tmpTag);
          }
          // Last case of block 0. activity_study_coin_record_list sits here while
          // activity_system_message, number 51, is in the next block, so the activity_ layouts are
          // split across two switches.
          case  50: {
            if ("layout/activity_study_coin_record_list_0".equals(tmpTag)) {
              return new ListHolderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_study_coin_record_list is invalid. Received: " + tmpTag);
          }
        }
        // Leads to the final return null. With the current table every number from 1 to 50 has a
        // case above, so this is reached only if a number in that range is given no case.
        break;
      }
      // Block 1 holds numbers 51 to 100. For example, tag 75 gives 74 / 50 = 1, and tag 100 gives
      // 99 / 50 = 1; tag 101 would give 2 instead.
      case 1: {
        switch(tag) {
          // First case of block 1. As in block 0, the case labels are the internal numbers from
          // LAYOUT_IDS, not the resource ids passed in as layoutId.
          case  51: {
            if ("layout/activity_system_message_0".equals(tmpTag)) {
              return new ListHolderLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_system_message is invalid. Received: " + tmpTag);
          }
          case  52: {
            if ("layout/activity_task_center_0".equals(tmpTag)) {
              return new HolderViewLinearBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_task_center is invalid. Received: " + tmpTag);
          }
          case  53: {
            if ("layout/activity_upload_writing_photo_0".equals(tmpTag)) {
              return new SearchListBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_upload_writing_photo is invalid. Received: " + tmpTag);
          }
          case  54: {
            if ("layout/activity_wechat_bind_phone_0".equals(tmpTag)) {
              return new WeChatBindPhoneBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_wechat_bind_phone is invalid. Received: " + tmpTag);
          }
          case  55: {
            if ("layout/activity_writing_0".equals(tmpTag)) {
              return new SearchBarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_writing is invalid. Received: " + tmpTag);
          }
          case  56: {
            if ("layout/activity_writing_entrance_0".equals(tmpTag)) {
              return new HolderTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_writing_entrance is invalid. Received: " + tmpTag);
          }
          case  57: {
            if ("layout/activity_wrong_question_0".equals(tmpTag)) {
              return new HolderTopbarPagerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_wrong_question is invalid. Received: " + tmpTag);
          }
          case  58: {
            if ("layout/activity_wrong_question_entrance_0".equals(tmpTag)) {
              return new WrongQuestionEntranceBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_wrong_question_entrance is invalid. Received: " + tmpTag);
          }
          case  59: {
            if ("layout/activity_wrong_question_select_level_0".equals(tmpTag)) {
              return new HolderListBindingImpl2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_wrong_question_select_level is invalid. Received: " + tmpTag);
          }
          // Numbers 60 to 72 are the dialog_ layouts. Like every other case they rely only on the
          // tag string, so a dialog view inflated without data binding tags fails at the null-tag
          // check above.
          case  60: {
            if ("layout/dialog_agreement_0".equals(tmpTag)) {
              return new ThreeTextBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_agreement is invalid. Received: " + tmpTag);
          }
          case  61: {
            if ("layout/dialog_delete_wrong_0".equals(tmpTag)) {
              return new ImageRelativeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_delete_wrong is invalid. Received: " + tmpTag);
          }
          case  62: {
            if ("layout/dialog_exit_answer_0".equals(tmpTag)) {
              return new FrameTextBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_exit_answer is invalid. Received: " + tmpTag);
          }
          case  63: {
            if ("layout/dialog_exit_pk_answer_0".equals(tmpTag)) {
              return new FrameTextBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_exit_pk_answer is invalid. Received: " + tmpTag);
          }
          case  64: {
            if ("layout/dialog_initiate_pk_success_0".equals(tmpTag)) {
              return new TwoTextFrameBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_initiate_pk_success is invalid. Received: " + tmpTag);
          }
          case  65: {
            if ("layout/dialog_input_text_0".equals(tmpTag)) {
              return new EditTextRelativeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_input_text is invalid. Received: " + tmpTag);
          }
          case  66: {
            if ("layout/dialog_pk_process_0".equals(tmpTag)) {
              return new ImageListBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_pk_process is invalid. Received: " + tmpTag);
          }
          case  67: {
            if ("layout/dialog_select_photo_type_0".equals(tmpTag)) {
              return new ThreeTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_select_photo_type is invalid. Received: " + tmpTag);
          }
          case  68: {
            if ("layout/dialog_select_report_test_difficulty_0".equals(tmpTag)) {
              return new TextStatsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_select_report_test_difficulty is invalid. Received: " + tmpTag);
          }
          case  69: {
            if ("layout/dialog_select_submit_writing_type_0".equals(tmpTag)) {
              return new TripleTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_select_submit_writing_type is invalid. Received: " + tmpTag);
          }
          case  70: {
            if ("layout/dialog_share_0".equals(tmpTag)) {
              return new QuadLinearBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tmpTag);
          }
          case  71: {
            if ("layout/dialog_submit_writing_success_0".equals(tmpTag)) {
              return new ImageFrameBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_submit_writing_success is invalid. Received: " + tmpTag);
          }
          case  72: {
            if ("layout/dialog_tips_0".equals(tmpTag)) {
              return new ImageTextBindingImpl2(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_tips is invalid. Received: " + tmpTag);
          }
          case  73: {
            if ("layout/fragment_complain_0".equals(tmpTag)) {
              return new ListHolderBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_complain is invalid. Received: " + tmpTag);
          }
          case  74: {
            if ("layout/fragment_complain_region_0".equals(tmpTag)) {
              return new MagicIndicatorPagerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_complain_region is invalid. Received: " + tmpTag);
          }
          case  75: {
            if ("layout/fragment_contest_list_0".equals(tmpTag)) {
              return new ListHolderBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_contest_list is invalid. Received: " + tmpTag);
          }
          case  76: {
            if ("layout/fragment_mine_0".equals(tmpTag)) {
              return new FragmentMineBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tmpTag);
          }
          case  77: {
            if ("layout/fragment_my_pk_list_0".equals(tmpTag)) {
              return new ListHolderSoloBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_pk_list is invalid. Received: " + tmpTag);
          }
          case  78: {
            if ("layout/fragment_my_writing_list_0".equals(tmpTag)) {
              return new ListHolderPlainBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_writing_list is invalid. Received: " + tmpTag);
          }
          case  79: {
            if ("layout/fragment_ranking_0".equals(tmpTag)) {
              return new RankFragmentBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ranking is invalid. Received: " + tmpTag);
          }
          case  80: {
            if ("layout/fragment_ranking_list4pk_0".equals(tmpTag)) {
              return new HolderRecyclerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ranking_list4pk is invalid. Received: " + tmpTag);
          }
          case  81: {
            if ("layout/fragment_ranking_list4talented_0".equals(tmpTag)) {
              return new HolderRecyclerBindingImpl2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ranking_list4talented is invalid. Received: " + tmpTag);
          }
          case  82: {
            if ("layout/fragment_ranking_list4test_0".equals(tmpTag)) {
              return new ProfileBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ranking_list4test is invalid. Received: " + tmpTag);
          }
          case  83: {
            if ("layout/fragment_sports_0".equals(tmpTag)) {
              return new SportsEntranceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_sports is invalid. Received: " + tmpTag);
          }
          case  84: {
            if ("layout/fragment_study_0".equals(tmpTag)) {
              return new StudyFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_study is invalid. Received: " + tmpTag);
          }
          // The item_ layouts begin at 85 but continue into block 2. Those from 101 onward are
          // resolved in getDataBinderByTag, so changes to item layouts may touch both methods.
          case  85: {
            if ("layout/item_activity_message_0".equals(tmpTag)) {
              return new StatsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_activity_message is invalid. Received: " + tmpTag);
          }
          case  86: {
            if ("layout/item_browse_photo_0".equals(tmpTag)) {
              return new PhotoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_browse_photo is invalid. Received: " + tmpTag);
          }
          case  87: {
            if ("layout/item_coin_record_0".equals(tmpTag)) {
              return new ThreeTextBindingImpl2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_coin_record is invalid. Received: " + tmpTag);
          }
          case  88: {
            if ("layout/item_complain_0".equals(tmpTag)) {
              return new ComplainIncludeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_complain is invalid. Received: " + tmpTag);
          }
          case  89: {
            if ("layout/item_complain_comment_0".equals(tmpTag)) {
              return new ItemDividerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_complain_comment is invalid. Received: " + tmpTag);
          }
          case  90: {
            if ("layout/item_complain_order_0".equals(tmpTag)) {
              return new TextLinearBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_complain_order is invalid. Received: " + tmpTag);
          }
          case  91: {
            if ("layout/item_complain_photo_0".equals(tmpTag)) {
              return new ConstraintImageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_complain_photo is invalid. Received: " + tmpTag);
          }
          case  92: {
            if ("layout/item_complain_topic_0".equals(tmpTag)) {
              return new ImageTextPairBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_complain_topic is invalid. Received: " + tmpTag);
          }
          case  93: {
            if ("layout/item_composite_test_choice_0".equals(tmpTag)) {
              return new QuestionOptionsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_composite_test_choice is invalid. Received: " + tmpTag);
          }
          case  94: {
            if ("layout/item_composite_test_completion_0".equals(tmpTag)) {
              return new LinearCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_composite_test_completion is invalid. Received: " + tmpTag);
          }
          case  95: {
            if ("layout/item_composite_test_writing_0".equals(tmpTag)) {
              return new QuadTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_composite_test_writing is invalid. Received: " + tmpTag);
          }
          case  96: {
            if ("layout/item_contest_0".equals(tmpTag)) {
              return new ImageTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_contest is invalid. Received: " + tmpTag);
          }
          case  97: {
            if ("layout/item_feedback_img_0".equals(tmpTag)) {
              return new ImagePairBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_feedback_img is invalid. Received: " + tmpTag);
          }
          case  98: {
            if ("layout/item_medal_0".equals(tmpTag)) {
              return new IconRowBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_medal is invalid. Received: " + tmpTag);
          }
          case  99: {
            if ("layout/item_mine_menu_0".equals(tmpTag)) {
              return new ImageTextBinding5(component, view);
            }
            throw new IllegalArgumentException("The tag for item_mine_menu is invalid. Received: " + tmpTag);
          }
          // Last case of block 1.
          case  100: {
            if ("layout/item_my_writing_0".equals(tmpTag)) {
              return new FlowLayoutCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_my_writing is invalid. Received: " + tmpTag);
          }
        }
        // Like the break in block 0, this leads to return null only if a number from 51 to 100
        // lacks a case.
        break;
      }
      // Block 2 covers numbers 101 to 150, of which the table uses 101 to 129; for example, tag
      // 129 gives 128 / 50 = 2. The tag already read, and known to be non-null, is passed along,
      // so the view's tag is not read a second time.
      case 2: {
        return getDataBinderByTag(component, view, tag, tmpTag);
      }
    }
    // Reached for block values above 2, meaning numbers 151 and up, which the table does not
    // contain, or after either break above.
    return null;
  }

  /**
   * Handles only numbers 101 to 129; any other number, even a valid one such as 5, returns null
   * here. It relies on getDataBinder having done the lookup and the null-tag check. A caller
   * passing a null tmpTag directly gets the IllegalArgumentException, because equals(null) is
   * false, and the message ends with "null".
   */
  public final ViewDataBinding getDataBinderByTag(DataBindingComponent component, View view, int tag,
      Object tmpTag) {
    switch(tag) {
      // First case of this method and the continuation of the item_ layouts from the inline
      // switch. The test and construction work the same way as in getDataBinder.
      case  101: {
        if ("layout/item_novice_test_0".equals(tmpTag)) {
          return new CardGridBinding(component, view);
        }
        // Same failure as in the inline switch: the number is known, but the tag names another
        // layout or is not the expected string.
        throw new IllegalArgumentException("The tag for item_novice_test is invalid. Received: " + tmpTag);
      }
      case  102: {
        if ("layout/item_pk_0".equals(tmpTag)) {
          return new ItemStarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk is invalid. Received: " + tmpTag);
      }
      case  103: {
        if ("layout/item_pk_process_0".equals(tmpTag)) {
          return new ImageTextLinearBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_process is invalid. Received: " + tmpTag);
      }
      case  104: {
        if ("layout/item_pk_question_0".equals(tmpTag)) {
          return new CardTextRelativeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_question is invalid. Received: " + tmpTag);
      }
      case  105: {
        if ("layout/item_publish_compain_photo_0".equals(tmpTag)) {
          return new ConstraintImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_publish_compain_photo is invalid. Received: " + tmpTag);
      }
      case  106: {
        if ("layout/item_question_choice_0".equals(tmpTag)) {
          return new ContentDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_choice is invalid. Received: " + tmpTag);
      }
      case  107: {
        if ("layout/item_question_completion_0".equals(tmpTag)) {
          return new ItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_completion is invalid. Received: " + tmpTag);
      }
      case  108: {
        if ("layout/item_ranking_user_0".equals(tmpTag)) {
          return new IconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ranking_user is invalid. Received: " + tmpTag);
      }
      case  109: {
        if ("layout/item_report4contest_0".equals(tmpTag)) {
          return new ImageTextSimpleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report4contest is invalid. Received: " + tmpTag);
      }
      case  110: {
        if ("layout/item_report4pk_0".equals(tmpTag)) {
          return new ScoreSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report4pk is invalid. Received: " + tmpTag);
      }
      case  111: {
        if ("layout/item_report4test_0".equals(tmpTag)) {
          return new TextPairBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report4test is invalid. Received: " + tmpTag);
      }
      // The exact-match rule again separates near-identical names.
      // "layout/item_report4test_header_0" fails case 111's literal and is accepted only here.
      case  112: {
        if ("layout/item_report4test_header_0".equals(tmpTag)) {
          return new SingleLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report4test_header is invalid. Received: " + tmpTag);
      }
      case  113: {
        if ("layout/item_select_question_level_0".equals(tmpTag)) {
          return new CardListBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_question_level is invalid. Received: " + tmpTag);
      }
      case  114: {
        if ("layout/item_sign_reward_blue_0".equals(tmpTag)) {
          return new RewardStreakBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sign_reward_blue is invalid. Received: " + tmpTag);
      }
      case  115: {
        if ("layout/item_sign_reward_gray_0".equals(tmpTag)) {
          return new ItemRewardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sign_reward_gray is invalid. Received: " + tmpTag);
      }
      case  116: {
        if ("layout/item_system_message_0".equals(tmpTag)) {
          return new ViewTextLinearBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_system_message is invalid. Received: " + tmpTag);
      }
      case  117: {
        if ("layout/item_upload_writing_image_0".equals(tmpTag)) {
          return new ImageRelativeLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upload_writing_image is invalid. Received: " + tmpTag);
      }
      case  118: {
        if ("layout/item_wrong_question_choice_0".equals(tmpTag)) {
          return new OptionGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wrong_question_choice is invalid. Received: " + tmpTag);
      }
      case  119: {
        if ("layout/item_wrong_question_completion_0".equals(tmpTag)) {
          return new ItemHeaderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wrong_question_completion is invalid. Received: " + tmpTag);
      }
      case  120: {
        if ("layout/item_wrong_question_select_level_0".equals(tmpTag)) {
          return new ConstraintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wrong_question_select_level is invalid. Received: " + tmpTag);
      }
      case  121: {
        if ("layout/layout_common_label_item_0".equals(tmpTag)) {
          return new PlainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_label_item is invalid. Received: " + tmpTag);
      }
      case  122: {
        if ("layout/layout_complain_content_0".equals(tmpTag)) {
          return new RecyclerCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_complain_content is invalid. Received: " + tmpTag);
      }
      case  123: {
        if ("layout/layout_input_answer_0".equals(tmpTag)) {
          return new SearchInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_input_answer is invalid. Received: " + tmpTag);
      }
      case  124: {
        if ("layout/layout_novice_test_has_title_0".equals(tmpTag)) {
          return new CardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_novice_test_has_title is invalid. Received: " + tmpTag);
      }
      case  125: {
        if ("layout/layout_novice_test_no_title_0".equals(tmpTag)) {
          return new CardItemSimpleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_novice_test_no_title is invalid. Received: " + tmpTag);
      }
      case  126: {
        if ("layout/layout_pk_detail_time_0".equals(tmpTag)) {
          return new TextPairLinearBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pk_detail_time is invalid. Received: " + tmpTag);
      }
      case  127: {
        if ("layout/layout_test_result_0".equals(tmpTag)) {
          return new CardLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_test_result is invalid. Received: " + tmpTag);
      }
      case  128: {
        if ("layout/my_complain_region_0".equals(tmpTag)) {
          return new ActivityTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_complain_region is invalid. Received: " + tmpTag);
      }
      // Highest number in LAYOUT_IDS. A layout added after it needs a case in this switch.
      case  129: {
        if ("layout/popup_filter_pk_status_0".equals(tmpTag)) {
          return new FourTextLinearBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_filter_pk_status is invalid. Received: " + tmpTag);
      }
    }
    // Returned for any number with no case in this switch, which includes every number from 1 to
    // 100.
    return null;
  }

  /**
   * Overload for a layout whose binding spans several root views. It validates the input the same
   * way as the single-view version but builds no binding. Every path that does not throw ends in
   * return null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is only read when at
    // least one element exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table lookup as the single-view overload; 0 means the layout is not in LAYOUT_IDS.
    int tag = LAYOUT_IDS.get(layoutId);
    if (tag <= 0) {
      return null;
    }
    // Only the first view's tag is checked; later elements are never read.
    if(views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Even a known, tagged layout gets null here, so for this overload the layout falls through to
    // the mappers from collectDependencies.
    return null;
  }

  /**
   * Returns four other mappers in this fixed order, each created anew on every call. The initial
   * capacity of 4 matches the number of adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Mapper from the androidx data binding library. The other three are app classes created with
    // no arguments.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new StateBinderMapper());
    result.add(new ListBinderMapper());
    result.add(new AppDataBinderMapper());
    // A new ArrayList is built on each call, so a caller that modifies the returned list changes
    // nothing stored in this class.
    return result;
  }
}
