/*
 * Shows route settings for the dangerous goods (adr) type and the tunnel category as two radio
 * groups. Both are persisted through the Stash key-value store under "adr_type" and "tunnel_type".
 * When the view is created, the fragment sets Romanian labels if the stored language is "ro". It
 * then attaches listeners that store each checked option's lowercase code. Last, it checks the
 * buttons that match the stored codes. The back button navigates up from this screen.
 */
package ro.elsalin.kopilot.presentation.settings_route.view

import android.os.Bundle
import android.view.View
import android.viewbinding.library.fragment.FragmentViewBindingDelegate
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.fxn.stash.Stash
import dagger.hilt.android.AndroidEntryPoint
import ro.elsalin.kopilot.R
import ro.elsalin.kopilot.databinding.FragmentRouteSettingsBinding

@AndroidEntryPoint(Fragment::class)
class RouteSettingsFragment: Hilt_RouteSettingsFragment(R.layout.fragment_route_settings) {

    private val binding: FragmentRouteSettingsBinding by FragmentViewBindingDelegate(
        FragmentRouteSettingsBinding::class.java, this
    )
    /**
     * Hold the codes read by updateUi. The listeners write to Stash directly, not to these fields.
     */
    private var adrType: String = ""
    private var tunnelCategory: String = ""
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        translate()
        // Listeners are attached before updateUi runs. Checking the stored buttons can therefore
        // fire them, which writes the same codes back to Stash and leaves the stored values
        // unchanged.
        buttonFunctions()
        updateUi()
    }

    private fun translate() {
        // Only "ro" is handled. For any other value, the texts defined in the layout stay as they
        // are.
        when(Stash.getString("language")){
            "ro" -> {
                binding.apply {
                    textviewTitle.text = "Setari ruta"
                    textviewTitleAdr.text = "Marfa periculoasa"
                    textviewTitleTunnel.text = "Categorii de tunel"

                    radioAdrNone.text = "Niciuna"
                    radioTunnelNone.text = "Normal"

                    radioTunnelB.text = "B (dar si C,D,E)"
                    radioTunnelC.text = "C (dar si D,E)"
                    radioTunnelD.text = "D (dar si E)"
                    radioTunnelE.text = "E"

                    radioAdrExplosive.text = "Exploziv"
                    radioAdrCorrosive.text = "Coroziv"
                    radioPoisonousInhalation.text = "Inhalare otravitoare"
                    radioHarmfulToWater.text = "Daunatoare apei"
                    radioAdrRadioactive.text = "Radioactiv"
                    radioAdrGas.text = "Gaz"
                    radioAdrFlammable.text = "Inflamabil"
                    radioAdrCombustible.text = "Combustibil"
                    radioAdrPoison.text = "Otrava"
                    radioAdrOrganic.text ="Organic"
                }
            }
        }
    }

    private fun updateUi() {
        //update the adr and tunnel category
        adrType = Stash.getString("adr_type", "none")
        tunnelCategory = Stash.getString("tunnel_type", "none")
        // A stored code outside these branches matches nothing, so this call checks no tunnel
        // button.
        when(tunnelCategory){
            "b" -> binding.radioTunnelB.isChecked = true
            "c" -> binding.radioTunnelC.isChecked = true
            "d" -> binding.radioTunnelD.isChecked = true
            "e" -> binding.radioTunnelE.isChecked = true
            "none" ->  binding.radioTunnelNone.isChecked = true
        }
        // These codes match the ones setAdr stores in buttonFunctions. For example, the water
        // option is stored as "harmful".
        when(adrType){
            "flammable" -> binding.radioAdrFlammable.isChecked = true
            "organic" -> binding.radioAdrOrganic.isChecked = true
            "corrosive" -> binding.radioAdrCorrosive.isChecked = true
            "poison" -> binding.radioAdrPoison.isChecked = true
            "radioactive" -> binding.radioAdrRadioactive.isChecked = true
            "gas" -> binding.radioAdrGas.isChecked = true
            "none" -> binding.radioAdrNone.isChecked = true
            "explosive" -> binding.radioAdrExplosive.isChecked = true
            "harmful" -> binding.radioHarmfulToWater.isChecked = true
            "combustible" -> binding.radioAdrCombustible.isChecked = true
            "poisonous" -> binding.radioPoisonousInhalation.isChecked = true
        }
    }

    private fun buttonFunctions(){
        binding.apply {
            buttonBack.setOnClickListener {
                // The destination check makes a repeated tap do nothing once navigation has
                // already left this screen, instead of navigating up a second time.
                if(findNavController().currentDestination?.id == R.id.routeSettingsFragment){
                    findNavController().navigateUp()
                }
            }
            // Each checked change is persisted at once, with no separate save step, so leaving the
            // screen keeps the last choice.
            radiogroupTunnel.setOnCheckedChangeListener { _, checkedId ->
                when(checkedId){
                    R.id.radio_tunnel_b -> setTunnelCategory("b")
                    R.id.radio_tunnel_c -> setTunnelCategory("c")
                    R.id.radio_tunnel_d -> setTunnelCategory("d")
                    R.id.radio_tunnel_e -> setTunnelCategory("e")
                    R.id.radio_tunnel_none -> setTunnelCategory("none")
                }
            }
            radiogroupAdr.setOnCheckedChangeListener { _, checkedId ->
                when(checkedId){
                    R.id.radio_adr_combustible -> setAdr("combustible")
                    R.id.radio_adr_corrosive -> setAdr("corrosive")
                    R.id.radio_adr_explosive -> setAdr("explosive")
                    R.id.radio_adr_flammable -> setAdr("flammable")
                    R.id.radio_adr_gas -> setAdr("gas")
                    R.id.radio_adr_none -> setAdr("none")
                    R.id.radio_adr_organic -> setAdr("organic")
                    R.id.radio_adr_poison -> setAdr("poison")
                    R.id.radio_adr_radioactive -> setAdr("radioactive")
                    R.id.radio_harmful_to_water -> setAdr("harmful")
                    R.id.radio_poisonous_inhalation -> setAdr("poisonous")
                }
            }
        }
    }

    /**
     * Writes the code under the key that updateUi reads back on the next view creation.
     */
    private fun setTunnelCategory(value:String){
        Stash.put("tunnel_type", value)
    }
    /**
     * Stores the adr code that updateUi maps back to a radio button.
     */
    private fun setAdr(value:String){
        Stash.put("adr_type", value)
    }
}
