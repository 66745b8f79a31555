/*
 * Lists transactions in a RecyclerView through a ListAdapter, which compares each submitted list
 * with the previous one using DiffCallback. Each row shows the date, the description and any
 * non-zero debit or credit, and its background marks whether the item is selected. Taps and long
 * presses go to the OnItemClickListener together with the row's position at the time of the press.
 */
package com.oblenia.account.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.oblenia.account.R
import com.oblenia.account.databinding.TransContainerBinding
import com.oblenia.account.model.TransModel
import com.oblenia.account.utils.HelperFunctions

class TransAdapter(private val listener: OnItemClickListener) :
    ListAdapter<TransModel, TransAdapter.TransViewHolder>(DiffCallback()) {

    /**
     * The binding is public because onBindViewHolder attaches the row's click listeners to it.
     */
    class TransViewHolder(val mBinding: TransContainerBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(transModel: TransModel) {
            mBinding.tvDate.text = transModel.createdShortDateTime
            mBinding.tvDescription.text = transModel.description
            // A zero amount leaves the cell empty instead of showing a number; the test is an
            // exact comparison, so a very small value such as 0.001 is still formatted and shown.
            if (transModel.debit == 0.0) {
                mBinding.tvDebit.text = ""
            } else {
                mBinding.tvDebit.text = HelperFunctions.getRoundedValue(transModel.debit)
            }
            if (transModel.credit == 0.0) {
                mBinding.tvCredit.text = ""
            } else {
                mBinding.tvCredit.text = HelperFunctions.getRoundedValue(transModel.credit)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransViewHolder {
        val binding =
            TransContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TransViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TransViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // Both branches set the background, because a recycled holder would otherwise keep the
        // color of the row it showed before.
        if (item.isSelect) {
            holder.itemView.setBackgroundResource(R.color.secondaryLightColor)
        } else {
            holder.itemView.setBackgroundResource(R.color.colorBgContainer)
        }
        // The listeners are replaced on every bind and capture this bind's item; the position is
        // read when the row is pressed, since rows can move without being bound again, and is
        // NO_POSITION while the list is being laid out anew.
        holder.mBinding.cvTransactionEntry.setOnClickListener {
            val current = holder.bindingAdapterPosition
            if (current != RecyclerView.NO_POSITION) listener.onItemEditClick(current, item)
        }
        holder.mBinding.cvTransactionEntry.setOnLongClickListener {
            val current = holder.bindingAdapterPosition
            if (current != RecyclerView.NO_POSITION) listener.onItemLongClick(current)
            // Returning true consumes the long click, so releasing the press does not also click.
            true
        }
    }

    /**
     * The edit callback receives the item captured at bind time, while the long-press callback
     * receives only the position.
     */
    interface OnItemClickListener {
        fun onItemEditClick(position: Int, model: TransModel)
        fun onItemLongClick(position: Int)
    }

    /**
     * Rows count as the same item when their ids match; a row is rebound, and its background
     * repainted, only when TransModel's equals reports a difference.
     */
    class DiffCallback : DiffUtil.ItemCallback<TransModel>() {
        override fun areItemsTheSame(oldItem: TransModel, newItem: TransModel) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: TransModel, newItem: TransModel): Boolean {
            return oldItem == newItem
        }
    }
}
