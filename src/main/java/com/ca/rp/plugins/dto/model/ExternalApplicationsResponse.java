/*
 * Wraps a list of external applications as one JSON object with an "applications" field, which is
 * left out when the list is null.
 */
package com.ca.rp.plugins.dto.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

/**
 * Plugins DTO
 */
@JsonIgnoreProperties(ignoreUnknown=true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ExternalApplicationsResponse {

	/**
	 * Holds the caller's list reference, so later changes to that list show through the getter.
	 */
	private List<ExternalApplication> applications;

	public ExternalApplicationsResponse() {
	}

    public ExternalApplicationsResponse(List<ExternalApplication> applications) {
	    this.applications = applications;
    }

	public List<ExternalApplication> getApplications() {
		return applications;
	}

    public void setApplications(List<ExternalApplication> applications) {
	    this.applications = applications;
    }
}
