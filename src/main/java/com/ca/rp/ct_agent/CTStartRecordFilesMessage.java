/*
 * A message type that adds no fields of its own: it passes only the execution context to the
 * superclass and reports TEST_SUITE_EXECUTION_START as its type.
 */
package com.ca.rp.ct_agent;

/**
 * Tagged TEST_SUITE_EXECUTION_START. It carries only the execution context.
 */
public class CTStartRecordFilesMessage extends CTAgentMessage {

    public CTStartRecordFilesMessage() {
    }

    public CTStartRecordFilesMessage(ExecutionContext executionContext) {
        super(executionContext);
    }

    @Override
    public CTAgentMessageType getMessageType() {
        return CTAgentMessageType.TEST_SUITE_EXECUTION_START;
    }
}
