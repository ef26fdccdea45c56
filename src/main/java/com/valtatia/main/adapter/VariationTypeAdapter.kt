/*
 * Renders a list of variation types as rows, one inflated ItemVariationTypeBinding per row,
 * filling only the name text on bind.
 */
package com.valtatia.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.valtatia.databinding.ItemVariationTypeBinding
import com.valtatia.main.response.VariationTypeName

import java.util.ArrayList

/**
 * The adapter keeps a reference to the given list rather than a copy, so later edits to it show
 * after a notify.
 */
class VariationTypeAdapter(
    private val variationTypeList: ArrayList<VariationTypeName>,
    val bgColor: String, val fontColor: String
) :
    RecyclerView.Adapter<VariationTypeAdapter.ViewHolder>() {
    class ViewHolder(val binding: ItemVariationTypeBinding) : RecyclerView.ViewHolder(binding.root) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemVariationTypeBinding =
            ItemVariationTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Count follows the list's current size.
     */
    override fun getItemCount(): Int {
        return variationTypeList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.binding.textName.setText(variationTypeList[position].name)

    }
}
