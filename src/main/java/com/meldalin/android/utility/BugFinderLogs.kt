/*
 * Gathers fixed log message texts in one object as compile-time constants, grouped by heading into
 * areas such as device connection, locks, rides, payments, wallet, promos and support. Every
 * member is a const String, so the compiler inlines each value where it is read, and code refers
 * to a message by its constant name rather than repeating the text.
 */
package com.meldalin.android.utility

/**
 * Nothing here holds state or runs logic; changing a value only alters the emitted text, while
 * renaming a constant requires updating every reference.
 */
object BugFinderLogs {
    const val deviceFound = "Device found"
    const val deviceNotFound = "Device Not found"
    const val deviceMACAddress = "Device Address"
    const val Disconnected = "disconnected to vehicle"
    const val Connected = "connected to vehicle"
    const val Searching = "start scanning devices..."
    /**
     * The trailing space keeps any text concatenated directly after this one separated by a single
     * space.
     */
    const val deviceConnectionStatusAfter10 = "device connection status after 10 second "
    /**
     * This has the same trailing space as the 10-second variant; keep it if the wording changes.
     */
    const val deviceConnectionStatusAfter60 = "device connection status after 60 second "
    const val lockIsStillOpen = "lock is still open"
    //locks
    const val checkForLockStatus = "checking lock status"
    const val sendOpenLockCommand = "send open lock command"
    const val waitingForClose = "waiting for close"
    const val rideOpenLockSuccess = "ride open lock successfully"
    const val errorCommand = "received error"
    const val failHelmetLockStatus = "fail to helmet lock status request"
    const val successHelmetLockStatus = "success to helmet lock status request"
    /**
     * The five status texts from here share the "status received: " prefix, so searching for that
     * prefix finds every reported lock state.
     */
    const val deviceLock = "status received: close"
    const val deviceUnlock = "status received: open"
    const val deviceWeakUnlock = "status received: weak open"
    const val deviceWeakCloseLock = "status received: weak close"
    const val deviceWaitingForOpenLock = "status received: waiting for open"
    /**
     * writeData is generic, while the next two name the open or close operation being written.
     */
    const val writeData = "write data"
    const val writingForOperationOpen = "writing for open"
    const val writingForOperationClose = "writing for close"
    const val failToOpenLock = "fail to open lock"
    const val otherCommands = "other commands"
    //other
    const val getCommunicationKey = "get communication key"
    const val noPasskey = "passkey not available"
    const val failToConnect = "failed to connect"
    const val failHelmetUnlock = "fail to helmet unlock request"
    const val successHelmetUnlock = "success to helmet unlock request"
    const val errorDiscoveringServices = "error discovering services"
    const val errorDiscoveringCharacteristics = "error discovering characteristics"
    const val errorDiscoveringDescriptors = "error discovering descriptors"
    /**
     * The four discovery and update error texts differ mainly in their final words, so keep them
     * distinct to tell the failing step apart.
     */
    const val errorUpdatingValueForCharacteristics = "error updating value for characteristics"
    //live rides
    const val failToLiveRides = "fail to get live rides"
    //user profile
    const val failToLoadProfile = "fail to load profile"
    const val failToUpdateProfile = "fail to update profile"
    const val failToDeleteProfile = "fail to delete profile"
    // payment
    const val failToLoadPaymentContext = "fail to load payment context"
    const val addMoneySuccess = "add money success"
    const val addMoneyFail = "add money fail"
    // ride request
    const val failToRequestRide = "fail to request ride"
    const val failToCancelRide = "fail to cancel ride"
    const val rideRequestedApiCall = "ride request api call"
    const val displayCancelRidePopup = "display cancel ride popup"
    const val rideCancelled = "ride cancelled successfully"
    const val rideRequested = "ride requested successfully"
    // ride started
    const val failToStartRide = "fail to start ride"
    const val rideStarted = "ride started successfully"
    // ride pause
    const val ridePaused = "ride paused successfully"
    const val failToPauseRide = "fail to pause ride"
    // ride resume
    const val failToResumeRide = "fail to resume ride"
    const val rideResumed = "ride resumed successfully"
    // end ride fail
    const val failToEndRide = "fail to end ride"
    // ride ended
    const val rideEnded = "ride ended successfully"
    // parking check
    const val failToCheckInsideParking = "fail to check inside parking"
    const val successToCheckInsideParking = "success to check inside parking"
    // promo
    const val failToGetOffers = "fail to get offers"
    const val promoApplied = "promo applied"
    const val purchasePromoSuccess = "purchase promo success"
    const val purchasePromoFail = "purchase promo fail"
    // wallet
    const val failToGetWallet = "If fail to get wallet API Call"
    const val failToGetCurrency = "fail to get currency"
    // take photo
    const val failIDVerification = "user id verification failed"
    const val successIDVerification = "user id verification success"
    const val supportImageSelected = "support image selected"
    const val supportImageUploaded = "support image uploaded"
    const val endImageSelected = "end ride image selected"
    const val endImageUploaded = "end ride image uploaded"
    const val rideEndPhotoCapture = "ride ended take photo capture"

    /**
     * These three sit under the take photo heading, but their texts concern e-key uploads and a
     * card number.
     */
    const val eKeyUpload= "Uploading ekey"
    const val remaningEKeyUpload="remaning e key"
    const val defaultCardNumber="dafault card number"
    //Support
    const val failToLoadTicketList="fail to load ticket list"


    //history
    const val failToLoadHistory="fail to load history"

    //fleet
    const val failToGetFleets="fail to get fleets"
    const val failToJoinFleet="fail to join fleet"

//    wallet
    const val  failToGetTransactions = "fail to get transactions"
    const val  failToGetWalletHome= "fail to get wallet in home screen"
    const val  failToGetWalletProfile="fail to get wallet in profile screen"
    const val generateTokenFail="Generate token for new add card fail"

    const val removePaymentMethod="Remove payment method fail"

    // support and feedback
    const val failToGenerateSupportTicket = "fail to generate support ticket"
    const val failTosEndFeedback="send feedback error"
    const val successTosEndFeedback="send feedback successfully"

    // email verification
    const val failToVerifyEmail = "fail to verify email"
    const val endRideTapped = "end ride button tapped"
    const val paymentConfirmationOnEndRide = "payment confirmation on end ride"
    const val failPaymentConfirmationOnEndRide = "fail payment confirmation on end ride"
    const val pauseGeoFenceFailed = "pause ride geo fence failed"
    const val endGeoFenceFailed = "end ride geo fence failed"
    /**
     * getBill, billGenerated and failGeneratingBill form a start, success and failure trio for one
     * billing step.
     */
    const val getBill = "get bill"
    const val billGenerated = "bill generated successfully"
    const val failGeneratingBill = "fail generating bill"
    const val failToReserveBike="fail to get reserve bike"
    const val failToReleaseBike="fail to release bike"
    const val depositSuccess= "deposit success"
    const val depositFail="deposit fail"
    const val errorUpdatingNotificationState = "error updating notification state"
    /**
     * Its text contains "writing data", not the "write data" text of writeData, so a single search
     * term will not find both.
     */
    const val errorWritingData = "error writing data"
}
