package app.security

import android.graphics.drawable.Drawable

/** Scan result of one installed app: its granted permissions and the risky ones among them. */
data class AppScanInfo(
    val appName: String,
    val icon: Drawable,
    val packageName: String,
    val riskSummary: RiskSummary,
    val grantedPermissions: List<String>,
    val risks: List<PermissionRisk>,
) {
    /** Any granted risky permission makes the app a threat. */
    fun hasThreat(): Boolean = riskSummary.riskCount > 0

    data class PermissionRisk(val permission: String)

    data class RiskSummary(val riskCount: Int)
}
