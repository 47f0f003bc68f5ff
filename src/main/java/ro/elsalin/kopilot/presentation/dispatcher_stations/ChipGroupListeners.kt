package ro.elsalin.kopilot.presentation.dispatcher_stations

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import ro.elsalin.kopilot.databinding.FragmentDispatcherStationsListBinding

/**
 * Each chip group mirrors a selection kept in the view model. Once a group holds no chip, whatever
 * removed it (its close icon, Reset, or a new sort choice replacing the old chip), that selection
 * is cleared too.
 */
private fun whenEmptied(chipGroup: ChipGroup, clear: () -> Unit) = object : ViewGroup.OnHierarchyChangeListener {
    override fun onChildViewAdded(parent: View?, child: View?) {}

    override fun onChildViewRemoved(parent: View?, child: View?) {
        if (chipGroup.childCount == 0) clear()
    }
}

internal fun DispatcherStationsFragment.countriesHierarchyListener(binding: FragmentDispatcherStationsListBinding) =
    whenEmptied(binding.chipGroupCountries) { viewModel.selectedCountries.clear() }

internal fun DispatcherStationsFragment.networksHierarchyListener(binding: FragmentDispatcherStationsListBinding) =
    whenEmptied(binding.chipGroupNetworks) { viewModel.selectedNetworks.clear() }

internal fun DispatcherStationsFragment.sortTypeHierarchyListener(binding: FragmentDispatcherStationsListBinding) =
    whenEmptied(binding.chipGroupSortType) { viewModel.orderDir = "" }

internal fun DispatcherStationsFragment.sortByHierarchyListener(binding: FragmentDispatcherStationsListBinding) =
    whenEmptied(binding.chipGroupSortBy) { viewModel.orderColumn = "" }

internal fun chipExistsInGroup(chipGroup: ChipGroup, text: String) =
    chipGroup.children.any { (it as? Chip)?.text == text }
