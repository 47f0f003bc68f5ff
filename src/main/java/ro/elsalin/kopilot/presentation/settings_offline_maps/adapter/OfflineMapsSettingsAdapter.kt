/*
 * Binds a list of HERE SDK Region objects into rows that show the region name, a flag image and a
 * download button. Tapping download switches the row to a check mark at once and passes the region
 * to the shared OfflineMapsSettingsManager. On each bind the row also checks the manager's
 * installedMaps for an entry with the same regionId and shows the check mark when it finds one.
 * installedMaps must already be non-null when rows are bound, because the adapter dereferences it
 * with !!.
 */
package ro.elsalin.kopilot.presentation.settings_offline_maps.adapter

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
 * Within this class, context is used only to load flag drawables, and list is never reassigned, so
 * showing a different set of regions means building a new adapter.
 */
class OfflineMapsSettingsAdapter(
    private val offlineMapsManager: OfflineMapsSettingsManager,
    private var context: Context,
    private var list: List<Region>
): RecyclerView.Adapter<OfflineMapsSettingsAdapter.ViewHolder>() {

    /**
     * Wraps the generated row binding so onBindViewHolder can reach the name, flag, check and
     * download views directly.
     */
    inner class ViewHolder(val binding: ItemOfflineMapBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The id is the row position, so it follows list order rather than the identity of the region
     * in that row.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position gives every row its own view type, so a holder pooled for one
     * position is never handed to a row at another position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The bind below only ever switches a row to the installed state and never resets it to
        // the download state. Disabling recycling stops a check mark set for one region from
        // staying visible in a row reused for another region.
        holder.setIsRecyclable(false)
        val item = list[position]

        holder.binding.textviewCountryName.text = item.name

        // Picks the flag from the numeric regionId.id, not from the name shown above it.
        setFlag(item.regionId.id, holder.binding.imageviewFlag)

        // The row switches to the check mark before downloadMap is called, so the check only
        // records that a download was started. The row does not wait for the download to finish.
        holder.binding.buttonDownload.setOnClickListener {
            holder.binding.imageviewCheck.visibility = View.VISIBLE
            holder.binding.buttonDownload.visibility = View.INVISIBLE
            // Moves the check view to the top of its parent's drawing order, so it is drawn above
            // the now-invisible button.
            holder.binding.imageviewCheck.bringToFront()
            offlineMapsManager.downloadMap(item)
        }

        // The !! throws a NullPointerException if the manager has not filled installedMaps yet.
        // When the list is empty, or no entry's regionId equals this item's regionId, the download
        // button stays visible. The loop does not stop at the first match, so duplicate entries
        // only set the same visibility again.
        for (region in offlineMapsManager.installedMaps!!) {
            if (item.regionId == region.regionId) {
                holder.binding.imageviewCheck.visibility = View.VISIBLE
                holder.binding.buttonDownload.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * The row is inflated with the parent for layout params but not attached to it. viewType is
     * ignored even though it differs for every row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemOfflineMapBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    // Picks the flag drawable for a HERE region id
    private fun setFlag(id: Long, imageView: ImageView) {
        // The branches compare the id against fixed values from top to bottom, and the first match
        // sets the drawable. Each branch fetches a new drawable through Context.getDrawable every
        // time a row is bound.
        if (id == 20656215L)
            imageView.setImageDrawable(context.getDrawable(R.drawable.ic_romanian_flag))
        else if (id == 1210L)
            imageView.setImageDrawable(context.getDrawable(R.drawable.ic_english_flag))
        else if (id == 20000001L)
            imageView.setImageDrawable(context.getDrawable(R.drawable.ic_france_flag))
        else if (id == 20110484L)
            imageView.setImageDrawable(context.getDrawable(R.drawable.ic_italia_flag))
        else if (id == 20128886L)
            imageView.setImageDrawable(context.getDrawable(R.drawable.ic_belgium_flag))
        else if (id == 20128885L)
            imageView.setImageDrawable(context.getDrawable(R.drawable.ic_austria_flag))
        else if (id == 20147700L)
            imageView.setImageDrawable(context.getDrawable(R.drawable.ic_german_flag))
        else if (id == 20215059L)
            imageView.setImageDrawable(context.getDrawable(R.drawable.ic_spain_flag))
        else if (id == 20138137L)
            imageView.setImageDrawable(context.getDrawable(R.drawable.ic_switzerland_flag))
        else if (id == 27012148L)
            imageView.setImageDrawable(context.getDrawable(R.drawable.ic_belarus_flag))
        else if (id == 26569034L)
            imageView.setImageDrawable(context.getDrawable(R.drawable.ic_cyprus_flag))
        else if (id == 23832388L)
            imageView.setImageDrawable(context.getDrawable(R.drawable.ic_serbia_flag))
        else if (id == 23830452L)
            imageView.setImageDrawable(context.getDrawable(R.drawable.ic_kosovo_flag))
        else if (id == 23796253L)
            imageView.setImageDrawable(context.getDrawable(R.drawable.ic_n_macedonia_flag))
        else if (id == 23674902L)
            imageView.setImageDrawable(context.getDrawable(R.drawable.ic_ukraine_flag))

        else if (id == 23667693L)
            // This id gets a question-mark icon instead of a flag drawable.
            imageView.setImageDrawable(context.getDrawable(R.drawable.ic_nav_question_mark))
        else if (id == 23667692L) // faroe
            imageView.setImageDrawable(context.getDrawable(R.drawable.ic_faroe_flag))
        else if (id == 23667688L) // malta
            imageView.setImageDrawable(context.getDrawable(R.drawable.ic_malta_flag))


        else if (id == 23517927L)
            imageView.setImageDrawable(context.getDrawable(R.drawable.ic_iceland_flag))
        else if (id == 23055544L)
            imageView.setImageDrawable(context.getDrawable(R.drawable.ic_netherlands_flag))
        else if (id == 22928376L)
            imageView.setImageDrawable(context.getDrawable(R.drawable.ic_georgia_flag))
        else if (id == 22928263L)
            imageView.setImageDrawable(context.getDrawable(R.drawable.ic_armenia_flag))
        else if (id == 22903211L)
            imageView.setImageDrawable(context.getDrawable(R.drawable.ic_montenegro_flag))
        else if (id == 22709441L) // turkey
            imageView.setImageDrawable(context.getDrawable(R.drawable.ic_turkyie_flag))
        else if (id == 20678153L)
            imageView.setImageDrawable(context.getDrawable(R.drawable.ic_moldova_flag))
        else if (id == 20676254L)
            imageView.setImageDrawable(context.getDrawable(R.drawable.ic_bosnia_flag))
        else if (id == 20656215L)
            imageView.setImageDrawable(context.getDrawable(R.drawable.ic_georgia_flag))
        else if (id == 20656214L)
            imageView.setImageDrawable(context.getDrawable(R.drawable.ic_bulgaria_flag))
        else if (id == 20633740L)
            imageView.setImageDrawable(context.getDrawable(R.drawable.ic_lithuania_flag))
        else if (id == 20633739L)
            imageView.setImageDrawable(context.getDrawable(R.drawable.ic_croatia_flag))
        else if (id == 20633738L)
            imageView.setImageDrawable(context.getDrawable(R.drawable.ic_estonia_flag))
        else if (id == 20633737L)
            imageView.setImageDrawable(context.getDrawable(R.drawable.ic_latvia_flag))
        else if (id == 20633685L)
            imageView.setImageDrawable(context.getDrawable(R.drawable.ic_slovenia_flag))
        else if (id == 20624059L)
            imageView.setImageDrawable(context.getDrawable(R.drawable.ic_poland_flag))
        else if (id == 20613038L)
            imageView.setImageDrawable(context.getDrawable(R.drawable.ic_hungary_flag))
        else if (id == 20558991L)
            imageView.setImageDrawable(context.getDrawable(R.drawable.ic_gibraltar_flag))
        else if (id == 20486695L)
            imageView.setImageDrawable(context.getDrawable(R.drawable.ic_isle_of_man_flag))
        else if (id == 20485579L)
            imageView.setImageDrawable(context.getDrawable(R.drawable.ic_russia_flag))
        else if (id == 20448870L)
            imageView.setImageDrawable(context.getDrawable(R.drawable.ic_greece_flag))
        else if (id == 20428682L)
            imageView.setImageDrawable(context.getDrawable(R.drawable.ic_slovakia_flag))
        else if (id == 20427915L)
            imageView.setImageDrawable(context.getDrawable(R.drawable.ic_czech_flag))
        else if (id == 20418433L)
            imageView.setImageDrawable(context.getDrawable(R.drawable.ic_norway_flag))
        else if (id == 20403667L)
            imageView.setImageDrawable(context.getDrawable(R.drawable.ic_ireland_flag))
        else if (id == 20317122L)
            imageView.setImageDrawable(context.getDrawable(R.drawable.ic_portugal_flag))
        else if (id == 20300625L)
            imageView.setImageDrawable(context.getDrawable(R.drawable.ic_andorra_flag))
        else if (id == 20298369L)
            imageView.setImageDrawable(context.getDrawable(R.drawable.ic_denmark_flag))
        else if (id == 20298368L)
            imageView.setImageDrawable(context.getDrawable(R.drawable.ic_sweden_flag))
        else if (id == 20128888L)
            imageView.setImageDrawable(context.getDrawable(R.drawable.ic_vatican_flag))
        else if (id == 20241487L)
            imageView.setImageDrawable(context.getDrawable(R.drawable.ic_finland_flag))
        else if (id == 20210072L)
            imageView.setImageDrawable(context.getDrawable(R.drawable.ic_san_marino_flag))
        else if (id == 20210071L)
            imageView.setImageDrawable(context.getDrawable(R.drawable.ic_monaco_flag))
        else if (id == 20209045L)
            imageView.setImageDrawable(context.getDrawable(R.drawable.ic_liechtenstein_flag))
        else if (id == 20128887L) // luxembourg
            imageView.setImageDrawable(context.getDrawable(R.drawable.ic_luxembourg_flag))
        else if (id == 25783058L)
            // There is no final else, so an id that matches no branch leaves the ImageView with
            // whatever drawable the row layout gave it.
            imageView.setImageDrawable(context.getDrawable(R.drawable.ic_albania_flag))
    }
}
