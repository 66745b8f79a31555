/*
 * Shows one user's transactions with debit, credit and balance totals, and lets the user add,
 * edit, delete, view, search and export them to PDF. onViewCreated binds the views and the lists,
 * attaches the swipe handlers, and observes the view model's transaction list and totals. It then
 * collects the view model's one-off events and turns each into a navigation, a snackbar or a
 * toast. User actions such as clicks, swipes, menu items and the search text go to the view model
 * rather than changing data here. Multi-select runs through a support ActionMode, whose callback
 * and the fragment share the selected-id list, the select-all flag and each model's isSelect flag.
 */
package com.oblenia.account.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.oblenia.account.R
import com.oblenia.account.adapter.BalanceAdapter
import com.oblenia.account.adapter.TransAdapter
import com.oblenia.account.databinding.FragmentViewTransBinding
import com.oblenia.account.model.BalanceModel
import com.oblenia.account.model.SelectionItems
import com.oblenia.account.model.TransModel
import com.oblenia.account.utils.HelperFunctions
import com.oblenia.account.utils.getExhaustive
import dagger.hilt.android.AndroidEntryPoint
import io.ahmer.utils.utilcode.ToastUtils
import kotlinx.coroutines.flow.collect
import java.io.File

@AndroidEntryPoint
class TransViewFragment : Hilt_TransViewFragment(R.layout.fragment_view_trans),
    TransAdapter.OnItemClickListener {

    /**
     * Set in onViewCreated before loadData runs, because loadData and every observer read views
     * through it.
     */
    private lateinit var mBinding: FragmentViewTransBinding
    private val mFragmentArgs by navArgs<TransViewFragmentArgs>()

    /**
     * The fragment passes itself as the adapter's click listener, so row clicks and long clicks
     * arrive at onItemEditClick and onItemLongClick.
     */
    private val mTransAdapter = TransAdapter(this)
    internal val mViewModel: TransViewModel by viewModels()
    /**
     * Registered in onViewCreated and launched from the export menu item on API 30 and above. The
     * picked document URI comes back through its callback.
     */
    private lateinit var mResultLauncherGeneratePdf: ActivityResultLauncher<Intent>

    /**
     * Non-null only while the multi-select bar is shown. Clicks check it to choose between editing
     * a row and toggling its selection.
     */
    private var mActionMode: ActionMode? = null
    /**
     * Holds the ids of the selected transactions, so the selection stays with its rows when the
     * list changes before delete is pressed.
     */
    private var mSelectedItemsIdList = ArrayList<Long>()
    /**
     * Makes select-all work as a toggle. The first press selects every row and the next press
     * clears them and closes the action mode.
     */
    private var mIsItemsAllSelected = false
    /**
     * Assigned in onCreateOptionsMenu. onDestroyView reads it to detach the query listener.
     */
    private lateinit var mSearchView: SearchView

    /**
     * A single callback instance is reused each time an action mode starts.
     */
    private val mActionModeCallback = ActionModeCallback()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding = FragmentViewTransBinding.bind(view)
        // Attaches the transaction adapter and starts observing the user's totals, which fills the
        // balance grid.
        loadData()
        mBinding.tvUserName.text = mFragmentArgs.getUserData?.name
        mBinding.tvUserPhone.text = mFragmentArgs.getUserData?.phone1

        mBinding.rvTransaction.apply {
            val linearLayoutManager = LinearLayoutManager(requireContext())
            linearLayoutManager.isSmoothScrollbarEnabled = true
            // Drops cached row views and any old scroll listeners before the layout manager is
            // set, so each view creation starts this list from a clean state.
            this.recycledViewPool.clear()
            this.clearOnScrollListeners()
            this.setHasFixedSize(true)
            this.isNestedScrollingEnabled = false
            layoutManager = linearLayoutManager
        }

        mBinding.rvTransactionsTotalBalances.apply {
            // Three columns fit the Debit, Credit and Balance cards that loadData builds, so they
            // sit on a single row.
            val gridLayoutManager = GridLayoutManager(requireContext(), 3)
            gridLayoutManager.isSmoothScrollbarEnabled = true
            this.recycledViewPool.clear()
            this.clearOnScrollListeners()
            this.setHasFixedSize(true)
            this.isNestedScrollingEnabled = false
            layoutManager = gridLayoutManager
        }

        mBinding.swipeRefreshLayout.setOnRefreshListener {
            loadData()
            // The spinner is stopped at once, because loadData only registers observers and
            // returns without waiting for any data.
            mBinding.swipeRefreshLayout.isRefreshing = false
        }
        // Swiping right asks the view model to delete the row. Passing ACTION_STATE_IDLE as the
        // drag directions turns dragging off.
        val swipeToDeleteTrans: ItemTouchHelper.SimpleCallback =
            object : ItemTouchHelper.SimpleCallback(
                ItemTouchHelper.ACTION_STATE_IDLE,
                ItemTouchHelper.RIGHT
            ) {
                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder,
                ): Boolean {
                    return false // We don't want support move items up and down
                }

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                    // bindingAdapterPosition indexes the adapter's current list, so the model
                    // deleted is the one shown in the swiped row.
                    val transactionModel =
                        mTransAdapter.currentList[viewHolder.bindingAdapterPosition]
                    mViewModel.onTransactionSwipeToDelete(transactionModel)
                }
            }
        val itemTouchHelperDeleteTrans = ItemTouchHelper(swipeToDeleteTrans)
        itemTouchHelperDeleteTrans.attachToRecyclerView(mBinding.rvTransaction)


        // A second touch helper on the same list handles left swipes only, which open the info
        // dialog instead of deleting.
        val swipeToGetInfoTrans: ItemTouchHelper.SimpleCallback =
            object : ItemTouchHelper.SimpleCallback(
                ItemTouchHelper.ACTION_STATE_IDLE,
                ItemTouchHelper.LEFT
            ) {
                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder,
                ): Boolean {
                    return false // We don't want support move items up and down
                }

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                    val transactionModel =
                        mTransAdapter.currentList[viewHolder.bindingAdapterPosition]
                    mViewModel.onTransSwipeToInfoDialog(transactionModel)
                    // The row stays in the list after a left swipe, so rebinding every row brings
                    // the swiped view back into place.
                    mTransAdapter.notifyDataSetChanged()
                }
            }
        val itemTouchHelperInfoTrans = ItemTouchHelper(swipeToGetInfoTrans)
        itemTouchHelperInfoTrans.attachToRecyclerView(mBinding.rvTransaction)


        // The user id is force-unwrapped, so missing user data or a null id throws here. An empty
        // list shows the "no transactions" hint and hides both lists, and any rows hide the hint
        // again.
        mViewModel.getAllTrans(mFragmentArgs.getUserData?.id!!).observe(viewLifecycleOwner) {
            mTransAdapter.submitList(it)
            if (it.isEmpty()) {
                mBinding.ivWarningTrans.visibility = View.VISIBLE
                mBinding.tvNoTransHeading.visibility = View.VISIBLE
                mBinding.tvAddTransHeading.visibility = View.VISIBLE
                mBinding.rvTransaction.visibility = View.GONE
                mBinding.rvTransactionsTotalBalances.visibility = View.GONE
            } else {
                mBinding.ivWarningTrans.visibility = View.GONE
                mBinding.tvNoTransHeading.visibility = View.GONE
                mBinding.tvAddTransHeading.visibility = View.GONE
                mBinding.rvTransaction.visibility = View.VISIBLE
                mBinding.rvTransactionsTotalBalances.visibility = View.VISIBLE
            }
        }

        // Receives the add/edit dialog's result under key "dialog_result". If the key is missing,
        // getInt yields 0 and that is forwarded to the view model.
        setFragmentResultListener("dialog_request") { _, bundle ->
            val result = bundle.getInt("dialog_result")
            mViewModel.onAddEditResult(result)
        }

        // launchWhenStarted suspends collection while the view is stopped, so navigation and
        // snackbars only run while the fragment is on screen.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            mViewModel.transTasksEvent.collect {
                when (it) {
                    is TransViewModel.TransTaskEvent.NavigateToAddDialog -> {
                        // Adding passes null as the model along with the user id and the edit flag
                        // the view model put in the event.
                        val action =
                            TransViewFragmentDirections.actionTransViewFragmentToAddEditTrans(
                                null,
                                it.userId,
                                it.isEditTrans
                            )
                        findNavController().navigate(action)
                    }
                    is TransViewModel.TransTaskEvent.NavigateToEditDialog -> {
                        val action =
                            TransViewFragmentDirections.actionTransViewFragmentToAddEditTrans(
                                it.transModel,
                                it.userId,
                                it.isEditTrans
                            )
                        findNavController().navigate(action)
                    }

                    is TransViewModel.TransTaskEvent.NavigateToInfoDialog -> {
                        val action = TransViewFragmentDirections
                            .actionTransViewFragmentToTransInfo(it.transModel)
                        findNavController().navigate(action)
                    }
                    is TransViewModel.TransTaskEvent.NavigateToDeleteAllSelectedItems -> {
                        // Opens the shared confirm-delete dialog with the selected ids and their
                        // count, so the deletion only happens after the user confirms.
                        val action =
                            TransViewFragmentDirections.actionGlobalConfirmDelete(
                                it.ids,
                                it.itemSize
                            )
                        findNavController().navigate(action)
                    }
                    is TransViewModel.TransTaskEvent.ShowUndoDeleteTrans -> {
                        // UNDO hands the same deleted model back to the view model, which can
                        // insert it again.
                        Snackbar.make(
                            requireView(),
                            "Transaction id ${it.transModel.id} deleted",
                            Snackbar.LENGTH_LONG
                        )
                            .setBackgroundTint(Color.RED)
                            .setActionTextColor(Color.YELLOW)
                            .setAction("UNDO") { _ ->
                                mViewModel.onTransactionUndoDeleteClick(it.transModel)
                            }
                            .show()
                    }
                    is TransViewModel.TransTaskEvent.ShowSavedConfirmationMessage -> {
                        ToastUtils.showShort(it.msg)
                    }
                }
            }.getExhaustive
        }

        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called for this
        // fragment.
        setHasOptionsMenu(true)

        // Only a RESULT_OK result with a non-null data URI starts PDF generation. A cancelled
        // picker does nothing.
        mResultLauncherGeneratePdf =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val uri: Uri? = result.data?.data
                    if (uri != null) {
                        mViewModel.generatePdf(uri, mFragmentArgs.getUserData!!)
                    }
                }
            }
    }

    /**
     * Each emission of the totals builds a new list of three cards in the order Debit, Credit,
     * Balance, and sets a new BalanceAdapter on the grid.
     */
    private fun loadData() {
        mBinding.rvTransaction.adapter = mTransAdapter

        mViewModel.getTotal(mFragmentArgs.getUserData?.id!!).observe(
            viewLifecycleOwner
        ) { totalModel ->
            val userTotalDebit = totalModel.totalDebit
            val userTotalCredit = totalModel.totalCredit
            Log.v("RoseAccounts", "Credit $userTotalCredit")
            Log.v("RoseAccounts", "Debit $userTotalDebit")
            // Balance is credit minus debit. For example, credit 500.0 and debit 200.0 give 300.0
            // before rounding.
            val balanceTotal: String =
                HelperFunctions.getRoundedValue(userTotalCredit - userTotalDebit)
            // Insertion order sets where each card sits in the three-column grid.
            val totalList: ArrayList<BalanceModel> = ArrayList()
            val totalDebit = BalanceModel()
            totalDebit.accountType = "Debit"
            totalDebit.cvBgColor = HelperFunctions.convertColorIntToHexString(R.color.colorRedLight)
            totalDebit.tvBgColor = HelperFunctions.convertColorIntToHexString(R.color.colorRedDark)
            totalDebit.totalAmount = HelperFunctions.getRoundedValue(userTotalDebit)
            val totalCredit = BalanceModel()
            totalCredit.accountType = "Credit"
            totalCredit.cvBgColor = HelperFunctions.convertColorIntToHexString(R.color.colorGreenLight)
            totalCredit.tvBgColor = HelperFunctions.convertColorIntToHexString(R.color.colorGreenDark)
            totalCredit.totalAmount = HelperFunctions.getRoundedValue(userTotalCredit)
            val balance = BalanceModel()
            balance.accountType = "Balance"
            if (balanceTotal >= "0") {
                balance.cvBgColor = HelperFunctions.convertColorIntToHexString(R.color.colorGreenLight)
                balance.tvBgColor = HelperFunctions.convertColorIntToHexString(R.color.colorGreenDark)
            } else {
                balance.cvBgColor = HelperFunctions.convertColorIntToHexString(R.color.colorRedLight)
                balance.tvBgColor = HelperFunctions.convertColorIntToHexString(R.color.colorRedDark)
            }
            balance.totalAmount = balanceTotal
            totalList.add(totalDebit)
            totalList.add(totalCredit)
            totalList.add(balance)
            mBinding.rvTransactionsTotalBalances.adapter = BalanceAdapter(totalList)
        }
    }

    /**
     * If the view model still holds a search text, for example after the view was recreated, the
     * search field is expanded and refilled with it. Passing false to setQuery refills the field
     * without submitting the query.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.trans_main, menu)
        val searchItem = menu.findItem(R.id.menu_search_trans_desc)
        mSearchView = searchItem.actionView as SearchView
        val pendingQuery: String = mViewModel.searchDescription.value
        if (pendingQuery.isNotEmpty()) {
            searchItem.expandActionView()
            mSearchView.setQuery(pendingQuery, false)
        }
        mSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }
            override fun onQueryTextChange(newText: String?): Boolean {
                // Each keystroke updates the view model's search text, and a null text is stored
                // as an empty string. Submit returns true with no extra action, because filtering
                // already follows the text changes.
                mViewModel.searchDescription.value = newText?: ""
                return true
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_add_trans -> {
                // The false flag marks this as an add, not an edit. The view model answers with
                // the navigation event handled above.
                mViewModel.onAddTransDialog(mFragmentArgs.getUserData?.id!!, false)
                true
            }
            R.id.menu_export_to_pdf -> {
                // Export only runs when the list shows at least one row. Otherwise a toast says no
                // PDF was made.
                if (mTransAdapter.itemCount > 0) {
                    // On API 30 and above the user picks the save location through a
                    // create-document picker. The file name is a timestamp of twelve digits, two
                    // each for day, month, year, hour, minute and second, followed by ".pdf".
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        val pdfFileName =
                            HelperFunctions.getDateTime("ddMMyyHHmmss", false) + ".pdf"
                        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
                            addCategory(Intent.CATEGORY_OPENABLE)
                            type = "application/pdf"
                            putExtra(Intent.EXTRA_TITLE, pdfFileName)
                            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("application/pdf"))
                        }
                        mResultLauncherGeneratePdf.launch(intent)
                    } else {
                        // Below API 30 the PDF is written straight into a folder named after the
                        // app at the external storage root. The folder is created if it is
                        // missing, and a file URI is passed to the view model with no picker.
                        val pdfDirPath =
                            Environment.getExternalStorageDirectory().absolutePath + "/" + getString(
                                R.string.app_name
                            )
                        val pdfDir = File(pdfDirPath)
                        if (!pdfDir.exists()) {
                            pdfDir.mkdirs()
                        }
                        val pdfFileName =
                            HelperFunctions.getDateTime("ddMMyyHHmmss", false) + ".pdf"
                        val file =
                            File(pdfDir, pdfFileName)
                        val uri = Uri.fromFile(file)
                        mViewModel.generatePdf(uri, mFragmentArgs.getUserData!!)
                    }
                } else {
                    ToastUtils.showLong(getString(R.string.pdf_not_generated))
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * While the action mode is active, a tap toggles the row's selection instead of opening the
     * edit dialog.
     */
    override fun onItemEditClick(position: Int, model: TransModel) {
        if (mActionMode != null) {
            toggleSelection(position)
        } else {
            mViewModel.onEditTransDialog(model, mFragmentArgs.getUserData?.id!!, true)
        }
    }

    /**
     * The first long click starts the action mode, and its callback also stores the mode in
     * mActionMode. Later long clicks only invalidate it. Either way the pressed row's selection is
     * toggled.
     */
    override fun onItemLongClick(position: Int) {
        if (mActionMode == null) {
            mActionMode =
                (requireActivity() as AppCompatActivity)
                    .startSupportActionMode(mActionModeCallback)
        } else {
            mActionMode?.invalidate()
        }
        toggleSelection(position)
    }

    /**
     * Flips isSelect on the model object held in currentList in place. Its id is added to or
     * removed from the id list to match. The title count comes from that list.
     */
    private fun toggleSelection(position: Int) {
        mTransAdapter.notifyDataSetChanged()
        mTransAdapter.currentList[position].isSelect = !mTransAdapter.currentList[position].isSelect

        mTransAdapter.notifyDataSetChanged()

        // The id list, not the adapter, keeps the count. With three ids held the title reads "3
        // selected".
        val id: Long = mTransAdapter.currentList[position].id
        if (mSelectedItemsIdList.contains(id)) {
            mSelectedItemsIdList.remove(id)
        } else {
            mSelectedItemsIdList.add(id)
        }

        mActionMode?.title = "${mSelectedItemsIdList.size} selected"
    }

    private inner class ActionModeCallback : ActionMode.Callback {
        /**
         * Returning true lets the mode start, showing the delete and select-all items from
         * trans_delete.
         */
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            mActionMode = mode
            mode?.menuInflater?.inflate(R.menu.trans_delete, menu)
            return true
        }

        /**
         * Returning false means invalidate() leaves the action menu as it is.
         */
        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            return false
        }

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            return when (item?.itemId) {
                R.id.menu_delete_trans -> {
                    // Copy the selected transaction ids
                    val list: ArrayList<Long> = ArrayList()

                    mSelectedItemsIdList.forEach {
                        list.add(it)
                    }

                    val ids = SelectionItems(list)

                    // The count passed is the number of selected ids. finish() triggers
                    // onDestroyActionMode, which clears every selection.
                    mViewModel.onDeleteAllSelectedTrans(ids, mSelectedItemsIdList.size)
                    mode?.finish()
                    true
                }
                // Select-all first resets the id list, then marks every row and adds its id. With
                // five rows the title becomes "5 selected". Pressing it again clears the ids and
                // ends the mode.
                R.id.menu_select_all_trans -> {
                    if (!mIsItemsAllSelected) {
                        mSelectedItemsIdList = arrayListOf()
                        mIsItemsAllSelected = true
                        val itemCount =
                            mTransAdapter.itemCount
                        if (itemCount > 0) {
                            for (k in 0 until itemCount) {
                                mTransAdapter.currentList[k].isSelect = true
                                mSelectedItemsIdList.add(mTransAdapter.currentList[k].id)
                                mTransAdapter.notifyDataSetChanged()
                            }
                        }
                        mActionMode?.title = "${mSelectedItemsIdList.size} selected"
                    } else {
                        mIsItemsAllSelected = false
                        mSelectedItemsIdList = arrayListOf()
                        mode?.title = ""
                        mode?.finish()
                        mTransAdapter.notifyDataSetChanged()
                    }

                    true
                }
                else -> {
                    true
                }
            }
        }

        /**
         * Runs on every way out of the mode, including finish() and the back button. It clears
         * each row's isSelect, the id list and the select-all flag, and nulls mActionMode so the
         * next long click starts a fresh mode.
         */
        override fun onDestroyActionMode(mode: ActionMode?) {
            for (i in 0 until mTransAdapter.currentList.size) {
                mTransAdapter.currentList[i].isSelect = false
            }
            mIsItemsAllSelected = false
            mTransAdapter.notifyDataSetChanged()
            mSelectedItemsIdList = arrayListOf()
            mActionMode = null
            mode?.title = ""
            mode?.finish()
        }
    }

    /**
     * Removes the query listener so the menu's search view stops sending text to this fragment's
     * view model once the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mSearchView.setOnQueryTextListener(null)
    }

}
