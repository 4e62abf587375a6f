package callback

/** An action handed to a dialog or a permission request, run by calling it. */
class PermissionCallback(private val action: () -> Unit) {
    operator fun invoke() = action()
}
