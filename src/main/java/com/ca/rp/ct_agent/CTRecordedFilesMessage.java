/*
 * Message of kind TEST_SUITE_FILES that reports the files recorded during a test suite run. It
 * carries a list of path strings, per-file visit records, a missing-files flag, and the run's
 * start and end times as Long values. Every field besides the inherited context is null until set.
 */
package com.ca.rp.ct_agent;

import java.util.List;

public class CTRecordedFilesMessage extends CTAgentMessage {

    /**
     * Boxed so that an unset flag stays null instead of becoming false.
     */
    private Boolean missingFiles;

    //dates related to the timeframe of the execution
    private Long testSuiteExecutionStartDate;

    private Long testSuiteExecutionEndDate;

    private List<String> paths;
    private List<VisitedFileDto> files;

    public CTRecordedFilesMessage() {
    }

    /**
     * Keeps the given list references without copying them, so later changes to those lists show
     * in the message.
     */
    public CTRecordedFilesMessage(ExecutionContext executionContext, List<String> paths, List<VisitedFileDto> files) {
        super(executionContext);
        this.paths = paths;
        this.files = files;
    }

    /**
     * Leaves paths, files, missingFiles and both dates null; callers fill them through the
     * setters.
     */
    public CTRecordedFilesMessage(ExecutionContext executionContext) {
        super(executionContext);
    }

    /**
     * Fixed to the constant whose name the base class maps to this subclass.
     */
    @Override
    public CTAgentMessageType getMessageType() {
        return CTAgentMessageType.TEST_SUITE_FILES;
    }

    public Boolean getMissingFiles() {
        return missingFiles;
    }

    public void setMissingFiles(Boolean missingFiles) {
        this.missingFiles = missingFiles;
    }

    public Long getTestSuiteExecutionStartDate() {
        return testSuiteExecutionStartDate;
    }

    public void setTestSuiteExecutionStartDate(Long testSuiteExecutionStartDate) {
        this.testSuiteExecutionStartDate = testSuiteExecutionStartDate;
    }

    public Long getTestSuiteExecutionEndDate() {
        return testSuiteExecutionEndDate;
    }

    public void setTestSuiteExecutionEndDate(Long testSuiteExecutionEndDate) {
        this.testSuiteExecutionEndDate = testSuiteExecutionEndDate;
    }

    public List<String> getPaths() {
        return paths;
    }

    public void setPaths(List<String> paths) {
        this.paths = paths;
    }

    public List<VisitedFileDto> getFiles() {
        return files;
    }

    public void setFiles(List<VisitedFileDto> files) {
        this.files = files;
    }
}
