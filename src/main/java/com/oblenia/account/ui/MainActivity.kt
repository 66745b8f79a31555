/*
 * Hosts the navigation drawer and toolbar, binding both to the NavController of the fragment
 * container. The drawer header shows credit, debit and balance totals observed from MainViewModel.
 * Drawer items either navigate or run actions such as backup and restore of the database. Backup
 * and restore go through a document picker on API 30 and above, or use a fixed file under external
 * storage on older versions. onCreate must register both result launchers before the activity
 * starts, because the backup and restore pickers report back through them.
 */
package com.oblenia.account.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.onNavDestinationSelected
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.navigation.NavigationView
import com.google.firebase.messaging.FirebaseMessaging
import com.oblenia.account.R
import com.oblenia.account.database.BackupRestoreDatabase
import com.oblenia.account.databinding.ActivityMainBinding
import com.oblenia.account.utils.HelperFunctions
import dagger.hilt.android.AndroidEntryPoint
import io.ahmer.utils.utilcode.AppUtils
import io.ahmer.utils.utilcode.FileUtils
import io.ahmer.utils.utilcode.PermissionUtils
import io.ahmer.utils.utilcode.ToastUtils
import java.io.File

/**
 * RESULT_FIRST_USER is 1, so EDIT is 2 and ADD is 1, both distinct from RESULT_OK (-1) and
 * RESULT_CANCELED (0).
 */
