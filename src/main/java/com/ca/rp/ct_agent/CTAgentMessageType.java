/*
 * Message kinds; each constant's name is also the messageType value in JSON.
 */
package com.ca.rp.ct_agent;

public enum CTAgentMessageType {
    TEST_SUITE_FILES,
    TEST_SUITE_EXECUTION_START,
    TEST_SUITE_EXECUTION_END
}
