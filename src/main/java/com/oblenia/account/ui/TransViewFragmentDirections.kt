/*
 * Builds the navigation actions that leave the transaction view screen. Each local action is a
 * private NavDirections data class that pairs a fixed action id with an argument Bundle. The
 * Bundle is built only when getArguments is called, using keys the destination must read back
 * under the same names. The companion factories are the only way to create these actions and
 * return them typed as NavDirections. The two global actions just forward to NavGraphDirections.
 */
package com.oblenia.account.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.oblenia.account.NavGraphDirections
import com.oblenia.account.R
import com.oblenia.account.model.SelectionItems
import com.oblenia.account.model.TransModel
import java.io.Serializable

class TransViewFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same tran, userId and isEditTrans are equal, which
   * lets navigation compare repeated requests by value.
   */
  private data class ActionTransViewFragmentToAddEditTrans(
    val tran: TransModel? = null,
    val userId: Long = 0L,
    val isEditTrans: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_transViewFragment_to_addEditTrans

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The type check chooses putParcelable if TransModel implements Parcelable, else
        // putSerializable. If it implements neither, "tran" is never written and the destination
        // sees it as absent. A null tran is still stored under the key whenever a branch runs.
        if (Parcelable::class.java.isAssignableFrom(TransModel::class.java)) {
          result.putParcelable("tran", this.tran as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TransModel::class.java)) {
          result.putSerializable("tran", this.tran as Serializable?)
        }
        result.putLong("userId", this.userId)
        result.putBoolean("isEditTrans", this.isEditTrans)
        return result
      }
  }

  private data class ActionTransViewFragmentToTransInfo(
    val transModel: TransModel? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_transViewFragment_to_transInfo

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The same Parcelable-then-Serializable choice as above applies, under the key
        // "transModel".
        if (Parcelable::class.java.isAssignableFrom(TransModel::class.java)) {
          result.putParcelable("transModel", this.transModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TransModel::class.java)) {
          result.putSerializable("transModel", this.transModel as Serializable?)
        }
        return result
      }
  }

  companion object {
    fun actionTransViewFragmentToAddEditTrans(
      tran: TransModel? = null,
      userId: Long = 0L,
      isEditTrans: Boolean = false
    ): NavDirections = ActionTransViewFragmentToAddEditTrans(tran, userId, isEditTrans)

    fun actionTransViewFragmentToTransInfo(transModel: TransModel? = null): NavDirections =
        ActionTransViewFragmentToTransInfo(transModel)

    /**
     * itemSizeForDeletion defaults to 0 when the caller omits it.
     */
    fun actionGlobalConfirmDelete(selectedTransList: SelectionItems,
        itemSizeForDeletion: Int = 0): NavDirections =
        NavGraphDirections.actionGlobalConfirmDelete(selectedTransList, itemSizeForDeletion)

    fun actionGlobalSettingsFragment(): NavDirections =
        NavGraphDirections.actionGlobalSettingsFragment()
  }
}
