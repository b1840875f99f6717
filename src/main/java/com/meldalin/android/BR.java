/*
 * Gives each name used in binding expressions a distinct int id, so code can refer to a property
 * by number instead of by string. The constants run from 0 to 86 with no gaps or repeats, one per
 * line, and they follow the ASCII order of their names. Nothing is computed or shared at run time:
 * the class only holds compile-time constants, which callers read as BR.name.
 */
package com.meldalin.android;

public class BR {
  /**
   * _all takes id 0 and comes first because the underscore (95) sorts before every lowercase
   * letter (97 and up) in ASCII. Code that treats id 0 as covering every property relies on no
   * other name taking this value.
   */
  public static final int _all = 0;

  public static final int attemptLeft = 1;

  public static final int attemptTimer = 2;

  public static final int bean = 3;

  public static final int billBean = 4;

  public static final int buttonText = 5;

  public static final int commentData = 6;

  public static final int crdOneHeight = 7;

  public static final int detailsBean = 8;

  public static final int display_text = 9;

  public static final int isBothVisible = 10;

  public static final int isCardExpired = 11;

  public static final int isCardVisible = 12;

  public static final int isCloseVisible = 13;

  public static final int isDrinkDriveTestRequired = 14;

  public static final int isHideImage = 15;

  public static final int isHideRetry = 16;

  public static final int isHideRide = 17;

  public static final int isHideShadow = 18;

  public static final int isHideTakePhotoBtn = 19;

  public static final int isLocationDisable = 20;

  public static final int isNoRecordFound = 21;

  public static final int isOgbLock = 22;

  public static final int isOnlyCard = 23;

  public static final int isOnlyWallet = 24;

  /**
   * isPGStripe (25) sits before isParkingDetails (26) because ASCII compares 'G' (71) with 'a'
   * (97) at the fourth character, so uppercase letters win over lowercase ones.
   */
  public static final int isPGStripe = 25;

  public static final int isParkingDetails = 26;

  public static final int isParkingRequired = 27;

  public static final int isPaymentMethodRequired = 28;

  public static final int isPopularPasses = 29;

  public static final int isRetrievePaymentMethodId = 30;

  public static final int isRideRunning = 31;

  public static final int isSelected = 32;

  public static final int isShowAttachment = 33;

  public static final int isShowAutoRenew = 34;

  public static final int isShowBanner = 35;

  public static final int isShowButton = 36;

  public static final int isShowCameraView = 37;

  public static final int isShowCloseBtn = 38;

  public static final int isShowDeposit = 39;

  public static final int isShowDescription = 40;

  public static final int isShowDetails = 41;

  public static final int isShowDivider = 42;

  public static final int isShowEmailMessage = 43;

  public static final int isShowEnd = 44;

  public static final int isShowEndRideButton = 45;

  public static final int isShowEndRideButtonLabel = 46;

  public static final int isShowError = 47;

  public static final int isShowFailed = 48;

  public static final int isShowFeatures1 = 49;

  public static final int isShowFeatures2 = 50;

  public static final int isShowFeatures3 = 51;

  public static final int isShowGeoFence = 52;

  public static final int isShowHeaderBackground = 53;

  public static final int isShowHideRide = 54;

  public static final int isShowImage = 55;

  public static final int isShowLiveRideSheet = 56;

  public static final int isShowLogo = 57;

  public static final int isShowMap = 58;

  public static final int isShowMonth = 59;

  public static final int isShowParkingRequiredWarning = 60;

  public static final int isShowPauseButton = 61;

  public static final int isShowPayOff = 62;

  public static final int isShowPhoneMessage = 63;

  public static final int isShowProgress = 64;

  public static final int isShowPromo = 65;

  public static final int isShowPurchasePassView = 66;

  public static final int isShowRecyclerView = 67;

  public static final int isShowRide = 68;

  public static final int isShowSlide = 69;

  public static final int isShowStart = 70;

  public static final int isShowTransactionHistory = 71;

  public static final int isShowUsageExhausted = 72;

  public static final int isShowView = 73;

  public static final int isShowViewSlide = 74;

  public static final int isShowWalletAmount = 75;

  public static final int isShowWalletView = 76;

  public static final int isShowWebView = 77;

  /**
   * is_verify_email follows every isShow name because '_' (95) sorts after 'S' (83). That is why
   * this name gets 78, right after isShowWebView at 77.
   */
  public static final int is_verify_email = 78;

  public static final int model = 79;

  public static final int paymentMethodType = 80;

  public static final int planName = 81;

  public static final int planPrice = 82;

  public static final int switchPrimaryText = 83;

  public static final int vehicleBean = 84;

  public static final int vm = 85;

  /**
   * walletBalance ends the table at 86, giving 87 ids in all. A new name placed in ASCII order
   * keeps the sequence gapless only if every id after it moves up by one.
   */
  public static final int walletBalance = 86;
}
