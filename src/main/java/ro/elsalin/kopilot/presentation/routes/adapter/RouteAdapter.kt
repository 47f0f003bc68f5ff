/*
 * Shows routes in a RecyclerView through an AsyncListDiffer. Callers hand new lists to differ,
 * which compares them with DifferCallback and tells this adapter which rows changed.
 * onBindViewHolder and getItemCount read only differ.currentList. Each ViewHolder fills its row
 * through data binding and sends both of its click targets to the one OnClickListener the adapter
 * was built with.
 */
package ro.elsalin.kopilot.presentation.routes.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ro.elsalin.kopilot.data.remote.dto.routes.AvailableRoutesResponse
import ro.elsalin.kopilot.databinding.ItemRoutesPreviewBinding

/**
 * Lists the driver's predefined routes from the differ's current list; a tap on a row or on its
 * details button hands that route to onClickListener.
 */
class RouteAdapter(private val onClickListener: OnClickListener) :
    RecyclerView.Adapter<RouteAdapter.ViewHolder>() {

    /**
     * Holds the lambda so the adapter keeps a single listener object; onClick only forwards the
     * route.
     */
    class OnClickListener(val clickListener: (route: AvailableRoutesResponse.Data.AvailableRoute) -> Unit) {
        fun onClick(route: AvailableRoutesResponse.Data.AvailableRoute) = clickListener(route)
    }

    /**
     * Rows are matched by routeUuid, so a route whose other fields change stays the same row and
     * is redrawn in place.
     */
    object DifferCallback : DiffUtil.ItemCallback<AvailableRoutesResponse.Data.AvailableRoute>() {
        override fun areItemsTheSame(
            oldItem: AvailableRoutesResponse.Data.AvailableRoute,
            newItem: AvailableRoutesResponse.Data.AvailableRoute
        ) = oldItem.routeUuid == newItem.routeUuid

        /**
         * Relies on AvailableRoute's equals; when it returns false for a matched row, that row is
         * rebound.
         */
        override fun areContentsTheSame(
            oldItem: AvailableRoutesResponse.Data.AvailableRoute,
            newItem: AvailableRoutesResponse.Data.AvailableRoute
        ) = oldItem == newItem
    }

    /**
     * The only source of rows: changing what is shown means submitting a list here, because
     * getItemCount and onBindViewHolder never look anywhere else.
     */
    val differ = AsyncListDiffer(this, DifferCallback)

    inner class ViewHolder(val binding: ItemRoutesPreviewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(route: AvailableRoutesResponse.Data.AvailableRoute) {
            // The route name is set through the layout's data binding.
            binding.route = route
            // Applies the route to the views now rather than on the next frame, so a recycled row
            // does not briefly show its previous route.
            binding.executePendingBindings()
            // Both listeners are set again on every bind because holders are recycled; each lambda
            // captures this bind's route.
            binding.root.setOnClickListener { onClickListener.onClick(route) }
            binding.buttonSeeDetails.setOnClickListener { onClickListener.onClick(route) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView adds the row itself.
        val binding =
            ItemRoutesPreviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(differ.currentList[position])
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }
}