const val EDIT_TASK_RESULT_OK = Activity.RESULT_FIRST_USER + 1
const val ADD_TASK_RESULT_OK = Activity.RESULT_FIRST_USER

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * All lateinit fields are assigned in onCreate, and reading one before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: ActivityMainBinding
    private val mViewModel: MainViewModel by viewModels()
    private lateinit var mNavController: NavController
    private lateinit var mAppBarConfiguration: AppBarConfiguration
    /**
     * Launchers are registered in onCreate because registerForActivityResult must run before the
     * activity reaches STARTED.
     */
    private lateinit var mResultLauncherCreateDB: ActivityResultLauncher<Intent>
    private lateinit var mResultLauncherRestoreDB: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        setSupportActionBar(mBinding.toolbar)

        val drawerLayout: DrawerLayout = mBinding.drawerLayout
        val navigationView: NavigationView = mBinding.navView
        val headerView: View = navigationView.getHeaderView(0)
        val textViewCrSum = headerView.findViewById<TextView>(R.id.tvAllTotalCredit)
        val textViewDbSum = headerView.findViewById<TextView>(R.id.tvAllTotalDebit)
        val textViewBlSum = headerView.findViewById<TextView>(R.id.tvAllTotalBalance)

        // The cast throws ClassCastException if navFragmentContainer does not hold a
        // NavHostFragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navFragmentContainer) as NavHostFragment
        mNavController = navHostFragment.navController

        // These destinations show the drawer icon in the toolbar instead of an Up arrow.
        val topLevelDestinations = setOf(
            R.id.userFragment,
            R.id.nav_settings
        )

        mAppBarConfiguration = AppBarConfiguration.Builder(topLevelDestinations)
            .setOpenableLayout(drawerLayout)
            .setFallbackOnNavigateUpListener { return@setFallbackOnNavigateUpListener false }
            .build()

        setupActionBarWithNavController(mNavController, mAppBarConfiguration)
        navigationView.setupWithNavController(mNavController)
        // This replaces the listener installed on the line above, so every drawer tap goes through
        // onNavigationItemSelected. Swapping the two lines would let setupWithNavController
        // overwrite it.
        navigationView.setNavigationItemSelectedListener(this)

        // The balance is derived here rather than read from the model: credit 1500 and debit 400
        // show a balance of 1100.
        mViewModel.getAllAccountsBalance.observe(this, {
            val cr = it.totalCredit
            val db = it.totalDebit
            textViewCrSum.text = HelperFunctions.getRoundedValue(cr)
            textViewDbSum.text = HelperFunctions.getRoundedValue(db)
            textViewBlSum.text = HelperFunctions.getRoundedValue(cr - db)
        })

        // Create File Register
        mResultLauncherCreateDB =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    val data: Intent? = result.data
                    val uri = data?.data
                    // Runs only on RESULT_OK; the chosen document Uri, which can be null if the
                    // result carried no data, is passed on as is.
                    BackupRestoreDatabase.backupDatabase(application, uri)
                }
            }

        // Restore File Register
        mResultLauncherRestoreDB =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    val data: Intent? = result.data
                    val uri = data?.data
                    BackupRestoreDatabase.restoreDatabase(application, uri)
                }
            }

        // The token is fetched asynchronously on each onCreate and is only logged, never stored.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.v("RoseAccounts", "Fetching FCM registration token failed", task.exception)
                return@addOnCompleteListener
            }
            // Get new FCM registration token
            val token = task.result
            Log.d("RoseAccounts", token)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.navFragmentContainer)
        // Returns true if the NavController moved up; otherwise the default handling decides.
        return navController.navigateUp(mAppBarConfiguration) || super.onSupportNavigateUp()
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Unchecking stops the drawer from keeping the tapped item highlighted.
        item.isChecked = false
        when (item.itemId) {
            R.id.nav_ads_free -> {
                HelperFunctions.runWeb(this, "com.oblenia.accounts.paid")
            }
            R.id.nav_backup -> {
                // Without the STORAGE permission this tap only asks for it, and the user must pick
                // Backup again.
                if (PermissionUtils.isGranted("STORAGE")) {
                    // On API 30 and above the user picks where to create the file, and the result
                    // arrives in mResultLauncherCreateDB.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // The stamp is two digits each of day, month, year, hour, minute and
                        // second, giving names like backup_ followed by 12 digits and .abf.
                        val backupFileName =
                            "backup_" + HelperFunctions.getDateTime("ddMMyyHHmmss", false) + ".abf"
                        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
                            addCategory(Intent.CATEGORY_OPENABLE)
                            type = "application/octet-stream"
                            putExtra(Intent.EXTRA_TITLE, backupFileName)
                            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("application/octet-stream"))
                        }
                        mResultLauncherCreateDB.launch(intent)
                    } else {
                        // Older versions copy the raw RoseAccounts.db file into a folder named
                        // after the app at the external storage root.
                        val fileIn = File(this.getDatabasePath("RoseAccounts.db").absolutePath)
                        val cFolder =
                            Environment.getExternalStorageDirectory().toString() + File.separator + getString(
                                R.string.app_name
                            )
                        val fileOut = File(cFolder, "Backup.abf")
                        // Removing the old Backup.abf first means each legacy backup replaces the
                        // previous one, so only one is kept.
                        if (fileOut.exists()) {
                            fileOut.delete()
                        }
                        // The toast appears only when the copy succeeds; a failed copy shows
                        // nothing.
                        if (FileUtils.copy(fileIn, fileOut)) {
                            ToastUtils.showShort(getString(R.string.backup_complete))
                        }
                    }
                } else {
                    HelperFunctions.grantPermission()
                }
            }
            R.id.nav_restore -> {
                if (PermissionUtils.isGranted("STORAGE")) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // Accepts any file type, so the chosen file is not checked to be a backup
                        // before being handed to restoreDatabase.
                        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                            addCategory(Intent.CATEGORY_OPENABLE)
                            type = "*/*"
                        }
                        mResultLauncherRestoreDB.launch(intent)
                    } else {
                        val cFolder =
                            Environment.getExternalStorageDirectory().toString() + File.separator + getString(
                                R.string.app_name
                            )
                        // This is the same fixed path the legacy backup writes, so restoring from
                        // it needs no picker.
                        val backupFile = File(cFolder, "Backup.abf")
                        if (backupFile.exists()) {
                            BackupRestoreDatabase.restoreDatabase(
                                this.application,
                                Uri.fromFile(backupFile)
                            )
                        } else {
                            // If no legacy backup exists, the user is asked to choose a file
                            // instead.
                            val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                                addCategory(Intent.CATEGORY_OPENABLE)
                                type = "*/*"
                            }
                            mResultLauncherRestoreDB.launch(intent)
                        }
                    }
                } else {
                    HelperFunctions.grantPermission()
                }
            }
            R.id.nav_more_apps -> {
                HelperFunctions.moreApps(this)
            }
            R.id.nav_share -> {
                HelperFunctions.shareApp(this)
            }
            R.id.nav_rate -> {
                HelperFunctions.requestReviewFlow(this)
            }
            R.id.nav_exit -> {
                AppUtils.exitApp()
            }
            else -> {
                // Remaining items, such as nav_settings, navigate to the destination with the
                // matching id; if none matches, the default options handling is used.
                if (!item.onNavDestinationSelected(mNavController)) {
                    super.onOptionsItemSelected(item)
                }
            }
        }
        // The drawer closes after every item, and returning true marks the tap as handled even
        // when nothing matched.
        mBinding.drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }
}
