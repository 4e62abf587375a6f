package scans

/** The checks the widget and the notifications offer; the name is the notification action. */
enum class ScanType { Memory, Energy, Cpu, Junk, AppsManager, AntiHack, DeadPixels, WiFiSecurity, Random }
