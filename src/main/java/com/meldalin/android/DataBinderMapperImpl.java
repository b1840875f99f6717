/*
 * Turns a layout resource id and its inflated root view into the matching binding object, after
 * checking that the view's tag names that same layout. INTERNAL_LAYOUT_ID_LOOKUP first turns the
 * resource id into a dense local number from 1 to 130. getDataBinder switches on numbers 1 to 50
 * and passes the rest, along with the tag it already read, to internalGetViewDataBinding1. A
 * reverse table maps each tag string back to its resource id for getLayoutId, and a sparse array
 * maps small integer ids to property names for convertBrIdToString. Each table is static, filled
 * once during class initialization, and only read after that.
 */
package com.meldalin.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.databinding.ActivityAccountSettingBindingImpl;
import com.meldalin.android.databinding.ActivityAddCheckoutPaymentBindingImpl;
import com.meldalin.android.databinding.ActivityAddNewCardBindingImpl;
import com.meldalin.android.databinding.ActivityBankSelectionBindingImpl;
import com.meldalin.android.databinding.ActivityChangePasswordBindingImpl;
import com.meldalin.android.databinding.ActivityContactusBindingImpl;
import com.meldalin.android.databinding.ActivityCountryBindingImpl;
import com.meldalin.android.databinding.ActivityDrinkDriveCountdownBindingImpl;
import com.meldalin.android.databinding.ActivityDrinkDriveIntroMainBindingImpl;
import com.meldalin.android.databinding.ActivityEditProfileBindingImpl;
import com.meldalin.android.databinding.ActivityEndRideBindingImpl;
import com.meldalin.android.databinding.ActivityFleetBindingImpl;
import com.meldalin.android.databinding.ActivityForgotPasswordBindingImpl;
import com.meldalin.android.databinding.ActivityGetstartedBindingImpl;
import com.meldalin.android.databinding.ActivityHelpCenterBindingImpl;
import com.meldalin.android.databinding.ActivityKeepDetailsBindingImpl;
import com.meldalin.android.databinding.ActivityKeepVehicleBindingImpl;
import com.meldalin.android.databinding.ActivityLoginBindingImpl;
import com.meldalin.android.databinding.ActivityMainBindingImpl;
import com.meldalin.android.databinding.ActivityMyTicketsBindingImpl;
import com.meldalin.android.databinding.ActivityNewPasswordBindingImpl;
import com.meldalin.android.databinding.ActivityNewReservationBindingImpl;
import com.meldalin.android.databinding.ActivityOnboardingMainBindingImpl;
import com.meldalin.android.databinding.ActivityPaymentBindingImpl;
import com.meldalin.android.databinding.ActivityPaymentHistoryBindingImpl;
import com.meldalin.android.databinding.ActivityPrerideSafetyBindingImpl;
import com.meldalin.android.databinding.ActivityPreviewRideImageBindingImpl;
import com.meldalin.android.databinding.ActivityProblemWithMyPassRideBindingImpl;
import com.meldalin.android.databinding.ActivityPromoBindingImpl;
import com.meldalin.android.databinding.ActivityReferEarnBindingImpl;
import com.meldalin.android.databinding.ActivityReportBikeIssueBindingImpl;
import com.meldalin.android.databinding.ActivityReportIssueBindingImpl;
import com.meldalin.android.databinding.ActivityReservationDetailsBindingImpl;
import com.meldalin.android.databinding.ActivityRideDetailsBindingImpl;
import com.meldalin.android.databinding.ActivityRideHistoryBindingImpl;
import com.meldalin.android.databinding.ActivityRidePassPaymentSummaryBindingImpl;
import com.meldalin.android.databinding.ActivityRideTestBindingImpl;
import com.meldalin.android.databinding.ActivityRidepassBindingImpl;
import com.meldalin.android.databinding.ActivityRidepassDetailsBindingImpl;
import com.meldalin.android.databinding.ActivityScanRideBindingImpl;
import com.meldalin.android.databinding.ActivityScanVehicleBindingImpl;
import com.meldalin.android.databinding.ActivityShowProfileBindingImpl;
import com.meldalin.android.databinding.ActivitySignupBindingImpl;
import com.meldalin.android.databinding.ActivitySocialBindingImpl;
import com.meldalin.android.databinding.ActivitySplashBindingImpl;
import com.meldalin.android.databinding.ActivitySummaryBindingImpl;
import com.meldalin.android.databinding.ActivityTakePhotoBindingImpl;
import com.meldalin.android.databinding.ActivityTicketDetailsBindingImpl;
import com.meldalin.android.databinding.ActivityVerificationBindingImpl;
import com.meldalin.android.databinding.ActivityWalletBindingImpl;
import com.meldalin.android.databinding.ActivityWebviewBindingImpl;
import com.meldalin.android.databinding.ActivityXenditAddNewCardBindingImpl;
import com.meldalin.android.databinding.ActivityXenditWebviewBindingImpl;
import com.meldalin.android.databinding.BottomPromoBindingImpl;
import com.meldalin.android.databinding.BottomPromoEnterCodeBindingImpl;
import com.meldalin.android.databinding.BottomSheetAddDepositBindingImpl;
import com.meldalin.android.databinding.BottomSheetCancelRidepassRenewalBindingImpl;
import com.meldalin.android.databinding.BottomSheetCardOptionsBindingImpl;
import com.meldalin.android.databinding.BottomSheetCvvAuthorizationBindingImpl;
import com.meldalin.android.databinding.BottomSheetDockingStationBindingImpl;
import com.meldalin.android.databinding.BottomSheetDrinkDriveBindingImpl;
import com.meldalin.android.databinding.BottomSheetFinishRideBindingImpl;
import com.meldalin.android.databinding.BottomSheetFinishRideSummaryBindingImpl;
import com.meldalin.android.databinding.BottomSheetHelmetLockBindingImpl;
import com.meldalin.android.databinding.BottomSheetMembershipPlanBindingImpl;
import com.meldalin.android.databinding.BottomSheetNewPasswordBindingImpl;
import com.meldalin.android.databinding.BottomSheetPaymentOptionsBindingImpl;
import com.meldalin.android.databinding.BottomSheetPrivacyPolicyBindingImpl;
import com.meldalin.android.databinding.BottomSheetSelectLocationBindingImpl;
import com.meldalin.android.databinding.BottomSheetTopupBindingImpl;
import com.meldalin.android.databinding.BottomSheetVehicleStationBindingImpl;
import com.meldalin.android.databinding.BottomsheetQuickSupportBindingImpl;
import com.meldalin.android.databinding.CustomAppToolBarBindingImpl;
import com.meldalin.android.databinding.CustomPopupViewBindingImpl;
import com.meldalin.android.databinding.CustomTabBindingImpl;
import com.meldalin.android.databinding.CustomTextWithIconBindingImpl;
import com.meldalin.android.databinding.DialogDeleteAccountBindingImpl;
import com.meldalin.android.databinding.DialogDeleteAccountNewBindingImpl;
import com.meldalin.android.databinding.DialogDockingStationBindingImpl;
import com.meldalin.android.databinding.DialogEnableLocationBindingImpl;
import com.meldalin.android.databinding.DialogPushNotificationBindingImpl;
import com.meldalin.android.databinding.DialogRatingAppBindingImpl;
import com.meldalin.android.databinding.DialogReservationBindingImpl;
import com.meldalin.android.databinding.FragmentDrinkDriveBindingImpl;
import com.meldalin.android.databinding.FragmentOnboardingBindingImpl;
import com.meldalin.android.databinding.FragmentRideDetailsBindingImpl;
import com.meldalin.android.databinding.FragmentRideDetailsDummyBindingImpl;
import com.meldalin.android.databinding.HomeBottomEndrideBindingImpl;
import com.meldalin.android.databinding.HomeBottomEndrideCopyBindingImpl;
import com.meldalin.android.databinding.IncludeEnableLocationBindingImpl;
import com.meldalin.android.databinding.IncludeHomeBindingImpl;
import com.meldalin.android.databinding.IncludeNoRecordBindingImpl;
import com.meldalin.android.databinding.IncludeNoRecordPromoBindingImpl;
import com.meldalin.android.databinding.IncludeNotificationBindingImpl;
import com.meldalin.android.databinding.LayoutEmptyFleetBindingImpl;
import com.meldalin.android.databinding.LayoutNoInternetBindingImpl;
import com.meldalin.android.databinding.LayoutPassPaymentButtonBindingImpl;
import com.meldalin.android.databinding.LayoutPassRenewalPaymentBindingImpl;
import com.meldalin.android.databinding.LayoutPaymentButtonBindingImpl;
import com.meldalin.android.databinding.LayoutSuccessFailureBindingImpl;
import com.meldalin.android.databinding.LayoutTicketDetailsBindingImpl;
import com.meldalin.android.databinding.RowAdditionalPaymentMethodBindingImpl;
import com.meldalin.android.databinding.RowBankBindingImpl;
import com.meldalin.android.databinding.RowChangeProfileBindingImpl;
import com.meldalin.android.databinding.RowChatMessageBindingImpl;
import com.meldalin.android.databinding.RowCountryBindingImpl;
import com.meldalin.android.databinding.RowDockingStationBindingImpl;
import com.meldalin.android.databinding.RowEndRideBindingImpl;
import com.meldalin.android.databinding.RowFleetListBindingImpl;
import com.meldalin.android.databinding.RowFreePromoBindingImpl;
import com.meldalin.android.databinding.RowHelpBindingImpl;
import com.meldalin.android.databinding.RowIssueBindingImpl;
import com.meldalin.android.databinding.RowKeepVehicleBindingImpl;
import com.meldalin.android.databinding.RowMemnershipPlanBindingImpl;
import com.meldalin.android.databinding.RowMenuBindingImpl;
import com.meldalin.android.databinding.RowMyTicketsBindingImpl;
import com.meldalin.android.databinding.RowNearLocationListBindingImpl;
import com.meldalin.android.databinding.RowNotificationBindingImpl;
import com.meldalin.android.databinding.RowPastPromoBindingImpl;
import com.meldalin.android.databinding.RowPaymentMethodsBindingImpl;
import com.meldalin.android.databinding.RowProblemWithMyPastRideBindingImpl;
import com.meldalin.android.databinding.RowPromoBindingImpl;
import com.meldalin.android.databinding.RowPromoSelectionBindingImpl;
import com.meldalin.android.databinding.RowReportIssueBindingImpl;
import com.meldalin.android.databinding.RowRideHistoryBindingImpl;
import com.meldalin.android.databinding.RowRideHistoryTitleBindingImpl;
import com.meldalin.android.databinding.RowSummaryContentBindingImpl;
import com.meldalin.android.databinding.RowSummarySectionBindingImpl;
import com.meldalin.android.databinding.StartRideAnimationBindingImpl;
import com.meldalin.android.databinding.ViewCommentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the five DataBinderMapper overrides over three lookup tables and one private helper.
 * Every table entry is keyed by a layout name, so adding, renaming or removing a layout means
 * editing four places: a LAYOUT_ constant, its INTERNAL_LAYOUT_ID_LOOKUP entry, its switch case
 * with tag literal and binding class, and its InnerLayoutIdLookup entry. If only some of these
 * change, the two directions of lookup disagree. A tag then passes getLayoutId but fails
 * getDataBinder, or the reverse.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_ numbers are local ids, not resource ids. They run from 1 through 130 with no gaps,
   * in alphabetical order of the layout file names, and each switch uses them as constant case
   * labels. No layout is given 0. That matters because SparseIntArray.get answers 0 for a missing
   * key, so 0 can only mean "not a layout this class knows". Inserting a layout alphabetically
   * shifts every later number, and that is harmless only while all four tables are updated
   * together.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSETTING = 1;

  /**
   * activity_add_checkout_payment gets 2 because "add_c" sorts before "add_n", which places it
   * just ahead of activity_add_new_card at 3.
   */
  private static final int LAYOUT_ACTIVITYADDCHECKOUTPAYMENT = 2;

  private static final int LAYOUT_ACTIVITYADDNEWCARD = 3;

  private static final int LAYOUT_ACTIVITYBANKSELECTION = 4;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 5;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 6;

  /**
   * activity_country is 7 and activity_contactus is 6. Comparing "con" with "cou", 'n' sorts
   * before 'u', so contactus comes first even though both begin "co".
   */
  private static final int LAYOUT_ACTIVITYCOUNTRY = 7;

  private static final int LAYOUT_ACTIVITYDRINKDRIVECOUNTDOWN = 8;

  private static final int LAYOUT_ACTIVITYDRINKDRIVEINTROMAIN = 9;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 10;

  private static final int LAYOUT_ACTIVITYENDRIDE = 11;

  private static final int LAYOUT_ACTIVITYFLEET = 12;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 13;

  private static final int LAYOUT_ACTIVITYGETSTARTED = 14;

  private static final int LAYOUT_ACTIVITYHELPCENTER = 15;

  private static final int LAYOUT_ACTIVITYKEEPDETAILS = 16;

  private static final int LAYOUT_ACTIVITYKEEPVEHICLE = 17;

  private static final int LAYOUT_ACTIVITYLOGIN = 18;

  /**
   * activity_main is 19. Tracing R.layout.activity_main through getDataBinder gives 19, which
   * falls within 1 to 50, so the first switch builds its binding and the helper method is never
   * entered.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 19;

  private static final int LAYOUT_ACTIVITYMYTICKETS = 20;

  private static final int LAYOUT_ACTIVITYNEWPASSWORD = 21;

  private static final int LAYOUT_ACTIVITYNEWRESERVATION = 22;

  private static final int LAYOUT_ACTIVITYONBOARDINGMAIN = 23;

  private static final int LAYOUT_ACTIVITYPAYMENT = 24;

  private static final int LAYOUT_ACTIVITYPAYMENTHISTORY = 25;

  private static final int LAYOUT_ACTIVITYPRERIDESAFETY = 26;

  private static final int LAYOUT_ACTIVITYPREVIEWRIDEIMAGE = 27;

  private static final int LAYOUT_ACTIVITYPROBLEMWITHMYPASSRIDE = 28;

  private static final int LAYOUT_ACTIVITYPROMO = 29;

  private static final int LAYOUT_ACTIVITYREFEREARN = 30;

  private static final int LAYOUT_ACTIVITYREPORTBIKEISSUE = 31;

  private static final int LAYOUT_ACTIVITYREPORTISSUE = 32;

  private static final int LAYOUT_ACTIVITYRESERVATIONDETAILS = 33;

  private static final int LAYOUT_ACTIVITYRIDEDETAILS = 34;

  private static final int LAYOUT_ACTIVITYRIDEHISTORY = 35;

  private static final int LAYOUT_ACTIVITYRIDEPASSPAYMENTSUMMARY = 36;

  /**
   * activity_ride_test is 37 and comes before activity_ridepass at 38. Under plain character
   * ordering the '_' in "ride_" sorts before the 'p' in "ridep", and
   * activity_ride_pass_payment_summary at 36 comes first of all because "pass" sorts before
   * "test".
   */
  private static final int LAYOUT_ACTIVITYRIDETEST = 37;

  private static final int LAYOUT_ACTIVITYRIDEPASS = 38;

  private static final int LAYOUT_ACTIVITYRIDEPASSDETAILS = 39;

  private static final int LAYOUT_ACTIVITYSCANRIDE = 40;

  private static final int LAYOUT_ACTIVITYSCANVEHICLE = 41;

  private static final int LAYOUT_ACTIVITYSHOWPROFILE = 42;

  private static final int LAYOUT_ACTIVITYSIGNUP = 43;

  private static final int LAYOUT_ACTIVITYSOCIAL = 44;

  private static final int LAYOUT_ACTIVITYSPLASH = 45;

  private static final int LAYOUT_ACTIVITYSUMMARY = 46;

  private static final int LAYOUT_ACTIVITYTAKEPHOTO = 47;

  private static final int LAYOUT_ACTIVITYTICKETDETAILS = 48;

  private static final int LAYOUT_ACTIVITYVERIFICATION = 49;

  /**
   * activity_wallet at 50 is the highest number with a case in getDataBinder's own switch. Its
   * resource id maps to 50 and is resolved there directly, without the helper.
   */
  private static final int LAYOUT_ACTIVITYWALLET = 50;

  /**
   * activity_webview at 51 is the lowest number handled by internalGetViewDataBinding1. Any lookup
   * result from 51 up gets no match in the first switch and continues to the helper call.
   */
  private static final int LAYOUT_ACTIVITYWEBVIEW = 51;

  private static final int LAYOUT_ACTIVITYXENDITADDNEWCARD = 52;

  private static final int LAYOUT_ACTIVITYXENDITWEBVIEW = 53;

  /**
   * The numbering moves from activity_ names to bottom_ names here. It still follows alphabetical
   * order, so bottom_promo at 54 precedes bottom_promo_enter_code at 55, since a name that is a
   * prefix of another sorts first.
   */
  private static final int LAYOUT_BOTTOMPROMO = 54;

  private static final int LAYOUT_BOTTOMPROMOENTERCODE = 55;

  private static final int LAYOUT_BOTTOMSHEETADDDEPOSIT = 56;

  private static final int LAYOUT_BOTTOMSHEETCANCELRIDEPASSRENEWAL = 57;

  private static final int LAYOUT_BOTTOMSHEETCARDOPTIONS = 58;

  private static final int LAYOUT_BOTTOMSHEETCVVAUTHORIZATION = 59;

  private static final int LAYOUT_BOTTOMSHEETDOCKINGSTATION = 60;

  private static final int LAYOUT_BOTTOMSHEETDRINKDRIVE = 61;

  private static final int LAYOUT_BOTTOMSHEETFINISHRIDE = 62;

  private static final int LAYOUT_BOTTOMSHEETFINISHRIDESUMMARY = 63;

  private static final int LAYOUT_BOTTOMSHEETHELMETLOCK = 64;

  private static final int LAYOUT_BOTTOMSHEETMEMBERSHIPPLAN = 65;

  private static final int LAYOUT_BOTTOMSHEETNEWPASSWORD = 66;

  private static final int LAYOUT_BOTTOMSHEETPAYMENTOPTIONS = 67;

  private static final int LAYOUT_BOTTOMSHEETPRIVACYPOLICY = 68;

  private static final int LAYOUT_BOTTOMSHEETSELECTLOCATION = 69;

  private static final int LAYOUT_BOTTOMSHEETTOPUP = 70;

  private static final int LAYOUT_BOTTOMSHEETVEHICLESTATION = 71;

  /**
   * bottomsheet_quick_support is 72, after bottom_sheet_vehicle_station at 71, because '_' sorts
   * before 's' when comparing "bottom_" with "bottoms". The constant's name drops all underscores,
   * so it reads BOTTOMSHEET whether the layout name has one underscore there or not.
   */
  private static final int LAYOUT_BOTTOMSHEETQUICKSUPPORT = 72;

  private static final int LAYOUT_CUSTOMAPPTOOLBAR = 73;

  private static final int LAYOUT_CUSTOMPOPUPVIEW = 74;

  private static final int LAYOUT_CUSTOMTAB = 75;

  private static final int LAYOUT_CUSTOMTEXTWITHICON = 76;

  private static final int LAYOUT_DIALOGDELETEACCOUNT = 77;

  /**
   * dialog_delete_account_new at 78 directly follows dialog_delete_account at 77. The two have
   * separate cases and tags, so a view from one layout can never be bound by the other's class.
   */
  private static final int LAYOUT_DIALOGDELETEACCOUNTNEW = 78;

  private static final int LAYOUT_DIALOGDOCKINGSTATION = 79;

  private static final int LAYOUT_DIALOGENABLELOCATION = 80;

  private static final int LAYOUT_DIALOGPUSHNOTIFICATION = 81;

  private static final int LAYOUT_DIALOGRATINGAPP = 82;

  private static final int LAYOUT_DIALOGRESERVATION = 83;

  private static final int LAYOUT_FRAGMENTDRINKDRIVE = 84;

  private static final int LAYOUT_FRAGMENTONBOARDING = 85;

  private static final int LAYOUT_FRAGMENTRIDEDETAILS = 86;

  private static final int LAYOUT_FRAGMENTRIDEDETAILSDUMMY = 87;

  private static final int LAYOUT_HOMEBOTTOMENDRIDE = 88;

  /**
   * home_bottom_endride_copy at 89 is its own layout with its own number, distinct from
   * home_bottom_endride at 88. Each resolves only through its own exact tag string.
   */
  private static final int LAYOUT_HOMEBOTTOMENDRIDECOPY = 89;

  private static final int LAYOUT_INCLUDEENABLELOCATION = 90;

  private static final int LAYOUT_INCLUDEHOME = 91;

  private static final int LAYOUT_INCLUDENORECORD = 92;

  /**
   * include_no_record_promo at 93 sorts before include_notification at 94. Comparing "no_" with
   * "not", the '_' is lower than 't'.
   */
  private static final int LAYOUT_INCLUDENORECORDPROMO = 93;

  private static final int LAYOUT_INCLUDENOTIFICATION = 94;

  private static final int LAYOUT_LAYOUTEMPTYFLEET = 95;

  private static final int LAYOUT_LAYOUTNOINTERNET = 96;

  private static final int LAYOUT_LAYOUTPASSPAYMENTBUTTON = 97;

  private static final int LAYOUT_LAYOUTPASSRENEWALPAYMENT = 98;

  private static final int LAYOUT_LAYOUTPAYMENTBUTTON = 99;

  private static final int LAYOUT_LAYOUTSUCCESSFAILURE = 100;

  private static final int LAYOUT_LAYOUTTICKETDETAILS = 101;

  private static final int LAYOUT_ROWADDITIONALPAYMENTMETHOD = 102;

  private static final int LAYOUT_ROWBANK = 103;

  private static final int LAYOUT_ROWCHANGEPROFILE = 104;

  private static final int LAYOUT_ROWCHATMESSAGE = 105;

  private static final int LAYOUT_ROWCOUNTRY = 106;

  private static final int LAYOUT_ROWDOCKINGSTATION = 107;

  private static final int LAYOUT_ROWENDRIDE = 108;

  private static final int LAYOUT_ROWFLEETLIST = 109;

  private static final int LAYOUT_ROWFREEPROMO = 110;

  private static final int LAYOUT_ROWHELP = 111;

  private static final int LAYOUT_ROWISSUE = 112;

  private static final int LAYOUT_ROWKEEPVEHICLE = 113;

  /**
   * row_memnership_plan keeps this exact spelling in its constant, resource name, tag literal,
   * binding class and reverse-lookup key. A rename has to change all of them together, or the tag
   * test in the switch fails.
   */
  private static final int LAYOUT_ROWMEMNERSHIPPLAN = 114;

  private static final int LAYOUT_ROWMENU = 115;

  private static final int LAYOUT_ROWMYTICKETS = 116;

  private static final int LAYOUT_ROWNEARLOCATIONLIST = 117;

  private static final int LAYOUT_ROWNOTIFICATION = 118;

  private static final int LAYOUT_ROWPASTPROMO = 119;

  private static final int LAYOUT_ROWPAYMENTMETHODS = 120;

  private static final int LAYOUT_ROWPROBLEMWITHMYPASTRIDE = 121;

  private static final int LAYOUT_ROWPROMO = 122;

  private static final int LAYOUT_ROWPROMOSELECTION = 123;

  private static final int LAYOUT_ROWREPORTISSUE = 124;

  private static final int LAYOUT_ROWRIDEHISTORY = 125;

  private static final int LAYOUT_ROWRIDEHISTORYTITLE = 126;

  private static final int LAYOUT_ROWSUMMARYCONTENT = 127;

  private static final int LAYOUT_ROWSUMMARYSECTION = 128;

  private static final int LAYOUT_STARTRIDEANIMATION = 129;

  /**
   * view_comment at 130 closes the range. 130 is also the initial capacity passed to both
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup's HashMap, which matches their 130 entries
   * each.
   */
  private static final int LAYOUT_VIEWCOMMENT = 130;

  /**
   * Maps resource id (key) to local number (value). Initial capacity 130 equals the number of
   * puts, so the backing arrays are sized once. A missing key returns 0 from get, and
   * getDataBinder uses that to tell unknown layouts apart.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(130);

  static {
    // Runs once during class initialization, before any method here can read the table. Each line
    // pairs one R.layout field with its LAYOUT_ constant. Putting a resource id a second time
    // would replace the earlier value instead of adding an entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_setting, LAYOUT_ACTIVITYACCOUNTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_checkout_payment, LAYOUT_ACTIVITYADDCHECKOUTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_new_card, LAYOUT_ACTIVITYADDNEWCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_selection, LAYOUT_ACTIVITYBANKSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contactus, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country, LAYOUT_ACTIVITYCOUNTRY);
    // The two drink-drive activity layouts map to 8 and 9. Because "countdown" sorts before
    // "intro", the countdown layout takes the lower number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drink_drive_countdown, LAYOUT_ACTIVITYDRINKDRIVECOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drink_drive_intro_main, LAYOUT_ACTIVITYDRINKDRIVEINTROMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_end_ride, LAYOUT_ACTIVITYENDRIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fleet, LAYOUT_ACTIVITYFLEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_getstarted, LAYOUT_ACTIVITYGETSTARTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_center, LAYOUT_ACTIVITYHELPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_keep_details, LAYOUT_ACTIVITYKEEPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_keep_vehicle, LAYOUT_ACTIVITYKEEPVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // Traced example: getDataBinder(component, view, R.layout.activity_main) reads 19 from this
    // entry, checks that the view's tag equals "layout/activity_main_0", and returns a new
    // ActivityMainBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_tickets, LAYOUT_ACTIVITYMYTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_password, LAYOUT_ACTIVITYNEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_reservation, LAYOUT_ACTIVITYNEWRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding_main, LAYOUT_ACTIVITYONBOARDINGMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_history, LAYOUT_ACTIVITYPAYMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preride_safety, LAYOUT_ACTIVITYPRERIDESAFETY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_ride_image, LAYOUT_ACTIVITYPREVIEWRIDEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_problem_with_my_pass_ride, LAYOUT_ACTIVITYPROBLEMWITHMYPASSRIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promo, LAYOUT_ACTIVITYPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refer_earn, LAYOUT_ACTIVITYREFEREARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_bike_issue, LAYOUT_ACTIVITYREPORTBIKEISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_issue, LAYOUT_ACTIVITYREPORTISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reservation_details, LAYOUT_ACTIVITYRESERVATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ride_details, LAYOUT_ACTIVITYRIDEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ride_history, LAYOUT_ACTIVITYRIDEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ride_pass_payment_summary, LAYOUT_ACTIVITYRIDEPASSPAYMENTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ride_test, LAYOUT_ACTIVITYRIDETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ridepass, LAYOUT_ACTIVITYRIDEPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ridepass_details, LAYOUT_ACTIVITYRIDEPASSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_ride, LAYOUT_ACTIVITYSCANRIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_vehicle, LAYOUT_ACTIVITYSCANVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_profile, LAYOUT_ACTIVITYSHOWPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signup, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_social, LAYOUT_ACTIVITYSOCIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_summary, LAYOUT_ACTIVITYSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_take_photo, LAYOUT_ACTIVITYTAKEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_details, LAYOUT_ACTIVITYTICKETDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification, LAYOUT_ACTIVITYVERIFICATION);
    // The last entry whose value, 50, the first switch in getDataBinder handles itself.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    // From here on every value is 51 or above. getDataBinder forwards each of these layouts to
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xendit_add_new_card, LAYOUT_ACTIVITYXENDITADDNEWCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xendit_webview, LAYOUT_ACTIVITYXENDITWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_promo, LAYOUT_BOTTOMPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_promo_enter_code, LAYOUT_BOTTOMPROMOENTERCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_add_deposit, LAYOUT_BOTTOMSHEETADDDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_cancel_ridepass_renewal, LAYOUT_BOTTOMSHEETCANCELRIDEPASSRENEWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_card_options, LAYOUT_BOTTOMSHEETCARDOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_cvv_authorization, LAYOUT_BOTTOMSHEETCVVAUTHORIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_docking_station, LAYOUT_BOTTOMSHEETDOCKINGSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_drink_drive, LAYOUT_BOTTOMSHEETDRINKDRIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_finish_ride, LAYOUT_BOTTOMSHEETFINISHRIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_finish_ride_summary, LAYOUT_BOTTOMSHEETFINISHRIDESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_helmet_lock, LAYOUT_BOTTOMSHEETHELMETLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_membership_plan, LAYOUT_BOTTOMSHEETMEMBERSHIPPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_new_password, LAYOUT_BOTTOMSHEETNEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_payment_options, LAYOUT_BOTTOMSHEETPAYMENTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_privacy_policy, LAYOUT_BOTTOMSHEETPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_select_location, LAYOUT_BOTTOMSHEETSELECTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_topup, LAYOUT_BOTTOMSHEETTOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_vehicle_station, LAYOUT_BOTTOMSHEETVEHICLESTATION);
    // The resource name has a single underscore, bottomsheet_quick_support. It still maps to
    // LAYOUT_BOTTOMSHEETQUICKSUPPORT, 72.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_quick_support, LAYOUT_BOTTOMSHEETQUICKSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_app_tool_bar, LAYOUT_CUSTOMAPPTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_popup_view, LAYOUT_CUSTOMPOPUPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_tab, LAYOUT_CUSTOMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_text_with_icon, LAYOUT_CUSTOMTEXTWITHICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_account, LAYOUT_DIALOGDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_account_new, LAYOUT_DIALOGDELETEACCOUNTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_docking_station, LAYOUT_DIALOGDOCKINGSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_enable_location, LAYOUT_DIALOGENABLELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_push_notification, LAYOUT_DIALOGPUSHNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rating_app, LAYOUT_DIALOGRATINGAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reservation, LAYOUT_DIALOGRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drink_drive, LAYOUT_FRAGMENTDRINKDRIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ride_details, LAYOUT_FRAGMENTRIDEDETAILS);
    // fragment_ride_details_dummy maps to 87, one past fragment_ride_details at 86. Their tags
    // differ only by the "_dummy" part, and the exact string test keeps them apart.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ride_details_dummy, LAYOUT_FRAGMENTRIDEDETAILSDUMMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_bottom_endride, LAYOUT_HOMEBOTTOMENDRIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_bottom_endride_copy, LAYOUT_HOMEBOTTOMENDRIDECOPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_enable_location, LAYOUT_INCLUDEENABLELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_home, LAYOUT_INCLUDEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_no_record, LAYOUT_INCLUDENORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_no_record_promo, LAYOUT_INCLUDENORECORDPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_notification, LAYOUT_INCLUDENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_fleet, LAYOUT_LAYOUTEMPTYFLEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_internet, LAYOUT_LAYOUTNOINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pass_payment_button, LAYOUT_LAYOUTPASSPAYMENTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pass_renewal_payment, LAYOUT_LAYOUTPASSRENEWALPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_button, LAYOUT_LAYOUTPAYMENTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_success_failure, LAYOUT_LAYOUTSUCCESSFAILURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ticket_details, LAYOUT_LAYOUTTICKETDETAILS);
    // Row layouts start here at 102 and run through 128. All of them are handled in the helper's
    // switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_additional_payment_method, LAYOUT_ROWADDITIONALPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_bank, LAYOUT_ROWBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_change_profile, LAYOUT_ROWCHANGEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_chat_message, LAYOUT_ROWCHATMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_country, LAYOUT_ROWCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_docking_station, LAYOUT_ROWDOCKINGSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_end_ride, LAYOUT_ROWENDRIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_fleet_list, LAYOUT_ROWFLEETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_free_promo, LAYOUT_ROWFREEPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_help, LAYOUT_ROWHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_issue, LAYOUT_ROWISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_keep_vehicle, LAYOUT_ROWKEEPVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_memnership_plan, LAYOUT_ROWMEMNERSHIPPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_menu, LAYOUT_ROWMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_my_tickets, LAYOUT_ROWMYTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_near_location_list, LAYOUT_ROWNEARLOCATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_notification, LAYOUT_ROWNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_past_promo, LAYOUT_ROWPASTPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_payment_methods, LAYOUT_ROWPAYMENTMETHODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_problem_with_my_past_ride, LAYOUT_ROWPROBLEMWITHMYPASTRIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_promo, LAYOUT_ROWPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_promo_selection, LAYOUT_ROWPROMOSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_report_issue, LAYOUT_ROWREPORTISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ride_history, LAYOUT_ROWRIDEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ride_history_title, LAYOUT_ROWRIDEHISTORYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_summary_content, LAYOUT_ROWSUMMARYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_summary_section, LAYOUT_ROWSUMMARYSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.start_ride_animation, LAYOUT_STARTRIDEANIMATION);
    // The final put. After it the table holds 130 entries, with values 1 through 130, each used
    // once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_comment, LAYOUT_VIEWCOMMENT);
  }

  /**
   * Builds the binding for a single-root layout. The resource id becomes a local number, unknown
   * ids return null, a null tag throws, and otherwise the switch picks a class and checks the tag.
   * Traced: R.layout.activity_login gives 18, the tag "layout/activity_login_0" passes, and a new
   * ActivityLoginBindingImpl is returned. If the same view carried "layout/activity_login_1", an
   * IllegalArgumentException would name activity_login and quote that tag. A new binding instance
   * is created on every successful call.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent, so an id from another module or a
    // non-layout resource yields 0 here instead of an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only numbers 1 to 130 can come out of the table. The test therefore separates "known layout"
    // from the 0 returned for a miss, and for a miss the view is not touched at all.
    if(localizedLayoutId > 0) {
      // The tag is read once. Both switches and the helper compare this same object, so every
      // check in one call sees the same value.
      final Object tag = view.getTag();
      // A null tag fails here with a single message shared by all layouts, before any switch runs.
      // That is why neither switch needs its own null handling.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases cover 1 through 50 only. Numbers 51 to 130 match nothing, leave the switch without
      // returning, and reach the helper call below.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNTSETTING: {
          // equals is called on the string literal, not on the tag. A tag of any type can be
          // compared without a ClassCastException: an Integer or a differently cased string simply
          // gives false and leads to the throw below.
          if ("layout/activity_account_setting_0".equals(tag)) {
            // The component and the root view go straight to the binding's constructor. This
            // method keeps no reference to the result and caches nothing.
            return new ActivityAccountSettingBindingImpl(component, view);
          }
          // The message concatenates the tag, which calls the tag's toString.
          // IllegalArgumentException is unchecked, so it propagates to whoever asked for the
          // binding.
          throw new IllegalArgumentException("The tag for activity_account_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDCHECKOUTPAYMENT: {
          if ("layout/activity_add_checkout_payment_0".equals(tag)) {
            // The comparison covers the whole string. Sharing the "activity_add_" prefix with
            // activity_add_new_card at case 3 cannot produce a false match.
            return new ActivityAddCheckoutPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_checkout_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDNEWCARD: {
          if ("layout/activity_add_new_card_0".equals(tag)) {
            return new ActivityAddNewCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_new_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANKSELECTION: {
          if ("layout/activity_bank_selection_0".equals(tag)) {
            return new ActivityBankSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contactus_0".equals(tag)) {
            return new ActivityContactusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contactus is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUNTRY: {
          if ("layout/activity_country_0".equals(tag)) {
            // activity_country and activity_contactus differ only after "co", and each case still
            // requires its complete literal, including the trailing "_0".
            return new ActivityCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_country is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRINKDRIVECOUNTDOWN: {
          if ("layout/activity_drink_drive_countdown_0".equals(tag)) {
            return new ActivityDrinkDriveCountdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drink_drive_countdown is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRINKDRIVEINTROMAIN: {
          if ("layout/activity_drink_drive_intro_main_0".equals(tag)) {
            return new ActivityDrinkDriveIntroMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drink_drive_intro_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENDRIDE: {
          if ("layout/activity_end_ride_0".equals(tag)) {
            // A view tagged "layout/activity_end_ride_0" but passed with another layout's resource
            // id lands in that other layout's case, fails its literal test and throws. The
            // resource id and the tag must name the same layout.
            return new ActivityEndRideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_end_ride is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFLEET: {
          if ("layout/activity_fleet_0".equals(tag)) {
            return new ActivityFleetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fleet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGETSTARTED: {
          if ("layout/activity_getstarted_0".equals(tag)) {
            return new ActivityGetstartedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_getstarted is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPCENTER: {
          if ("layout/activity_help_center_0".equals(tag)) {
            return new ActivityHelpCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKEEPDETAILS: {
          if ("layout/activity_keep_details_0".equals(tag)) {
            return new ActivityKeepDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_keep_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKEEPVEHICLE: {
          if ("layout/activity_keep_vehicle_0".equals(tag)) {
            return new ActivityKeepVehicleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_keep_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            // This is the case the traced activity_login example takes: number 18, literal match,
            // new ActivityLoginBindingImpl.
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            // Matching is exact and case-sensitive. "layout/Activity_main_0" or
            // "layout/activity_main_0 " with a trailing space both fail and throw.
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYTICKETS: {
          if ("layout/activity_my_tickets_0".equals(tag)) {
            return new ActivityMyTicketsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_tickets is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWPASSWORD: {
          if ("layout/activity_new_password_0".equals(tag)) {
            return new ActivityNewPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWRESERVATION: {
          if ("layout/activity_new_reservation_0".equals(tag)) {
            return new ActivityNewReservationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_reservation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDINGMAIN: {
          if ("layout/activity_onboarding_main_0".equals(tag)) {
            return new ActivityOnboardingMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENT: {
          if ("layout/activity_payment_0".equals(tag)) {
            return new ActivityPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTHISTORY: {
          if ("layout/activity_payment_history_0".equals(tag)) {
            return new ActivityPaymentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRERIDESAFETY: {
          if ("layout/activity_preride_safety_0".equals(tag)) {
            return new ActivityPrerideSafetyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preride_safety is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWRIDEIMAGE: {
          if ("layout/activity_preview_ride_image_0".equals(tag)) {
            return new ActivityPreviewRideImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_ride_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROBLEMWITHMYPASSRIDE: {
          if ("layout/activity_problem_with_my_pass_ride_0".equals(tag)) {
            // The class name capitalizes each word of the layout name, so
            // activity_problem_with_my_pass_ride becomes ActivityProblemWithMyPassRideBindingImpl.
            return new ActivityProblemWithMyPassRideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_problem_with_my_pass_ride is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROMO: {
          if ("layout/activity_promo_0".equals(tag)) {
            return new ActivityPromoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_promo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFEREARN: {
          if ("layout/activity_refer_earn_0".equals(tag)) {
            return new ActivityReferEarnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refer_earn is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTBIKEISSUE: {
          if ("layout/activity_report_bike_issue_0".equals(tag)) {
            return new ActivityReportBikeIssueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_bike_issue is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTISSUE: {
          if ("layout/activity_report_issue_0".equals(tag)) {
            return new ActivityReportIssueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_issue is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESERVATIONDETAILS: {
          if ("layout/activity_reservation_details_0".equals(tag)) {
            return new ActivityReservationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reservation_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRIDEDETAILS: {
          if ("layout/activity_ride_details_0".equals(tag)) {
            return new ActivityRideDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ride_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRIDEHISTORY: {
          if ("layout/activity_ride_history_0".equals(tag)) {
            return new ActivityRideHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ride_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRIDEPASSPAYMENTSUMMARY: {
          if ("layout/activity_ride_pass_payment_summary_0".equals(tag)) {
            return new ActivityRidePassPaymentSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ride_pass_payment_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRIDETEST: {
          if ("layout/activity_ride_test_0".equals(tag)) {
            // activity_ride_test is case 37. The tag literal keeps the underscore of its layout
            // name, so it never matches the activity_ridepass tag at case 38.
            return new ActivityRideTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ride_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRIDEPASS: {
          if ("layout/activity_ridepass_0".equals(tag)) {
            // ActivityRidepassBindingImpl follows the layout name activity_ridepass, where
            // "ridepass" is one word, while case 36 uses ActivityRidePassPaymentSummaryBindingImpl
            // with "Ride" and "Pass" split.
            return new ActivityRidepassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ridepass is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRIDEPASSDETAILS: {
          if ("layout/activity_ridepass_details_0".equals(tag)) {
            return new ActivityRidepassDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ridepass_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANRIDE: {
          if ("layout/activity_scan_ride_0".equals(tag)) {
            return new ActivityScanRideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_ride is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANVEHICLE: {
          if ("layout/activity_scan_vehicle_0".equals(tag)) {
            return new ActivityScanVehicleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWPROFILE: {
          if ("layout/activity_show_profile_0".equals(tag)) {
            return new ActivityShowProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_signup_0".equals(tag)) {
            return new ActivitySignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOCIAL: {
          if ("layout/activity_social_0".equals(tag)) {
            return new ActivitySocialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_social is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUMMARY: {
          if ("layout/activity_summary_0".equals(tag)) {
            return new ActivitySummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAKEPHOTO: {
          if ("layout/activity_take_photo_0".equals(tag)) {
            return new ActivityTakePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_take_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTICKETDETAILS: {
          if ("layout/activity_ticket_details_0".equals(tag)) {
            return new ActivityTicketDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFICATION: {
          if ("layout/activity_verification_0".equals(tag)) {
            return new ActivityVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verification is invalid. Received: " + tag);
        }
        // The last case in this switch, for number 50. A valid activity_wallet tag returns here
        // and the helper call below is skipped.
        case  LAYOUT_ACTIVITYWALLET: {
          if ("layout/activity_wallet_0".equals(tag)) {
            // Returning from inside the case is the only normal way out of this switch; each case
            // either returns or throws, so none falls through.
            return new ActivityWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
        }
      }
      // Reached only for numbers 51 to 130, since 1 to 50 always return or throw above and 0 was
      // filtered out. The helper has a case for every number in that range, so from here it also
      // returns a binding or throws. Its trailing null return is only reached for numbers outside
      // 51 to 130.
      return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
    }
    // Returned for layouts missing from INTERNAL_LAYOUT_ID_LOOKUP. Callers must be ready for null,
    // not only for a binding or an exception.
    return null;
  }

  // Resolves the layouts numbered above LAYOUT_ACTIVITYWALLET; the tag is already checked for null.
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Holds 80 cases, numbers 51 through 130. Each follows the same pattern as the first switch:
    // test the exact tag literal, construct the binding, or throw with the received tag in the
    // message.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYWEBVIEW: {
        // Traced: R.layout.activity_webview gives 51, getDataBinder finds no case, and the call
        // arrives here with the tag already read. If the tag matches, an
        // ActivityWebviewBindingImpl is returned.
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYXENDITADDNEWCARD: {
        if ("layout/activity_xendit_add_new_card_0".equals(tag)) {
          return new ActivityXenditAddNewCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xendit_add_new_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYXENDITWEBVIEW: {
        if ("layout/activity_xendit_webview_0".equals(tag)) {
          return new ActivityXenditWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xendit_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMPROMO: {
        if ("layout/bottom_promo_0".equals(tag)) {
          // bottom_promo, case 54, is the first non-activity layout. Its tag literal
          // "layout/bottom_promo_0" is a prefix-sharing neighbour of bottom_promo_enter_code's,
          // but equals needs the full string.
          return new BottomPromoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_promo is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMPROMOENTERCODE: {
        if ("layout/bottom_promo_enter_code_0".equals(tag)) {
          return new BottomPromoEnterCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_promo_enter_code is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETADDDEPOSIT: {
        if ("layout/bottom_sheet_add_deposit_0".equals(tag)) {
          return new BottomSheetAddDepositBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_add_deposit is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETCANCELRIDEPASSRENEWAL: {
        if ("layout/bottom_sheet_cancel_ridepass_renewal_0".equals(tag)) {
          // The class name splits "ridepass" as Ridepass, following the layout name
          // bottom_sheet_cancel_ridepass_renewal.
          return new BottomSheetCancelRidepassRenewalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_cancel_ridepass_renewal is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETCARDOPTIONS: {
        if ("layout/bottom_sheet_card_options_0".equals(tag)) {
          return new BottomSheetCardOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_card_options is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETCVVAUTHORIZATION: {
        if ("layout/bottom_sheet_cvv_authorization_0".equals(tag)) {
          return new BottomSheetCvvAuthorizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_cvv_authorization is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDOCKINGSTATION: {
        if ("layout/bottom_sheet_docking_station_0".equals(tag)) {
          return new BottomSheetDockingStationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_docking_station is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDRINKDRIVE: {
        if ("layout/bottom_sheet_drink_drive_0".equals(tag)) {
          return new BottomSheetDrinkDriveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_drink_drive is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETFINISHRIDE: {
        if ("layout/bottom_sheet_finish_ride_0".equals(tag)) {
          return new BottomSheetFinishRideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_finish_ride is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETFINISHRIDESUMMARY: {
        if ("layout/bottom_sheet_finish_ride_summary_0".equals(tag)) {
          // bottom_sheet_finish_ride_summary, case 63, is separate from bottom_sheet_finish_ride
          // at 62, so each layout name resolves to its own binding class.
          return new BottomSheetFinishRideSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_finish_ride_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETHELMETLOCK: {
        if ("layout/bottom_sheet_helmet_lock_0".equals(tag)) {
          return new BottomSheetHelmetLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_helmet_lock is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETMEMBERSHIPPLAN: {
        if ("layout/bottom_sheet_membership_plan_0".equals(tag)) {
          return new BottomSheetMembershipPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_membership_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETNEWPASSWORD: {
        if ("layout/bottom_sheet_new_password_0".equals(tag)) {
          return new BottomSheetNewPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_new_password is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETPAYMENTOPTIONS: {
        if ("layout/bottom_sheet_payment_options_0".equals(tag)) {
          return new BottomSheetPaymentOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_payment_options is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETPRIVACYPOLICY: {
        if ("layout/bottom_sheet_privacy_policy_0".equals(tag)) {
          return new BottomSheetPrivacyPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_privacy_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSELECTLOCATION: {
        if ("layout/bottom_sheet_select_location_0".equals(tag)) {
          return new BottomSheetSelectLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_select_location is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETTOPUP: {
        if ("layout/bottom_sheet_topup_0".equals(tag)) {
          return new BottomSheetTopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_topup is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETVEHICLESTATION: {
        if ("layout/bottom_sheet_vehicle_station_0".equals(tag)) {
          return new BottomSheetVehicleStationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_vehicle_station is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETQUICKSUPPORT: {
        // Here the tag literal and message use "bottomsheet_quick_support" with one underscore,
        // and the class is BottomsheetQuickSupportBindingImpl. A view tagged
        // "layout/bottom_sheet_quick_support_0" would fail this test.
        if ("layout/bottomsheet_quick_support_0".equals(tag)) {
          return new BottomsheetQuickSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_quick_support is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMAPPTOOLBAR: {
        if ("layout/custom_app_tool_bar_0".equals(tag)) {
          return new CustomAppToolBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_app_tool_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMPOPUPVIEW: {
        if ("layout/custom_popup_view_0".equals(tag)) {
          return new CustomPopupViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_popup_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMTAB: {
        if ("layout/custom_tab_0".equals(tag)) {
          // custom_tab, case 75, sorts before custom_text_with_icon at 76 because 'a' comes before
          // 'e'. Each has its own tag literal.
          return new CustomTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMTEXTWITHICON: {
        if ("layout/custom_text_with_icon_0".equals(tag)) {
          return new CustomTextWithIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_text_with_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELETEACCOUNT: {
        if ("layout/dialog_delete_account_0".equals(tag)) {
          return new DialogDeleteAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_account is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELETEACCOUNTNEW: {
        if ("layout/dialog_delete_account_new_0".equals(tag)) {
          // DialogDeleteAccountNewBindingImpl answers only to the "_new" tag. A
          // dialog_delete_account view passed with this layout's id throws here.
          return new DialogDeleteAccountNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_account_new is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDOCKINGSTATION: {
        if ("layout/dialog_docking_station_0".equals(tag)) {
          return new DialogDockingStationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_docking_station is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGENABLELOCATION: {
        if ("layout/dialog_enable_location_0".equals(tag)) {
          return new DialogEnableLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_enable_location is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPUSHNOTIFICATION: {
        if ("layout/dialog_push_notification_0".equals(tag)) {
          return new DialogPushNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_push_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRATINGAPP: {
        if ("layout/dialog_rating_app_0".equals(tag)) {
          return new DialogRatingAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rating_app is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRESERVATION: {
        if ("layout/dialog_reservation_0".equals(tag)) {
          return new DialogReservationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reservation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRINKDRIVE: {
        if ("layout/fragment_drink_drive_0".equals(tag)) {
          return new FragmentDrinkDriveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drink_drive is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDING: {
        if ("layout/fragment_onboarding_0".equals(tag)) {
          return new FragmentOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRIDEDETAILS: {
        if ("layout/fragment_ride_details_0".equals(tag)) {
          return new FragmentRideDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ride_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRIDEDETAILSDUMMY: {
        if ("layout/fragment_ride_details_dummy_0".equals(tag)) {
          // A view from fragment_ride_details passed with the id of fragment_ride_details_dummy
          // fails this literal and throws. The reverse combination fails in case 86.
          return new FragmentRideDetailsDummyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ride_details_dummy is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEBOTTOMENDRIDE: {
        if ("layout/home_bottom_endride_0".equals(tag)) {
          return new HomeBottomEndrideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_bottom_endride is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEBOTTOMENDRIDECOPY: {
        if ("layout/home_bottom_endride_copy_0".equals(tag)) {
          // home_bottom_endride_copy has its own binding class, HomeBottomEndrideCopyBindingImpl,
          // and only this exact tag selects it.
          return new HomeBottomEndrideCopyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_bottom_endride_copy is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEENABLELOCATION: {
        if ("layout/include_enable_location_0".equals(tag)) {
          return new IncludeEnableLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_enable_location is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEHOME: {
        if ("layout/include_home_0".equals(tag)) {
          return new IncludeHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_home is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDENORECORD: {
        if ("layout/include_no_record_0".equals(tag)) {
          return new IncludeNoRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_no_record is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDENORECORDPROMO: {
        if ("layout/include_no_record_promo_0".equals(tag)) {
          // IncludeNoRecordPromoBindingImpl is selected only by the "_promo" tag.
          // include_no_record at case 92 has its own literal and class.
          return new IncludeNoRecordPromoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_no_record_promo is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDENOTIFICATION: {
        if ("layout/include_notification_0".equals(tag)) {
          return new IncludeNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPTYFLEET: {
        if ("layout/layout_empty_fleet_0".equals(tag)) {
          return new LayoutEmptyFleetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_fleet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNOINTERNET: {
        if ("layout/layout_no_internet_0".equals(tag)) {
          return new LayoutNoInternetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_internet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPASSPAYMENTBUTTON: {
        if ("layout/layout_pass_payment_button_0".equals(tag)) {
          return new LayoutPassPaymentButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pass_payment_button is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPASSRENEWALPAYMENT: {
        if ("layout/layout_pass_renewal_payment_0".equals(tag)) {
          return new LayoutPassRenewalPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pass_renewal_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAYMENTBUTTON: {
        if ("layout/layout_payment_button_0".equals(tag)) {
          return new LayoutPaymentButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_button is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUCCESSFAILURE: {
        if ("layout/layout_success_failure_0".equals(tag)) {
          return new LayoutSuccessFailureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_success_failure is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTICKETDETAILS: {
        if ("layout/layout_ticket_details_0".equals(tag)) {
          return new LayoutTicketDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ticket_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWADDITIONALPAYMENTMETHOD: {
        if ("layout/row_additional_payment_method_0".equals(tag)) {
          // First row layout, number 102. The row cases run through 128 in the same alphabetical
          // order as the constants.
          return new RowAdditionalPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_additional_payment_method is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWBANK: {
        if ("layout/row_bank_0".equals(tag)) {
          return new RowBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCHANGEPROFILE: {
        if ("layout/row_change_profile_0".equals(tag)) {
          return new RowChangeProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_change_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCHATMESSAGE: {
        if ("layout/row_chat_message_0".equals(tag)) {
          return new RowChatMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_chat_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOUNTRY: {
        if ("layout/row_country_0".equals(tag)) {
          return new RowCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_country is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWDOCKINGSTATION: {
        if ("layout/row_docking_station_0".equals(tag)) {
          return new RowDockingStationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_docking_station is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWENDRIDE: {
        if ("layout/row_end_ride_0".equals(tag)) {
          return new RowEndRideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_end_ride is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFLEETLIST: {
        if ("layout/row_fleet_list_0".equals(tag)) {
          return new RowFleetListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_fleet_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFREEPROMO: {
        if ("layout/row_free_promo_0".equals(tag)) {
          return new RowFreePromoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_free_promo is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWHELP: {
        if ("layout/row_help_0".equals(tag)) {
          return new RowHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWISSUE: {
        if ("layout/row_issue_0".equals(tag)) {
          return new RowIssueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_issue is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWKEEPVEHICLE: {
        if ("layout/row_keep_vehicle_0".equals(tag)) {
          return new RowKeepVehicleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_keep_vehicle is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMEMNERSHIPPLAN: {
        if ("layout/row_memnership_plan_0".equals(tag)) {
          // The misspelt name is consistent across tag literal, message and class name. The match
          // depends on that consistency, not on any particular spelling.
          return new RowMemnershipPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_memnership_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMENU: {
        if ("layout/row_menu_0".equals(tag)) {
          return new RowMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMYTICKETS: {
        if ("layout/row_my_tickets_0".equals(tag)) {
          return new RowMyTicketsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_my_tickets is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWNEARLOCATIONLIST: {
        if ("layout/row_near_location_list_0".equals(tag)) {
          return new RowNearLocationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_near_location_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWNOTIFICATION: {
        if ("layout/row_notification_0".equals(tag)) {
          return new RowNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPASTPROMO: {
        if ("layout/row_past_promo_0".equals(tag)) {
          return new RowPastPromoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_past_promo is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPAYMENTMETHODS: {
        if ("layout/row_payment_methods_0".equals(tag)) {
          return new RowPaymentMethodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_payment_methods is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPROBLEMWITHMYPASTRIDE: {
        if ("layout/row_problem_with_my_past_ride_0".equals(tag)) {
          return new RowProblemWithMyPastRideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_problem_with_my_past_ride is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPROMO: {
        if ("layout/row_promo_0".equals(tag)) {
          // row_promo, case 122, shares its start with row_promo_selection at 123. The exact
          // literal comparison decides between them.
          return new RowPromoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_promo is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPROMOSELECTION: {
        if ("layout/row_promo_selection_0".equals(tag)) {
          return new RowPromoSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_promo_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWREPORTISSUE: {
        if ("layout/row_report_issue_0".equals(tag)) {
          return new RowReportIssueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_report_issue is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWRIDEHISTORY: {
        if ("layout/row_ride_history_0".equals(tag)) {
          return new RowRideHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_ride_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWRIDEHISTORYTITLE: {
        if ("layout/row_ride_history_title_0".equals(tag)) {
          // row_ride_history_title has its own case, 126. A title row passed with
          // row_ride_history's id would fail that layout's test and throw.
          return new RowRideHistoryTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_ride_history_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSUMMARYCONTENT: {
        if ("layout/row_summary_content_0".equals(tag)) {
          return new RowSummaryContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_summary_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSUMMARYSECTION: {
        if ("layout/row_summary_section_0".equals(tag)) {
          return new RowSummarySectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_summary_section is invalid. Received: " + tag);
      }
      case  LAYOUT_STARTRIDEANIMATION: {
        if ("layout/start_ride_animation_0".equals(tag)) {
          return new StartRideAnimationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for start_ride_animation is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMMENT: {
        // The last case, number 130. A matching tag returns a new ViewCommentBindingImpl.
        if ("layout/view_comment_0".equals(tag)) {
          return new ViewCommentBindingImpl(component, view);
        }
        // As in every other case, the message names the layout and quotes the received tag through
        // its toString.
        throw new IllegalArgumentException("The tag for view_comment is invalid. Received: " + tag);
      }
    }
    // Returned only when localizedLayoutId lies outside 51 to 130. getDataBinder never passes such
    // a value, because its own switch and the > 0 test cover the rest.
    return null;
  }

  /**
   * The multi-view variant returns null for a null or empty array. For a known layout it reads
   * only views[0]'s tag and throws if that tag is null. Every other path ends in null: for
   * example, a two-view array for activity_login with a non-null first tag gives null, and no path
   * here constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array is checked before any index is read, so views[0] cannot throw
    // ArrayIndexOutOfBoundsException for an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same SparseIntArray lookup as the single-view method, so an unknown id again gives
    // 0 and skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Later elements are never examined, and views[0] being
      // null would throw a NullPointerException here for a known layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts and for known ones whose first view has a non-null tag.
    return null;
  }

  /**
   * Reverse lookup from tag string to resource id. Traced: "layout/row_bank_0" returns
   * R.layout.row_bank, while "layout/row_bank_1", "" or any string not in InnerLayoutIdLookup
   * returns 0. A null tag returns 0 before the map is touched, which also means
   * InnerLayoutIdLookup is not initialized by a call with null.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key. Assigning to an Integer, not an int, keeps that
    // null without an unboxing NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only after the null check. 0 is the same "unknown" value that SparseIntArray.get
    // gives elsewhere in this class.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a small integer id into its property name. Ids 0 to 86 are present, for example 85 gives
   * "vm" and 0 gives "_all". Any other id gets null from SparseArray.get, not an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds a new list on every call, so a caller may change the returned list without touching
   * later results. It holds two mappers in a fixed order: the base-adapters mapper from the data
   * binding library, then the one in the common package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // A new instance on every call. Nothing here keeps or shares the mapper objects.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.meldalin.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class. Under Java's class-initialization rules its static block runs on first
   * access to sKeys, which only convertBrIdToString performs, so the 87 puts are deferred until a
   * name is first requested.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 87 matches the ids 0 through 86 put below, with no gaps, so the array is sized
     * once.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(87);

    static {
      // Index 0 is "_all". The other names follow in plain character order, which is why "_all"
      // precedes "attemptLeft": '_' sorts below lowercase letters.
      sKeys.put(0, "_all");
      sKeys.put(1, "attemptLeft");
      sKeys.put(2, "attemptTimer");
      sKeys.put(3, "bean");
      sKeys.put(4, "billBean");
      // Ids are positions in the sorted name list, not stored values. Adding a property name that
      // sorts earlier would shift every later id by one, so this table and any code using these
      // ids must change together.
      sKeys.put(5, "buttonText");
      sKeys.put(6, "commentData");
      sKeys.put(7, "crdOneHeight");
      sKeys.put(8, "detailsBean");
      sKeys.put(9, "display_text");
      // The names starting with "is" run from 10 to 78. Order is case-sensitive, so
      // "isBothVisible" comes right after "display_text".
      sKeys.put(10, "isBothVisible");
      sKeys.put(11, "isCardExpired");
      sKeys.put(12, "isCardVisible");
      sKeys.put(13, "isCloseVisible");
      sKeys.put(14, "isDrinkDriveTestRequired");
      sKeys.put(15, "isHideImage");
      sKeys.put(16, "isHideRetry");
      sKeys.put(17, "isHideRide");
      sKeys.put(18, "isHideShadow");
      sKeys.put(19, "isHideTakePhotoBtn");
      sKeys.put(20, "isLocationDisable");
      sKeys.put(21, "isNoRecordFound");
      sKeys.put(22, "isOgbLock");
      sKeys.put(23, "isOnlyCard");
      sKeys.put(24, "isOnlyWallet");
      // isPGStripe is 25 and isParkingDetails is 26 because uppercase 'G' sorts before lowercase
      // 'a' in character order. The same rule puts isOgbLock at 22 before isOnlyCard at 23.
      sKeys.put(25, "isPGStripe");
      sKeys.put(26, "isParkingDetails");
      sKeys.put(27, "isParkingRequired");
      sKeys.put(28, "isPaymentMethodRequired");
      sKeys.put(29, "isPopularPasses");
      sKeys.put(30, "isRetrievePaymentMethodId");
      sKeys.put(31, "isRideRunning");
      sKeys.put(32, "isSelected");
      sKeys.put(33, "isShowAttachment");
      sKeys.put(34, "isShowAutoRenew");
      sKeys.put(35, "isShowBanner");
      sKeys.put(36, "isShowButton");
      // The isShow names form the longest run, 36 through 77, ordered by the rest of their names,
      // for example isShowEnd at 44 before isShowEndRideButton at 45.
      sKeys.put(37, "isShowCameraView");
      sKeys.put(38, "isShowCloseBtn");
      sKeys.put(39, "isShowDeposit");
      sKeys.put(40, "isShowDescription");
      sKeys.put(41, "isShowDetails");
      sKeys.put(42, "isShowDivider");
      sKeys.put(43, "isShowEmailMessage");
      sKeys.put(44, "isShowEnd");
      sKeys.put(45, "isShowEndRideButton");
      sKeys.put(46, "isShowEndRideButtonLabel");
      sKeys.put(47, "isShowError");
      sKeys.put(48, "isShowFailed");
      sKeys.put(49, "isShowFeatures1");
      sKeys.put(50, "isShowFeatures2");
      sKeys.put(51, "isShowFeatures3");
      sKeys.put(52, "isShowGeoFence");
      sKeys.put(53, "isShowHeaderBackground");
      sKeys.put(54, "isShowHideRide");
      sKeys.put(55, "isShowImage");
      sKeys.put(56, "isShowLiveRideSheet");
      sKeys.put(57, "isShowLogo");
      sKeys.put(58, "isShowMap");
      sKeys.put(59, "isShowMonth");
      sKeys.put(60, "isShowParkingRequiredWarning");
      sKeys.put(61, "isShowPauseButton");
      sKeys.put(62, "isShowPayOff");
      sKeys.put(63, "isShowPhoneMessage");
      sKeys.put(64, "isShowProgress");
      sKeys.put(65, "isShowPromo");
      sKeys.put(66, "isShowPurchasePassView");
      sKeys.put(67, "isShowRecyclerView");
      sKeys.put(68, "isShowRide");
      sKeys.put(69, "isShowSlide");
      sKeys.put(70, "isShowStart");
      sKeys.put(71, "isShowTransactionHistory");
      sKeys.put(72, "isShowUsageExhausted");
      sKeys.put(73, "isShowView");
      sKeys.put(74, "isShowViewSlide");
      sKeys.put(75, "isShowWalletAmount");
      sKeys.put(76, "isShowWalletView");
      sKeys.put(77, "isShowWebView");
      // is_verify_email is 78, after isShowWebView at 77, because '_' sorts above uppercase 'S'
      // while the other "is" names continue with uppercase letters.
      sKeys.put(78, "is_verify_email");
      sKeys.put(79, "model");
      sKeys.put(80, "paymentMethodType");
      sKeys.put(81, "planName");
      sKeys.put(82, "planPrice");
      sKeys.put(83, "switchPrimaryText");
      sKeys.put(84, "vehicleBean");
      sKeys.put(85, "vm");
      // The highest id, 86. convertBrIdToString(87) or any larger value therefore returns null.
      sKeys.put(86, "walletBalance");
    }
  }

  /**
   * Holder for the tag-to-resource-id map. Its static block runs on the first getLayoutId call
   * with a non-null tag, since that is the only code that reads sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap created with capacity 130 rounds its table up to 256 buckets. With the default
     * load factor of 0.75 it resizes only past 192 entries, so the 130 puts below never trigger a
     * resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(130);

    static {
      // Each key is exactly the literal that the matching switch case compares against. Editing
      // one without the other makes getLayoutId accept a tag that getDataBinder then rejects, or
      // the reverse.
      sKeys.put("layout/activity_account_setting_0", com.meldalin.android.R.layout.activity_account_setting);
      sKeys.put("layout/activity_add_checkout_payment_0", com.meldalin.android.R.layout.activity_add_checkout_payment);
      sKeys.put("layout/activity_add_new_card_0", com.meldalin.android.R.layout.activity_add_new_card);
      sKeys.put("layout/activity_bank_selection_0", com.meldalin.android.R.layout.activity_bank_selection);
      sKeys.put("layout/activity_change_password_0", com.meldalin.android.R.layout.activity_change_password);
      sKeys.put("layout/activity_contactus_0", com.meldalin.android.R.layout.activity_contactus);
      sKeys.put("layout/activity_country_0", com.meldalin.android.R.layout.activity_country);
      sKeys.put("layout/activity_drink_drive_countdown_0", com.meldalin.android.R.layout.activity_drink_drive_countdown);
      sKeys.put("layout/activity_drink_drive_intro_main_0", com.meldalin.android.R.layout.activity_drink_drive_intro_main);
      sKeys.put("layout/activity_edit_profile_0", com.meldalin.android.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_end_ride_0", com.meldalin.android.R.layout.activity_end_ride);
      sKeys.put("layout/activity_fleet_0", com.meldalin.android.R.layout.activity_fleet);
      sKeys.put("layout/activity_forgot_password_0", com.meldalin.android.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_getstarted_0", com.meldalin.android.R.layout.activity_getstarted);
      sKeys.put("layout/activity_help_center_0", com.meldalin.android.R.layout.activity_help_center);
      sKeys.put("layout/activity_keep_details_0", com.meldalin.android.R.layout.activity_keep_details);
      sKeys.put("layout/activity_keep_vehicle_0", com.meldalin.android.R.layout.activity_keep_vehicle);
      sKeys.put("layout/activity_login_0", com.meldalin.android.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.meldalin.android.R.layout.activity_main);
      sKeys.put("layout/activity_my_tickets_0", com.meldalin.android.R.layout.activity_my_tickets);
      sKeys.put("layout/activity_new_password_0", com.meldalin.android.R.layout.activity_new_password);
      sKeys.put("layout/activity_new_reservation_0", com.meldalin.android.R.layout.activity_new_reservation);
      sKeys.put("layout/activity_onboarding_main_0", com.meldalin.android.R.layout.activity_onboarding_main);
      sKeys.put("layout/activity_payment_0", com.meldalin.android.R.layout.activity_payment);
      sKeys.put("layout/activity_payment_history_0", com.meldalin.android.R.layout.activity_payment_history);
      sKeys.put("layout/activity_preride_safety_0", com.meldalin.android.R.layout.activity_preride_safety);
      sKeys.put("layout/activity_preview_ride_image_0", com.meldalin.android.R.layout.activity_preview_ride_image);
      sKeys.put("layout/activity_problem_with_my_pass_ride_0", com.meldalin.android.R.layout.activity_problem_with_my_pass_ride);
      sKeys.put("layout/activity_promo_0", com.meldalin.android.R.layout.activity_promo);
      sKeys.put("layout/activity_refer_earn_0", com.meldalin.android.R.layout.activity_refer_earn);
      sKeys.put("layout/activity_report_bike_issue_0", com.meldalin.android.R.layout.activity_report_bike_issue);
      sKeys.put("layout/activity_report_issue_0", com.meldalin.android.R.layout.activity_report_issue);
      sKeys.put("layout/activity_reservation_details_0", com.meldalin.android.R.layout.activity_reservation_details);
      sKeys.put("layout/activity_ride_details_0", com.meldalin.android.R.layout.activity_ride_details);
      sKeys.put("layout/activity_ride_history_0", com.meldalin.android.R.layout.activity_ride_history);
      sKeys.put("layout/activity_ride_pass_payment_summary_0", com.meldalin.android.R.layout.activity_ride_pass_payment_summary);
      sKeys.put("layout/activity_ride_test_0", com.meldalin.android.R.layout.activity_ride_test);
      sKeys.put("layout/activity_ridepass_0", com.meldalin.android.R.layout.activity_ridepass);
      sKeys.put("layout/activity_ridepass_details_0", com.meldalin.android.R.layout.activity_ridepass_details);
      sKeys.put("layout/activity_scan_ride_0", com.meldalin.android.R.layout.activity_scan_ride);
      sKeys.put("layout/activity_scan_vehicle_0", com.meldalin.android.R.layout.activity_scan_vehicle);
      sKeys.put("layout/activity_show_profile_0", com.meldalin.android.R.layout.activity_show_profile);
      sKeys.put("layout/activity_signup_0", com.meldalin.android.R.layout.activity_signup);
      sKeys.put("layout/activity_social_0", com.meldalin.android.R.layout.activity_social);
      sKeys.put("layout/activity_splash_0", com.meldalin.android.R.layout.activity_splash);
      sKeys.put("layout/activity_summary_0", com.meldalin.android.R.layout.activity_summary);
      sKeys.put("layout/activity_take_photo_0", com.meldalin.android.R.layout.activity_take_photo);
      sKeys.put("layout/activity_ticket_details_0", com.meldalin.android.R.layout.activity_ticket_details);
      sKeys.put("layout/activity_verification_0", com.meldalin.android.R.layout.activity_verification);
      // Values here are full R.layout resource ids, not the 1 to 130 local numbers. Entry order
      // has no effect on lookups, so the split at number 50 used by the switches plays no part in
      // this map.
      sKeys.put("layout/activity_wallet_0", com.meldalin.android.R.layout.activity_wallet);
      sKeys.put("layout/activity_webview_0", com.meldalin.android.R.layout.activity_webview);
      sKeys.put("layout/activity_xendit_add_new_card_0", com.meldalin.android.R.layout.activity_xendit_add_new_card);
      sKeys.put("layout/activity_xendit_webview_0", com.meldalin.android.R.layout.activity_xendit_webview);
      sKeys.put("layout/bottom_promo_0", com.meldalin.android.R.layout.bottom_promo);
      sKeys.put("layout/bottom_promo_enter_code_0", com.meldalin.android.R.layout.bottom_promo_enter_code);
      sKeys.put("layout/bottom_sheet_add_deposit_0", com.meldalin.android.R.layout.bottom_sheet_add_deposit);
      sKeys.put("layout/bottom_sheet_cancel_ridepass_renewal_0", com.meldalin.android.R.layout.bottom_sheet_cancel_ridepass_renewal);
      sKeys.put("layout/bottom_sheet_card_options_0", com.meldalin.android.R.layout.bottom_sheet_card_options);
      sKeys.put("layout/bottom_sheet_cvv_authorization_0", com.meldalin.android.R.layout.bottom_sheet_cvv_authorization);
      sKeys.put("layout/bottom_sheet_docking_station_0", com.meldalin.android.R.layout.bottom_sheet_docking_station);
      sKeys.put("layout/bottom_sheet_drink_drive_0", com.meldalin.android.R.layout.bottom_sheet_drink_drive);
      sKeys.put("layout/bottom_sheet_finish_ride_0", com.meldalin.android.R.layout.bottom_sheet_finish_ride);
      sKeys.put("layout/bottom_sheet_finish_ride_summary_0", com.meldalin.android.R.layout.bottom_sheet_finish_ride_summary);
      sKeys.put("layout/bottom_sheet_helmet_lock_0", com.meldalin.android.R.layout.bottom_sheet_helmet_lock);
      sKeys.put("layout/bottom_sheet_membership_plan_0", com.meldalin.android.R.layout.bottom_sheet_membership_plan);
      sKeys.put("layout/bottom_sheet_new_password_0", com.meldalin.android.R.layout.bottom_sheet_new_password);
      sKeys.put("layout/bottom_sheet_payment_options_0", com.meldalin.android.R.layout.bottom_sheet_payment_options);
      sKeys.put("layout/bottom_sheet_privacy_policy_0", com.meldalin.android.R.layout.bottom_sheet_privacy_policy);
      sKeys.put("layout/bottom_sheet_select_location_0", com.meldalin.android.R.layout.bottom_sheet_select_location);
      sKeys.put("layout/bottom_sheet_topup_0", com.meldalin.android.R.layout.bottom_sheet_topup);
      sKeys.put("layout/bottom_sheet_vehicle_station_0", com.meldalin.android.R.layout.bottom_sheet_vehicle_station);
      // The key uses the single-underscore spelling "bottomsheet_quick_support", the same as the
      // helper's case 72 literal.
      sKeys.put("layout/bottomsheet_quick_support_0", com.meldalin.android.R.layout.bottomsheet_quick_support);
      sKeys.put("layout/custom_app_tool_bar_0", com.meldalin.android.R.layout.custom_app_tool_bar);
      sKeys.put("layout/custom_popup_view_0", com.meldalin.android.R.layout.custom_popup_view);
      sKeys.put("layout/custom_tab_0", com.meldalin.android.R.layout.custom_tab);
      sKeys.put("layout/custom_text_with_icon_0", com.meldalin.android.R.layout.custom_text_with_icon);
      sKeys.put("layout/dialog_delete_account_0", com.meldalin.android.R.layout.dialog_delete_account);
      sKeys.put("layout/dialog_delete_account_new_0", com.meldalin.android.R.layout.dialog_delete_account_new);
      sKeys.put("layout/dialog_docking_station_0", com.meldalin.android.R.layout.dialog_docking_station);
      sKeys.put("layout/dialog_enable_location_0", com.meldalin.android.R.layout.dialog_enable_location);
      sKeys.put("layout/dialog_push_notification_0", com.meldalin.android.R.layout.dialog_push_notification);
      sKeys.put("layout/dialog_rating_app_0", com.meldalin.android.R.layout.dialog_rating_app);
      sKeys.put("layout/dialog_reservation_0", com.meldalin.android.R.layout.dialog_reservation);
      sKeys.put("layout/fragment_drink_drive_0", com.meldalin.android.R.layout.fragment_drink_drive);
      sKeys.put("layout/fragment_onboarding_0", com.meldalin.android.R.layout.fragment_onboarding);
      sKeys.put("layout/fragment_ride_details_0", com.meldalin.android.R.layout.fragment_ride_details);
      // "layout/fragment_ride_details_dummy_0" and "layout/fragment_ride_details_0" are separate
      // keys. Each resolves to its own resource id.
      sKeys.put("layout/fragment_ride_details_dummy_0", com.meldalin.android.R.layout.fragment_ride_details_dummy);
      sKeys.put("layout/home_bottom_endride_0", com.meldalin.android.R.layout.home_bottom_endride);
      sKeys.put("layout/home_bottom_endride_copy_0", com.meldalin.android.R.layout.home_bottom_endride_copy);
      sKeys.put("layout/include_enable_location_0", com.meldalin.android.R.layout.include_enable_location);
      sKeys.put("layout/include_home_0", com.meldalin.android.R.layout.include_home);
      sKeys.put("layout/include_no_record_0", com.meldalin.android.R.layout.include_no_record);
      sKeys.put("layout/include_no_record_promo_0", com.meldalin.android.R.layout.include_no_record_promo);
      sKeys.put("layout/include_notification_0", com.meldalin.android.R.layout.include_notification);
      sKeys.put("layout/layout_empty_fleet_0", com.meldalin.android.R.layout.layout_empty_fleet);
      sKeys.put("layout/layout_no_internet_0", com.meldalin.android.R.layout.layout_no_internet);
      sKeys.put("layout/layout_pass_payment_button_0", com.meldalin.android.R.layout.layout_pass_payment_button);
      sKeys.put("layout/layout_pass_renewal_payment_0", com.meldalin.android.R.layout.layout_pass_renewal_payment);
      sKeys.put("layout/layout_payment_button_0", com.meldalin.android.R.layout.layout_payment_button);
      sKeys.put("layout/layout_success_failure_0", com.meldalin.android.R.layout.layout_success_failure);
      sKeys.put("layout/layout_ticket_details_0", com.meldalin.android.R.layout.layout_ticket_details);
      sKeys.put("layout/row_additional_payment_method_0", com.meldalin.android.R.layout.row_additional_payment_method);
      sKeys.put("layout/row_bank_0", com.meldalin.android.R.layout.row_bank);
      sKeys.put("layout/row_change_profile_0", com.meldalin.android.R.layout.row_change_profile);
      sKeys.put("layout/row_chat_message_0", com.meldalin.android.R.layout.row_chat_message);
      sKeys.put("layout/row_country_0", com.meldalin.android.R.layout.row_country);
      sKeys.put("layout/row_docking_station_0", com.meldalin.android.R.layout.row_docking_station);
      sKeys.put("layout/row_end_ride_0", com.meldalin.android.R.layout.row_end_ride);
      sKeys.put("layout/row_fleet_list_0", com.meldalin.android.R.layout.row_fleet_list);
      sKeys.put("layout/row_free_promo_0", com.meldalin.android.R.layout.row_free_promo);
      sKeys.put("layout/row_help_0", com.meldalin.android.R.layout.row_help);
      sKeys.put("layout/row_issue_0", com.meldalin.android.R.layout.row_issue);
      sKeys.put("layout/row_keep_vehicle_0", com.meldalin.android.R.layout.row_keep_vehicle);
      // The key keeps the row_memnership_plan spelling, matching the case 114 literal and the
      // resource field name.
      sKeys.put("layout/row_memnership_plan_0", com.meldalin.android.R.layout.row_memnership_plan);
      sKeys.put("layout/row_menu_0", com.meldalin.android.R.layout.row_menu);
      sKeys.put("layout/row_my_tickets_0", com.meldalin.android.R.layout.row_my_tickets);
      sKeys.put("layout/row_near_location_list_0", com.meldalin.android.R.layout.row_near_location_list);
      sKeys.put("layout/row_notification_0", com.meldalin.android.R.layout.row_notification);
      sKeys.put("layout/row_past_promo_0", com.meldalin.android.R.layout.row_past_promo);
      sKeys.put("layout/row_payment_methods_0", com.meldalin.android.R.layout.row_payment_methods);
      sKeys.put("layout/row_problem_with_my_past_ride_0", com.meldalin.android.R.layout.row_problem_with_my_past_ride);
      sKeys.put("layout/row_promo_0", com.meldalin.android.R.layout.row_promo);
      sKeys.put("layout/row_promo_selection_0", com.meldalin.android.R.layout.row_promo_selection);
      sKeys.put("layout/row_report_issue_0", com.meldalin.android.R.layout.row_report_issue);
      sKeys.put("layout/row_ride_history_0", com.meldalin.android.R.layout.row_ride_history);
      sKeys.put("layout/row_ride_history_title_0", com.meldalin.android.R.layout.row_ride_history_title);
      sKeys.put("layout/row_summary_content_0", com.meldalin.android.R.layout.row_summary_content);
      sKeys.put("layout/row_summary_section_0", com.meldalin.android.R.layout.row_summary_section);
      sKeys.put("layout/start_ride_animation_0", com.meldalin.android.R.layout.start_ride_animation);
      // Last of the 130 keys. Any string not listed, including the same name with a suffix other
      // than "_0", makes getLayoutId return 0.
      sKeys.put("layout/view_comment_0", com.meldalin.android.R.layout.view_comment);
    }
  }
}
