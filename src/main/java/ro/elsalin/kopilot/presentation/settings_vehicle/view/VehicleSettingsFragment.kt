/*
 * Shows and edits the settings of one of four truck types in a single shared form. The selected
 * type is an index from 0 to 3, stored in Stash under "vehicle_type" and mirrored in vehicleType;
 * each index has its own cached row, fetched from the view model. Loading a type fills the form
 * through updateUiForEachTruckType and highlights that type's button. Going back or switching type
 * first parses the form into the current type's cached row and upserts it in a coroutine. Reset
 * writes the default rows for all four types and reloads the selected one.
 */
package ro.elsalin.kopilot.presentation.settings_vehicle.view

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.viewbinding.library.fragment.viewBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.fxn.stash.Stash
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import ro.elsalin.kopilot.R
import ro.elsalin.kopilot.data.local.room.model.Truck18Tone
import ro.elsalin.kopilot.data.local.room.model.Truck3Tone
import ro.elsalin.kopilot.data.local.room.model.Truck40Tone
import ro.elsalin.kopilot.data.local.room.model.Truck7Tone
import ro.elsalin.kopilot.databinding.FragmentSettingsVehicleBinding
import ro.elsalin.kopilot.presentation.settings_vehicle.util.Colors
import ro.elsalin.kopilot.presentation.settings_vehicle.util.setColor
import ro.elsalin.kopilot.presentation.settings_vehicle.viewmodel.VehicleSettingsViewModel

/**
 * Hilt entry point, so viewModels() below receives the Hilt-provided VehicleSettingsViewModel; the
 * layout id goes to the base constructor, and viewBinding() binds the view inflated from it.
 */
@AndroidEntryPoint(Fragment::class)
class VehicleSettingsFragment: Hilt_VehicleSettingsFragment(R.layout.fragment_settings_vehicle) {
    /**
     * Bound to the fragment's view, so it is only usable between onViewCreated and view
     * destruction, which is where every method here runs.
     */
    private val binding: FragmentSettingsVehicleBinding by viewBinding()
    /**
     * Scoped to this fragment, so the same view model instance serves all the get and upsert calls
     * below.
     */
    private val viewModel: VehicleSettingsViewModel by viewModels()
    /**
     * Selected type index: 0 is buttonVan and Truck3Tone, 1 is button75 and Truck7Tone, 2 is
     * button12 and Truck18Tone, 3 is button40 and Truck40Tone; any other value makes every when
     * block here do nothing.
     */
    private var vehicleType: Int = 0
    /**
     * Per-type caches of the last fetched or saved row; each stays null until its type is fetched,
     * and saveCustomConfiguration copies from it or builds a new row when it is null.
     */
    var truck3Tone: Truck3Tone? = null
    var truck7Tone: Truck7Tone? = null
    var truck18Tone: Truck18Tone? = null
    var truck40Tone: Truck40Tone? = null

    /**
     * Sets only the title, section label and field hints, never the entered values, so calling it
     * after updateUi cannot overwrite loaded data.
     */
    private fun translate() {
        // For any other stored language, or none, the texts from the layout stay as they are.
        if (Stash.getString("language") == "ro") {
            with(binding) {
                textviewTitle.text = "Setari vehicul"
                layoutRegNumber.hint = "Numar de inmatriculare"
                layoutHeight.hint = "Inaltime (cm)"
                layoutTrailerCount.hint = "Numar de remorci"
                layoutLength.hint = "Lungime totala (cm)"
                layoutWidth.hint = "Latime (cm)"
                layoutPersons.hint = "Persone in vehicul"
                layoutWeight.hint = "Greutate totala (kg)"
                layoutAxles.hint = "Numar de axe"
                layoutAxleWeight.hint = "Greutate pe fiecare ax (kg)"
                textviewVehicleTypeTitle.text = "Tip vehicul"
            }
        }
    }

