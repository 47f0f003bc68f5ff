/*
 * Shows a route's waypoints in a RecyclerView, one row per waypoint with its order number, its
 * name and an icon chosen by waypoint type. The list lives in an AsyncListDiffer, which works out
 * row changes by matching waypoints on their UUID. Each row's info button opens an AlertDialog for
 * gas stations and general points of interest. The dialog text is in Romanian when the stored
 * "language" value is "ro" and in English otherwise.
 */
package ro.elsalin.kopilot.presentation.route_details.adapter

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.ImageRequest
import com.fxn.stash.Stash
import ro.elsalin.kopilot.R
import ro.elsalin.kopilot.data.remote.dto.routes_extended.ExtendedRouteResponse
import ro.elsalin.kopilot.databinding.ItemRouteWaypointsBinding

class RouteWaypointsAdapter(private val context: Context): RecyclerView.Adapter<RouteWaypointsAdapter.ViewHolder>(){

    lateinit var binding : ItemRouteWaypointsBinding

    /**
     * Lets the differ find moves and changes: identity is the waypoint UUID, and content is
     * compared with ==.
     */
    object DifferCallback : DiffUtil.ItemCallback<ExtendedRouteResponse.Data.RouteWaypoint>(){
        override fun areItemsTheSame(
            oldItem: ExtendedRouteResponse.Data.RouteWaypoint,
            newItem: ExtendedRouteResponse.Data.RouteWaypoint
        ): Boolean {
            return oldItem.waypointUuid == newItem.waypointUuid
        }

        override fun areContentsTheSame(
            oldItem: ExtendedRouteResponse.Data.RouteWaypoint,
            newItem: ExtendedRouteResponse.Data.RouteWaypoint
        ): Boolean {
            // When this is false for the same UUID, the row is bound again, so any field change in
            // the waypoint redraws it.
            return oldItem == newItem
        }


    }

    /**
     * Only this differ holds the adapter's data, so counting and binding read its currentList.
     */
    val differ = AsyncListDiffer(this, DifferCallback)

    /**
     * Row values are read from the differ's current list at this holder's position.
     */
    inner class ViewHolder(val binding: ItemRouteWaypointsBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ExtendedRouteResponse.Data.RouteWaypoint){

            val current = differ.currentList[position]

            // Converts the zero-based sortOrder to the order number shown, so a sortOrder of 0
            // displays as "1".
            binding.textviewOrder.text = (current?.sortOrder?.plus(1)).toString()
            binding.textviewLocationName.text = current?.waypointName

            current?.let { setImage(binding.imageviewWaypointType, it) }

            // The listener captures the waypoint from this bind, so the dialog shows the data the
            // row was last bound with.
            binding.buttonInfo.setOnClickListener {
                current?.let { waypoint -> createDialog(waypoint) }
            }
        }
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, so RecyclerView only reuses a holder for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = differ.currentList[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val from = LayoutInflater.from(parent.context)
        val binding = ItemRouteWaypointsBinding.inflate(from, parent,false)
        return ViewHolder(binding)
    }

    /**
     * Only "gas_station" and "general_poi" waypoints open a dialog. Any other type identifier
     * shows nothing.
     */
    private fun createDialog(item: ExtendedRouteResponse.Data.RouteWaypoint){
        if(item.waypointTypeIdentifier == "gas_station"){
            val dialog = AlertDialog.Builder(context)
            dialog.setTitle(item.waypointName)
            // A value of "ro" selects Romanian text. Any other value, including a missing one,
            // selects English.
            var language = Stash.getString("language")
            // An empty or non-numeric quantity counts as not set.
            if(item.refuelQuantity?.toDoubleOrNull() == null){
                dialog.setMessage(
                    if(language == "ro"){
                        "Cantitatea de combustibil nu este setata \nCoordonate: ${item.latitude} ${item.longitude}"
                    } else {
                        "Refuel quantity not set \nCoordinates: ${item.latitude} ${item.longitude}"
                    }
                )
            } else {
                // The null check above makes the `!!` hold. Whole values drop the decimals and
                // others keep two: 40.0 shows as "40" and 37.5 as "37.50".
                val value = item.refuelQuantity!!.toDouble()
                // Whole quantities are shown without decimals
                dialog.setMessage(
                    if(language == "ro"){
                        "De alimentat: ${if((value % 1f).toFloat() == 0f) "%.0f".format(value) else "%.2f".format(value)} litri \nCoordonate: ${item.latitude} ${item.longitude}"
                    } else {
                        "Refuel quantity: ${if((value % 1f).toFloat() == 0f) "%.0f".format(value) else "%.2f".format(value)} liters \nCoordinates: ${item.latitude} ${item.longitude}"
                    }
                )
            }
            dialog.create().show()
        } else if (item.waypointTypeIdentifier == "general_poi"){
            val dialog = AlertDialog.Builder(context)
            dialog.setTitle(item.waypointName)
            var language = Stash.getString("language")
            // The customer line is added only when customerName is neither null nor empty. The
            // address line shows the waypoint name.
            if(language == "ro") {
                dialog.setMessage(
                    if(item.customerName.isNullOrEmpty()){
                        "Adresa: ${item.waypointName}\nCoordonate: ${item.latitude} ${item.longitude}"
                    } else {
                        "Client: ${item.customerName}\nAdresa: ${item.waypointName}\nCoordonate: ${item.latitude} ${item.longitude}"
                    }
                )
            } else {
                dialog.setMessage(
                    if(item.customerName.isNullOrEmpty()){
                        "Address: ${item.waypointName}\nCoordinates: ${item.latitude} ${item.longitude}"
                    } else {
                        "Company Name: ${item.customerName}\nAddress: ${item.waypointName}\nCoordinates: ${item.latitude} ${item.longitude}"
                    }
                )
            }
            dialog.create().show()
        }
    }

    /**
     * Coil loads a bundled drawable into the view: the gas icon for gas stations and the location
     * icon for general points of interest. Other types leave the view's image as it was.
     */
    private fun setImage(imageView: ImageView, item: ExtendedRouteResponse.Data.RouteWaypoint){
        if(item.waypointTypeIdentifier == "gas_station"){
            val imageLoader = imageView.context.imageLoader
            val request = ImageRequest.Builder(imageView.context)
                .data(R.drawable.ic_gas)
                .target(imageView)
                .build()
            imageLoader.enqueue(request)
        } else if (item.waypointTypeIdentifier == "general_poi"){
            val imageLoader = imageView.context.imageLoader
            val request = ImageRequest.Builder(imageView.context)
                .data(R.drawable.ic_location)
                .target(imageView)
                .build()
            imageLoader.enqueue(request)
        }
    }

}
