package app.security

/** The app's cleaning and check features. */
enum class Feature { CPU, ENERGY, MEMORY, JUNK, ANTIHACK, DEAD_PIXELS, WIFI_SECURITY }