    /**
     * Order: cache fetch, then the Stash-driven load, then labels, then click listeners; the
     * listeners are attached last, after the form has been started.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getTrucks reads the vehicleType field as it is at this point, before updateUi reloads it
        // from Stash on the next line.
        getTrucks()
        updateUi()
        translate()
        buttonFunctions()
    }

    /**
     * Restores the last selected type from Stash and loads its row into both the cache and the
     * form.
     */
    private fun updateUi() {
        // With no stored value, the default 0 selects the Truck3Tone type.
        vehicleType = Stash.getInt("vehicle_type", 0)
        // The fetch suspends, so the form is filled inside the view lifecycle scope, and the
        // coroutine is cancelled if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            // Example: a stored "vehicle_type" of 2 fetches get18ToneTruck, caches it in
            // truck18Tone and fills the form through the Truck18Tone branch, which turns button12
            // green.
            when (vehicleType) {
                0 -> {
                    truck3Tone = viewModel.get3ToneTruck()
                    // A null result leaves the form and the button colours unchanged.
                    truck3Tone?.let { updateUiForEachTruckType(it) }
                }
                1 -> {
                    truck7Tone = viewModel.get7ToneTruck()
                    truck7Tone?.let { updateUiForEachTruckType(it) }
                }
                2 -> {
                    truck18Tone = viewModel.get18ToneTruck()
                    truck18Tone?.let { updateUiForEachTruckType(it) }
                }
                3 -> {
                    truck40Tone = viewModel.get40ToneTruck()
                    truck40Tone?.let { updateUiForEachTruckType(it) }
                }
            }
        }
    }

    /**
     * Writes the same key that the type buttons write and that updateUi reads back with default 0.
     */
    private fun saveCurrentVehicle(type: Int) {
        Stash.put("vehicle_type", type)
    }

    /**
     * Takes Any because the four truck types are handled by separate is-checks; a value of another
     * type leaves every field empty and the button colours unchanged.
     */
    fun updateUiForEachTruckType(truck: Any) {
        with(binding) {
            // All fields are cleared first, so nothing from a previously shown type survives, even
            // if a branch below does not match.
            edittextRegNumber.text = toEditable("")
            edittextPersons.text = toEditable("")
            edditextTrailerCount.text = toEditable("")
            edittextAxles.text = toEditable("")
            edittextHeight.text = toEditable("")
            edittextWeight.text = toEditable("")
            edittextAxleWeight.text = toEditable("")
            edittextWidth.text = toEditable("")
            edittextLength.text = toEditable("")

            // Each branch highlights its own button and writes the same nine values; numbers are
            // shown with toString, so a weight of 7500 appears as "7500".
            if (truck is Truck3Tone) {
                setButtonsColor(buttonVan)
                edittextRegNumber.text = toEditable(truck.registrationNumber)
                edittextPersons.text = toEditable(truck.personsInVehicle.toString())
                edditextTrailerCount.text = toEditable(truck.trailerCount.toString())
                edittextAxles.text = toEditable(truck.axles.toString())
                edittextHeight.text = toEditable(truck.height.toString())
                edittextWeight.text = toEditable(truck.weight.toString())
                edittextAxleWeight.text = toEditable(truck.weightPerAxle.toString())
                edittextWidth.text = toEditable(truck.width.toString())
                edittextLength.text = toEditable(truck.length.toString())
            } else if (truck is Truck7Tone) {
                setButtonsColor(button75)
                edittextRegNumber.text = toEditable(truck.registrationNumber)
                edittextPersons.text = toEditable(truck.personsInVehicle.toString())
                edditextTrailerCount.text = toEditable(truck.trailerCount.toString())
                edittextAxles.text = toEditable(truck.axles.toString())
                edittextHeight.text = toEditable(truck.height.toString())
                edittextWeight.text = toEditable(truck.weight.toString())
                edittextAxleWeight.text = toEditable(truck.weightPerAxle.toString())
                edittextWidth.text = toEditable(truck.width.toString())
                edittextLength.text = toEditable(truck.length.toString())
            } else if (truck is Truck18Tone) {
                setButtonsColor(button12)
                edittextRegNumber.text = toEditable(truck.registrationNumber)
                edittextPersons.text = toEditable(truck.personsInVehicle.toString())
                edditextTrailerCount.text = toEditable(truck.trailerCount.toString())
                edittextAxles.text = toEditable(truck.axles.toString())
                edittextHeight.text = toEditable(truck.height.toString())
                edittextWeight.text = toEditable(truck.weight.toString())
                edittextAxleWeight.text = toEditable(truck.weightPerAxle.toString())
                edittextWidth.text = toEditable(truck.width.toString())
                edittextLength.text = toEditable(truck.length.toString())
            } else if (truck is Truck40Tone) {
                setButtonsColor(button40)
                edittextRegNumber.text = toEditable(truck.registrationNumber)
                edittextPersons.text = toEditable(truck.personsInVehicle.toString())
                edditextTrailerCount.text = toEditable(truck.trailerCount.toString())
                edittextAxles.text = toEditable(truck.axles.toString())
                edittextHeight.text = toEditable(truck.height.toString())
                edittextWeight.text = toEditable(truck.weight.toString())
                edittextAxleWeight.text = toEditable(truck.weightPerAxle.toString())
                edittextWidth.text = toEditable(truck.width.toString())
                edittextLength.text = toEditable(truck.length.toString())
            }
        }
    }

    /**
     * Preloads the cache of the type held in vehicleType without touching the form.
     */
    private fun getTrucks() {
        // Only the when branch matching vehicleType runs, so only one cache is assigned; the other
        // three keep their current values.
        viewLifecycleOwner.lifecycleScope.launch {
            when (vehicleType) {
                0 -> truck3Tone = viewModel.get3ToneTruck()
                1 -> truck7Tone = viewModel.get7ToneTruck()
                2 -> truck18Tone = viewModel.get18ToneTruck()
                3 -> truck40Tone = viewModel.get40ToneTruck()
            }
        }
    }

    /**
     * Overwrites the stored rows of all four types, not just the selected one, so later switching
     * to another type also shows its defaults.
     */
    private fun resetConfigurations() {
        // The defaults of each type, the same ones shown while no row of that type is stored.
        val truck3 = VehicleSettingsViewModel.DEFAULT_TRUCK_3_TONE
        val truck7 = VehicleSettingsViewModel.DEFAULT_TRUCK_7_TONE
        val truck18 = VehicleSettingsViewModel.DEFAULT_TRUCK_18_TONE
        val truck40 = VehicleSettingsViewModel.DEFAULT_TRUCK_40_TONE
        // The four upserts run one after another in one coroutine, and updateUi comes after the
        // last, so its fetch reads the rows just written.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.upsert3ToneTruck(truck3)
            viewModel.upsert7ToneTruck(truck7)
            viewModel.upsert18ToneTruck(truck18)
            viewModel.upsert40ToneTruck(truck40)
            updateUi()
        }
        // updateUi reloads once the defaults are stored; until then the form shows the defaults of
        // the selected type.
        when (vehicleType) {
            0 -> updateUiForEachTruckType(truck3)
            1 -> updateUiForEachTruckType(truck7)
            2 -> updateUiForEachTruckType(truck18)
            3 -> updateUiForEachTruckType(truck40)
        }
    }

    /**
     * Attaches all click handlers; each handler that leaves the current type saves the form first.
     */
    private fun buttonFunctions() {
        // Reset does not save the form first, so the edits currently in the form are replaced by
        // the defaults.
        binding.buttonReset.setOnClickListener { resetConfigurations() }

        // Back saves the form before navigating, so the current type's edits are upserted even
        // though the screen is being left.
        binding.buttonBack.setOnClickListener {
            saveCustomConfiguration()
            val navController = findNavController()
            // Navigates up only while this fragment is still the current destination, so a
            // repeated tap after navigation has begun does not pop a further screen.
            if (navController.currentDestination?.id == R.id.vehicleSettingsFragment) {
                navController.navigateUp()
            }
        }

        // Order matters: saveCustomConfiguration runs while vehicleType still holds the old type,
        // so the form is saved into the old type's row before the new type is selected.
        binding.buttonVan.setOnClickListener {
            saveCustomConfiguration()
            // Both the field and Stash get the new index, so updateUi restores this type the next
            // time the view is created.
            vehicleType = 0
            Stash.put("vehicle_type", vehicleType)
            viewLifecycleOwner.lifecycleScope.launch {
                // Switching shows the stored row of this type (its defaults while none is stored)
                // and replaces the cached truck. The same applies to the other three type buttons.
                truck3Tone = viewModel.get3ToneTruck()
                updateUiForEachTruckType(truck3Tone!!)
            }
        }

        binding.button75.setOnClickListener {
            saveCustomConfiguration()
            vehicleType = 1
            Stash.put("vehicle_type", vehicleType)
            viewLifecycleOwner.lifecycleScope.launch {
                truck7Tone = viewModel.get7ToneTruck()
                updateUiForEachTruckType(truck7Tone!!)
            }
        }

        binding.button12.setOnClickListener {
            saveCustomConfiguration()
            vehicleType = 2
            Stash.put("vehicle_type", vehicleType)
            viewLifecycleOwner.lifecycleScope.launch {
                truck18Tone = viewModel.get18ToneTruck()
                updateUiForEachTruckType(truck18Tone!!)
            }
        }

        binding.button40.setOnClickListener {
            saveCustomConfiguration()
            vehicleType = 3
            Stash.put("vehicle_type", vehicleType)
            viewLifecycleOwner.lifecycleScope.launch {
                truck40Tone = viewModel.get40ToneTruck()
                updateUiForEachTruckType(truck40Tone!!)
            }
        }
    }

    /**
     * Turns exactly one of the four type buttons green and the other three blue; a view that is
     * none of the four leaves all colours as they were.
     */
    private fun setButtonsColor(view: View) {
        with(binding) {
            // Views are compared with ==, which for views is reference equality, so only the bound
            // button instances match.
            if (view == buttonVan) {
                buttonVan.setColor(Colors.Green)
                button12.setColor(Colors.Blue)
                button40.setColor(Colors.Blue)
                button75.setColor(Colors.Blue)
            } else if (view == button12) {
                buttonVan.setColor(Colors.Blue)
                button12.setColor(Colors.Green)
                button40.setColor(Colors.Blue)
                button75.setColor(Colors.Blue)
            } else if (view == button40) {
                buttonVan.setColor(Colors.Blue)
                button12.setColor(Colors.Blue)
                button40.setColor(Colors.Green)
                button75.setColor(Colors.Blue)
            } else if (view == button75) {
                buttonVan.setColor(Colors.Blue)
                button12.setColor(Colors.Blue)
                button40.setColor(Colors.Blue)
                button75.setColor(Colors.Green)
            }
        }
    }

    /**
     * EditText's text property takes an Editable, so plain strings are wrapped before assignment.
     */
    private fun toEditable(text: String): Editable = Editable.Factory.getInstance().newEditable(text)

    /**
     * Saves the form into the cached truck for the current vehicleType only; values outside 0..3
     * save nothing. A field that fails toInt (empty or not a number) skips the save, so nothing
     * is written and the stored truck stays as it was.
     */
    private fun saveCustomConfiguration() {
        // Only the branch for the current vehicleType runs, and the cache is reassigned only if
        // its update function returns without throwing.
        try {
            when (vehicleType) {
                0 -> truck3Tone = updateTruck3Tone(truck3Tone)
                1 -> truck7Tone = updateTruck7Tone(truck7Tone)
                2 -> truck18Tone = updateTruck18Tone(truck18Tone)
                3 -> truck40Tone = updateTruck40Tone(truck40Tone)
            }
        } catch (e: NumberFormatException) {
            // Left unsaved: there is no number to store for the field.
        }
    }

    /**
     * Parses the form into a Truck3Tone, starts its upsert and returns it so the caller can cache
     * it; the return happens before the asynchronous write finishes.
     */
    private fun updateTruck3Tone(truck: Truck3Tone?): Truck3Tone {
        // With a cached row, copy keeps the fields the form does not show; without one, a new row
        // is built from the form alone.
        return if (truck != null) {
            // Every toInt runs while the arguments are evaluated, before the launch below, so one
            // bad field throws before any upsert starts; "7500" parses to 7500, while "7 500" or
            // "" throws NumberFormatException.
            val updatedTruck = truck.copy(
                registrationNumber = binding.edittextRegNumber.text.toString(),
                personsInVehicle = binding.edittextPersons.text.toString().toInt(),
                trailerCount = binding.edditextTrailerCount.text.toString().toInt(),
                axles = binding.edittextAxles.text.toString().toInt(),
                height = binding.edittextHeight.text.toString().toInt(),
                weight = binding.edittextWeight.text.toString().toInt(),
                weightPerAxle = binding.edittextAxleWeight.text.toString().toInt(),
                width = binding.edittextWidth.text.toString().toInt(),
                length = binding.edittextLength.text.toString().toInt()
            )
            // The write runs in the view lifecycle scope, so it is cancelled if the view is
            // destroyed before it completes.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.upsert3ToneTruck(updatedTruck)
            }
            updatedTruck
        } else {
            // The constructor takes the same nine values in form order, after the fixed first
            // argument 1.
            val newTruck = Truck3Tone(
                1,
                binding.edittextRegNumber.text.toString(),
                binding.edittextPersons.text.toString().toInt(),
                binding.edditextTrailerCount.text.toString().toInt(),
                binding.edittextAxles.text.toString().toInt(),
                binding.edittextHeight.text.toString().toInt(),
                binding.edittextWeight.text.toString().toInt(),
                binding.edittextAxleWeight.text.toString().toInt(),
                binding.edittextWidth.text.toString().toInt(),
                binding.edittextLength.text.toString().toInt()
            )
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.upsert3ToneTruck(newTruck)
            }
            newTruck
        }
    }

    /**
     * Same flow as updateTruck3Tone, for Truck7Tone: parse all fields, then start the upsert, then
     * return the row.
     */
    private fun updateTruck7Tone(truck: Truck7Tone?): Truck7Tone {
        return if (truck != null) {
            val updatedTruck = truck.copy(
                registrationNumber = binding.edittextRegNumber.text.toString(),
                personsInVehicle = binding.edittextPersons.text.toString().toInt(),
                trailerCount = binding.edditextTrailerCount.text.toString().toInt(),
                axles = binding.edittextAxles.text.toString().toInt(),
                height = binding.edittextHeight.text.toString().toInt(),
                weight = binding.edittextWeight.text.toString().toInt(),
                weightPerAxle = binding.edittextAxleWeight.text.toString().toInt(),
                width = binding.edittextWidth.text.toString().toInt(),
                length = binding.edittextLength.text.toString().toInt()
            )
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.upsert7ToneTruck(updatedTruck)
            }
            updatedTruck
        } else {
            // As with Truck3Tone, a missing cache builds a new row with 1 as its first argument.
            val newTruck = Truck7Tone(
                1,
                binding.edittextRegNumber.text.toString(),
                binding.edittextPersons.text.toString().toInt(),
                binding.edditextTrailerCount.text.toString().toInt(),
                binding.edittextAxles.text.toString().toInt(),
                binding.edittextHeight.text.toString().toInt(),
                binding.edittextWeight.text.toString().toInt(),
                binding.edittextAxleWeight.text.toString().toInt(),
                binding.edittextWidth.text.toString().toInt(),
                binding.edittextLength.text.toString().toInt()
            )
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.upsert7ToneTruck(newTruck)
            }
            newTruck
        }
    }

    /**
     * Same flow as updateTruck3Tone, for Truck18Tone; an unparsable field throws before the upsert
     * and leaves truck18Tone unchanged.
     */
    private fun updateTruck18Tone(truck: Truck18Tone?): Truck18Tone {
        return if (truck != null) {
            val updatedTruck = truck.copy(
                registrationNumber = binding.edittextRegNumber.text.toString(),
                personsInVehicle = binding.edittextPersons.text.toString().toInt(),
                trailerCount = binding.edditextTrailerCount.text.toString().toInt(),
                axles = binding.edittextAxles.text.toString().toInt(),
                height = binding.edittextHeight.text.toString().toInt(),
                weight = binding.edittextWeight.text.toString().toInt(),
                weightPerAxle = binding.edittextAxleWeight.text.toString().toInt(),
                width = binding.edittextWidth.text.toString().toInt(),
                length = binding.edittextLength.text.toString().toInt()
            )
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.upsert18ToneTruck(updatedTruck)
            }
            updatedTruck
        } else {
            val newTruck = Truck18Tone(
                1,
                binding.edittextRegNumber.text.toString(),
                binding.edittextPersons.text.toString().toInt(),
                binding.edditextTrailerCount.text.toString().toInt(),
                binding.edittextAxles.text.toString().toInt(),
                binding.edittextHeight.text.toString().toInt(),
                binding.edittextWeight.text.toString().toInt(),
                binding.edittextAxleWeight.text.toString().toInt(),
                binding.edittextWidth.text.toString().toInt(),
                binding.edittextLength.text.toString().toInt()
            )
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.upsert18ToneTruck(newTruck)
            }
            newTruck
        }
    }

    /**
     * Same flow as updateTruck3Tone, for Truck40Tone, the type selected by button40 and index 3.
     */
    private fun updateTruck40Tone(truck: Truck40Tone?): Truck40Tone {
        return if (truck != null) {
            val updatedTruck = truck.copy(
                registrationNumber = binding.edittextRegNumber.text.toString(),
                personsInVehicle = binding.edittextPersons.text.toString().toInt(),
                trailerCount = binding.edditextTrailerCount.text.toString().toInt(),
                axles = binding.edittextAxles.text.toString().toInt(),
                height = binding.edittextHeight.text.toString().toInt(),
                weight = binding.edittextWeight.text.toString().toInt(),
                weightPerAxle = binding.edittextAxleWeight.text.toString().toInt(),
                width = binding.edittextWidth.text.toString().toInt(),
                length = binding.edittextLength.text.toString().toInt()
            )
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.upsert40ToneTruck(updatedTruck)
            }
            updatedTruck
        } else {
            // A new row is built only while truck40Tone is null, that is, while no Truck40Tone has
            // yet been fetched or saved through this fragment.
            val newTruck = Truck40Tone(
                1,
                binding.edittextRegNumber.text.toString(),
                binding.edittextPersons.text.toString().toInt(),
                binding.edditextTrailerCount.text.toString().toInt(),
                binding.edittextAxles.text.toString().toInt(),
                binding.edittextHeight.text.toString().toInt(),
                binding.edittextWeight.text.toString().toInt(),
                binding.edittextAxleWeight.text.toString().toInt(),
                binding.edittextWidth.text.toString().toInt(),
                binding.edittextLength.text.toString().toInt()
            )
            // As in the other update functions, the returned row is cached before this upsert has
            // completed.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.upsert40ToneTruck(newTruck)
            }
            newTruck
        }
    }
}
