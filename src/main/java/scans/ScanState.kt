package scans

import com.lanbelix.sdk.foreground.Widget

/** One widget slot: its scan, whether the scan has something to do, and the action a tap sends. */
data class ScanState(val scan: Widget.Configuration.Scan, val enabled: Boolean, val action: String)
