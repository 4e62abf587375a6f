/*
 * Checks that copyProperties writes every field of a Record into the given MutableRecord and
 * returns that same object. The copy also clears the event's deletion time.
 */
package app.tensor.ext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.record.MutableRecord;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecordExtensionsTest {
    @Test
    public void copyPropertiesFillsTheSameEventAndClearsItsDeletion() {
        List<String> tags = List.of("a", "b");
        Map<String, String> metadata = Collections.singletonMap("k", "v");
        // The single timestamp 1000L is expected to fill both createdAt and updatedAt on the
        // event; 7 becomes the version.
        Record record = new Record("id", "name", "desc", "type", "cat", "open", "src", 2.5, "kg", 3, 1000L, tags,
                metadata, 7);
        MutableRecord event = new MutableRecord();
        // Set beforehand so the test can show the copy resets deletedAt to null.
        event.setDeletedAt(500L);

        assertSame(event, RecordExtensions.copyProperties(record, event));

        assertEquals(List.of("id", "name", "desc", "type", "cat", "open", "src", "kg"), List.of(event.getId(),
                event.getName(), event.getDescription(), event.getType(), event.getCategory(), event.getStatus(),
                event.getSource(), event.getUnit()));
        assertEquals(2.5, event.getValue(), 0);
        assertEquals(3, event.getPriority());
        assertEquals(Long.valueOf(1000L), event.getCreatedAt());
        assertEquals(Long.valueOf(1000L), event.getUpdatedAt());
        assertNull(event.getDeletedAt());
        // assertSame shows the tags list and metadata map are shared by reference, not copied.
        assertSame(tags, event.getTags());
        assertSame(metadata, event.getMetadata());
        assertEquals(7, event.getVersion());
    }
}
