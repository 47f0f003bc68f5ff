/*
 * Shows a list of rides and opens a ride's details when one is tapped. onViewCreated first applies
 * Romanian labels if the stored language asks for them, then starts collecting the view model's
 * rides response, builds the adapter and wires the back button. The collector fills the adapter's
 * list on success, and the adapter's click listener passes the tapped ride's fields to the details
 * screen.
 */
package ro.elsalin.kopilot.presentation.rides.view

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
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import ro.elsalin.kopilot.R
import ro.elsalin.kopilot.databinding.FragmentRidesBinding
import ro.elsalin.kopilot.external.Resource
import ro.elsalin.kopilot.presentation.rides.adapter.RideAdapter
import ro.elsalin.kopilot.presentation.rides.viewmodel.RidesViewModel

@AndroidEntryPoint(Fragment::class)
class RidesFragment : Hilt_RidesFragment(R.layout.fragment_rides) {
    private val binding: FragmentRidesBinding by viewBinding()
    private val viewModel by viewModels<RidesViewModel>()

    var rideAdapter: RideAdapter? = null

    private fun translate() {
        // Only the stored value "ro" changes the labels; any other value, or none, leaves the
        // layout's own text in place.
        when (Stash.getString("language")) {
            "ro" -> {
                binding.apply {
                    textviewTitle.text = "Comenzi"
                    textviewLoading.text = "Se incarca"
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        translate()
        observeData()
        setupRecyclerView()
        buttonFunction()
    }

    private fun buttonFunction() {
        binding.buttonBack.setOnClickListener {
            // The destination check makes navigateUp run only while this fragment is the current
            // destination, so a tap that arrives after it has been left does not pop another
            // screen.
            if (findNavController().currentDestination?.id == R.id.ridesFragment) {
                findNavController().navigateUp()
            }
        }
    }

    private fun observeData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts from the
            // flow's current value when it returns.
            viewLifecycleOwner.repeatOnLifecycle (Lifecycle.State.STARTED) {
                viewModel.ridesResponse.collect { response ->
                    when (response) {
                        is Resource.Empty -> {}
                        is Resource.Loading -> {
                            Log.d("DEBUG", "CredentialsFragment -> userResponse state is <LOADING>: $response")
                        }
                        is Resource.Failure -> {
                            Log.d("DEBUG", "CredentialsFragment -> userResponse state is <FAILURE>: $response")
                        }
                        is Resource.Success -> {
                            Log.d("DEBUG", "CredentialsFragment -> userResponse state is <SUCCESS>: $response")
                            // The loading overlay is hidden only on success; Loading and Failure
                            // just log, so it stays visible on failure.
                            binding.layoutLoading.visibility = View.INVISIBLE
                            // A null data or rides value leaves the current list unchanged, and
                            // the safe call skips submission while rideAdapter is still null.
                            response.value.data?.rides?.let { rideAdapter?.differ?.submitList(it) }
                        }
                    }
                }
            }
        }
    }

    private fun setupRecyclerView() {
        rideAdapter = RideAdapter(
            RideAdapter.OnClickListener {
                it.rideName?.let { rideName -> Log.d("DEBUG", rideName) }
                Log.d("Debug", it.rideUuid.toString())
                // The UUID goes into persistent Stash storage as well as into the navigation
                // bundle below.
                Stash.put("RIDE_UUID", it.rideUuid)
                val bundle = Bundle().apply {
                    putString("uuid", it.rideUuid)
                    putString("name", it.rideName)
                    // toString() on a null registration number yields the text "null", not a
                    // missing argument.
                    putString("tow_number", it.trailerRegistrationNumber.toString())
                    putString("truck_number", it.truckRegistrationNumber.toString())
                }
                Log.d("DEBUG", "RidesFragment -> Navigating to RideDetails")
                if (findNavController().currentDestination?.id == R.id.ridesFragment) {
                    findNavController().navigate(R.id.action_ridesFragment_to_rideDetailsFragment, bundle)
                }
            }
        )
        binding.recyclerview.adapter = rideAdapter
        // LinearLayoutManager lays the rides out in a single vertical list by default.
        binding.recyclerview.layoutManager = LinearLayoutManager(activity)
    }


}
