/*
 * Shows the offline map regions on the offline maps screen, with the data coming from
 * OfflineMapsViewModel. When the view is created, it starts collecting viewModel.maps and launches
 * a coroutine that asks the view model for countries every four seconds. Each non-empty emission
 * hides the loading layout, cancels that poll and shows the regions sorted by name. The shared job
 * field links the poll to the observer, the skip button and onDetach, and each of them cancels it.
 */
package ro.elsalin.kopilot.presentation.offline_maps.view

import android.os.Bundle
import android.util.Log
import android.view.View
import android.viewbinding.library.fragment.viewBinding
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
import ro.elsalin.kopilot.databinding.FragmentOfflineMapsBinding
import ro.elsalin.kopilot.presentation.offline_maps.adapter.OfflineMapsAdapter
import ro.elsalin.kopilot.presentation.offline_maps.viewmodel.OfflineMapsViewModel
import ro.elsalin.kopilot.presentation.settings_offline_maps.utils.OfflineMapsSettingsManager

@AndroidEntryPoint(Fragment::class)
class OfflineMapsFragment : Hilt_OfflineMapsFragment(R.layout.fragment_offline_maps) {

    private val binding by viewBinding(FragmentOfflineMapsBinding::class.java)
    private val viewModel by viewModels<OfflineMapsViewModel>()

    private lateinit var adapter: OfflineMapsAdapter

    /**
     * Stays null until pollCountries runs, so every cancel call uses a null-safe call.
     */
    var job: Job? = null

    @Inject
    lateinit var offlineMapsManager: OfflineMapsSettingsManager

    private fun translate() {
        // Only the "ro" setting replaces these texts; any other value keeps the layout's own
        // strings.
        if (Stash.getString("language") == "ro") {
            binding.textviewTitle.text = "Harti offline"
            binding.textviewLoading.text = "Se incarca"
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        translate()
        buttonFunctions()
        initializeRecyclerView()
        // Collection starts before the first poll request, so the first result the view model
        // publishes can reach the list.
        getList()
        Stash.put("user_is_old", true)
    }

    override fun onDetach() {
        super.onDetach()
        // The poll runs in the fragment's lifecycleScope rather than the view's, so it is
        // cancelled here when the fragment detaches.
        job?.cancel()
    }

    private fun initializeRecyclerView() {
        binding.recyclerview.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerview.setHasFixedSize(true)
    }

    private fun updateUi(list: MutableList<Region>) {
        // A new adapter is built on every non-empty emission, which replaces the previous one.
        adapter =
            OfflineMapsAdapter(offlineMapsManager, list, requireContext())
        binding.recyclerview.adapter = adapter
    }

    private fun getList() {
        observeData()
        pollCountries()
    }

    private fun buttonFunctions() {
        binding.buttonSkip.setOnClickListener {
            job?.cancel()
            navigateTo("locationAccess")
        }
    }

    // Polls the country list every 4 seconds until the observer cancels the job
    private fun pollCountries() {
        job = lifecycleScope.launch {
            // The loop bound caps polling at 10000 requests. At 4000 ms each, that is about 40000
            // seconds (roughly 11 hours) if the poll is never cancelled.
            for (i in 0 until 10000) {
                viewModel.getListOfCountries()
                delay(4000)
            }
        }
    }

    private fun observeData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.maps.collect {
                    // The sorted copy goes to the adapter, while the log lines below print the
                    // unsorted emission.
                    val list = it.sortedBy { region -> region.name }
                    Log.d("DEBUG", "LIST IS ${it}")
                    if (it.isNotEmpty()) {
                        binding.layoutLoading.visibility = View.INVISIBLE
                        job?.cancel()
                        updateUi(list.toMutableList())
                        Log.d("DEBUG", "Stopped maps observer")

                        for (region in it) {
                            Log.d("DEBUG", "${region.regionId.id}")
                        }
                    }
                }
            }
        }
    }

    private fun navigateTo(destination: String) {
        if (destination == "locationAccess") {
            Log.d("DEBUG", "OfflineMapsFragment -> Navigating to LocationAccessFragment")

            val actualDestination = findNavController().currentDestination

            // The action starts from offlineMapsFragment, so the call is skipped when the
            // controller has already moved on, such as after a second tap.
            if (actualDestination?.id == R.id.offlineMapsFragment)
                findNavController().navigate(R.id.action_offlineMapsFragment_to_locationAccessFragment)
        }
    }
}
