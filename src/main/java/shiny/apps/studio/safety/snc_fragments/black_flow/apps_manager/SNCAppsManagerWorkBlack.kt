package shiny.apps.studio.safety.snc_fragments.black_flow.apps_manager

import android.content.Context
import app.security.AppScanInfo
import java.io.Serializable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/** Session state of the black apps-manager run: the packages processed so far and the work-list types. */
class SNCAppsManagerWorkBlack private constructor() {

    private val processed = mutableSetOf<String>()
    /** The scan's result list that [processed] belongs to; each scan gives a new list. */
    private var scanned: List<AppScanInfo>? = null
    private val updates = MutableSharedFlow<String>(extraBufferCapacity = 16)

    /** Marks the package processed and tells the work list; never suspends. */
    suspend fun process(packageName: String) {
        processed.add(packageName)
        updates.tryEmit(packageName)
    }

    /** One app action, handed from the work list to the processing screen through its key. */
    data class ProcessData(
        val packageName: String,
        val appName: String,
        val action: WorkAction,
        val isRemoveFromList: Boolean,
        val isSystem: Boolean = false,
    ) : Serializable

    enum class WorkAction { Uninstall, Skip, Trust, Settings }

    /** One row of the work list; any status but Idle counts as processed. */
    data class AppItem(val app: AppScanInfo, val isMalicious: Boolean, val status: Status = Status.Idle) {
        enum class Status { Idle, Fixed }
    }

    data class WorkState(val loading: Boolean, val apps: List<AppItem>, val totalCount: Int, val fixedCount: Int)

    companion object {
        val instance = SNCAppsManagerWorkBlack()

        /** Each package whose processing finished. */
        fun processingUpdates(): Flow<String> = instance.updates

        /** One item per scan result; packages processed earlier in this run come back Fixed. A new scan starts a new run. */
        fun createItems(apps: List<AppScanInfo>, context: Context): List<AppItem> {
            if (apps !== instance.scanned) {
                instance.processed.clear()
                instance.scanned = apps
            }
            return apps.map {
                AppItem(it, it.hasThreat(), if (it.packageName in instance.processed) AppItem.Status.Fixed else AppItem.Status.Idle)
            }
        }

        fun buildListItems(state: WorkState): List<AppItem> = state.apps
    }
}
