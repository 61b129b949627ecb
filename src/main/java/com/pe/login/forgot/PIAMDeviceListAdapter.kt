/*
 * Shows Device entries as radio-button rows, labelling each by its type (SMS, EMAIL or VOICE) and
 * showing its phone or email value. Clicking a row or its radio button stores that position,
 * passes the device to the onRbSelection callback, and rebinds every row so that only the chosen
 * one is checked.
 */
package com.pe.login.forgot

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.pe.R
import com.pe.databinding.ItemPiamDeviceListBinding
import com.pe.datamanager.response.piam.Device

internal class PIAMDeviceListAdapter(
    val context: Context,
    val list: List<Device>,
    private val onRbSelection: (data: Device) -> Unit
) : RecyclerView.Adapter<PIAMDeviceListAdapter.ViewHolder>() {
    internal class ViewHolder(val binding: ItemPiamDeviceListBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Position of the checked row. The value -1 means nothing is selected, so no radio button is
     * checked until the first click.
     */
    var mSelectedItem = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val rowAccountBinding: ItemPiamDeviceListBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_piam_device_list, parent, false
            )
        return ViewHolder(rowAccountBinding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // SMS and VOICE both show the phone field, while EMAIL shows the email field.
        when (list[position].type) {
            "SMS" -> {
                holder.binding.tvLabelDeviceType.text = context.getString(R.string.PIAM_receive_by_text_msg)
                holder.binding.tvDeviceValue.text = list[position].phone
            }
            "EMAIL" -> {
                holder.binding.tvLabelDeviceType.text = context.getString(R.string.PIAM_receive_by_email)
                holder.binding.tvDeviceValue.text = list[position].email
            }
            "VOICE" -> {
                holder.binding.tvLabelDeviceType.text = context.getString(R.string.PIAM_receive_by_call)
                holder.binding.tvDeviceValue.text = list[position].phone
            }
        }
        // Selecting a row marks it as the single checked device and refreshes all rows
        val clickListener = View.OnClickListener {
            mSelectedItem = position
            onRbSelection(list[position])
            // A full refresh is needed so that the previously checked row is rebound and
            // unchecked.
            notifyDataSetChanged()
        }
        holder.binding.apply {
            // This is set on every bind because recycled views keep their last checked state.
            rbDevice.isChecked = mSelectedItem == position
            lyPiamDeviceList.setOnClickListener(clickListener)
            rbDevice.setOnClickListener(clickListener)
        }
    }
}
