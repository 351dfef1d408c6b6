/*
 * Checks that the shared HandlerTable encodes a MessageEnvelope through its Message, as a
 * big-endian long id then a modified-UTF-8 string as DataInputStream reads them, has no overrides,
 * and rejects other types.
 */
package app.notify;

import static org.junit.Assert.*;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import lookup.HandlerTable;
import model.Message;
import model.MessageEnvelope;
import org.junit.Test;

public class ServiceRegistryTest {

    @Test
    public void envelopeWrittenThroughItsMessageOthersRefused() throws Exception {
        HandlerTable table = ServiceRegistry.registry;
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(table.encode(new MessageEnvelope(new Message(7, "hi")))));
        assertEquals(7, in.readLong());
        assertEquals("hi", in.readUTF());
        assertTrue(table.overrides.isEmpty());
        assertThrows(IllegalArgumentException.class, () -> table.encode("other"));
    }
}
