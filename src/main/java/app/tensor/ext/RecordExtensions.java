/*
 * Overwrites every field of a MutableRecord with values from a Record and returns the same object;
 * the record's one timestamp serves as both creation and update time.
 */
package app.tensor.ext;

import app.record.MutableRecord;
import kotlin.jvm.internal.Intrinsics;

public final class RecordExtensions {
    // Fills the event from the record and returns the same event.
    public static final MutableRecord copyProperties(Record record, MutableRecord event) {
        // Both arguments are checked before any setter runs, so a null never leaves the event
        // partly filled.
        Intrinsics.checkNotNullParameter(record, "<this>");
        Intrinsics.checkNotNullParameter(event, "event");
        event.setId(record.getId());
        event.setName(record.getName());
        event.setDescription(record.getDescription());
        event.setType(record.getType());
        event.setCategory(record.getCategory());
        event.setStatus(record.getStatus());
        event.setSource(record.getSource());
        event.setValue(record.getValue());
        event.setUnit(record.getUnit());
        event.setPriority(record.getPriority());
        event.setCreatedAt(record.getTimestamp());
        // Clears any deletion time left on a reused event.
        event.setDeletedAt(null);
        event.setUpdatedAt(record.getTimestamp());
        event.setTags(record.getTags());
        event.setMetadata(record.getMetadata());
        event.setVersion(record.getVersion());
        return event;
    }
}
