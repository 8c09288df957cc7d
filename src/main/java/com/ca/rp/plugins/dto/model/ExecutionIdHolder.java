/*
 * Lets callers read an execution id from any object that implements it.
 */
package com.ca.rp.plugins.dto.model;

public interface ExecutionIdHolder {

    String getExecutionId();
}
