/*
 * Checks the inputs and responses of the test, content, application and file sources against JSON.
 * Inputs are read from single-quoted JSON. Responses are built with their factories, then either
 * written and read back or turned into a tree to check which keys are written. The test and
 * content sources expose their own property maps through getInputServiceProperties.
 */
package com.ca.rp.plugins.dto.model;

import com.ca.rp.plugins.dto.model.PollableResult.ExecutionStatus;
import com.ca.rp.plugins.dto.model.externalFileSource.ExternalFileSourcePullInput;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.*;

class ExternalSourcesTest {

    private static final ObjectMapper objectMapper = new ObjectMapper();

    static <T> T read(String json, Class<T> type) throws Exception {
        return objectMapper.readValue(json.replace('\'', '"'), type);
    }

    /**
     * A round trip through a JSON string, so a value survives only if both writing and reading
     * handle it.
     */
    static <T> T writeAndRead(Object value, Class<T> type) throws Exception {
        return objectMapper.readValue(objectMapper.writeValueAsString(value), type);
    }

    @Test
    void testSource() throws Exception {
        ExternalTestSourceInput input = read("{'executionId':'e1','endPointProperties':{'server':'localhost'},'testSourceProperties':{'project':'shop'}}", ExternalTestSourceInput.class);
        assertEquals("e1", input.getExecutionId());
        assertEquals("localhost", input.getEndPointProperties().get("server"));
        // The JSON key is testSourceProperties, yet the map comes back through the shared
        // getInputServiceProperties accessor.
        assertEquals("shop", input.getInputServiceProperties().get("project"));

        ExternalTestSourceResponse finished = writeAndRead(ExternalTestSourceResponse.createResponseForFinished("Done", null,
            List.of(new TestSuite("s1", "Smoke"))), ExternalTestSourceResponse.class);
        assertEquals(ExecutionStatus.FINISHED, finished.getExecutionStatus());
        assertEquals("Smoke", finished.getTestSuites().get(0).getName());

        // A running response writes testSuites as an empty array rather than leaving the key out.
        JsonNode running = objectMapper.valueToTree(ExternalTestSourceResponse.createResponseForRunning("Running", null, 10f, 500, null));
        assertEquals(0, running.get("testSuites").size());
        JsonNode failed = objectMapper.valueToTree(ExternalTestSourceResponse.createResponseForFailure("Failed", "No project"));
        assertEquals("FAILED", failed.get("executionStatus").asText());
        // A failure carries no progress, so that key is left out of the JSON entirely.
        assertFalse(failed.has("progress"));
    }

    @Test
    void contentSource() throws Exception {
        ExternalContentSourceInput input = read("{'executionId':'e2','contentSourceProperties':{'space':'docs'},'contentItems':['c1','c2']}", ExternalContentSourceInput.class);
        assertEquals("docs", input.getInputServiceProperties().get("space"));
        // List.copyOf lets the comparison work whatever collection type contentItems returns, but
        // the order must still be c1 then c2.
        assertEquals(List.of("c1", "c2"), List.copyOf(input.getContentItems()));

        ExternalContentSourceResponse response = writeAndRead(ExternalContentSourceResponse.createResponseForFinished("Done", null,
            List.of(new ExternalContent("c1", "Release notes"))), ExternalContentSourceResponse.class);
        assertEquals(ExecutionStatus.FINISHED, response.getExecutionStatus());
        assertEquals("c1", response.getContents().get(0).getId());
        // A failure response still gives an empty contents list, not null.
        assertTrue(ExternalContentSourceResponse.createResponseForFailure("Failed", null).getContents().isEmpty());
    }

    @Test
    void applicationSource() throws Exception {
        ExternalApplicationSourceInput input = read("{'executionId':'e3','endPointProperties':{'server':'localhost'}}", ExternalApplicationSourceInput.class);
        assertEquals("e3", input.getExecutionId());
        assertEquals("localhost", input.getEndPointProperties().get("server"));

        ExternalApplicationsResponse response = writeAndRead(new ExternalApplicationsResponse(List.of(new ExternalApplication("a1", "Shop"))), ExternalApplicationsResponse.class);
        assertEquals("Shop", response.getApplications().get(0).getName());
        // An application response with no list writes as an empty object, with no applications
        // key.
        assertEquals("{}", objectMapper.writeValueAsString(new ExternalApplicationsResponse()));
    }

    @Test
    void fileSourcePull() throws Exception {
        // The file source spells endpointProperties with a lower-case p, unlike the
        // endPointProperties of the other inputs.
        ExternalFileSourcePullInput input = read("{'executionId':'e4','endpointProperties':{'server':'localhost'},"
            + "'fileSourceProperties':{'repository':'shop'},'filenames':['a.yaml','b.yaml'],'branchName':'main'}", ExternalFileSourcePullInput.class);
        assertEquals("e4", input.getExecutionId());
        assertEquals("localhost", input.getEndpointProperties().get("server"));
        assertEquals("shop", input.getFileSourceProperties().get("repository"));
        // The filenames are read into a set, so order and duplicates play no part in the match.
        assertEquals(Set.of("a.yaml", "b.yaml"), input.getFilenames());
        assertEquals("main", input.getBranchName());
    }
}
