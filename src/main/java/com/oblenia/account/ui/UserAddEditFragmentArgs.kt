/*
 * Holds the arguments of the user add/edit screen and converts them to and from a Bundle or a
 * SavedStateHandle. toBundle writes the keys "user", "title" and "isEditUser", and both readers
 * look up the same strings, so a key renamed in one place must be renamed in all three. title is
 * required and non-null in both readers. user falls back to null and isEditUser to false when
 * their key is absent.
 */
package com.oblenia.account.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.oblenia.account.model.UserModel
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class UserAddEditFragmentArgs(
  val user: UserModel? = null,
  val title: String,
  val isEditUser: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(UserModel::class.java)) {
      result.putParcelable("user", this.user as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(UserModel::class.java)) {
      result.putSerializable("user", this.user as Serializable?)
    }
    result.putString("title", this.title)
    result.putBoolean("isEditUser", this.isEditUser)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UserAddEditFragmentArgs {
      // Setting this class's class loader lets a Parcelable UserModel be unmarshalled with the
      // app's classes. Without it, reading a custom Parcelable can fail with
      // ClassNotFoundException.
      bundle.setClassLoader(UserAddEditFragmentArgs::class.java.classLoader)
      val __user : UserModel?
      if (bundle.containsKey("user")) {
        // The exception is thrown only when the key is present but UserModel implements neither
        // interface. A missing key just yields null.
        if (Parcelable::class.java.isAssignableFrom(UserModel::class.java) ||
            Serializable::class.java.isAssignableFrom(UserModel::class.java)) {
          __user = bundle.get("user") as UserModel?
        } else {
          throw UnsupportedOperationException(UserModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __user = null
      }
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        // A present key holding null and a missing key both throw, with different messages, so a
        // caller can tell the two cases apart.
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __isEditUser : Boolean
      if (bundle.containsKey("isEditUser")) {
        // getBoolean returns a primitive, so a stored null cannot surface here and reads as false.
        __isEditUser = bundle.getBoolean("isEditUser")
      } else {
        __isEditUser = false
      }
      return UserAddEditFragmentArgs(__user, __title, __isEditUser)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UserAddEditFragmentArgs {
      val __user : UserModel?
      if (savedStateHandle.contains("user")) {
        // Unlike fromBundle, this branch does no Parcelable or Serializable check and takes the
        // stored value as it is.
        __user = savedStateHandle["user"]
      } else {
        __user = null
      }
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __isEditUser : Boolean?
      if (savedStateHandle.contains("isEditUser")) {
        // Here a stored null is visible and throws. For example, "isEditUser" mapped to null
        // fails, while a missing key gives false.
        __isEditUser = savedStateHandle["isEditUser"]
        if (__isEditUser == null) {
          throw IllegalArgumentException("Argument \"isEditUser\" of type boolean does not support null values")
        }
      } else {
        __isEditUser = false
      }
      return UserAddEditFragmentArgs(__user, __title, __isEditUser)
    }
  }
}
