/*
 * Lists the offline map regions and offers a button to update them. On view creation the fragment
 * starts collecting the view model's maps flow and launches a loop that asks the view model for
 * countries every two seconds. The first non-empty list cancels the loop through stopJob, hides
 * the loading layout, shows the regions sorted by name and reveals the update button only if the
 * manager reports updates. The job field is the shared handle between pollCountries and stopJob.
 */
package ro.elsalin.kopilot.presentation.settings_offline_maps.view

import android.os.Bundle
import android.view.View
import android.viewbinding.library.fragment.FragmentViewBindingDelegate
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fxn.stash.Stash
import com.here.sdk.maploader.Region
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ro.elsalin.kopilot.R
import ro.elsalin.kopilot.databinding.FragmentSettingsOfflineMapsBinding
import ro.elsalin.kopilot.presentation.settings_offline_maps.adapter.OfflineMapsSettingsAdapter
import ro.elsalin.kopilot.presentation.settings_offline_maps.utils.OfflineMapsSettingsManager
import ro.elsalin.kopilot.presentation.settings_offline_maps.viewmodel.OfflineMapsSettingsViewModel

@AndroidEntryPoint(Fragment::class)
class OfflineMapsSettingsFragment : Hilt_OfflineMapsSettingsFragment(R.layout.fragment_settings_offline_maps) {

    private val binding: FragmentSettingsOfflineMapsBinding by FragmentViewBindingDelegate(
        FragmentSettingsOfflineMapsBinding::class.java,
        this
    )
    private val viewModel: OfflineMapsSettingsViewModel by viewModels()

    @Inject
    lateinit var offlineMapsSettingsManager: OfflineMapsSettingsManager
    private lateinit var adapter: OfflineMapsSettingsAdapter
    /**
     * Holds the running poll so stopJob can cancel it; null once stopped.
     */
    private var job: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        translate()
        buttonFunctions()
        getList()
        viewModel.getDownloadedMaps()
    }

    private fun translate() {
        // Only Romanian overrides the title; any other value keeps the layout's text.
        if (Stash.getString("language") == "ro") {
            binding.textviewTitle.text = "Harti offline"
        }
    }

    private fun buttonFunctions() {
        binding.buttonBack.setOnClickListener {
            // Navigate up only while this fragment is the current destination
            if (findNavController().currentDestination?.id == R.id.offlineMapsSettingsFragment) {
                findNavController().navigateUp()
            }
        }
        binding.buttonUpdateMaps.setOnClickListener {
            offlineMapsSettingsManager.performMapUpdate()
        }
    }

    private fun checkIfMapUpdatesAreAvailable(): Boolean {
        return offlineMapsSettingsManager.checkIfMapsHaveAnyUpdates()
    }

    private fun getList() {
        observeData()
        pollCountries()
    }

    // Polls the list of countries until maps arrive and the job is stopped
    private fun pollCountries() {
        // Launched in the fragment's lifecycleScope, not the view's, so only stopJob(), a new
        // poll from a recreated view, or destroying the fragment ends it.
        job?.cancel()
        job = lifecycleScope.launch {
            // At most 10000 requests with 2000 ms between them, so without data the loop gives up
            // after about 20000 s, roughly five and a half hours.
            repeat(10000) {
                viewModel.getListOfCountries()
                delay(2000)
            }
        }
    }

    internal fun stopJob() {
        binding.layoutLoading.visibility = View.INVISIBLE
        job?.cancel()
        job = null
    }

    internal fun updateUi(list: MutableList<Region>) {
        // A new adapter is built for every non-empty emission, replacing the previous one.
        adapter = OfflineMapsSettingsAdapter(offlineMapsSettingsManager, requireContext(), list)
        binding.recyclerview.adapter = adapter
        initializeRecyclerView()
    }

    private fun initializeRecyclerView() {
        val llm = LinearLayoutManager(requireContext())
        binding.recyclerview.layoutManager = llm
        // Tells RecyclerView that content changes do not alter its own size, sparing a relayout.
        binding.recyclerview.setHasFixedSize(true)
    }

    private fun observeData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so a re-emitted list runs the
            // block again; stopJob then finds a null job and only hides the loading layout.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.maps.collect { list ->
                    val sortedList = list.sortedBy { it.name }
                    // Empty lists are ignored, so polling continues and the loading layout stays
                    // visible.
                    if (list.isNotEmpty()) {
                        stopJob()
                        updateUi(sortedList.toMutableList())
                        manageUpdateMapsButton()
                    }
                }
            }
        }
    }

    internal fun manageUpdateMapsButton() {
        if (checkIfMapUpdatesAreAvailable()) {
            binding.buttonUpdateMaps.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            binding.buttonUpdateMaps.visibility = View.INVISIBLE
        }
    }

}
