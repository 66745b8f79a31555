/*
 * Shows balance cards in a RecyclerView, one card per BalanceModel, each colored and labeled from
 * its model's fields. The adapter keeps the list it was given and reads it on every count and
 * bind. Changes made to that list appear only after the caller notifies the adapter.
 */
package com.oblenia.account.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.oblenia.account.databinding.TransBalanceContainerBinding
import com.oblenia.account.model.BalanceModel

class BalanceAdapter(
    private val list: ArrayList<BalanceModel>
) :
    RecyclerView.Adapter<BalanceAdapter.BalanceViewHolder>() {

    class BalanceViewHolder(private val binding: TransBalanceContainerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(balanceModel: BalanceModel) {
            // Both color fields must be strings Color.parseColor accepts, such as "#RRGGBB".
            // Anything else throws and stops binding.
            binding.cvBalance.setCardBackgroundColor(Color.parseColor(balanceModel.cvBgColor))
            // The account type and the total share tvBgColor as their text color, so both labels
            // always match each other on a card.
            binding.tvAccountType.setTextColor(Color.parseColor(balanceModel.tvBgColor))
            binding.tvAccountType.text = balanceModel.accountType
            binding.tvTotalAmount.setTextColor(Color.parseColor(balanceModel.tvBgColor))
            binding.tvTotalAmount.text = balanceModel.totalAmount
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BalanceViewHolder {
        val binding =
            TransBalanceContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BalanceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BalanceViewHolder, position: Int) {
        // The position indexes the list directly; it stays in range only while the list is not
        // changed without notifying the adapter.
        val item = list[position]
        holder.bind(item)
    }

    override fun getItemCount() = list.size
}
