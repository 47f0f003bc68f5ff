/*
 * Shows dispatcher stations as RecyclerView rows through a ListAdapter whose list diffing is done
 * by StationDiffCallback. Each StationViewHolder wires its click handlers once, in init, and they
 * act on currentStation, which bind sets, so a recycled holder reports the station it last showed.
 * Expand and collapse flags live in the adapter-wide expandedState keyed by station id and are
 * copied onto the station in bind, so they survive recycling. Favourite toggles write isFavorite
 * on the station object and report through favClickListener. Price format and texts depend on
 * isDisplayInEur and the Stash "language" value.
 */
package ro.elsalin.kopilot.presentation.dispatcher_stations

import android.content.res.ColorStateList
import android.graphics.Color
import android.util.Log
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fxn.stash.Stash
import ro.elsalin.kopilot.data.remote.dto.stations_response.StationsResponse
import ro.elsalin.kopilot.databinding.ItemDispatcherStationBinding
import ro.elsalin.kopilot.external.BulkStationActionType

class StationAdapter(private val onClickListener: OnClickListener) :
    ListAdapter<StationsResponse.Data.Station, StationAdapter.StationViewHolder>(StationDiffCallback()) {

    /**
     * Read in bind, so a change shows only on rows bound afterwards; false shows the diesel price
     * in the supplier currency, true shows the EUR price.
     */
    var isDisplayInEur: Boolean = false

    /**
     * Row background tints: favColor for favourite stations (isFavorite == 1), unFavColor for
     * every other value.
     */
    val favColor: Int = Color.parseColor("#00AB57")
    val unFavColor: Int = Color.parseColor("#00174D")

    init {
        Log.d("DEBUG", "RESET")
    }

    // Expanded flag per station id
    private val expandedState: SparseBooleanArray = SparseBooleanArray()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StationViewHolder {
        val binding = ItemDispatcherStationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return StationViewHolder(binding, onClickListener)
    }

    override fun onBindViewHolder(holder: StationViewHolder, position: Int) {
        val station = getItem(position)
        // Stations without an id are bound too, so a recycled holder shows no earlier station; the
        // favourite handlers and the stored expanded flag need the id.
        holder.bind(station)
    }


    /**
     * Callbacks the rows forward to: a whole-row click passes the station, the map button passes
     * longitude then latitude, and the favourite buttons pass the id with SET_FAVORITE or
     * UNSET_FAVORITE.
     */
    class OnClickListener(
        val clickListener: (stationsData: StationsResponse.Data.Station) -> Unit,
        val mapClickListener: (
            longitude: Double,
            latitude: Double,
        ) -> Unit,
        val favClickListener: (stationId: Int, actionType: BulkStationActionType) -> Unit,
    )

    /**
     * Inner so its handlers and bind can reach the adapter's expandedState, colours and
     * isDisplayInEur.
     */
    inner class StationViewHolder(
        private val binding: ItemDispatcherStationBinding,
        private val onClickListener: OnClickListener,
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Null until the first bind; every handler below does nothing while it is null.
         */
        private var currentStation: StationsResponse.Data.Station? = null

        init {
            itemView.setOnClickListener {
                currentStation?.let { station ->
                    onClickListener.clickListener(station)
                }

            }
            // Fires only when the station has both coordinates; a missing longitude or latitude
            // makes the tap do nothing.
            binding.buttonMap.setOnClickListener {
                currentStation?.let { station ->
                    station.longitude?.let { longitude ->
                        station.latitude?.let { latitude ->
                            onClickListener.mapClickListener(longitude, latitude)
                        }
                    }
                }
            }
            // Updates the row in place rather than rebinding, and changes the station object held
            // in the list, so a later bind of that same object shows it as a favourite; a station
            // without an id ignores the tap.
            binding.buttonFav.setOnClickListener {
                currentStation?.let { station ->
                    station.id?.let { stationId ->
                        station.isFavorite = 1
                        onClickListener.favClickListener(stationId, BulkStationActionType.SET_FAVORITE)
                        binding.layoutMain.backgroundTintList = ColorStateList.valueOf(favColor)
                        binding.buttonFav.isInvisible = true
                        binding.buttonUnfav.isVisible = true
                    }
                }
            }
            // Mirror of the favourite handler: sets isFavorite to 0, reports UNSET_FAVORITE and
            // restores the plain tint.
            binding.buttonUnfav.setOnClickListener {
                currentStation?.let { station ->
                    station.id?.let { stationId ->
                        station.isFavorite = 0
                        onClickListener.favClickListener(stationId, BulkStationActionType.UNSET_FAVORITE)
                        binding.layoutMain.backgroundTintList = ColorStateList.valueOf(unFavColor)
                        binding.buttonUnfav.isInvisible = true
                        binding.buttonFav.isVisible = true
                    }
                }
            }
            // The views change even for a station without an id, but only an id lets the flag be
            // stored, so such a row shows collapsed when it is bound again.
            binding.buttonExpand.setOnClickListener {
                binding.layoutExpanded.isVisible = true
                binding.buttonExpand.isVisible = false
                binding.buttonHide.isVisible = true
                currentStation?.id?.let { stationId -> expandedState.put(stationId, true) }
            }
            binding.buttonHide.setOnClickListener {
                binding.layoutExpanded.isVisible = false
                binding.buttonExpand.isVisible = true
                binding.buttonHide.isVisible = false
                currentStation?.id?.let { stationId -> expandedState.put(stationId, false) }
            }
        }

        /**
         * Replaces the section titles and button labels with Romanian text only when the stored
         * language is "ro", which is also the default when none is stored; for any other value the
         * texts are left as they are.
         */
        private fun translate() {
            if (Stash.getString("language", "ro") == "ro") {
                binding.textviewTitleStation.text = "Statie"
                binding.textviewTitleCode.text = "Cod Statie"
                binding.textviewTitleLocation.text = "Locatie"
                binding.textviewTitlePrice.text = "Pret"
                binding.textviewTitleAddress.text = "Adresa"
                binding.textviewTitleNetwork.text = "Retea"
                binding.buttonHide.text = "Ascunde"
                binding.buttonExpand.text = "Extinde"
                binding.buttonFav.text = "Favorit"
                binding.buttonUnfav.text = "Nefavorit"
                binding.buttonMap.text = "Harta"

            }
        }

        /**
         * Sets every view from the station on each call, since the holder may still show a
         * recycled row's values.
         */
        fun bind(station: StationsResponse.Data.Station) {
            // The stored flag wins over the incoming value; an id never toggled reads false, so
            // new stations start collapsed.
            station.id?.let { station.isExpanded = expandedState.get(it, false) }

            Log.d("DEBUG", expandedState.toString())
            currentStation = station
            binding.textviewNameStation.text = station.name
            binding.textviewValLocation.text = "${station.country}, ${station.city}"
            binding.textviewValueNetwork.text = station.network
            binding.textviewValueCode.text =
                station.supplierData?.externId ?: ""
            // Example: a dieselPrice of 1.5 with currencyCode RON gives "1.5 RON"; in EUR mode a
            // dieselPriceInEur of 0.3 gives "0.3 EUR".
            binding.textviewValPrice.text = if (!isDisplayInEur) {
                station.supplierData?.dieselPrice.toString() + " " + (station.supplierData?.currencyCode
                    ?: "")
            } else station.supplierData?.dieselPriceInEur.toString() + " EUR"

            if (station.isExpanded) {
                binding.layoutExpanded.isVisible = true
                binding.buttonExpand.isVisible = false
                binding.buttonHide.isVisible = true
            } else {
                binding.layoutExpanded.isVisible = false
                binding.buttonExpand.isVisible = true
                binding.buttonHide.isVisible = false
            }
            binding.textviewValueAddress.text =
                "${station.country}, ${station.city}, ${station.street}, ${station.streetNo}, ${station.zipcode}"

            // Any isFavorite other than 1, such as 0 or another number, is shown as not favourite.
            if (station.isFavorite == 1) {
                binding.layoutMain.backgroundTintList = ColorStateList.valueOf(favColor)
                binding.buttonFav.isInvisible = true
                binding.buttonUnfav.isVisible = true
            } else {
                binding.layoutMain.backgroundTintList = ColorStateList.valueOf(unFavColor)
                binding.buttonFav.isVisible = true
                binding.buttonUnfav.isInvisible = true
            }

            // isEstimatedPrice picks the info text: 0 hides it, 1 shows the estimated-price note
            // and 2 the excise-recovery warning; any other value, or no supplier data, leaves the
            // info views as they were.
            if (station.supplierData?.isEstimatedPrice == 0) {
                binding.textviewValueInfo.isVisible = false
                binding.textviewTitleInfo.isVisible = false

            } else if (station.supplierData?.isEstimatedPrice == 1) {
                binding.textviewValueInfo.isVisible = true
                binding.textviewTitleInfo.isVisible = true
                if (Stash.getString("language", "ro") == "ro") {
                binding.textviewValueInfo.text =
                    "Valorile preturilor sunt estimate pe baza istoricului. Preturile finale vor fi validate la data facturarii."
                }
                else {
                    binding.textviewValueInfo.text =
                        "Price values are estimated based on historic data. The final prices will be available after the invoicing date."
                }
            } else if (station.supplierData?.isEstimatedPrice == 2) {
                binding.textviewValueInfo.isVisible = true
                binding.textviewTitleInfo.isVisible = true
                if (Stash.getString("language", "ro") == "ro") {
                    binding.textviewValueInfo.text =
                        "Atentie! In cazul alimentarilor de combustibil in aceasta tara, recuperarea accizei dureaza mai mult."
                }
                else binding.textviewValueInfo.text =
                    "Attention! If you refuel in this country, the excise duty recovery takes longer."

            }
            // Runs last so the Romanian labels replace whatever the title and button texts held.
            translate()
        }

    }


}
