/*
 * Mutable holder for the identifiers that tie a message to one run: tenant, task, task execution,
 * test suite result and application version. It is built either empty, so JSON can bind it through
 * the setters, or with all five values at once. Every field is a String or a boxed Long, so any of
 * them may be null.
 */
package com.ca.rp.ct_agent;

public class ExecutionContext {

    private String tenantId;

    private Long taskId;

    private String taskExecutionId;

    private String testSuiteResultId;

    private Long applicationVersionId;

    public ExecutionContext() {
    }

    /**
     * Argument order is tenant, task, task execution, test suite result, application version. No
     * value is checked, so nulls are stored as given.
     */
    public ExecutionContext(String tenantId, Long taskId, String taskExecutionId, String testSuiteResultId, Long applicationVersionId) {
        this.tenantId = tenantId;
        this.taskId = taskId;
        this.taskExecutionId = taskExecutionId;
        this.testSuiteResultId = testSuiteResultId;
        this.applicationVersionId = applicationVersionId;
    }

    public String getTenantId() {
        return tenantId;
    }

    public Long getTaskId() {
        return taskId;
    }

    public String getTaskExecutionId() {
        return taskExecutionId;
    }

    public String getTestSuiteResultId() {
        return testSuiteResultId;
    }

    public Long getApplicationVersionId() {
        return applicationVersionId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public void setTaskExecutionId(String taskExecutionId) {
        this.taskExecutionId = taskExecutionId;
    }

    public void setTestSuiteResultId(String testSuiteResultId) {
        this.testSuiteResultId = testSuiteResultId;
    }

    public void setApplicationVersionId(Long applicationVersionId) {
        this.applicationVersionId = applicationVersionId;
    }
}
