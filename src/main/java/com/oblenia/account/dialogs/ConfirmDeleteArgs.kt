/*
 * Carries the delete-confirmation destination's two arguments: the selected items and a count that
 * defaults to 0. toBundle writes them under the keys "selectedTransList" and
 * "itemSizeForDeletion". fromBundle and fromSavedStateHandle read the same keys back, so the key
 * names and defaults must match in all three. The selection is required on both read paths, and a
 * missing or null selection throws IllegalArgumentException; a missing count falls back to 0.
 */
package com.oblenia.account.dialogs

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.oblenia.account.model.SelectionItems
import java.io.Serializable

data class ConfirmDeleteArgs(
  val selectedTransList: SelectionItems,
  val itemSizeForDeletion: Int = 0
  ) : NavArgs {
    /**
     * The casts are checked at run time with isAssignableFrom. SelectionItems is stored as a
     * Parcelable if it implements that, otherwise as a Serializable, and any other type throws
     * UnsupportedOperationException.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(SelectionItems::class.java)) {
        result.putParcelable("selectedTransList", this.selectedTransList as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SelectionItems::class.java)) {
        result.putSerializable("selectedTransList", this.selectedTransList as Serializable)
      } else {
        throw UnsupportedOperationException(SelectionItems::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putInt("itemSizeForDeletion", this.itemSizeForDeletion)
      return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmDeleteArgs {
            // Setting the class loader lets the bundle unmarshal the app's SelectionItems class
            // when it is read.
            bundle.setClassLoader(ConfirmDeleteArgs::class.java.classLoader)
            val `__selectedTransList`: SelectionItems?
            if (bundle.containsKey("selectedTransList")) {
                if (Parcelable::class.java.isAssignableFrom(SelectionItems::class.java) ||
                        Serializable::class.java.isAssignableFrom(SelectionItems::class.java)) {
                    // This applies the same type check as toBundle, and the untyped get returns
                    // the value whichever of the two forms it was stored in.
                    `__selectedTransList` = bundle.get("selectedTransList") as SelectionItems?
                } else {
                    throw UnsupportedOperationException(SelectionItems::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (`__selectedTransList` == null) {
                    throw IllegalArgumentException("""Argument "selectedTransList" is marked as non-null but was passed a null value.""")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedTransList\" is missing and does not have an android:defaultValue")
            }
            val `__itemSizeForDeletion` : Int
            if (bundle.containsKey("itemSizeForDeletion")) {
                `__itemSizeForDeletion` = bundle.getInt("itemSizeForDeletion")
            } else {
                // A missing count gives 0, matching the constructor default; for example, a bundle
                // holding only the selection yields itemSizeForDeletion = 0.
                `__itemSizeForDeletion` = 0
            }
            return ConfirmDeleteArgs(`__selectedTransList`, `__itemSizeForDeletion`)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConfirmDeleteArgs {
            val `__selectedTransList` : SelectionItems?
            if (savedStateHandle.contains("selectedTransList")) {
                // Unlike fromBundle, this path makes no Parcelable or Serializable check and takes
                // whatever value the handle holds.
                `__selectedTransList` = savedStateHandle["selectedTransList"]
                if (`__selectedTransList` == null) {
                    throw IllegalArgumentException("""Argument "selectedTransList" is marked as non-null but was passed a null value""")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedTransList\" is missing and does not have an android:defaultValue")
            }
            val `__itemSizeForDeletion` : Int?
            if (savedStateHandle.contains("itemSizeForDeletion")) {
                `__itemSizeForDeletion` = savedStateHandle["itemSizeForDeletion"]
                // A handle can hold the count key with a null value, which an Int cannot take, so
                // that case throws instead of defaulting to 0.
                if (`__itemSizeForDeletion` == null) {
                    throw IllegalArgumentException("""Argument "itemSizeForDeletion" of type integer does not support null values""")
                }
            } else {
                `__itemSizeForDeletion` = 0
            }
            return ConfirmDeleteArgs(`__selectedTransList`, `__itemSizeForDeletion`)
        }
    }
}
