/*
 * Lists users by name in a RecyclerView through a ListAdapter that compares submitted lists with
 * DiffCallback. Click listeners are attached once, when each holder is created. When a press
 * happens, they look up the item at the holder's current position, so a recycled holder reports
 * the user it shows at that moment. A tap on the card and a tap on the edit button go to separate
 * callbacks.
 */
package com.oblenia.account.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.oblenia.account.databinding.UserContainerBinding
import com.oblenia.account.model.UserModel

class UserAdapter(
    private val listener: OnItemClickListener,
) :
    ListAdapter<UserModel, UserAdapter.UserViewHolder>(DiffCallback()) {

    /**
     * The holder is inner so its listeners can call the adapter's getItem and reach listener.
     */
    inner class UserViewHolder(private val binding: UserContainerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.cardView.setOnClickListener {
                val position = bindingAdapterPosition
                // The position is NO_POSITION while the item is being removed or the list is being
                // laid out again, and a press at that moment is ignored.
                if (position != RecyclerView.NO_POSITION) {
                    val model = getItem(position)
                    listener.onItemClick(model)
                }
            }
            binding.ivBtnEdit.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val model = getItem(position)
                    listener.onItemEditClick(model)
                }
            }
        }

        fun bind(userModel: UserModel) {
            binding.tvGetUserName.text = userModel.name
        }
    }


    /** overridden methods*/

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val binding =
            UserContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UserViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    interface OnItemClickListener {
        fun onItemClick(user: UserModel)
        fun onItemEditClick(userModel: UserModel)
    }

    /**
     * The id decides which rows hold the same user; equals decides whether a row's name must be
     * bound again.
     */
    class DiffCallback : DiffUtil.ItemCallback<UserModel>() {
        override fun areItemsTheSame(oldItem: UserModel, newItem: UserModel): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: UserModel, newItem: UserModel): Boolean {
            return oldItem == newItem
        }

    }
}
