/*
 * Creates navigation actions leading away from the user view screen. Each of the three private
 * data classes pairs a fixed action id from R with a Bundle built in getArguments. Callers obtain
 * these classes as NavDirections through the companion's factory functions. The two global actions
 * are not built here but forwarded to NavGraphDirections.
 */
package com.oblenia.account.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.oblenia.account.NavGraphDirections
import com.oblenia.account.R
import com.oblenia.account.model.SelectionItems
import com.oblenia.account.model.UserModel
import java.io.Serializable

/**
 * The private constructor keeps this class from being instantiated, so it serves only as a holder
 * for the companion's factories.
 */
class UserViewFragmentDirections private constructor() {
  private data class ActionUserFragmentToUserAddEditFragment(
    public val user: UserModel? = null,
    public val title: String,
    public val isEditUser: Boolean = false,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_userFragment_to_userAddEditFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The runtime type check decides how the model is stored: Parcelable wins if UserModel
        // implements both interfaces, and if it implements neither, no user key is written at all.
        if (Parcelable::class.java.isAssignableFrom(UserModel::class.java)) {
          result.putParcelable("user", this.user as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserModel::class.java)) {
          result.putSerializable("user", this.user as Serializable?)
        }
        // Title and the edit flag are written unconditionally, so isEditUser reads false when the
        // caller omits it.
        result.putString("title", this.title)
        result.putBoolean("isEditUser", this.isEditUser)
        return result
      }
  }

  private data class ActionUserFragmentToTransViewFragment(
    public val getUserData: UserModel? = null,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_userFragment_to_transViewFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(UserModel::class.java)) {
          // This uses the same type check as above, with the value stored under the getUserData
          // key.
          result.putParcelable("getUserData", this.getUserData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserModel::class.java)) {
          result.putSerializable("getUserData", this.getUserData as Serializable?)
        }
        return result
      }
  }

  private data class ActionUserFragmentToUsersInfo(
    public val userModel: UserModel? = null,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_userFragment_to_usersInfo

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(UserModel::class.java)) {
          result.putParcelable("userModel", this.userModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserModel::class.java)) {
          result.putSerializable("userModel", this.userModel as Serializable?)
        }
        return result
      }
  }

  public companion object {
    /**
     * Title has no default, so every call must supply one, while user defaults to null and
     * isEditUser to false.
     */
    public fun actionUserFragmentToUserAddEditFragment(
      user: UserModel? = null,
      title: String,
      isEditUser: Boolean = false,
    ): NavDirections = ActionUserFragmentToUserAddEditFragment(user, title, isEditUser)

    public fun actionUserFragmentToTransViewFragment(getUserData: UserModel? = null): NavDirections
        = ActionUserFragmentToTransViewFragment(getUserData)

    public fun actionUserFragmentToUsersInfo(userModel: UserModel? = null): NavDirections =
        ActionUserFragmentToUsersInfo(userModel)

    /**
     * This is forwarded to the graph-wide action, and itemSizeForDeletion defaults to 0 when
     * omitted.
     */
    public fun actionGlobalConfirmDelete(selectedTransList: SelectionItems, itemSizeForDeletion: Int = 0): NavDirections =
        NavGraphDirections.actionGlobalConfirmDelete(selectedTransList, itemSizeForDeletion)

    public fun actionGlobalSettingsFragment(): NavDirections = NavGraphDirections.actionGlobalSettingsFragment()
  }
}
