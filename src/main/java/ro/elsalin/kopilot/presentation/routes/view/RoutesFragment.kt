/*
 * Shows a list of routes from RoutesViewModel and opens a detail screen for the one tapped.
 * onViewCreated first swaps the visible labels to Romanian when the stored language is "ro". It
 * then starts collecting routesResponse, and then builds the adapter. The collector only runs once
 * the view reaches STARTED, which comes after onViewCreated returns, so routeAdapter is already
 * set when results arrive. A successful result hides the loading layout and submits the routes to
 * the adapter. Tapping a route navigates to the details destination with its name and uuid in a
 * bundle.
 */
package ro.elsalin.kopilot.presentation.routes.view

import android.os.Bundle
import android.util.Log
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
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import ro.elsalin.kopilot.R
import ro.elsalin.kopilot.databinding.FragmentRoutesBinding
import ro.elsalin.kopilot.domain.model.RouteDetails
import ro.elsalin.kopilot.external.Resource
import ro.elsalin.kopilot.presentation.routes.adapter.RouteAdapter
import ro.elsalin.kopilot.presentation.routes.viewmodel.RoutesViewModel

@AndroidEntryPoint(Fragment::class)
class RoutesFragment : Hilt_RoutesFragment(R.layout.fragment_routes) {

    private val binding by FragmentViewBindingDelegate(FragmentRoutesBinding::class.java, this)
    private val viewModel by viewModels<RoutesViewModel>()

    lateinit var routeAdapter: RouteAdapter

    private fun translate() {
        // Only "ro" is handled; any other or missing value keeps the text from the layout.
        if (Stash.getString("language") == "ro") {
            binding.textviewLoading.text = "Se incarca"
            binding.textviewTitle.text = "Rute"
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
            // Acts only while this fragment is the current destination, so a second tap after
            // navigation has already moved on is ignored.
            if (findNavController().currentDestination?.id == R.id.routesFragment) {
                findNavController().navigateUp()
            }
        }
    }

    private fun observeData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts from the flow
            // when it returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.routesResponse.collect {
                    // Loading and Failure only log, so the loading layout stays visible for both.
                    if (it is Resource.Loading) {
                        Log.d("DEBUG", "RoutesFragment -> routesResponse state is <LOADING>: $it")
                    } else if (it is Resource.Failure) {
                        Log.d("DEBUG", "RoutesFragment -> routesResponse state is <FAILURE>: $it")
                    } else if (it is Resource.Success) {
                        Log.d("DEBUG", "RoutesFragment -> routesResponse state is <SUCCESS>: $it")
                        binding.layoutLoading.visibility = View.INVISIBLE
                        // When availableRoutes is null, the list shown stays as it was; toList
                        // hands the differ a fresh list instance.
                        it.value.data!!.availableRoutes?.let {
                            routeAdapter.differ.submitList(it.toList())
                        }
                    }
                }
            }
        }
    }

    private fun setupRecyclerView() {
        routeAdapter = RouteAdapter(RouteAdapter.OnClickListener {
            it.routeName?.let { routeName -> Log.d("DEBUG", routeName) }

            val bundle = Bundle()
            bundle.putSerializable(
                "route_details",
                RouteDetails(it.routeName, it.routeUuid)
            )
            // Same destination guard as the back button, so a repeated tap cannot navigate twice.
            if (findNavController().currentDestination?.id == R.id.routesFragment) {
                findNavController().navigate(
                    R.id.action_routesFragment_to_routeDetailsFragment,
                    bundle
                )
            }


        })
        binding.recyclerview.adapter = routeAdapter
        binding.recyclerview.layoutManager = LinearLayoutManager(this@RoutesFragment.activity)
    }
}
