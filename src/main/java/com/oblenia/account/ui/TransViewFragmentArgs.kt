/*
 * Carries one optional UserModel navigation argument under the key getUserData and converts it to
 * and from a Bundle or SavedStateHandle. The write path picks its Bundle method from the
 * interfaces UserModel implements, and both read paths default to null when the key is missing.
 */
package com.oblenia.account.ui

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.oblenia.account.model.UserModel

import java.io.Serializable

data class TransViewFragmentArgs(
  val getUserData: UserModel? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, and if UserModel implements neither, the key is
    // left out, so fromBundle later yields null.
    if (Parcelable::class.java.isAssignableFrom(UserModel::class.java)) {
      result.putParcelable("getUserData", this.getUserData as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(UserModel::class.java)) {
      result.putSerializable("getUserData", this.getUserData as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TransViewFragmentArgs {
      // The class loader is set so that Parcelable values stored in the bundle can be rebuilt.
      bundle.classLoader = TransViewFragmentArgs::class.java.classLoader
      val __getUserData : UserModel?
      if (bundle.containsKey("getUserData")) {
        if (Parcelable::class.java.isAssignableFrom(UserModel::class.java) ||
            Serializable::class.java.isAssignableFrom(UserModel::class.java)) {
          __getUserData = bundle.get("getUserData") as UserModel?
        } else {
          // A key that is present but holds a UserModel that is neither Parcelable nor
          // Serializable is rejected instead of cast.
          throw UnsupportedOperationException(UserModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __getUserData = null
      }
      return TransViewFragmentArgs(__getUserData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TransViewFragmentArgs {
      val __getUserData : UserModel?
      if (savedStateHandle.contains("getUserData")) {
        __getUserData = savedStateHandle["getUserData"]
      } else {
        __getUserData = null
      }
      return TransViewFragmentArgs(__getUserData)
    }
  }
}
