/*
 * Result of polling a content-source run: the shared PollableResult state plus a list of contents.
 * Static factories fix the execution status and defaults for each stage. The running factory takes
 * the caller's progress and poll delay. The failure and finished factories both use a delay of -1,
 * and only the finished factory carries real contents.
 */
package com.ca.rp.plugins.dto.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Plugins DTO
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ExternalContentSourceResponse extends PollableResult {

	private List<ExternalContent> contents;

	public ExternalContentSourceResponse() {
	}

	public ExternalContentSourceResponse(ExecutionStatus executionStatus, String status, String detailedInfo, Float progress, long delayTillNextPoll, Map<String, String> executionContext, List<ExternalContent> contents)
	{
		super(executionStatus, status, detailedInfo, progress, delayTillNextPoll, executionContext);
		this.contents = contents;
	}

	public static ExternalContentSourceResponse createResponseForRunning(String status, String detailedStatus, Float progress, long delayTillNextPoll, Map<String, String> executionContext) {
		// Contents are an empty list rather than null, so a running response serializes "contents"
		// as an empty array.
		return new ExternalContentSourceResponse(ExecutionStatus.RUNNING, status, detailedStatus, progress, delayTillNextPoll, executionContext, Collections.emptyList());
	}

	public static ExternalContentSourceResponse createResponseForFailure(String failedReason, String detailedFailedReason) {
		// Delegates with an empty execution context map.
		return createResponseForFailure(failedReason, detailedFailedReason, Collections.emptyMap());
	}

	public static ExternalContentSourceResponse createResponseForFailure(String failedReason, String detailedFailedReason, Map<String, String> executionContext) {
		// Progress is null and so left out of JSON, and the delay is -1, as in every terminal
		// factory here.
		return new ExternalContentSourceResponse(ExecutionStatus.FAILED, failedReason, detailedFailedReason, null, -1, executionContext, Collections.emptyList());
	}

	public static ExternalContentSourceResponse createResponseForFinished(String status, String detailedStatus, List<ExternalContent> contents) {
		// Progress is fixed at 100 and the context is an empty map, so this factory does not carry
		// forward context from earlier polls.
		return new ExternalContentSourceResponse(ExecutionStatus.FINISHED, status, detailedStatus, 100f, -1, Collections.emptyMap(), contents);
	}

	public List<ExternalContent> getContents() {
		return contents;
	}

	public void setContents(List<ExternalContent> contents) {
		this.contents = contents;
	}

}
