/*
 * Shows the general settings menu, which leads to the language, route and vehicle settings
 * screens. When the view is created, it switches the labels to Romanian if the stored language is
 * "ro", wires the click listeners, picks the flag icon from the stored language and hides the
 * route and vehicle rows for dispatchers. Every setting it reads comes from Stash. Each navigation
 * step runs only while the controller still sits at this fragment.
 */
package ro.elsalin.kopilot.presentation.settings_general.view

import android.os.Bundle
import android.util.Log
import android.view.View
import android.viewbinding.library.fragment.viewBinding

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.fxn.stash.Stash

import dagger.hilt.android.AndroidEntryPoint

import ro.elsalin.kopilot.R
import ro.elsalin.kopilot.databinding.FragmentSettingsGeneralBinding
import ro.elsalin.kopilot.presentation.settings_general.viewmodel.GeneralSettingsViewModel

@AndroidEntryPoint(Fragment::class)
class GeneralSettingsFragment : Hilt_GeneralSettingsFragment(R.layout.fragment_settings_general) {


    private val binding: FragmentSettingsGeneralBinding by viewBinding()
    private val viewModel: GeneralSettingsViewModel by viewModels()


    /**
     * Holds the language last read in observeLanguage and stays null until the view has been
     * created.
     */
    private var language: String? = null


    /**
     * Only Romanian has overrides, so any other stored value, or none at all, leaves the texts
     * from the layout.
     */
    private fun translate(){
        if(Stash.getString("language") == "ro"){
            binding.textviewTitle.text = "Setari"
            binding.textviewLanguageSettings.text = "Limba"
            binding.textviewRouteSettings.text = "Setari ruta"
            binding.textviewVehicleSettings.text = "Setari vehicul"
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        translate()
        buttonFunctions()
        observeLanguage()

        // Dispatchers have no route or vehicle settings
        if(Stash.getInt("IS_DISPATCHER", 0) == 1){
            // A missing IS_DISPATCHER entry reads as 0, so only a stored 1 hides these rows.
            binding.layoutRouteSettings.visibility = View.GONE
            binding.layoutVehicleSettings.visibility = View.GONE
        }
    }

    private fun buttonFunctions(){
        binding.buttonBack.setOnClickListener {
            // A second quick tap after navigateUp would otherwise pop a further screen, and this
            // check makes it do nothing.
            if(findNavController().currentDestination?.id == R.id.generalSettingsFragment){
                findNavController().navigateUp()
            }
        }
        // Each destination has both a button and its surrounding row as tap targets, and both call
        // navigateTo with the same key.
        binding.buttonLanguageSettings.setOnClickListener {
            navigateTo("languageSettings")
        }
        binding.layoutLanguageSettings.setOnClickListener {
            navigateTo("languageSettings")
        }
        binding.buttonRouteSettings.setOnClickListener {
            navigateTo("routeSettings")
        }
        binding.layoutRouteSettings.setOnClickListener {
            navigateTo("routeSettings")
        }
        binding.buttonVehicleSettings.setOnClickListener {
            navigateTo("vehicleSettings")
        }
        binding.layoutVehicleSettings.setOnClickListener {
            navigateTo("vehicleSettings")
        }
    }

    private fun observeLanguage(){
        // Falls back to "en" when nothing is stored, and any value other than "en" or "ro" keeps
        // the icon defined in the layout.
        language = Stash.getString("language", "en")
        if (language == "en"){
            binding.buttonLanguageSettings
                .icon = requireContext().getDrawable(R.drawable.ic_english_flag)
        }
        else if(language == "ro"){
            binding.buttonLanguageSettings
                .icon = requireContext().getDrawable(R.drawable.ic_romanian_flag)
        }
    }


    /**
     * An unknown key matches no branch and does nothing. The destination checks stop a repeated
     * tap from firing an action id that the next screen does not define.
     */
    private fun navigateTo(destination: String){
        when(destination){
            "languageSettings"->{
                Log.d("DEBUG", "GeneralSettingsFragment -> Navigating to languageSettingsFragment")
                if(findNavController().currentDestination?.id == R.id.generalSettingsFragment){
                    findNavController().navigate(R.id.action_generalSettingsFragment_to_languageSettingsFragment)
                }
            }
            "routeSettings"->{
                Log.d("DEBUG", "GeneralSettingsFragment -> Navigating to routeSettingsFragment")
                if(findNavController().currentDestination?.id == R.id.generalSettingsFragment){
                    findNavController().navigate(R.id.action_generalSettingsFragment_to_routeSettingsFragment)
                }
            }
            "vehicleSettings"->{
                Log.d("DEBUG", "GeneralSettingsFragment -> Navigating to vehicleSettingsFragment")
                if(findNavController().currentDestination?.id == R.id.generalSettingsFragment){
                    findNavController().navigate(R.id.action_generalSettingsFragment_to_vehicleSettingsFragment)
                }
            }
        }
    }


}
