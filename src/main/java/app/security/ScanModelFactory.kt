package app.security

/** Turns an app's granted permissions into its risks: those that reach private data or control. */
object ScanModelFactory {
    private val RISKY = setOf(
        "android.permission.READ_SMS",
        "android.permission.SEND_SMS",
        "android.permission.RECEIVE_SMS",
        "android.permission.READ_CALL_LOG",
        "android.permission.READ_CONTACTS",
        "android.permission.RECORD_AUDIO",
        "android.permission.CAMERA",
        "android.permission.ACCESS_FINE_LOCATION",
        "android.permission.SYSTEM_ALERT_WINDOW",
        "android.permission.BIND_ACCESSIBILITY_SERVICE",
        "android.permission.REQUEST_INSTALL_PACKAGES",
        "android.permission.BIND_DEVICE_ADMIN",
    )

    @JvmStatic
    fun buildRisks(grantedPermissions: List<String>): List<AppScanInfo.PermissionRisk> =
        grantedPermissions.filter { it in RISKY }.map { AppScanInfo.PermissionRisk(it) }

    @JvmStatic
    fun buildSummary(riskCount: Int): AppScanInfo.RiskSummary = AppScanInfo.RiskSummary(riskCount)
}
