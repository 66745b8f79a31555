/*
 * Runs a startup step that reads stored preferences from SplashViewModel and sets night mode from
 * the theme flag. It then opens the main screen directly or only after the unlock dialog succeeds.
 * Both paths call gotoMainActivity, which waits one second, starts MainActivity and finishes this
 * activity.
 */
package com.oblenia.account.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import com.guardanis.applock.dialogs.UnlockDialogBuilder

import dagger.hilt.android.AndroidEntryPoint

import io.ahmer.utils.utilcode.ToastUtils

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    private val mViewModel by viewModels<SplashViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // launchWhenStarted suspends the block while the activity is below STARTED, so the theme
        // and dialog are only applied while it is visible.
        lifecycleScope.launchWhenStarted {
            val theme = mViewModel.prefsFlow.first().appTheme
            if (theme) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }

            // A second first() call takes another single snapshot, and a true appLock means
            // navigation waits for the unlock dialog.
            val isLock = mViewModel.prefsFlow.first().appLock
            Log.v("RoseAccounts", "isCheckedLock: $isLock")

            if (isLock) {
                UnlockDialogBuilder(this@SplashActivity)
                    .onCanceled {
                        // On cancel only a toast is shown, no navigation happens, and the user
                        // stays on the splash screen.
                        ToastUtils.showShort("Unlock canceled!")
                    }
                    .onUnlocked {
                        gotoMainActivity(this@SplashActivity)
                    }
                    .showIfEnrolledOrSuccess()
            }else{
                gotoMainActivity(this@SplashActivity)
            }
        }


    }

    // Opens the main screen after a short delay and closes the splash screen.
    private fun gotoMainActivity(activity: SplashActivity){
        activity.mViewModel.viewModelScope.launch {
            delay(1000)
            val intent = Intent(activity.applicationContext, MainActivity::class.java).apply {
                // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already on the back stack and
                // removes the activities above it instead of stacking a new copy.
                flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N &&
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                ) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
            activity.startActivity(intent)
            activity.finish()
        }
    }
}
