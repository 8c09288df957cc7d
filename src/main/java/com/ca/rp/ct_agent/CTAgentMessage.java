/*
 * Abstract base for the messages exchanged with the agent as JSON through Jackson. On read, the
 * messageType property picks the concrete subclass. Each subclass reports its kind through
 * getMessageType. Any message can carry an ExecutionContext.
 */
package com.ca.rp.ct_agent;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.PROPERTY,
        property = "messageType"
)
@JsonSubTypes({
        // These names must match the CTAgentMessageType constants returned by the subclasses. A
        // messageType missing from this list cannot be mapped to a class on read.
        @JsonSubTypes.Type(value = CTRecordedFilesMessage.class, name = "TEST_SUITE_FILES"),
        @JsonSubTypes.Type(value = CTStartRecordFilesMessage.class, name = "TEST_SUITE_EXECUTION_START"),
        @JsonSubTypes.Type(value = CTStopRecordFilesMessage.class, name = "TEST_SUITE_EXECUTION_END")
})
public abstract class CTAgentMessage {

    private ExecutionContext executionContext;

    public CTAgentMessage() {
    }

    public CTAgentMessage(ExecutionContext executionContext) {
        this.executionContext = executionContext;
    }

    public void setExecutionContext(ExecutionContext executionContext) {
        this.executionContext = executionContext;
    }

    public ExecutionContext getExecutionContext() {
        return executionContext;
    }

    public abstract CTAgentMessageType getMessageType();
}
