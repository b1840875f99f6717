/*
 * A view model holding a RemoteRepository, with no members of its own.
 */
package com.meldalin.common.ui.test

import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.ui.BaseViewModel

class TestViewModel(private val remoteRepository: RemoteRepository) : BaseViewModel()
