/*
 * Holds the optional UserModel passed to the user info dialog. It writes the model to a Bundle
 * under the key "userModel" and reads it back from a Bundle or a SavedStateHandle. toBundle checks
 * at run time which interface UserModel implements to choose the storage. When the key is missing,
 * both readers return a null model.
 */
package com.oblenia.account.dialogs

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.oblenia.account.model.UserModel
import java.io.Serializable

data class UsersInfoArgs(
  val userModel: UserModel? = null,
) : NavArgs {

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both is stored as a parcel; if it
    // implements neither, the bundle stays empty.
    if (Parcelable::class.java.isAssignableFrom(UserModel::class.java)) {
      result.putParcelable("userModel", this.userModel as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(UserModel::class.java)) {
      result.putSerializable("userModel", this.userModel as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UsersInfoArgs {
      // Setting the app's class loader lets the bundle rebuild UserModel when it reads the value.
      bundle.classLoader = UsersInfoArgs::class.java.classLoader
      val __userModel : UserModel?
      if (bundle.containsKey("userModel")) {
        if (Parcelable::class.java.isAssignableFrom(UserModel::class.java) ||
            Serializable::class.java.isAssignableFrom(UserModel::class.java)) {
          __userModel = bundle.get("userModel") as UserModel?
        } else {
          // Reached only when the key is present and UserModel is neither Parcelable nor
          // Serializable.
          throw UnsupportedOperationException(UserModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __userModel = null
      }
      return UsersInfoArgs(__userModel)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UsersInfoArgs {
      val __userModel : UserModel?
      if (savedStateHandle.contains("userModel")) {
        __userModel = savedStateHandle["userModel"]
      } else {
        __userModel = null
      }
      return UsersInfoArgs(__userModel)
    }
  }
}
