/*
 * Builds the Wi-Fi security result screen from one reading of WifiManager, taken when the view is
 * created. onViewCreated joins the current connection with the last scan results by SSID, grades
 * each capabilities string with levelOf and writes a plain-text report into result_text; nothing
 * refreshes it afterwards. processData comes from the fragment arguments, gives the screen title
 * and is handed on to the congratulations screen, so it must be set before the fragment is shown.
 */
package wifisecurity

import analytics.events.FeatureRouter
import android.content.Context
import android.net.wifi.WifiManager
import android.os.Bundle
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.wifi.NetworkInfo
import app.wifi.SecurityLevel
import app.wifi.WifiListItem
import core.SdkCore
import shiny.apps.studio.safety.R
import shiny.apps.studio.safety.snc_fragments.white_flow.stepper.SNCWhiteStepperWork
import shiny.apps.studio.safety.snc_navigation.SNCNavigator
import shiny.apps.studio.safety.snc_navigation.white_flow.stepper.SNCCongrarulationsKey
import stepper.BaseStepperFragment
import utils.argument

/** Wi-Fi security check result: the connected network and the networks of the last scan, each with its security level. */
class PrefsStore : BaseStepperFragment() {

    /**
     * Stored in the fragment arguments under the key processData by the argument delegate; reading
     * it before it is set throws.
     */
    var processData: SNCWhiteStepperWork.ProcessData by argument()

    override fun getTitleRes(): Int = FeatureRouter.INSTANCE.featureTitleRes(processData.feature)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.white_result, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The check is done: the Wi-Fi widget's reminder is off until WiFiWidgetUpWorker turns it on again.
        SdkCore.getInstance().pushManager.wifiSecurity.disable()
        val wifi = requireContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // A networkId of -1 means no network is joined, so that info is treated the same as having
        // none.
        val connection = wifi.connectionInfo?.takeIf { it.networkId != -1 }
        // The connection reports its SSID inside double quotes while scan results do not;
        // stripping them lets the two be compared, so a quoted Home becomes Home.
        val name = connection?.ssid?.removeSurrounding("\"")
        val scan = wifi.scanResults.orEmpty()
        // One item per scan result, so an SSID heard from several access points is listed several
        // times; with no connection name is null and no item is marked as the current one.
        val items = scan.map { WifiListItem(it, it.SSID, levelOf(it.capabilities), it.SSID == name) }
        // The first scan entry with the connected SSID decides the level shown; if the connected
        // network is not in the scan, the report falls back to the unknown-security text.
        val listed = scan.firstOrNull { it.SSID == name }
        // network is null unless the device is connected and its SSID appears in the scan, so name
        // is non-null inside; missing DHCP info gives gateway 0, formatted as 0.0.0.0.
        val network = if (connection == null || listed == null) null else NetworkInfo(
            name!!,
            levelOf(listed.capabilities) == SecurityLevel.DANGEROUS,
            listed.capabilities,
            levelOf(listed.capabilities),
            Formatter.formatIpAddress(connection.ipAddress),
            Formatter.formatIpAddress(wifi.dhcpInfo?.gateway ?: 0),
            connection.rssi,
            connection.linkSpeed,
        )
        val text = StringBuilder(
            when {
                connection == null -> getString(R.string.wifi_not_connected)
                network == null -> getString(R.string.wifi_security_unknown, name)
                else -> getString(
                    R.string.wifi_connected, network.name, network.encryptionType.name,
                    if (network.isOpenNetwork) getString(R.string.wifi_open) else network.encryption,
                    network.deviceIp, network.hotspotIp, network.strength, network.speedDown,
                )
            }
        ).append("\n\n").append(getString(R.string.wifi_scan, items.size))
        // A header with the count comes first, then one line per item: three scan results add
        // three lines.
        items.forEach { text.append('\n').append(getString(R.string.wifi_scan_item, it.name, it.encryption.name)) }
        view.findViewById<TextView>(R.id.result_text)!!.text = text
        view.findViewById<View>(R.id.result_done)!!.setOnClickListener {
            // The same processData is passed on unchanged in the congratulations key.
            SNCNavigator.get(requireActivity()).replaceTop(SNCCongrarulationsKey.FACTORY.create(processData), 1)
        }
    }

    /** Open (no WEP, WPA, RSN, SAE or EAP in the capabilities) is dangerous, WEP risky, the rest safe. */
    private fun levelOf(capabilities: String): SecurityLevel = when {
        // WEP is checked after the open test, so a string listing both WEP and WPA grades as
        // RISKILY; "[WPA2-PSK-CCMP][ESS]" gives SAFELY, "[WEP][ESS]" RISKILY and "[ESS]"
        // DANGEROUS.
        listOf("WEP", "WPA", "RSN", "SAE", "EAP").none { capabilities.contains(it) } -> SecurityLevel.DANGEROUS
        capabilities.contains("WEP") -> SecurityLevel.RISKILY
        else -> SecurityLevel.SAFELY
    }
}
