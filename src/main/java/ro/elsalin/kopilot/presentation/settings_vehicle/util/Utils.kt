package ro.elsalin.kopilot.presentation.settings_vehicle.util

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View

import com.fxn.stash.Stash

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
        Stash.put("VEHICLE_USER_PRESET_35_VEHICLE_TRAILER_COUNT",	0 )	//Number of trailers	Nombre de remorques
        // Axle count is 0 here, yet weight per axle still equals the full 3500.
        Stash.put("VEHICLE_USER_PRESET_35_VEHICLE_AXLES",			0 )	//Number of axles	Nombre d'axes
        Stash.put("VEHICLE_USER_PRESET_35_VEHICLE_HEIGHT",			230)	//Height	Hauteur
        Stash.put("VEHICLE_USER_PRESET_35_VEHICLE_WEIGHT",			3500 )//Total Vehicle Weight	Poids total du véhicule
        Stash.put("VEHICLE_USER_PRESET_35_VEHICLE_WEIGHT_PER_AXLE",	3500)	//Weight per axle	Poids par essieu
        Stash.put("VEHICLE_USER_PRESET_35_VEHICLE_WIDTH",			210)	//Width	Largeur
        Stash.put("VEHICLE_USER_PRESET_35_VEHICLE_TOTAL_LENGTH",	520)	//Total length	Longueur totale
    }
    private fun reset75ToDefault(){
        Stash.put("VEHICLE_USER_PRESET_75_VEHICLE_TRAILER_COUNT",	0 )	//Number of trailers	Nombre de remorques
        Stash.put("VEHICLE_USER_PRESET_75_VEHICLE_AXLES",			2 )	//Number of axles	Nombre d'axes
        Stash.put("VEHICLE_USER_PRESET_75_VEHICLE_HEIGHT",			230)	//Height	Hauteur
        Stash.put("VEHICLE_USER_PRESET_75_VEHICLE_WEIGHT",			7500 )//Total Vehicle Weight	Poids total du véhicule
        Stash.put("VEHICLE_USER_PRESET_75_VEHICLE_WEIGHT_PER_AXLE",	7100)	//Weight per axle	Poids par essieu
        Stash.put("VEHICLE_USER_PRESET_75_VEHICLE_WIDTH",			250)	//Width	Largeur
        Stash.put("VEHICLE_USER_PRESET_75_VEHICLE_TOTAL_LENGTH",	911)	//Total length	Longueur totale
    }
    private fun reset12ToDefault(){
        Stash.put("VEHICLE_USER_PRESET_12_VEHICLE_TRAILER_COUNT",	1 )	//Number of trailers	Nombre de remorques
        Stash.put("VEHICLE_USER_PRESET_12_VEHICLE_AXLES",			2 )	//Number of axles	Nombre d'axes
        Stash.put("VEHICLE_USER_PRESET_12_VEHICLE_HEIGHT",			380)	//Height	Hauteur
        Stash.put("VEHICLE_USER_PRESET_12_VEHICLE_WEIGHT",			12000 )//Total Vehicle Weight	Poids total du véhicule
        Stash.put("VEHICLE_USER_PRESET_12_VEHICLE_WEIGHT_PER_AXLE",	8100)	//Weight per axle	Poids par essieu
        Stash.put("VEHICLE_USER_PRESET_12_VEHICLE_WIDTH",			250)	//Width	Largeur
        Stash.put("VEHICLE_USER_PRESET_12_VEHICLE_TOTAL_LENGTH",	1000)	//Total length	Longueur totale
    }
    private fun reset40ToDefault(){
        Stash.put("VEHICLE_USER_PRESET_40_VEHICLE_TRAILER_COUNT",	1 )	//Number of trailers	Nombre de remorques
        Stash.put("VEHICLE_USER_PRESET_40_VEHICLE_AXLES",			5 )	//Number of axles	Nombre d'axes
        Stash.put("VEHICLE_USER_PRESET_40_VEHICLE_HEIGHT",			400)	//Height	Hauteur
        Stash.put("VEHICLE_USER_PRESET_40_VEHICLE_WEIGHT",			40000 )//Total Vehicle Weight	Poids total du véhicule
        // Per-axle weight is not total divided by axles: 40000 / 5 would be 8000, but 11500 is
        // stored.
        Stash.put("VEHICLE_USER_PRESET_40_VEHICLE_WEIGHT_PER_AXLE",	11500)	//Weight per axle	Poids par essieu
        Stash.put("VEHICLE_USER_PRESET_40_VEHICLE_WIDTH",			250)	//Width	Largeur
        Stash.put("VEHICLE_USER_PRESET_40_VEHICLE_TOTAL_LENGTH",	1800)	//Total length	Longueur totale
    }
