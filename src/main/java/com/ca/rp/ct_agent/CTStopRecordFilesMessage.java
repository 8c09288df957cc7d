/*
 * A message type that adds no fields of its own: it passes only the execution context to the
 * superclass and reports TEST_SUITE_EXECUTION_END as its type.
 */
package com.ca.rp.ct_agent;

/**
 * Tagged TEST_SUITE_EXECUTION_END. It carries only the execution context.
 */
public class CTStopRecordFilesMessage extends CTAgentMessage {

    public CTStopRecordFilesMessage() {
    }

    public CTStopRecordFilesMessage(ExecutionContext executionContext) {
        super(executionContext);
    }

    @Override
    public CTAgentMessageType getMessageType() {
        return CTAgentMessageType.TEST_SUITE_EXECUTION_END;
    }
}
