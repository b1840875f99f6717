/*
 * Requests one permission through the activity's launcher, then waits on a process-wide shared
 * flow that the launcher's callback feeds via onPermissionResult. A permission already held is
 * reported as true at once, and no system dialog is shown.
 */
package com.jalrador.sdk2.inquiry.permissions

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import com.squareup.workflow1.Worker
import javax.inject.Inject
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

// Asks the system for one permission through the activity's launcher; emits whether it was granted.
class PermissionRequestWorker(
  private val requestPermissionsLauncher: ActivityResultLauncher<String>,
  private val context: Context,
  private val permission: Permission,
) : Worker<Boolean> {

  class Factory @Inject constructor(
    private val context: Context,
    private val requestPermissionsLauncher: ActivityResultLauncher<String>,
  ) {
    fun create(permission: Permission): PermissionRequestWorker =
      PermissionRequestWorker(requestPermissionsLauncher, context, permission)
  }

  override fun run(): Flow<Boolean> = flow {
    if (context.hasPermission(permission)) {
      emit(true)
      return@flow
    }
    val granted = coroutineScope {
      // Subscribing undispatched before launch keeps an answer from arriving while no one
      // collects, since the flow replays nothing.
      val result = async(start = CoroutineStart.UNDISPATCHED) { permissionResults.first() }
      requestPermissionsLauncher.launch(permission.manifestPermission)
      result.await()
    }
    emit(granted)
  }

  /**
   * Matching on the permission alone keeps one running request per permission across re-renders,
   * instead of launching the dialog again.
   */
  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
    otherWorker is PermissionRequestWorker && otherWorker.permission == permission

  companion object {
    /**
     * Shared by every worker, and an answer is not tagged with its permission, so whichever worker
     * is waiting takes the next one.
     */
    private val permissionResults = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    // Called by the activity's permission launcher with the user's answer.
    fun onPermissionResult(granted: Boolean) {
      permissionResults.tryEmit(granted)
    }
  }
}
