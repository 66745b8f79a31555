/*
 * Settings screen that reads the saved theme and app-lock flags once from the view model's flow,
 * shows them on two switches, and writes each change back through updateTheme and updateLock. The
 * theme switch also applies night mode at once, and the lock switch creates or drops the lock
 * through AppLock. Tapping either cache label deletes the cache directories and recomputes the
 * shown size by walking them. The screen also shows the version and, when online, loads an
 * interstitial ad a second after the view is created.
 */
package com.oblenia.account.ui

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.guardanis.applock.AppLock
import com.guardanis.applock.dialogs.LockCreationDialogBuilder
import com.oblenia.account.R
import com.oblenia.account.databinding.FragmentSettingsBinding
import com.oblenia.account.utils.AdsUtils
import dagger.hilt.android.AndroidEntryPoint
import io.ahmer.utils.HelperUtils
import io.ahmer.utils.utilcode.AppUtils
import io.ahmer.utils.utilcode.CleanUtils
import io.ahmer.utils.utilcode.NetworkUtils
import io.ahmer.utils.utilcode.ToastUtils
import io.ahmer.utils.utilcode.Utils
import java.io.File
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment(R.layout.fragment_settings) {

    private lateinit var mBinding: FragmentSettingsBinding
    internal val mViewModel: SettingsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding = FragmentSettingsBinding.bind(view)

        // Runs in the view's lifecycle scope, so it is cancelled with the view; first() takes a
        // single snapshot, so later changes to the stored flags are not reflected on the switches.
        viewLifecycleOwner.lifecycleScope.launch {
            var preferences = mViewModel.flow.first()
            val isDarkModeChecked = preferences.appTheme
            // The texts name the action the switch offers: with dark mode stored as true, the
            // heading shows the light mode title.
            if (isDarkModeChecked) {
                mBinding.switchTheme.isChecked = true
                mBinding.tvHeadingTheme.text = getString(R.string.title_light_mode)
                mBinding.tvDescriptionTheme.text = getString(R.string.summary_light_mode)
            } else {
                mBinding.switchTheme.isChecked = false
                mBinding.tvHeadingTheme.text = getString(R.string.title_dark_mode)
                mBinding.tvDescriptionTheme.text = getString(R.string.summary_dark_mode)
            }


            // INITIALIZE APP LOCK
            preferences = mViewModel.flow.first()
            val isAppLockChecked = preferences.appLock
            if (isAppLockChecked) {
                mBinding.switchLock.isChecked = true
                mBinding.tvDescriptionLock.text = getString(R.string.summary_deactivate_lock)
            } else {
                mBinding.switchLock.isChecked = false
                mBinding.tvDescriptionLock.text = getString(R.string.summary_activate_lock)
            }
        }

        // setDefaultNightMode applies app-wide and can recreate running activities, so the theme
        // changes before the saved value is written.
        mBinding.switchTheme.setOnCheckedChangeListener { buttonView, isDarkModeChecked ->
            if (isDarkModeChecked) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }

            // Saving uses the fragment's scope, not the view's, so the write is tied to the
            // fragment rather than the view.
            lifecycleScope.launch {
                mViewModel.updateTheme(isDarkModeChecked)
            }
        }

        // Checking opens the lock creation dialog; unchecking drops existing enrollments. Either
        // way the switch state is saved. Checking it to show a lock already created does neither.
        mBinding.switchLock.setOnCheckedChangeListener { buttonView, isLockChecked ->
            if (isLockChecked && AppLock.getInstance(context).isEnrolled) return@setOnCheckedChangeListener

            if (isLockChecked) {
                // Cancelling unchecks the switch again, which saves the lock as off.
                LockCreationDialogBuilder(requireActivity())
                    .onCanceled {
                        ToastUtils.showShort("You canceled...")
                        mBinding.switchLock.isChecked = false
                    }
                    .onLockCreated { ToastUtils.showShort("Lock created!") }
                    .show()
            } else {
                // Unchecking clears the enrolled lock, so the next check opens the creation dialog
                // again instead of returning early.
                val applock = AppLock.getInstance(context)
                applock.invalidateEnrollments()
            }

            // Saves the switch state even while the creation dialog is still open; a later cancel
            // saves false through this same listener.
            lifecycleScope.launch {
                Log.v("RoseAccounts", "isLockChecked: $isLockChecked")
                mViewModel.updateLock(isLockChecked)
            }
        }

        mBinding.tvHeadingCaches.setOnClickListener {
            clearCaches()
        }

        mBinding.tvDescriptionCaches.setOnClickListener {
            clearCaches()
        }

        // Fills the version summary with the version name and code of the installed package.
        mBinding.tvDescriptionAppVersion.text = String.format(Locale.getDefault(),
            getString(
                R.string.summary_version,
                AppUtils.getAppVersionName(),
               AppUtils.getAppVersionCode()
            )
        )

        // INITIALIZE CACHE
        initializeCache()

        // LOAD INTERSTITIAL
        if (NetworkUtils.isConnected()) {
            val handler = Handler(Looper.getMainLooper())
            // The one second delay is posted on the main looper; activity?.let skips loading if
            // the fragment is no longer attached by then.
            handler.postDelayed({
                activity?.let { AdsUtils.loadInterstitialAd(it, false) }
            }, 1000)
        }
    }

    /**
     * Clears the cache directories that count toward the shown size; app files are kept. The size
     * label is refreshed afterwards.
     */
    private fun clearCaches() {
        CleanUtils.cleanExternalCache()
        CleanUtils.cleanInternalCache()
        CleanUtils.cleanCustomDir(Utils.getApp().codeCacheDir.path)

        // Recounts after deleting so the label shows what remains rather than the size before
        // clearing.
        initializeCache()
    }

    /**
     * The total covers the internal, external and code cache directories. The code cache is
     * counted only on Lollipop and later, the external cache only while external storage is there.
     */
    private fun initializeCache() {
        var cacheSize = 0L

        val cacheDir: File = Utils.getApp().cacheDir
        cacheSize += getDirSize(cacheDir)

        val externalCacheDir: File? = Utils.getApp().externalCacheDir
        if (externalCacheDir != null) cacheSize += getDirSize(externalCacheDir)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val codeCacheDir: File = Utils.getApp().codeCacheDir
            cacheSize += getDirSize(codeCacheDir)
        }
        mBinding.tvDescriptionCaches.text =
            getString(R.string.summary_cache_size, HelperUtils.getFileSize(cacheSize))
    }

    private fun getDirSize(dir: File): Long {
        var dirSize: Long = 0
        // Sums file lengths, recursing into subdirectories: a folder with a 100 byte file and a
        // subfolder holding a 50 byte file gives 150.
        for (file in dir.listFiles()!!) {
            if (file != null && file.isDirectory) {
                dirSize += getDirSize(file)
            } else if (file != null && file.isFile) {
                dirSize += file.length()
            }
        }
        return dirSize
    }

}
