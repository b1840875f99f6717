/*
 * Subclasses supply a layout id, init and observeEvents. onCreate inflates the layout through data
 * binding, gives it the injected view model as the vm variable, then calls init and then
 * observeEvents. The injected managers are exposed to subclasses as fields. Rx work handed to
 * collect is cleared in onDestroy and in appLogout, and the one receiver that connectionNotifier
 * registers is unregistered in onDestroy.
 */
package com.meldalin.common.ui

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.meldalin.common.BR
import com.meldalin.common.extensions.isNetworkStatusAvailable
import com.meldalin.common.manager.DownloadManager
import com.meldalin.common.manager.FirebaseManager
import com.meldalin.common.manager.PaymentManager
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.manager.RideManager
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.socialauth.GoogleAuth
import com.meldalin.common.utility.PermissionUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

// The screens' base: binds the layout to the view model, keeps the screen's calls, and answers the
// network, location and session questions the screens ask
abstract class BaseActivity<B : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity() {

    /**
     * The getter is renamed to viewModel to avoid a JVM signature clash with the explicit
     * getViewModel below; the injector writes this field directly, so it must not become private.
     */
    @Inject
    @get:JvmName("viewModel")
    lateinit var viewModel: VM

    @Inject
    lateinit var mGoogleAuth: GoogleAuth.Builder

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var downloadManager: DownloadManager

    @Inject
    lateinit var paymentManager: PaymentManager

    /**
     * The getter is renamed for the same reason as viewModel's, here to avoid a clash with
     * getRideManager.
     */
    @Inject
    @get:JvmName("rideManager")
    lateinit var rideManager: RideManager

    @Inject
    lateinit var firebaseManager: FirebaseManager

    @Inject
    lateinit var res: ResourceManger

    lateinit var binding: B

    abstract val layoutId: Int

    abstract fun init()

    abstract fun observeEvents()

    /**
     * Both appLogout and onDestroy call clear rather than dispose on this container, so it stays
     * usable and keeps tracking calls collected afterwards.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * At most one receiver is held; connectionNotifier replaces it and onDestroy unregisters it.
     */
    private var connectionReceiver: BroadcastReceiver? = null

    fun getViewModel(): VM = viewModel

    // the screen itself, handed to intents and dialogs
    val activity: AppCompatActivity
        get() = this

    fun getRideManager(): RideManager = rideManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutId)
        binding.lifecycleOwner = this
        // viewModel must already be injected here, because reading an uninitialized lateinit
        // throws; setVariable binds nothing and returns false if the layout declares no vm
        // variable.
        binding.setVariable(BR.vm, viewModel)
        init()
        observeEvents()
    }

    fun collect(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    /**
     * The JVM name avoids a clash with collect(Disposable) above, because an extension's receiver
     * compiles to a first parameter of that same type.
     */
    @JvmName("collectDisposable")
    fun Disposable.collect() {
        compositeDisposable.add(this)
    }

    val isNetworkAvailable: Boolean
        get() = isNetworkStatusAvailable()

    fun isLocationEnable(): Boolean = PermissionUtils.isLocationEnabled(this)

    // Calls back now and whenever the connection or the location setting changes:
    // (internet on, GPS on, location permission granted)
    fun connectionNotifier(block: (Boolean, Boolean, Boolean) -> Unit) {
        // Unregistering the earlier receiver first means repeated calls leave no stale receiver
        // behind to keep invoking an old block.
        connectionReceiver?.let { unregisterReceiver(it) }
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                block(isNetworkAvailable, isLocationEnable(), PermissionUtils.isAccessFineLocationGranted(this@BaseActivity))
            }
        }
        connectionReceiver = receiver
        val filter = IntentFilter().apply {
            addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            addAction(LocationManager.PROVIDERS_CHANGED_ACTION)
        }
        registerReceiver(receiver, filter)
        // This immediate call reports the current state without waiting for a broadcast.
        block(isNetworkAvailable, isLocationEnable(), PermissionUtils.isAccessFineLocationGranted(this))
    }

    // Asks for the location permission, then for the location setting
    fun checkPermissionAndLocationNavigate() {
        // Only one step runs per call: when the permission is missing, the GPS dialog is reached
        // only by a later call made after the grant.
        if (!PermissionUtils.isAccessFineLocationGranted(this)) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                LOCATION_PERMISSION_REQUEST_CODE
            )
        } else if (!isLocationEnable()) {
            PermissionUtils.showGPSNotEnabledDialog(this)
        }
    }

    // Forgets the rider: session, payment choice and rides in progress
    fun appLogout() {
        sessionManager.clearSession()
        rideManager.getRides().clear()
        rideManager.getRideLocation().let { (it as? MutableList)?.clear() }
        compositeDisposable.clear()
    }

    override fun onDestroy() {
        connectionReceiver?.let { unregisterReceiver(it) }
        connectionReceiver = null
        compositeDisposable.clear()
        super.onDestroy()
    }

    companion object {
        const val LOCATION_PERMISSION_REQUEST_CODE = 1201
    }
}
