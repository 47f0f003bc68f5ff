/*
 * Shows a ride's waypoints as rows drawn from the differ's current list, with an icon and action
 * buttons chosen by waypoint type. Tapping info opens a date and company dialog for loading and
 * unloading points. Tapping upload passes the waypoint uuid to the click listener. Tapping the
 * odometer button opens an input sheet, and a confirmed reading goes to the mileage handler with
 * status "1". A row is shown as done, with a ticked checkbox instead of the odometer button, when
 * its item's isChecked is 1 or its waypointStatus is 1; setVisibility and
 * manageUpdateWaypointStatus set that state from outside.
 */
package ro.elsalin.kopilot.presentation.ride_details.adapter

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.fxn.stash.Stash
import com.maxkeppeler.sheets.core.SheetStyle
import com.maxkeppeler.sheets.input.InputSheet
import com.maxkeppeler.sheets.input.type.InputEditText

import ro.elsalin.kopilot.R
import ro.elsalin.kopilot.data.remote.dto.rides_waypoints.RideWaypointsResponse
import ro.elsalin.kopilot.databinding.ItemRideWaypointsBinding
import ro.elsalin.kopilot.presentation.ride_details.util.epochToTime

class RideWaypointsAdapter(
    private val handler: WaypointMileageListener,
    private val context: Context,
    private val listener: OnItemClickListener
) :
    RecyclerView.Adapter<RideWaypointsAdapter.ViewHolder>() {

    lateinit var binding: ItemRideWaypointsBinding


    /**
     * Changes the list item in place and redraws every row, so bind swaps the odometer button for
     * the ticked checkbox; a position outside the current list throws IndexOutOfBoundsException.
     */
    fun setVisibility(position: Int){
        differ.currentList[position].isChecked = 1
        notifyDataSetChanged()
    }



    inner class ViewHolder(val binding: ItemRideWaypointsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Each bind sets the row's checked or open state and its buttons from the item, so a
         * recycled holder shows nothing of the waypoint it showed before.
         */
        fun bind(item: RideWaypointsResponse.Data) {

            // Any value other than 1 leaves the row in the open state.
            if(item.isChecked == 1) {
                binding.buttonOdometer.visibility = View.INVISIBLE
                binding.checkboxWaypointStatus.visibility = View.VISIBLE
                binding.checkboxWaypointStatus.isChecked = true
            } else {
                // A recycled row or a cancelled odometer sheet starts from the open state again.
                binding.buttonOdometer.visibility = View.VISIBLE
                binding.checkboxWaypointStatus.visibility = View.INVISIBLE
                binding.checkboxWaypointStatus.isChecked = false
            }
            // Both buttons get a definite visibility on every bind, so a row never keeps the
            // button state of an earlier item.
            manageButtons(item, binding)
            binding.textviewLocationName.text = item.waypointAddress

            setImage(binding.imageviewWaypointType, item)
            binding.buttonInfo.setOnClickListener {
                createDialog(item, binding)
            }

            binding.buttonUpload.setOnClickListener {
                // A null uuid makes the tap do nothing; adapterPosition is read when the button is
                // tapped, not when the row is bound.
                item.waypointUuid?.let { waypointUuid -> listener.onItemClick(itemView, this.adapterPosition, waypointUuid) }
            }


            // Runs after the isChecked branch, so a server status of 1 marks the row done even
            // when isChecked is not 1.
            if(item.waypointStatus != null) {
                if (item.waypointStatus ==  1){
                    binding.checkboxWaypointStatus.visibility = View.VISIBLE
                    binding.buttonOdometer.visibility = View.INVISIBLE
                    binding.checkboxWaypointStatus.isChecked = true
                }
            }

            binding.buttonOdometer.setOnClickListener {
                showOdometer(item, binding, this.position)
            }


        }
    }

    /**
     * Only loading and unloading points get a dialog; other types do nothing. A stored "language"
     * of "en" picks English text and any other value picks Romanian. A null dateLoading appears as
     * the text null, because the let yields null and string concatenation prints it.
     */
    private fun createDialog(item: RideWaypointsResponse.Data, binding: ItemRideWaypointsBinding) {
        if (item.waypointTypeIdentifier == "loading_point") {
            val builder: android.app.AlertDialog.Builder =
                android.app.AlertDialog.Builder(context)
            builder.setTitle(item.waypointAddress)

            if (Stash.getString("language") == "en") {
                builder.setMessage(
                    "Loading date:\n" + item.dateLoading?.let {
                        epochToTime(
                            it
                        )
                    } + "\nCompany name: " + item.companyName
                )
            } else {
                builder.setMessage(
                    "Data de incarcare:\n" + item.dateLoading?.let {
                        epochToTime(
                            it
                        )
                    } + "\nNumele companiei: " + item.companyName
                )
            }
            builder.create().show()
        } else if (item.waypointTypeIdentifier == "unloading_point") {
            val builder: android.app.AlertDialog.Builder =
                android.app.AlertDialog.Builder(context)
            // Unlike loading points, this dialog is titled with the company name rather than the
            // address.
            builder.setTitle(item.companyName)

            if (Stash.getString("language") == "en") {
                builder.setMessage(
                    "Unloading date:\n" + item.dateLoading?.let {
                        epochToTime(
                            it
                        )
                    } + "\nCompany name: " + item.companyName
                )
            } else {
                builder.setMessage(
                    "Data de descarcare:\n" + item.dateLoading?.let {
                        epochToTime(
                            it
                        )
                    } + "\nNumele companiei: " + item.companyName
                )
            }
            builder.create().show()
        }
    }

    /**
     * Gas stations and general points hide both buttons; INVISIBLE keeps the space they take, so
     * the rows stay aligned. All other types, null included, show both buttons.
     */
    private fun manageButtons(item: RideWaypointsResponse.Data, binding: ItemRideWaypointsBinding) {
        if (item.waypointTypeIdentifier == "gas_station") {
            binding.buttonInfo.visibility = View.INVISIBLE
            binding.buttonUpload.visibility = View.INVISIBLE
        } else if (item.waypointTypeIdentifier == "general_poi") {
            binding.buttonInfo.visibility = View.INVISIBLE
            binding.buttonUpload.visibility = View.INVISIBLE
        } else {
            binding.buttonInfo.visibility = View.VISIBLE
            binding.buttonUpload.visibility = View.VISIBLE
        }
    }


    private fun setImage(imageView: ImageView, item: RideWaypointsResponse.Data){
        // Types other than these four leave the image as it is.
        when (item.waypointTypeIdentifier) {
            "loading_point" -> {
                imageView.load(R.drawable.ic_load)
            }
            "unloading_point" -> {
                imageView.load(R.drawable.ic_download)
            }
            "general_poi" -> {
                imageView.load(R.drawable.ic_location)
            }
            "gas_station" -> {
                imageView.load(R.drawable.ic_gas)
            }
        }
    }

    private fun showOdometer(
        item: RideWaypointsResponse.Data,
        binding: ItemRideWaypointsBinding,
        position: Int
    ){
        // The adapter's context must be a ContextWrapper, or this cast throws ClassCastException;
        // the sheet is shown with that wrapper's base context.
        InputSheet().show((context as ContextWrapper).baseContext) {

            title("")
            cancelableOutside(false)
            negativeButtonColor(Color.RED)
            navigationBarColor(Color.BLACK)
            positiveButtonColor(Color.GREEN)
            style(SheetStyle.DIALOG)
            // "km" is also the key that onPositive reads the entered reading from.
            with(InputEditText("km") {
                required()
                label("Enter your odometer reading")
                hint("km")
                borderColor(Color.BLACK)
                inputType(InputType.TYPE_CLASS_NUMBER)

            })
            // Calls the handler only when the waypoint has a uuid and a reading was returned. The
            // row is not redrawn here, so it stays open until setVisibility or
            // manageUpdateWaypointStatus marks it done.
            onPositive { result ->
                val waypointMileage = result.getString("km")

                item.waypointUuid?.let { id ->
                    if (waypointMileage != null) {
                        handler.onMileageChanged(position , id, "1", waypointMileage)

                    }
                }
            }
            // Clearing the tick and rebinding the position lets bind restore the odometer button
            // from the item.
            onNegative { binding.checkboxWaypointStatus.isChecked = false
                notifyItemChanged(position)

            }
        }
    }

    /**
     * Only changes the views; the item is left as it is, so the next bind of that row decides the
     * state again from isChecked and waypointStatus.
     */
    fun manageUpdateWaypointStatus(binding: ItemRideWaypointsBinding){

        binding.apply{
            buttonOdometer.visibility = View.INVISIBLE
            checkboxWaypointStatus.visibility = View.VISIBLE
            checkboxWaypointStatus.isChecked = true
        }
    }


    interface UploadPhotoListener{
        fun clearWaypointList()
    }

    interface WaypointMileageListener{
        /**
         * The status arrives as a string; showOdometer always sends "1".
         */
        fun onMileageChanged(position: Int,waypointUuid: String, waypointStatus: String, waypointMileage: String)
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int, uuid: String)
    }

    override fun getItemId(position: Int): Long {
        // Ids follow positions rather than waypoints.
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Every position gets its own view type, so a holder is only reused for the same position
        // and never shared between rows.
        return position
    }

    /**
     * Items are matched by uuid, so two items that both have a null uuid count as the same.
     * Contents are compared with equals.
     */
    object DifferCallback : DiffUtil.ItemCallback<RideWaypointsResponse.Data>() {
        override fun areItemsTheSame(
            oldItem: RideWaypointsResponse.Data,
            newItem: RideWaypointsResponse.Data
        ) = oldItem.waypointUuid == newItem.waypointUuid


        override fun areContentsTheSame(
            oldItem: RideWaypointsResponse.Data,
            newItem: RideWaypointsResponse.Data
        ) = oldItem == newItem
    }
    
    /**
     * Rows are read from the differ's current list, so list updates have to go through the differ
     * for the counts and bound items to match.
     */
    val differ = AsyncListDiffer(this, DifferCallback)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(differ.currentList[position])
    }

    /**
     * viewType is ignored here; every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        Log.d("debug", "onCreateViewhOLDER")
        val binding =
            ItemRideWaypointsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }


    override fun getItemCount(): Int {
        return differ.currentList.size
    }


}
