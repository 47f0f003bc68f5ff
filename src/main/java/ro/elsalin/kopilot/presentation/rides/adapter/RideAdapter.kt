package ro.elsalin.kopilot.presentation.rides.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ro.elsalin.kopilot.data.remote.dto.rides.RidesResponse
import ro.elsalin.kopilot.databinding.ItemRidesPreviewBinding

/**
 * Lists the driver's rides from the differ's current list; a tap on a row or on its details button
 * hands that ride to onClickListener.
 */
class RideAdapter(private val onClickListener: OnClickListener) :
    RecyclerView.Adapter<RideAdapter.ViewHolder>() {

    class OnClickListener(val clickListener: (ride: RidesResponse.Data.Ride) -> Unit) {
        fun onClick(ride: RidesResponse.Data.Ride) = clickListener(ride)
    }

    object DifferCallback : DiffUtil.ItemCallback<RidesResponse.Data.Ride>() {
        override fun areItemsTheSame(
            oldItem: RidesResponse.Data.Ride,
            newItem: RidesResponse.Data.Ride
        ) = oldItem.rideUuid == newItem.rideUuid

        override fun areContentsTheSame(
            oldItem: RidesResponse.Data.Ride,
            newItem: RidesResponse.Data.Ride
        ) = oldItem == newItem
    }

    val differ = AsyncListDiffer(this, DifferCallback)

    inner class ViewHolder(val binding: ItemRidesPreviewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(ride: RidesResponse.Data.Ride) {
            // The ride name is set through the layout's data binding, the rest directly.
            binding.ride = ride
            binding.executePendingBindings()
            binding.textviewTruckNumber.text = ride.truckRegistrationNumber ?: ""
            binding.textviewTowNumber.text = ride.trailerRegistrationNumber ?: ""
            // The status dot takes the ride's status colour; a missing or malformed colour keeps
            // the layout's own dot.
            runCatching { Color.parseColor(ride.rideStatusColor) }.getOrNull()?.let {
                binding.layoutStatus.backgroundTintList = ColorStateList.valueOf(it)
            }
            binding.root.setOnClickListener { onClickListener.onClick(ride) }
            binding.buttonSeeDetails.setOnClickListener { onClickListener.onClick(ride) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemRidesPreviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(differ.currentList[position])
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }
}
