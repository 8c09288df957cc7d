/*
 * Checks that every agent message written as JSON carries its messageType. Each one must read back
 * through the CTAgentMessage base type as the same subclass with its execution context intact. A
 * last check makes sure the recorded-files message keeps its own fields.
 */
package com.ca.rp.ct_agent;

import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class CTAgentMessageTest {

    private static final ObjectMapper objectMapper = new ObjectMapper();

    @Test
    void eachMessageTypeReadsBackAsItsOwnClass() throws Exception {
        ExecutionContext context = new ExecutionContext("tenant", 7L, "e1", "r1", 3L);
        CTRecordedFilesMessage files = new CTRecordedFilesMessage(context, List.of("src/main"), List.of(new VisitedFileDto("Shop.java", 0, 4)));

        // All three message kinds go through the same context, so each one's tag and round trip
        // are checked alike.
        for (CTAgentMessage message : List.of(files, new CTStartRecordFilesMessage(context), new CTStopRecordFilesMessage(context))) {
            String json = objectMapper.writeValueAsString(message);
            assertTrue(json.contains("\"messageType\":\"" + message.getMessageType() + "\""), json);

            CTAgentMessage read = objectMapper.readValue(json, CTAgentMessage.class);
            assertEquals(message.getClass(), read.getClass());
            assertEquals(message.getMessageType(), read.getMessageType());
            assertEquals("e1", read.getExecutionContext().getTaskExecutionId());
            assertEquals(3L, read.getExecutionContext().getApplicationVersionId());
        }

        // Reading through the base type and then casting proves that the tag selects
        // CTRecordedFilesMessage and that its paths and files survive.
        CTRecordedFilesMessage read = (CTRecordedFilesMessage) objectMapper.readValue(objectMapper.writeValueAsString(files), CTAgentMessage.class);
        assertEquals(List.of("src/main"), read.getPaths());
        assertEquals("Shop.java", read.getFiles().get(0).getFilename());
        assertEquals(4, read.getFiles().get(0).getVisits());
        // The constructor used above never sets missing files, so they must come back null.
        assertNull(read.getMissingFiles());
    }
}
