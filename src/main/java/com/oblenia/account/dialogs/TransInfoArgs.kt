/*
 * Carries the info dialog's single optional transaction argument under the key "transModel".
 * Unlike the delete arguments, this value may be null or absent, and both read paths then return a
 * TransInfoArgs whose transModel is null. toBundle stores whatever the field holds, null included.
 */
package com.oblenia.account.dialogs

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.oblenia.account.model.TransModel
import java.io.Serializable

data class TransInfoArgs(
  val transModel: TransModel? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The type is tested at run time; if TransModel is neither Parcelable nor Serializable,
    // nothing is written and an empty bundle is returned without an exception.
    if (Parcelable::class.java.isAssignableFrom(TransModel::class.java)) {
      result.putParcelable("transModel", this.transModel as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TransModel::class.java)) {
      result.putSerializable("transModel", this.transModel as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TransInfoArgs {
      bundle.setClassLoader(TransInfoArgs::class.java.classLoader)
      val `__transModel` : TransModel?
      if (bundle.containsKey("transModel")) {
        if (Parcelable::class.java.isAssignableFrom(TransModel::class.java) ||
            Serializable::class.java.isAssignableFrom(TransModel::class.java)) {
          `__transModel` = bundle.get("transModel") as TransModel?
        } else {
          throw UnsupportedOperationException(TransModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        `__transModel` = null
      }
      return TransInfoArgs(`__transModel`)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TransInfoArgs {
      val `__transModel` : TransModel?
      if (savedStateHandle.contains("transModel")) {
        // No type check is made here, and the stored value is returned as it is, null included.
        `__transModel` = savedStateHandle["transModel"]
      } else {
        `__transModel` = null
      }
      return TransInfoArgs(`__transModel`)
    }
  }
}
