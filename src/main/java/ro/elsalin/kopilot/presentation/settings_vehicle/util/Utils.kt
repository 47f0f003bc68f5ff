package ro.elsalin.kopilot.presentation.settings_vehicle.util

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View

import com.fxn.stash.Stash

import ro.elsalin.kopilot.external.Constants

    /**
     * Replaces the whole tint list with a single colour, so every view state gets the same tint.
     * The when is exhaustive, so a new Colors constant needs its own branch here.
     */
    fun View.setColor(color: Colors) {
        when (color) {
            Colors.Blue -> {
                backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#3A579B"))

            }
            Colors.Green -> {
                backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#00AB57"))
            }
        }
    }

    /**
     * Overwrites all seven fields of presets 35, 75, 12 and 40. Each preset writes its own keys,
     * so call order does not matter.
     */
    fun resetVehiclesToDefault(){
        reset35ToDefault()
        reset75ToDefault()
        reset12ToDefault()
        reset40ToDefault()
    }
    /**
     * The preset number follows the stored total weight: 35 stores 3500, 75 stores 7500, 12 stores
     * 12000, 40 stores 40000.
     */
    private fun reset35ToDefault(){
        Stash.put(Constants.VEHICLE_USER_PRESET_35_VEHICLE_TRAILER_COUNT_KEY, Constants.VEHICLE_DEFAULT_PRESET_35_VEHICLE_TRAILER_COUNT)	//Number of trailers	Nombre de remorques
        // Axle count is 0 here, yet weight per axle still equals the full 3500.
        Stash.put(Constants.VEHICLE_USER_PRESET_35_VEHICLE_AXLES_KEY, Constants.VEHICLE_DEFAULT_PRESET_35_VEHICLE_AXLES)	//Number of axles	Nombre d'axes
        Stash.put(Constants.VEHICLE_USER_PRESET_35_VEHICLE_HEIGHT_KEY, Constants.VEHICLE_DEFAULT_PRESET_35_VEHICLE_HEIGHT)	//Height	Hauteur
        Stash.put(Constants.VEHICLE_USER_PRESET_35_VEHICLE_WEIGHT_KEY, Constants.VEHICLE_DEFAULT_PRESET_35_VEHICLE_WEIGHT)	//Total Vehicle Weight	Poids total du véhicule
        Stash.put(Constants.VEHICLE_USER_PRESET_35_VEHICLE_WEIGHT_PER_AXLE_KEY, Constants.VEHICLE_DEFAULT_PRESET_35_VEHICLE_WEIGHT_PER_AXLE)	//Weight per axle	Poids par essieu
        Stash.put(Constants.VEHICLE_USER_PRESET_35_VEHICLE_WIDTH_KEY, Constants.VEHICLE_DEFAULT_PRESET_35_VEHICLE_WIDTH)	//Width	Largeur
        Stash.put(Constants.VEHICLE_USER_PRESET_35_VEHICLE_TOTAL_LENGTH_KEY, Constants.VEHICLE_DEFAULT_PRESET_35_VEHICLE_TOTAL_LENGTH)	//Total length	Longueur totale
    }
    private fun reset75ToDefault(){
        Stash.put(Constants.VEHICLE_USER_PRESET_75_VEHICLE_TRAILER_COUNT_KEY, Constants.VEHICLE_DEFAULT_PRESET_75_VEHICLE_TRAILER_COUNT)	//Number of trailers	Nombre de remorques
        Stash.put(Constants.VEHICLE_USER_PRESET_75_VEHICLE_AXLES_KEY, Constants.VEHICLE_DEFAULT_PRESET_75_VEHICLE_AXLES)	//Number of axles	Nombre d'axes
        Stash.put(Constants.VEHICLE_USER_PRESET_75_VEHICLE_HEIGHT_KEY, Constants.VEHICLE_DEFAULT_PRESET_75_VEHICLE_HEIGHT)	//Height	Hauteur
        Stash.put(Constants.VEHICLE_USER_PRESET_75_VEHICLE_WEIGHT_KEY, Constants.VEHICLE_DEFAULT_PRESET_75_VEHICLE_WEIGHT)	//Total Vehicle Weight	Poids total du véhicule
        Stash.put(Constants.VEHICLE_USER_PRESET_75_VEHICLE_WEIGHT_PER_AXLE_KEY, Constants.VEHICLE_DEFAULT_PRESET_75_VEHICLE_WEIGHT_PER_AXLE)	//Weight per axle	Poids par essieu
        Stash.put(Constants.VEHICLE_USER_PRESET_75_VEHICLE_WIDTH_KEY, Constants.VEHICLE_DEFAULT_PRESET_75_VEHICLE_WIDTH)	//Width	Largeur
        Stash.put(Constants.VEHICLE_USER_PRESET_75_VEHICLE_TOTAL_LENGTH_KEY, Constants.VEHICLE_DEFAULT_PRESET_75_VEHICLE_TOTAL_LENGTH)	//Total length	Longueur totale
    }
    private fun reset12ToDefault(){
        Stash.put(Constants.VEHICLE_USER_PRESET_12_VEHICLE_TRAILER_COUNT_KEY, Constants.VEHICLE_DEFAULT_PRESET_12_VEHICLE_TRAILER_COUNT)	//Number of trailers	Nombre de remorques
        Stash.put(Constants.VEHICLE_USER_PRESET_12_VEHICLE_AXLES_KEY, Constants.VEHICLE_DEFAULT_PRESET_12_VEHICLE_AXLES)	//Number of axles	Nombre d'axes
        Stash.put(Constants.VEHICLE_USER_PRESET_12_VEHICLE_HEIGHT_KEY, Constants.VEHICLE_DEFAULT_PRESET_12_VEHICLE_HEIGHT)	//Height	Hauteur
        Stash.put(Constants.VEHICLE_USER_PRESET_12_VEHICLE_WEIGHT_KEY, Constants.VEHICLE_DEFAULT_PRESET_12_VEHICLE_WEIGHT)	//Total Vehicle Weight	Poids total du véhicule
        Stash.put(Constants.VEHICLE_USER_PRESET_12_VEHICLE_WEIGHT_PER_AXLE_KEY, Constants.VEHICLE_DEFAULT_PRESET_12_VEHICLE_WEIGHT_PER_AXLE)	//Weight per axle	Poids par essieu
        Stash.put(Constants.VEHICLE_USER_PRESET_12_VEHICLE_WIDTH_KEY, Constants.VEHICLE_DEFAULT_PRESET_12_VEHICLE_WIDTH)	//Width	Largeur
        Stash.put(Constants.VEHICLE_USER_PRESET_12_VEHICLE_TOTAL_LENGTH_KEY, Constants.VEHICLE_DEFAULT_PRESET_12_VEHICLE_TOTAL_LENGTH)	//Total length	Longueur totale
    }
    private fun reset40ToDefault(){
        Stash.put(Constants.VEHICLE_USER_PRESET_40_VEHICLE_TRAILER_COUNT_KEY, Constants.VEHICLE_DEFAULT_PRESET_40_VEHICLE_TRAILER_COUNT)	//Number of trailers	Nombre de remorques
        Stash.put(Constants.VEHICLE_USER_PRESET_40_VEHICLE_AXLES_KEY, Constants.VEHICLE_DEFAULT_PRESET_40_VEHICLE_AXLES)	//Number of axles	Nombre d'axes
        Stash.put(Constants.VEHICLE_USER_PRESET_40_VEHICLE_HEIGHT_KEY, Constants.VEHICLE_DEFAULT_PRESET_40_VEHICLE_HEIGHT)	//Height	Hauteur
        Stash.put(Constants.VEHICLE_USER_PRESET_40_VEHICLE_WEIGHT_KEY, Constants.VEHICLE_DEFAULT_PRESET_40_VEHICLE_WEIGHT)	//Total Vehicle Weight	Poids total du véhicule
        // Per-axle weight is not total divided by axles: 40000 / 5 would be 8000, but 11500 is
        // stored.
        Stash.put(Constants.VEHICLE_USER_PRESET_40_VEHICLE_WEIGHT_PER_AXLE_KEY, Constants.VEHICLE_DEFAULT_PRESET_40_VEHICLE_WEIGHT_PER_AXLE)	//Weight per axle	Poids par essieu
        Stash.put(Constants.VEHICLE_USER_PRESET_40_VEHICLE_WIDTH_KEY, Constants.VEHICLE_DEFAULT_PRESET_40_VEHICLE_WIDTH)	//Width	Largeur
        Stash.put(Constants.VEHICLE_USER_PRESET_40_VEHICLE_TOTAL_LENGTH_KEY, Constants.VEHICLE_DEFAULT_PRESET_40_VEHICLE_TOTAL_LENGTH)	//Total length	Longueur totale
    }
