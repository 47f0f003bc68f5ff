/*
 * Shows a list of map Regions from the HERE SDK, one row per region with its name and a flag
 * image, and starts a download when the row's button is tapped. onBindViewHolder fills each row
 * from the list by position, and setFlag picks the flag from the region's numeric id. Download
 * work is handed to OfflineMapsSettingsManager.downloadMap. The row only switches its own views
 * from the download button to a check mark, without waiting for or reading any result. Giving
 * every position its own view type keeps that switched state tied to one region's row.
 */
package ro.elsalin.kopilot.presentation.offline_maps.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.here.sdk.maploader.Region
import ro.elsalin.kopilot.R
import ro.elsalin.kopilot.databinding.ItemOfflineMapBinding
import ro.elsalin.kopilot.presentation.settings_offline_maps.utils.OfflineMapsSettingsManager

/**
 * The context is used only to load flag drawables in setFlag, and the list is read by position in
 * onBindViewHolder and getItemCount.
 */
class OfflineMapsAdapter(
    private val offlineMapsManager: OfflineMapsSettingsManager,
    private var list: List<Region>,
    private var context: Context
): RecyclerView.Adapter<OfflineMapsAdapter.ViewHolder>() {

    override fun getItemId(position: Int): Long {
        // The id is just the position, so it names a slot in the list rather than a particular
        // region.
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Returning the position makes every row its own view type, so RecyclerView reuses a
        // holder only for the same position. The check mark shown after a tap is never reset in
        // onBindViewHolder, so this keeps it from showing on other regions' rows. The cost is one
        // holder created per position instead of a small shared pool.
        return position
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The parent is passed only for layout params, with attach set to false, because
        // RecyclerView adds the row view itself.
        val binding = ItemOfflineMapBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = list[position]
        holder.binding.textviewCountryName.text = currentItem.name
        val regionId = currentItem.regionId.id
        // The id is a Long; an id with no branch in setFlag leaves the ImageView with whatever
        // drawable it already had.
        setFlag(regionId,holder.binding.imageviewFlag)
        // currentItem is captured at bind time, so the tap downloads the region this row was last
        // bound to.
        holder.binding.buttonDownload.setOnClickListener {
            holder.binding.imageviewCheck.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the button's space in the layout, so the row does
            // not shift. An invisible view also takes no clicks, so a second tap cannot start a
            // second download from this row.
            holder.binding.buttonDownload.visibility = View.INVISIBLE
            // Raises the check mark above overlapping siblings in the row so it is drawn on top.
            holder.binding.imageviewCheck.bringToFront()
            // Called after the views are switched, so the row shows the check mark even if the
            // download later fails.
            offlineMapsManager.downloadMap(currentItem)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(val binding:ItemOfflineMapBinding):RecyclerView.ViewHolder(binding.root){

    }

    /**
     * Maps a region id to a flag drawable through a when with one branch per known id. An id with
     * no matching branch does nothing, so the image keeps its layout default on a first bind.
     */
    private fun setFlag(regionId: Long,image: ImageView)
    {
        when(regionId)
        {
            20656215L -> image.setImageDrawable(context.getDrawable(R.drawable.ic_romanian_flag))
            1210L -> image.setImageDrawable(context.getDrawable(R.drawable.ic_english_flag))
            20000001L -> image.setImageDrawable(context.getDrawable(R.drawable.ic_france_flag))
            20110484L -> image.setImageDrawable(context.getDrawable(R.drawable.ic_italia_flag))
            20128886L -> image.setImageDrawable(context.getDrawable(R.drawable.ic_belgium_flag))
            20128885L -> image.setImageDrawable(context.getDrawable(R.drawable.ic_austria_flag))
            20147700L -> image.setImageDrawable(context.getDrawable(R.drawable.ic_german_flag))
            20215059L -> image.setImageDrawable(context.getDrawable(R.drawable.ic_spain_flag))
            20138137L -> image.setImageDrawable(context.getDrawable(R.drawable.ic_switzerland_flag))
            27012148L -> image.setImageDrawable(context.getDrawable(R.drawable.ic_belarus_flag))
            26569034L -> image.setImageDrawable(context.getDrawable(R.drawable.ic_cyprus_flag))
            23832388L -> image.setImageDrawable(context.getDrawable(R.drawable.ic_serbia_flag))
            23830452L -> image.setImageDrawable(context.getDrawable(R.drawable.ic_kosovo_flag))
            23796253L -> image.setImageDrawable(context.getDrawable(R.drawable.ic_n_macedonia_flag))
            23674902L -> image.setImageDrawable(context.getDrawable(R.drawable.ic_ukraine_flag))
            23667693L -> image.setImageDrawable(context.getDrawable(R.drawable.ic_flag_svalbard))
            23667692L -> image.setImageDrawable(context.getDrawable(R.drawable.ic_faroe_flag))
            23667688L -> image.setImageDrawable(context.getDrawable(R.drawable.ic_malta_flag))
            23517927L -> image.setImageDrawable(context.getDrawable(R.drawable.ic_iceland_flag))
            23055544L -> image.setImageDrawable(context.getDrawable(R.drawable.ic_netherlands_flag))
            22928376L -> image.setImageDrawable(context.getDrawable(R.drawable.ic_georgia_flag))
            22928263L -> image.setImageDrawable(context.getDrawable(R.drawable.ic_armenia_flag))
            22903211L -> image.setImageDrawable(context.getDrawable(R.drawable.ic_montenegro_flag))
            22709441L -> image.setImageDrawable(context.getDrawable(R.drawable.ic_turkyie_flag))
            20678153L -> image.setImageDrawable(context.getDrawable(R.drawable.ic_moldova_flag))
            20676254L -> image.setImageDrawable(context.getDrawable(R.drawable.ic_bosnia_flag))
            20656215L -> image.setImageDrawable(context.getDrawable(R.drawable.ic_georgia_flag))
            20656214L -> image.setImageDrawable(context.getDrawable(R.drawable.ic_bulgaria_flag))
            20633740L -> image.setImageDrawable(context.getDrawable(R.drawable.ic_lithuania_flag))
            20633739L -> image.setImageDrawable(context.getDrawable(R.drawable.ic_croatia_flag))
            20633738L -> image.setImageDrawable(context.getDrawable(R.drawable.ic_estonia_flag))
            20633737L -> image.setImageDrawable(context.getDrawable(R.drawable.ic_latvia_flag))
            20633685L -> image.setImageDrawable(context.getDrawable(R.drawable.ic_slovenia_flag))
            20624059L -> image.setImageDrawable(context.getDrawable(R.drawable.ic_poland_flag))
            20613038L -> image.setImageDrawable(context.getDrawable(R.drawable.ic_hungary_flag))
            20558991L -> image.setImageDrawable(context.getDrawable(R.drawable.ic_gibraltar_flag))
            20486695L -> image.setImageDrawable(context.getDrawable(R.drawable.ic_isle_of_man_flag))
            20485579L -> image.setImageDrawable(context.getDrawable(R.drawable.ic_russia_flag))
            20448870L -> image.setImageDrawable(context.getDrawable(R.drawable.ic_greece_flag))
            20428682L -> image.setImageDrawable(context.getDrawable(R.drawable.ic_slovakia_flag))
            20427915L -> image.setImageDrawable(context.getDrawable(R.drawable.ic_czech_flag))
            20418433L -> image.setImageDrawable(context.getDrawable(R.drawable.ic_norway_flag))
            20403667L -> image.setImageDrawable(context.getDrawable(R.drawable.ic_ireland_flag))
            20317122L -> image.setImageDrawable(context.getDrawable(R.drawable.ic_portugal_flag))
            20300625L -> image.setImageDrawable(context.getDrawable(R.drawable.ic_andorra_flag))
            20298369L -> image.setImageDrawable(context.getDrawable(R.drawable.ic_denmark_flag))
            20298368L -> image.setImageDrawable(context.getDrawable(R.drawable.ic_sweden_flag))
            20241487L -> image.setImageDrawable(context.getDrawable(R.drawable.ic_finland_flag))
            20210072L -> image.setImageDrawable(context.getDrawable(R.drawable.ic_san_marino_flag))
            20210071L -> image.setImageDrawable(context.getDrawable(R.drawable.ic_monaco_flag))
            25783058L -> image.setImageDrawable(context.getDrawable(R.drawable.ic_albania_flag))
            20128887L-> image.setImageDrawable(context.getDrawable(R.drawable.ic_luxembourg_flag))
            20209045L-> image.setImageDrawable(context.getDrawable(R.drawable.ic_liechtenstein_flag))
            20128888L-> image.setImageDrawable(context.getDrawable(R.drawable.ic_vatican_flag))
        }
    }
}
