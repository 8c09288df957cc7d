/*
 * Tests the task plugin's round trip. Task inputs are read from JSON with a typed model list. A
 * task result built by the factories is written with its status text as taskState, its progress,
 * the execution context echoed back, its output parameters, and system outputs under fixed
 * upper-case keys. Further tests pin the status, progress and poll delay that each factory sets,
 * and how the setters treat null or empty values.
 */
package com.ca.rp.plugins.dto.model;

import com.ca.rp.plugins.dto.model.PollableResult.ExecutionStatus;
import com.ca.rp.plugins.dto.model.impl.TestSuiteResultImpl;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.jupiter.api.Test;

import java.util.Collections;

import static org.junit.jupiter.api.Assertions.*;

class ExternalTaskTest {

    private static final ObjectMapper objectMapper = new ObjectMapper();

    @Test
    void readsTaskInputsAndWritesTheResult() throws Exception {
        ExternalTaskInputs inputs = objectMapper.readValue(("{'executionId':'e1','executionContext':{'run':'1'},"
            + "'endPointProperties':{'server':'localhost'},'taskProperties':{'build':'7'},"
            + "'model':[{'kind':'ApplicationVersion','name':'1.0','application':'shop'}]}").replace('\'', '"'), ExternalTaskInputs.class);
        assertEquals("e1", inputs.getExecutionId());
        assertEquals("localhost", inputs.getEndPointProperties().get("server"));
        assertEquals("7", inputs.getInputServiceProperties().get("build"));
        // The model entry's kind "ApplicationVersion" selects the PluginModelApplicationVersion
        // class, which reports it as the APPLICATION_VERSION enum value.
        PluginModelApplicationVersion version = (PluginModelApplicationVersion) inputs.getModel().get(0);
        assertEquals("shop", version.getApplication());
        assertEquals(PluginModelEntityType.APPLICATION_VERSION, version.getKind());

        // The context read from the inputs is passed on, so it comes back in the result's JSON
        // unchanged.
        ExternalTaskResult result = ExternalTaskResult.createResponseForFinished("Done", "All deployed", inputs.getExecutionContext());
        result.setOutputParameter("url", "http://localhost/shop");
        result.setDeployedBuildNumber(42L);
        result.setDeployedCommitId("abc123");
        TestSuiteResultImpl testSuiteResult = new TestSuiteResultImpl();
        testSuiteResult.addTestCaseResult(new TestCaseResult("login", TestCaseResult.Status.PASSED));
        result.setTestSuiteResult(testSuiteResult);

        JsonNode json = objectMapper.readTree(objectMapper.writeValueAsString(result));
        assertEquals("FINISHED", json.get("executionStatus").asText());
        assertEquals("Done", json.get("taskState").asText());
        // A finished result reports full progress, 100.
        assertEquals(100, json.get("progress").asInt());
        assertEquals("1", json.get("executionContext").get("run").asText());
        assertEquals("http://localhost/shop", json.get("outParameters").get("url").asText());
        // The build number and the commit id land in outSystemParameters under fixed keys, apart
        // from the plugin's own outParameters.
        JsonNode system = json.get("outSystemParameters");
        assertEquals("42", system.get("DEPLOYED_BUILD_NUMBER").asText());
        assertEquals("abc123", system.get("DEPLOYED_COMMIT_ID").asText());
        // The whole test suite result sits under TEST_SUITE_RESULT as a nested object, not as a
        // string, so its case list can be walked.
        assertEquals("PASSED", system.get("TEST_SUITE_RESULT").get("testCaseResults").get(0).get("status").asText());
    }

    @Test
    void factoriesSetStatusProgressAndDelay() {
        ExternalTaskResult failed = ExternalTaskResult.createResponseForFailure("Failed", "No server");
        assertEquals(ExecutionStatus.FAILED, failed.getExecutionStatus());
        // A failure leaves progress null and sets the delay to -1.
        assertNull(failed.getProgress());
        assertEquals(-1, failed.getDelayTillNextPoll());

        ExternalTaskResult running = ExternalTaskResult.createResponseForRunning("Running", "Deploying", 40f, 5000, Collections.emptyMap());
        assertEquals(ExecutionStatus.RUNNING, running.getExecutionStatus());
        assertEquals(40f, running.getProgress());
        assertEquals(5000, running.getDelayTillNextPoll());

        // A stop is reported as FINISHED, keeping the given progress of 60 and a delay of -1, the
        // same as a failure.
        ExternalTaskResult stopped = ExternalTaskResult.createResponseForStopped(60f, "Stopped", "By user", Collections.emptyMap());
        assertEquals(ExecutionStatus.FINISHED, stopped.getExecutionStatus());
        assertEquals(60f, stopped.getProgress());
        assertEquals(-1, stopped.getDelayTillNextPoll());
    }

    @Test
    void setStatusUpdatesTheTaskStateOnlyWhenThereIsOne() throws Exception {
        ExternalTaskResult fromFactory = ExternalTaskResult.createResponseForRunning("Running", null, 0f, 1, null);
        // On a result built by a factory, setStatus also changes the taskState that is written to
        // JSON.
        fromFactory.setStatus("Almost");
        assertEquals("Almost", fromFactory.getStatus());
        assertEquals("Almost", objectMapper.readTree(objectMapper.writeValueAsString(fromFactory)).get("taskState").asText());

        ExternalTaskResult plain = new ExternalTaskResult();
        plain.setStatus("Queued");
        assertEquals("Queued", plain.getStatus());
        // A plain result has no task state to update, so taskState stays out of the JSON even
        // though getStatus returns the new text.
        assertFalse(objectMapper.readTree(objectMapper.writeValueAsString(plain)).has("taskState"));
    }

    @Test
    void emptyValuesKeepEarlierOutputs() throws Exception {
        ExternalTaskResult result = new ExternalTaskResult();
        // A new result writes no outParameters key.
        assertFalse(objectMapper.readTree(objectMapper.writeValueAsString(result)).has("outParameters"));

        result.setDeployedBuildNumber("41");
        // Null and empty values are ignored: "41" and "abc" survive the later null and empty
        // calls, and the null test suite adds no third entry.
        result.setDeployedBuildNumber((String) null);
        result.setDeployedBuildNumber((Long) null);
        result.setDeployedCommitId("abc");
        result.setDeployedCommitId("");
        result.setDeployedCommitId(null);
        result.setTestSuiteResult(null);
        assertEquals("41", result.getOutSystemParameters().get("DEPLOYED_BUILD_NUMBER").asText());
        assertEquals("abc", result.getOutSystemParameters().get("DEPLOYED_COMMIT_ID").asText());
        assertEquals(2, result.getOutSystemParameters().size());
    }
}
