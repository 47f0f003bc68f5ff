/*
 * Shows the welcome screen. When the view is created, it first writes the default vehicle settings
 * to Stash and then wires the get-started button to go to the language screen. The defaults are
 * put again under the same keys on every view creation, including recreation after returning to
 * this screen.
 */
package ro.elsalin.kopilot.presentation.welcome.view

import android.os.Bundle
import android.util.Log
import android.view.View
import android.viewbinding.library.fragment.viewBinding

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.fxn.stash.Stash

import ro.elsalin.kopilot.R
import ro.elsalin.kopilot.databinding.FragmentWelcomeBinding
import ro.elsalin.kopilot.external.Constants

class WelcomeFragment : Fragment(R.layout.fragment_welcome) {
  private val binding: FragmentWelcomeBinding by viewBinding()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setDefaultVehicleConfig()
    buttonFunctions()
  }

  /**
   * Only the "language" destination is handled; any other string does nothing.
   */
  private fun navigateTo(destination: String) {
    if (destination == "language") {
      Log.d("DEBUG", "WelcomeFragment -> Navigating to languageFragment")
      val currentDestination = findNavController().currentDestination
      if (currentDestination != null) {
        // Navigating only while still on the welcome destination stops a quick second tap from
        // firing this action from another destination, where the navigation component would fail
        // because the action is not defined there.
        if (currentDestination.id == R.id.welcomeFragment) {
          findNavController().navigate(R.id.action_welcomeFragment_to_languageFragment)
        }
      }
    }
  }

  private fun buttonFunctions() {
    binding.buttonGetStarted.setOnClickListener {
      navigateTo("language")
    }
  }

  /**
   * Seeds the vehicle profile from the Constants preset, with one occupant and "none" for tunnel
   * and ADR type.
   */
  private fun setDefaultVehicleConfig() {
    Stash.put("gross_weight", Constants.VEHICLE_DEFAULT_PRESET_40_VEHICLE_WEIGHT)
    Stash.put("weight_per_axle", Constants.VEHICLE_DEFAULT_PRESET_40_VEHICLE_WEIGHT_PER_AXLE)
    Stash.put("height_in_centimeters", Constants.VEHICLE_DEFAULT_PRESET_40_VEHICLE_HEIGHT)
    Stash.put("width_in_centimeters", Constants.VEHICLE_DEFAULT_PRESET_40_VEHICLE_WIDTH)
    Stash.put("length_in_centimeters", Constants.VEHICLE_DEFAULT_PRESET_40_VEHICLE_TOTAL_LENGTH)
    Stash.put("axle_count", Constants.VEHICLE_DEFAULT_PRESET_40_VEHICLE_AXLES)
    Stash.put("trailer_count", Constants.VEHICLE_DEFAULT_PRESET_40_VEHICLE_TRAILER_COUNT)
    Stash.put("occupants_number", 1)
    Stash.put("tunnel_type", "none")
    Stash.put("adr_type", "none")
  }
}
