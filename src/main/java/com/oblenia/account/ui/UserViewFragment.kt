/*
 * Shows the user list with search, sort, swipe gestures, an add button and banner and interstitial
 * ads. onViewCreated sets up the list and its gestures, the refresh and result listeners, and
 * event collection. User actions go to the shared view model, and its LiveData list and event flow
 * drive the adapter and other UI reactions. The options menu feeds search text and sort choices
 * back into the view model. The search listener is detached when the view is destroyed.
 */
package com.oblenia.account.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.oblenia.account.R
import com.oblenia.account.adapter.UserAdapter
import com.oblenia.account.databinding.FragmentViewUserBinding
import com.oblenia.account.model.UserModel
import com.oblenia.account.utils.AdsUtils
import com.oblenia.account.utils.SortOrder
import com.oblenia.account.utils.assistedViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.ahmer.utils.utilcode.NetworkUtils
import javax.inject.Inject

@AndroidEntryPoint
class UserViewFragment: Hilt_UserViewFragment(R.layout.fragment_view_user), UserAdapter.OnItemClickListener {

    /**
     * One adapter per fragment instance, kept across view recreations and reattached to the new
     * RecyclerView by loadData.
     */
    private val mUserAdapter = UserAdapter(this)

    private lateinit var mSearchView: SearchView
    private lateinit var mBinding: FragmentViewUserBinding
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics
    /**
     * Internal so OnUndoClickListener can call it directly; it is built through the injected
     * mFactory, so it depends on injection having already run.
     */
    internal val mViewModel: UserViewModel by assistedViewModel {
        mFactory.create(it) }

    @Inject
    lateinit var mFactory: UserViewModel.Factory

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding = FragmentViewUserBinding.bind(view)
        mFirebaseAnalytics = Firebase.analytics

        //Load data
        loadData()

        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.isSmoothScrollbarEnabled = true

        mBinding.rvUser.apply {

            // Clears pooled holders and old scroll listeners so a recreated view starts without
            // state left over from a previous one.
            recycledViewPool.clear()
            clearOnScrollListeners()
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            this.layoutManager  = layoutManager
            addOnScrollListener(
                object: RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Scrolling down (positive dy) hides the add button and scrolling up shows
                        // it again; a dy of 0 leaves it unchanged.
                        if (dy > 0){
                            if (mBinding.fabAddNewUser.visibility == View.VISIBLE){
                                mBinding.fabAddNewUser.hide()
                            }
                        } else if (dy < 0){
                            if (mBinding.fabAddNewUser.visibility != View.VISIBLE){
                                mBinding.fabAddNewUser.show()
                            }
                        }
                    }
                }
            )
        }

        //Set the refresh layout
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            loadData()
            // The spinner is cleared as soon as loadData returns; new rows come in later through
            // the observer.
            mBinding.swipeRefreshLayout.isRefreshing = false
        }

        //Swipe to delete item
        ItemTouchHelper(
            object : ItemTouchHelper.SimpleCallback(
                0,
                ItemTouchHelper.RIGHT
            ) {
                // Drag moves are refused; this helper only handles right swipes.
                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder,
                ): Boolean = false

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                    // The position is read from the adapter's current list, so it follows what is
                    // on screen, not any filtered source.
                    val swipedUser = mUserAdapter.currentList[viewHolder.bindingAdapterPosition]
                    mViewModel.onUserSwipeToDelete(swipedUser)
                }
            }
        ).attachToRecyclerView(mBinding.rvUser)

        //Swipe to more option
        ItemTouchHelper(
            object  : ItemTouchHelper.SimpleCallback(
                0,
                ItemTouchHelper.LEFT
            ){
                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder,
                ): Boolean = false

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                    val swipedUser = mUserAdapter.currentList[viewHolder.bindingAdapterPosition]
                    mViewModel.onUserSwipeToInfoDialog(swipedUser)
                    // The item is not removed on a left swipe, so a full rebind draws the swiped
                    // row back in its place.
                    mUserAdapter.notifyDataSetChanged()
                }
            }
        ).attachToRecyclerView(mBinding.rvUser)

        //Add user FAB
        mBinding.fabAddNewUser.setOnClickListener {
            mViewModel.onAddNewUserClick()
        }

        // Receives the int stored under "add_edit_result" from the add/edit screen and passes it
        // to the view model.
        setFragmentResultListener("add_edit_request") {
                _, bundle ->
            val result = bundle.getInt("add_edit_result")
            mViewModel.onAddEditResult(result)
        }

        //Receive messages from ViewModel
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // launchWhenStarted collects events only while the view is at least started; each
            // event is handled by UserTasksCollector.
            mViewModel.userTasksEvent.collect(UserTasksCollector(this@UserViewFragment))
        }

        // Required for onCreateOptionsMenu and onOptionsItemSelected to be called for this
        // fragment.
        setHasOptionsMenu(true)

        //Load Banner ads
        AdsUtils.loadBannerAd(requireActivity(), mBinding.adViewContainer)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun loadData() {

        mBinding.rvUser.adapter = mUserAdapter

        // Every list emission is submitted first. An empty list then shows the warning image and
        // both headings and hides the list, and a non-empty list does the reverse.
        mViewModel.getUsers.observe(viewLifecycleOwner) {
            mUserAdapter.submitList(it)
            if (it.isEmpty()) {
                mBinding.ivWarningMain.visibility = View.VISIBLE
                mBinding.tvNoUserHeading.visibility = View.VISIBLE
                mBinding.tvAddUserHeading.visibility = View.VISIBLE
                mBinding.rvUser.visibility = View.GONE
            } else {
                mBinding.ivWarningMain.visibility = View.GONE
                mBinding.tvNoUserHeading.visibility = View.GONE
                mBinding.tvAddUserHeading.visibility = View.GONE
                mBinding.rvUser.visibility = View.VISIBLE
            }
        }

        //Load interstitial Ads
        if (NetworkUtils.isConnected()) {
            Handler(Looper.getMainLooper()).postDelayed({
                activity?.let { AdsUtils.loadInterstitialAd(it, false) }
            }, 1000)
        }
    }

    override fun onItemClick(user: UserModel) = mViewModel.onViewTransClick(user)

    override fun onItemEditClick(userModel: UserModel) = mViewModel.onAddEditUserClick(
        userModel, true)

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.user_main, menu)

        //Config search
        val searchItem = menu.findItem(R.id.menu_search_user_name)
        mSearchView = searchItem.actionView as SearchView

        // Reopens the search box with a query still held by the view model after recreation. The
        // box is expanded first and then filled with the text, without submitting it.
        val pendingQuery = mViewModel.searchName.value
        if (pendingQuery?.isNotEmpty() == true) {
            searchItem.expandActionView()
            mSearchView.setQuery(pendingQuery, false)
        }
        mSearchView.setOnQueryTextListener(
            object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean = true
                override fun onQueryTextChange(newText: String?): Boolean {
                    // Every keystroke goes to searchName; a null text is stored as an empty
                    // string.
                    mViewModel.searchName.value = newText.orEmpty()
                    return true
                }
            }
        )
    }

    /**
     * Returns true for both sort items; any other id falls through to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.menu_sort_by_name -> {
            mViewModel.updateSortOrderSelected(SortOrder.BY_NAME)
            true
        }
        R.id.menu_sort_by_date -> {
            mViewModel.updateSortOrderSelected(SortOrder.BY_DATE)
            true
        }
        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the listener so text changes during view teardown no longer write into
        // searchName.
        mSearchView.setOnQueryTextListener(null)
    }
}
