/*
 * Holds the three navigation arguments for adding or editing a transaction and converts them to
 * and from a Bundle or a SavedStateHandle under the keys "tran", "userId" and "isEditTrans".
 * toBundle writes every field, and both readers take a key only when it is present, otherwise
 * falling back to null, 0 and false, the same defaults as the constructor.
 */
package com.oblenia.account.dialogs

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.oblenia.account.model.TransModel
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class AddEditTransArgs(
    val tran: TransModel? = null,
    val userId: Long = 0,
    val isEditTrans: Boolean = false
) : NavArgs {


    fun toBundle(): Bundle {

        val result = Bundle()
        // Checked at runtime: if TransModel implements neither interface, "tran" is not written at
        // all and fromBundle later reads it back as null.
        if (Parcelable::class.java.isAssignableFrom(TransModel::class.java)) {
            result.putParcelable("tran", this.tran as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TransModel::class.java)) {
            result.putSerializable("tran", this.tran as Serializable?)
        }

        // Written even when they hold the defaults, so a round trip keeps the exact values.
        result.putLong("userId", this.userId)
        result.putBoolean("isEditTrans", this.isEditTrans)
        return result
    }


    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): AddEditTransArgs {
            // Needed so bundle.get can rebuild a Parcelable TransModel from this class's loader.
            bundle.setClassLoader(AddEditTransArgs::class.java.classLoader)
            val __tran : TransModel?
            if (bundle.containsKey("tran")) {
                if (Parcelable::class.java.isAssignableFrom(
                        TransModel::class.java
                    ) || Serializable::class.java.isAssignableFrom(
                        TransModel::class.java
                    )
                ) {
                    // A key stored with a null value casts to null here rather than failing.
                    __tran = bundle.get("tran") as TransModel?
                } else {
                    // Reached only when the key exists but TransModel supports neither form.
                    throw UnsupportedOperationException(
                        TransModel::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                __tran = null
            }
            var __userId: Long = 0
            if (bundle.containsKey("userId")) {
                __userId = bundle.getLong("userId")
            }
            var __isEditTrans = false
            if (bundle.containsKey("isEditTrans")) {
                __isEditTrans = bundle.getBoolean("isEditTrans")
            }
            return AddEditTransArgs(__tran, __userId, __isEditTrans)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddEditTransArgs {

            val __tran : TransModel?
            if (savedStateHandle.contains("tran")) {

                // No type check here; the stored value is returned as it is.
                __tran = savedStateHandle["tran"]
            } else {
                __tran = null
            }
            var __userId: Long = 0
            if (savedStateHandle.contains("userId")) {
                // Unlike fromBundle, a key present with a null value throws instead of becoming 0.
                __userId = savedStateHandle["userId"] ?: throw IllegalArgumentException(
                    "Argument \"userId\" of type long does not support null values")
            }
            var __isEditTrans = false
            if (savedStateHandle.contains("isEditTrans")) {
                __isEditTrans = savedStateHandle["isEditTrans"] ?: throw IllegalArgumentException(
                    "Argument \"isEditTrans\" of type boolean does not support null values")
            }
            return AddEditTransArgs(__tran, __userId, __isEditTrans)
        }
    }
}
